/*
 * Binds eight fields of PassPortNumberActivity to views in the source view and clears them in
 * unbind. The constructor must run before initView reads tv_account or sets listeners.
 */
package com.jalleto.tour.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class PassPortNumberActivity_ViewBinding<T extends PassPortNumberActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PassPortNumberActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type.
    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.photo_tv_title = Utils.findRequiredViewAsType(source, R.id.photo_tv_title, "field 'photo_tv_title'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The field and id names differ here: tv_account is taken from R.id.account_passport. Renaming
    // either side means changing this line.
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.account_passport, "field 'tv_account'", TextView.class);
    target.passport_number = Utils.findRequiredViewAsType(source, R.id.passport_number, "field 'passport_number'", EditText.class);
    target.passport_number_password = Utils.findRequiredViewAsType(source, R.id.passport_number_password, "field 'passport_number_password'", EditText.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    target.prothconfirm = Utils.findRequiredViewAsType(source, R.id.prothconfirm, "field 'prothconfirm'", RelativeLayout.class);
  }

  /**
   * Nulls all eight fields and then target, so the activity no longer references its views. A
   * second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linear_ll_back = null;
    target.photo_tv_title = null;
    target.tv_title = null;
    target.tv_account = null;
    target.passport_number = null;
    target.passport_number_password = null;
    target.img_collection = null;
    target.prothconfirm = null;

    this.target = null;
  }
}
