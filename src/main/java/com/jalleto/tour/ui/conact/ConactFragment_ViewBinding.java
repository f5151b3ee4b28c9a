/*
 * Binds seven view fields of a ConactFragment, or a subclass, to the views with matching ids
 * inside source, and clears them again on unbind. Each lookup is required and typed.
 * Utils.findRequiredViewAsType throws an exception naming the field when the id is missing or the
 * view has a different type.
 */
package com.jalleto.tour.ui.conact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;
import com.jalleto.tour.utils.ScollListView;

public class ConactFragment_ViewBinding<T extends ConactFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ConactFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.relative_more = Utils.findRequiredViewAsType(source, R.id.relative_more, "field 'relative_more'", RelativeLayout.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    target.photobackground = Utils.findRequiredViewAsType(source, R.id.photobackground, "field 'photobackground'", ImageView.class);
    target.photo_tv_title = Utils.findRequiredViewAsType(source, R.id.photo_tv_title, "field 'photo_tv_title'", ImageView.class);
    target.conact_listview = Utils.findRequiredViewAsType(source, R.id.conact_listview, "field 'conact_listview'", ScollListView.class);
    target.viewthecoordinator = Utils.findRequiredViewAsType(source, R.id.viewthecoordinator, "field 'viewthecoordinator'", TextView.class);
    target.conact_listiew = Utils.findRequiredViewAsType(source, R.id.conact_listiew, "field 'conact_listiew'", ScollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relative_more = null;
    target.img_collection = null;
    target.photobackground = null;
    target.photo_tv_title = null;
    target.conact_listview = null;
    target.viewthecoordinator = null;
    target.conact_listiew = null;

    // Dropping target releases the fragment and marks this binding as used.
    this.target = null;
  }
}
