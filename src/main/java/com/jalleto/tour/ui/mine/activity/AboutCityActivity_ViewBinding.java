/*
 * Copies the four views from the inflated layout into AboutCityActivity's bound fields, and clears
 * them again. Utils.findRequiredViewAsType fails when an id is missing or has another view type.
 * unbind nulls the same four fields and drops target, so a second unbind throws
 * IllegalStateException.
 */
package com.jalleto.tour.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class AboutCityActivity_ViewBinding<T extends AboutCityActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AboutCityActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    target.about_gridview = Utils.findRequiredViewAsType(source, R.id.about_gridview, "field 'about_gridview'", GridView.class);
    target.citys_lication = Utils.findRequiredViewAsType(source, R.id.citys_lication, "field 'citys_lication'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linear_ll_back = null;
    target.img_collection = null;
    target.about_gridview = null;
    target.citys_lication = null;

    this.target = null;
  }
}
