/*
 * Assigns the five view fields of MyCoordinatorActivity from its layout, finding each by id and
 * checking its type, and clears them again in unbind; a second unbind throws because the target is
 * already null.
 */
package com.jalleto.tour.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class MyCoordinatorActivity_ViewBinding<T extends MyCoordinatorActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyCoordinatorActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.photo_tv_title = Utils.findRequiredViewAsType(source, R.id.photo_tv_title, "field 'photo_tv_title'", ImageView.class);
    // The list view is required like the others, so a layout without coorlistview fails here
    // rather than when the data arrives.
    target.coorlistview = Utils.findRequiredViewAsType(source, R.id.coorlistview, "field 'coorlistview'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_collection = null;
    target.linear_ll_back = null;
    target.tv_title = null;
    target.photo_tv_title = null;
    target.coorlistview = null;

    // Dropping the target last is what arms the double-unbind check above.
    this.target = null;
  }
}
