/*
 * Connects the eight bound view fields of LuoYangActivity to their layout views, and clears them
 * on unbind so that none of these fields keeps a view afterwards.
 */
package com.jalleto.tour.ui.products.activity.PackAge.activity;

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
import com.jalleto.tour.utils.EllipsizingTextView;

public class LuoYangActivity_ViewBinding<T extends LuoYangActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the main thread after the layout is set. Every lookup throws if its id is missing
   * from source or the view has another type, for example if longmen_title is not an
   * EllipsizingTextView.
   */
  @UiThread
  public LuoYangActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    target.lomen_content = Utils.findRequiredViewAsType(source, R.id.lomen_content, "field 'lomen_content'", TextView.class);
    target.longmenatlas = Utils.findRequiredViewAsType(source, R.id.longmenatlas, "field 'longmenatlas'", ImageView.class);
    target.ellipsizingTextView = Utils.findRequiredViewAsType(source, R.id.longmen_title, "field 'ellipsizingTextView'", EllipsizingTextView.class);
    target.lomen_touxiang = Utils.findRequiredViewAsType(source, R.id.lomen_touxiang, "field 'lomen_touxiang'", ImageView.class);
    target.longmenbofang = Utils.findRequiredViewAsType(source, R.id.longmenbofang, "field 'longmenbofang'", ImageView.class);
    target.luoyang_add = Utils.findRequiredViewAsType(source, R.id.luoyang_add, "field 'luoyang_add'", RelativeLayout.class);
  }

  /**
   * The CallSuper mark means a subclass that overrides unbind must call this version, which does
   * the clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws. target is nulled only after all the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.linear_ll_back = null;
    target.img_collection = null;
    target.lomen_content = null;
    target.longmenatlas = null;
    target.ellipsizingTextView = null;
    target.lomen_touxiang = null;
    target.longmenbofang = null;
    target.luoyang_add = null;

    this.target = null;
  }
}
