/*
 * Connects PackAgeDetailActivity's annotated view fields to views found under a root view, and
 * clears them again on unbind. The constructor must run before the activity uses those fields.
 */
package com.jalleto.tour.ui.products.activity.PackAge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;
import com.jalleto.tour.utils.ScollListView;

public class PackAgeDetailActivity_ViewBinding<T extends PackAgeDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PackAgeDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.scollListViewl = Utils.findRequiredViewAsType(source, R.id.packaghe_listview, "field 'scollListViewl'", ScollListView.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    target.package_share = Utils.findRequiredViewAsType(source, R.id.package_share, "field 'package_share'", RelativeLayout.class);
    target.iv_searchimg = Utils.findRequiredViewAsType(source, R.id.iv_searchimg, "field 'iv_searchimg'", ImageView.class);
    target.photo_tv_title = Utils.findRequiredViewAsType(source, R.id.photo_tv_title, "field 'photo_tv_title'", ImageView.class);
    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_back = null;
    target.scollListViewl = null;
    target.img_collection = null;
    target.package_share = null;
    target.iv_searchimg = null;
    target.photo_tv_title = null;
    target.linear_ll_back = null;

    this.target = null;
  }
}
