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
 * Sets the fragment's pageoneyourintimae image view from the given root and clears it on unbind.
 */
public class OneFragment_ViewBinding implements Unbinder {
  private OneFragment target;

  @UiThread
  public OneFragment_ViewBinding(OneFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is not found or the view there is not an ImageView.
    target.pageoneyourintimae = Utils.findRequiredViewAsType(source, R.id.pageoneyourintimae, "field 'pageoneyourintimae'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneFragment target = this.target;
    // Guards against a second unbind; target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageoneyourintimae = null;
  }
}
