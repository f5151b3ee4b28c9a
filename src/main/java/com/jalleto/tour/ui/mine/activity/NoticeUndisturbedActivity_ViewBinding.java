/*
 * Binds the ten @BindView fields of NoticeUndisturbedActivity from the source view and nulls them
 * on unbind. initView builds imgs from img_open, only_open and img_close, so those three must be
 * bound before it runs.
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

public class NoticeUndisturbedActivity_ViewBinding<T extends NoticeUndisturbedActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NoticeUndisturbedActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has the
    // wrong type. Binding stops at the first failure, and the fields after it stay unset.
    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.img_open = Utils.findRequiredViewAsType(source, R.id.img_open, "field 'img_open'", ImageView.class);
    target.only_open = Utils.findRequiredViewAsType(source, R.id.only_open, "field 'only_open'", ImageView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    target.relative_open = Utils.findRequiredViewAsType(source, R.id.relative_open, "field 'relative_open'", RelativeLayout.class);
    target.accountsecurity = Utils.findRequiredViewAsType(source, R.id.accountsecurity, "field 'accountsecurity'", RelativeLayout.class);
    target.relative_close = Utils.findRequiredViewAsType(source, R.id.relative_close, "field 'relative_close'", RelativeLayout.class);
    target.photo_tv_title = Utils.findRequiredViewAsType(source, R.id.photo_tv_title, "field 'photo_tv_title'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
  }

  /**
   * Clears all ten fields and then target, so a second call throws IllegalStateException. imgs is
   * not a bound field, so it still holds the three image views afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linear_ll_back = null;
    target.img_open = null;
    target.only_open = null;
    target.img_close = null;
    target.relative_open = null;
    target.accountsecurity = null;
    target.relative_close = null;
    target.photo_tv_title = null;
    target.tv_title = null;
    target.img_collection = null;

    this.target = null;
  }
}
