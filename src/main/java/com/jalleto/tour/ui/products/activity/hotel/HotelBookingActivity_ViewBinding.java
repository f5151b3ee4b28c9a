/*
 * Binds three views of HotelBookingActivity from the given root: the drawer, the layout beside it
 * and the back button. Each is found by id and cast, and the lookup fails naming the field if the
 * id is missing or has the wrong type. unbind clears those fields and the stored target, and a
 * second call throws.
 */
package com.jalleto.tour.ui.products.activity.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class HotelBookingActivity_ViewBinding<T extends HotelBookingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HotelBookingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.hottelDrawerlayout = Utils.findRequiredViewAsType(source, R.id.hottelDrawerlayout, "field 'hottelDrawerlayout'", DrawerLayout.class);
    target.realyout = Utils.findRequiredViewAsType(source, R.id.draer_hotelboking, "field 'realyout'", RelativeLayout.class);
    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hottelDrawerlayout = null;
    target.realyout = null;
    target.linear_ll_back = null;

    this.target = null;
  }
}
