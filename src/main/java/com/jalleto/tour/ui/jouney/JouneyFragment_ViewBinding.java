/*
 * Binds and releases the annotated view fields of JouneyFragment. The constructor finds each view
 * by id in the inflated layout and casts it to the field's type; ButterKnife throws, naming the
 * field, if a view is missing or has the wrong type. unbind sets the same thirteen fields to null
 * and drops the target, so calling it a second time throws.
 */
package com.jalleto.tour.ui.jouney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class JouneyFragment_ViewBinding<T extends JouneyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public JouneyFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    target.relative_more = Utils.findRequiredViewAsType(source, R.id.relative_more, "field 'relative_more'", RelativeLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.fu_title = Utils.findRequiredViewAsType(source, R.id.fu_title, "field 'fu_title'", TextView.class);
    target.strtcity = Utils.findRequiredViewAsType(source, R.id.strtcity, "field 'strtcity'", TextView.class);
    target.endcity = Utils.findRequiredViewAsType(source, R.id.endcity, "field 'endcity'", TextView.class);
    // The trafficType field is bound to the view with id aircraft, so the field name and the id
    // differ.
    target.trafficType = Utils.findRequiredViewAsType(source, R.id.aircraft, "field 'trafficType'", ImageView.class);
    // No type check is made here, because the field is declared as a plain View.
    target.linear_layout = Utils.findRequiredView(source, R.id.linear_layout, "field 'linear_layout'");
    target.top_journeys = Utils.findRequiredViewAsType(source, R.id.top_journeys, "field 'top_journeys'", TextView.class);
    target.photo_tv_title = Utils.findRequiredViewAsType(source, R.id.photo_tv_title, "field 'photo_tv_title'", ImageView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.notdatas = Utils.findRequiredViewAsType(source, R.id.notdatas, "field 'notdatas'", TextView.class);
    target.layout_drawer = Utils.findRequiredViewAsType(source, R.id.layout_drawer, "field 'layout_drawer'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already released, so a second call fails instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_collection = null;
    target.relative_more = null;
    target.address = null;
    target.fu_title = null;
    target.strtcity = null;
    target.endcity = null;
    target.trafficType = null;
    target.linear_layout = null;
    target.top_journeys = null;
    target.photo_tv_title = null;
    target.ll_back = null;
    target.notdatas = null;
    target.layout_drawer = null;

    this.target = null;
  }
}
