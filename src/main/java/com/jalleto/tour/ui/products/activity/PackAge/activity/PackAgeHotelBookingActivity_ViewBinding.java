/*
 * Fills the three @BindView fields of PackAgeHotelBookingActivity, including the drawer and
 * content panel that initEvent relies on, and clears them in unbind. findRequiredViewAsType throws
 * if an id is absent from source or its view has another type.
 */
package com.jalleto.tour.ui.products.activity.PackAge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class PackAgeHotelBookingActivity_ViewBinding<T extends PackAgeHotelBookingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PackAgeHotelBookingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.packAgeDrawerlayout = Utils.findRequiredViewAsType(source, R.id.packAgeDrawerlayout, "field 'packAgeDrawerlayout'", DrawerLayout.class);
    target.drawer_package_booking = Utils.findRequiredViewAsType(source, R.id.drawer_package_booking, "field 'drawer_package_booking'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields, so a repeated unbind hits the null check and throws
    // IllegalStateException instead of clearing twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_ll_back = null;
    target.packAgeDrawerlayout = null;
    target.drawer_package_booking = null;
  }
}
