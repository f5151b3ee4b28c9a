// Generated code from Butter Knife. Do not modify!
package com.jalleto.tour.ui.products.activity.PackAge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalleto.tour.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PackAgeUrbanTrafficActivity_ViewBinding implements Unbinder {
  private PackAgeUrbanTrafficActivity target;

  @UiThread
  public PackAgeUrbanTrafficActivity_ViewBinding(PackAgeUrbanTrafficActivity target) {
    // The layout must be set before this runs, since binding starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackAgeUrbanTrafficActivity_ViewBinding(PackAgeUrbanTrafficActivity target, View source) {
    this.target = target;

    // A missing ll_back id, or a view that is not a LinearLayout, throws IllegalStateException
    // quoting the field.
    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackAgeUrbanTrafficActivity target = this.target;
    // target is null after the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the single bound view.
    target.linear_ll_back = null;
  }
}
