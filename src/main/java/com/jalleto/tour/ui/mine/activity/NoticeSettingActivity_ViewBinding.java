/*
 * Binds the six @BindView fields of NoticeSettingActivity to views found in the given source view,
 * and clears them again on unbind. The constructor must run before initView touches those fields.
 * relative_sound is not bound here.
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
import com.jalleto.tour.utils.SwitchView;

public class NoticeSettingActivity_ViewBinding<T extends NoticeSettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NoticeSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view has another type. A layout change therefore shows up at bind time, not later as a null
    // field.
    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.photo_tv_title = Utils.findRequiredViewAsType(source, R.id.photo_tv_title, "field 'photo_tv_title'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    target.sound_swtich = Utils.findRequiredViewAsType(source, R.id.sound_swtich, "field 'sound_swtich'", SwitchView.class);
    target.shockswitch = Utils.findRequiredViewAsType(source, R.id.shockswitch, "field 'shockswitch'", SwitchView.class);
  }

  /**
   * Nulls each field so the activity no longer holds its views, then clears target. A second call
   * therefore throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linear_ll_back = null;
    target.photo_tv_title = null;
    target.tv_title = null;
    target.img_collection = null;
    target.sound_swtich = null;
    target.shockswitch = null;

    this.target = null;
  }
}
