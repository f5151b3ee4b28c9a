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
 * Fills the fragment's list field from the given root view and nulls it on unbind.
 */
public class ExtraHoghtsFRagment_ViewBinding implements Unbinder {
  private ExtraHoghtsFRagment target;

  @UiThread
  public ExtraHoghtsFRagment_ViewBinding(ExtraHoghtsFRagment target, View source) {
    this.target = target;

    // Throws an exception if the layout under source has no such id, or if the view there is not a
    // ListView.
    target.extrahoghts = Utils.findRequiredViewAsType(source, R.id.extrahoghts, "field 'extrahoghts'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtraHoghtsFRagment target = this.target;
    // A second unbind throws here, since the first one clears target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.extrahoghts = null;
  }
}
