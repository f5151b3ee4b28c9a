/*
 * Binds the @BindView fields of SetUpActivity. The constructor looks up each view by id under the
 * given source view, casts it to the field's type and stores it on the target, and unbind later
 * nulls the same fields. Every lookup is required, so a layout lacking one of these ids fails at
 * bind time. unbind works once; a second call finds target already null and throws
 * IllegalStateException.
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

public class SetUpActivity_ViewBinding<T extends SetUpActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SetUpActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field names only appear in the error message when a view is missing or has the
    // wrong type.
    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.photo_tv_title = Utils.findRequiredViewAsType(source, R.id.photo_tv_title, "field 'photo_tv_title'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    // The sign-out row (id setloginout) goes into relative_loginout; onClick matches it by id, not
    // by field name.
    target.relative_loginout = Utils.findRequiredViewAsType(source, R.id.setloginout, "field 'relative_loginout'", RelativeLayout.class);
    target.clearcahe = Utils.findRequiredViewAsType(source, R.id.clearcahe, "field 'clearcahe'", RelativeLayout.class);
    target.cachesize = Utils.findRequiredViewAsType(source, R.id.cachesize, "field 'cachesize'", TextView.class);
    target.relative_lanager = Utils.findRequiredViewAsType(source, R.id.relative_lanager, "field 'relative_lanager'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    // Read into a local so the check and the clearing use one reference before the field itself is
    // reset at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linear_ll_back = null;
    target.photo_tv_title = null;
    target.tv_title = null;
    target.img_collection = null;
    target.relative_loginout = null;
    target.clearcahe = null;
    target.cachesize = null;
    target.relative_lanager = null;

    this.target = null;
  }
}
