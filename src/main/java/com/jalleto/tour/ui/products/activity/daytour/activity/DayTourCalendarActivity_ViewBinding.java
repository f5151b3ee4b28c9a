/*
 * Links DayTourCalendarActivity's back bar and title fields to views under the given source, and
 * clears them on unbind.
 */
package com.jalleto.tour.ui.products.activity.daytour.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class DayTourCalendarActivity_ViewBinding<T extends DayTourCalendarActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DayTourCalendarActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails when source has no view with that id or the view is of another type; the
    // quoted text names the field in that error.
    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.houtongName = Utils.findRequiredViewAsType(source, R.id.hutong_tour, "field 'houtongName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linear_ll_back = null;
    target.houtongName = null;

    this.target = null;
  }
}
