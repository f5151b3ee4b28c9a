// Generated code from Butter Knife. Do not modify!
package com.jalleto.tour.ui.splash.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalleto.tour.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the smart_guidle ImageView under the given root for the fragment and releases it in
 * unbind.
 */
public class TwoFragment_ViewBinding implements Unbinder {
  private TwoFragment target;

  @UiThread
  public TwoFragment_ViewBinding(TwoFragment target, View source) {
    this.target = target;

    // A missing id or a view that is not an ImageView raises an exception naming the field.
    target.smart_guidle = Utils.findRequiredViewAsType(source, R.id.smart_guidle, "field 'smart_guidle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoFragment target = this.target;
    // A second unbind throws, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_guidle = null;
  }
}
