/*
 * Binds each view field of a RegisterActivity to the view with the matching id in its layout and
 * clears the fields on unbind, which may run only once.
 */
package com.jalleto.tour.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or belongs to another view class, and
    // the quoted field name goes into the error.
    target.rgisrerimg_close = Utils.findRequiredViewAsType(source, R.id.rgisrerimg_close, "field 'rgisrerimg_close'", RelativeLayout.class);
    // Field names differ from ids here: relative_regist comes from confirm, and ed_code_pass below
    // comes from ed_repeat_pass.
    target.relative_regist = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'relative_regist'", RelativeLayout.class);
    target.ed_emails = Utils.findRequiredViewAsType(source, R.id.regist_email, "field 'ed_emails'", EditText.class);
    target.ed_password = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'ed_password'", EditText.class);
    target.ed_code_pass = Utils.findRequiredViewAsType(source, R.id.ed_repeat_pass, "field 'ed_code_pass'", EditText.class);
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rgisrerimg_close = null;
    target.relative_regist = null;
    target.ed_emails = null;
    target.ed_password = null;
    target.ed_code_pass = null;
    target.tv_getcode = null;

    this.target = null;
  }
}
