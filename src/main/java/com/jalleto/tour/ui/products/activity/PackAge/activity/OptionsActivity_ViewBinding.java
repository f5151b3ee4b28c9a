/*
 * Connects the three tab label fields of OptionsActivity to their layout views and clears them on
 * unbind.
 */
package com.jalleto.tour.ui.products.activity.PackAge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class OptionsActivity_ViewBinding<T extends OptionsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OptionsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView.
    target.extrahoghts = Utils.findRequiredViewAsType(source, R.id.extrahoghts, "field 'extrahoghts'", TextView.class);
    target.option_dinners = Utils.findRequiredViewAsType(source, R.id.option_dinners, "field 'option_dinners'", TextView.class);
    target.tickets = Utils.findRequiredViewAsType(source, R.id.tickets, "field 'tickets'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here; target is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.extrahoghts = null;
    target.option_dinners = null;
    target.tickets = null;

    this.target = null;
  }
}
