/*
 * Connects NoticeDatilsActivity's four view fields to the views in a given layout and clears them
 * again. The constructor looks each view up by id and type, failing if one is missing or of the
 * wrong type. unbind nulls the fields and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.jalleto.tour.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;
import com.jalleto.tour.utils.HorizontalListView;

public class NoticeDatilsActivity_ViewBinding<T extends NoticeDatilsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NoticeDatilsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_noticeed = Utils.findRequiredViewAsType(source, R.id.tv_noticeed, "field 'tv_noticeed'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.notice_title = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'notice_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notice_recycle, "field 'recyclerView'", HorizontalListView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_noticeed = null;
    target.ll_back = null;
    target.notice_title = null;
    target.recyclerView = null;

    this.target = null;
  }
}
