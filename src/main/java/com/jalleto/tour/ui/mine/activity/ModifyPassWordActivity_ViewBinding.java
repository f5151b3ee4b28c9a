/*
 * Connects the ten view fields of ModifyPassWordActivity to the views in its layout and later
 * releases them. The constructor finds each field's id under source, checks the view's type and
 * assigns it. unbind sets the same fields back to null and drops the target, so the activity must
 * not use those views after unbinding.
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

public class ModifyPassWordActivity_ViewBinding<T extends ModifyPassWordActivity> implements Unbinder {
  /**
   * This is non-null from construction until unbind, and nulling it is what makes a second unbind
   * fail.
   */
  protected T target;

  @UiThread
  public ModifyPassWordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes ButterKnife throw at once, and the quoted
    // text names the field in that error.
    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.modify_accout = Utils.findRequiredViewAsType(source, R.id.modify_accout, "field 'modify_accout'", TextView.class);
    target.modify_newcount = Utils.findRequiredViewAsType(source, R.id.modify_newcount, "field 'modify_newcount'", EditText.class);
    target.modify_password = Utils.findRequiredViewAsType(source, R.id.modify_password, "field 'modify_password'", EditText.class);
    target.modify_code = Utils.findRequiredViewAsType(source, R.id.modify_code, "field 'modify_code'", EditText.class);
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    target.photo_tv_title = Utils.findRequiredViewAsType(source, R.id.photo_tv_title, "field 'photo_tv_title'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    target.accountconfirm = Utils.findRequiredViewAsType(source, R.id.accountconfirm, "field 'accountconfirm'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linear_ll_back = null;
    target.modify_accout = null;
    target.modify_newcount = null;
    target.modify_password = null;
    target.modify_code = null;
    target.tv_getcode = null;
    target.photo_tv_title = null;
    target.tv_title = null;
    target.img_collection = null;
    target.accountconfirm = null;

    this.target = null;
  }
}
