/*
 * Assigns WholeActvitiy's xiangji and textviewone fields from a source view, and clears them on
 * unbind. The constructor looks up both by id as required TextViews. unbind sets both fields and
 * the stored target to null.
 */
package com.jalleto.tour.ui.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class WholeActvitiy_ViewBinding<T extends WholeActvitiy> implements Unbinder {
  protected T target;

  @UiThread
  public WholeActvitiy_ViewBinding(T target, View source) {
    this.target = target;

    target.xiangji = Utils.findRequiredViewAsType(source, R.id.xiangji, "field 'xiangji'", TextView.class);
    target.textviewone = Utils.findRequiredViewAsType(source, R.id.textviewone, "field 'textviewone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xiangji = null;
    target.textviewone = null;

    this.target = null;
  }
}
