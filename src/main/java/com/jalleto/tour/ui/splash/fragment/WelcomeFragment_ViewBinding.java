/*
 * Connects WelcomeFragment's tracel and startapp fields to views in a layout, and later clears
 * them. The constructor looks each one up by id as a required ImageView. unbind nulls both fields
 * and drops the stored target.
 */
package com.jalleto.tour.ui.splash.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class WelcomeFragment_ViewBinding<T extends WelcomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WelcomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tracel = Utils.findRequiredViewAsType(source, R.id.tracel, "field 'tracel'", ImageView.class);
    target.startapp = Utils.findRequiredViewAsType(source, R.id.startapp, "field 'startapp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tracel = null;
    target.startapp = null;

    this.target = null;
  }
}
