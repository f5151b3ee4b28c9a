/*
 * Connects each view field of a PassWordrActivity to the view with the matching id in its layout
 * and releases the fields again; the source view must already hold that layout, and unbind may run
 * only once.
 */
package com.jalleto.tour.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class PassWordrActivity_ViewBinding<T extends PassWordrActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PassWordrActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.photo_tv_title = Utils.findRequiredViewAsType(source, R.id.photo_tv_title, "field 'photo_tv_title'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The field named tv_account is filled from the view whose id is ed_account, typed as a
    // TextView.
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.ed_account, "field 'tv_account'", TextView.class);
    target.ed_oldaccount = Utils.findRequiredViewAsType(source, R.id.ed_oldaccount, "field 'ed_oldaccount'", EditText.class);
    target.ed_newpassword = Utils.findRequiredViewAsType(source, R.id.ed_newpassword, "field 'ed_newpassword'", EditText.class);
    target.ok_passworld = Utils.findRequiredViewAsType(source, R.id.ok_passworld, "field 'ok_passworld'", EditText.class);
    target.ok_confirm = Utils.findRequiredViewAsType(source, R.id.ok_confirm, "field 'ok_confirm'", TextView.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the activity drop its references to the views after the layout is
    // gone.
    target.linear_ll_back = null;
    target.photo_tv_title = null;
    target.tv_title = null;
    target.tv_account = null;
    target.ed_oldaccount = null;
    target.ed_newpassword = null;
    target.ok_passworld = null;
    target.ok_confirm = null;
    target.img_collection = null;

    this.target = null;
  }
}
