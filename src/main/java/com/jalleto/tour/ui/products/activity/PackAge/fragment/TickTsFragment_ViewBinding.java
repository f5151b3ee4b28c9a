// Generated code from Butter Knife. Do not modify!
package com.jalleto.tour.ui.products.activity.PackAge.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalleto.tour.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the fragment's ListView under the given root and releases it again in unbind.
 */
public class TickTsFragment_ViewBinding implements Unbinder {
  private TickTsFragment target;

  @UiThread
  public TickTsFragment_ViewBinding(TickTsFragment target, View source) {
    this.target = target;

    // A missing id or a view that is not a ListView raises an exception naming the field.
    target.ticktslistview = Utils.findRequiredViewAsType(source, R.id.ticktslistview, "field 'ticktslistview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TickTsFragment target = this.target;
    // Only one unbind is allowed; the target reference is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticktslistview = null;
  }
}
