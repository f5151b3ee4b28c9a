/*
 * Connects the four view fields of ExtraNightsAtHotelActivity to their layout views and clears
 * them again on unbind.
 */
package com.jalleto.tour.ui.products.activity.PackAge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;
import com.jalleto.tour.utils.ScollListView;

public class ExtraNightsAtHotelActivity_ViewBinding<T extends ExtraNightsAtHotelActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExtraNightsAtHotelActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so the
    // layout must already be set.
    target.startListView = Utils.findRequiredViewAsType(source, R.id.satrt_extranig, "field 'startListView'", ScollListView.class);
    target.endListView = Utils.findRequiredViewAsType(source, R.id.end_extranig, "field 'endListView'", ScollListView.class);
    target.start_et_title = Utils.findRequiredViewAsType(source, R.id.start_et_title, "field 'start_et_title'", TextView.class);
    target.end_et_title = Utils.findRequiredViewAsType(source, R.id.end_et_title, "field 'end_et_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of doing nothing. target is cleared only after the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.startListView = null;
    target.endListView = null;
    target.start_et_title = null;
    target.end_et_title = null;

    this.target = null;
  }
}
