/*
 * Binds the back row and bookmark icon of UpDatasActivity by id when constructed and nulls them on
 * unbind; a second unbind throws IllegalStateException because target is already cleared.
 */
package com.jalleto.tour.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class UpDatasActivity_ViewBinding<T extends UpDatasActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UpDatasActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here, with the quoted field name in the message.
    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linear_ll_back = null;
    target.img_collection = null;

    this.target = null;
  }
}
