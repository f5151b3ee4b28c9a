/*
 * Butter Knife binder that copies nine views from the inflated layout into
 * AboutScenicSpotActivity's package-private fields, one lookup by id for each, and clears them
 * again on unbind. Each lookup uses findRequiredViewAsType, which throws if the id is missing or
 * the view has another type, so the layout must contain every id listed here. unbind nulls the
 * fields and then the target, so a second call throws IllegalStateException. Because of
 * @CallSuper, an override of unbind must call this one.
 */
package com.jalleto.tour.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class AboutScenicSpotActivity_ViewBinding<T extends AboutScenicSpotActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AboutScenicSpotActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.scenicname = Utils.findRequiredViewAsType(source, R.id.scenicname, "field 'scenicname'", TextView.class);
    target.about_content = Utils.findRequiredViewAsType(source, R.id.about_content, "field 'about_content'", TextView.class);
    target.about_touxiang = Utils.findRequiredViewAsType(source, R.id.about_touxiang, "field 'about_touxiang'", ImageView.class);
    target.aboutscen_photo = Utils.findRequiredViewAsType(source, R.id.aboutscen_photo, "field 'aboutscen_photo'", ImageView.class);
    target.abtitile_photo = Utils.findRequiredViewAsType(source, R.id.abtitile_photo, "field 'abtitile_photo'", ImageView.class);
    // Field names need not match ids: ll_back is bound into linear_ll_back.
    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.end_ime = Utils.findRequiredViewAsType(source, R.id.end_ime, "field 'end_ime'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.tvphotoscenicspot_number = Utils.findRequiredViewAsType(source, R.id.tvphotoscenicspot_number, "field 'tvphotoscenicspot_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a repeated call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scenicname = null;
    target.about_content = null;
    target.about_touxiang = null;
    target.aboutscen_photo = null;
    target.abtitile_photo = null;
    target.linear_ll_back = null;
    target.end_ime = null;
    target.start_time = null;
    target.tvphotoscenicspot_number = null;

    this.target = null;
  }
}
