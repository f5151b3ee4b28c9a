/*
 * Fills the two @BindView fields of PABookRoomActivity from a root view and clears them in unbind.
 * findRequiredViewAsType throws when an id is missing or its view has another type. unbind may run
 * only once: a second call finds target null and throws IllegalStateException.
 */
package com.jalleto.tour.ui.products.activity.PackAge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class PABookRoomActivity_ViewBinding<T extends PABookRoomActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PABookRoomActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.extra_nights = Utils.findRequiredViewAsType(source, R.id.extra_nights, "field 'extra_nights'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_ll_back = null;
    target.extra_nights = null;
  }
}
