/*
 * Copies ten views from the inflated layout into AboutCitytsActivity's bound fields, and clears
 * them again. The constructor looks up each id with Utils.findRequiredViewAsType, which fails if a
 * view is missing or of another type, naming the field in its message. The field order here has no
 * effect beyond which missing view is reported first. unbind nulls the same ten fields and then
 * drops target, so bound views can no longer be reached through this binding. The activity's own
 * code still reads some fields after that, which is why its progress callback checks
 * citystart_time for null.
 */
package com.jalleto.tour.ui.mine.activity;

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

public class AboutCitytsActivity_ViewBinding<T extends AboutCitytsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AboutCitytsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.about_cityphoto = Utils.findRequiredViewAsType(source, R.id.about_cityphoto, "field 'about_cityphoto'", ImageView.class);
    target.about_cityname = Utils.findRequiredViewAsType(source, R.id.about_cityname, "field 'about_cityname'", TextView.class);
    target.aboutcitysphoto = Utils.findRequiredViewAsType(source, R.id.aboutcitysphoto, "field 'aboutcitysphoto'", ImageView.class);
    target.aboutcity_content = Utils.findRequiredViewAsType(source, R.id.aboutcity_content, "field 'aboutcity_content'", TextView.class);
    target.about_zanting = Utils.findRequiredViewAsType(source, R.id.about_zanting, "field 'about_zanting'", ImageView.class);
    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.citystart_time = Utils.findRequiredViewAsType(source, R.id.citystart_time, "field 'citystart_time'", TextView.class);
    target.cityphoto = Utils.findRequiredViewAsType(source, R.id.cityphoto, "field 'cityphoto'", RelativeLayout.class);
    target.cityend_ime = Utils.findRequiredViewAsType(source, R.id.cityend_ime, "field 'cityend_ime'", TextView.class);
    target.cityphoto_num = Utils.findRequiredViewAsType(source, R.id.cityphoto_num, "field 'cityphoto_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.about_cityphoto = null;
    target.about_cityname = null;
    target.aboutcitysphoto = null;
    target.aboutcity_content = null;
    target.about_zanting = null;
    target.linear_ll_back = null;
    target.citystart_time = null;
    target.cityphoto = null;
    target.cityend_ime = null;
    target.cityphoto_num = null;

    // Cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
