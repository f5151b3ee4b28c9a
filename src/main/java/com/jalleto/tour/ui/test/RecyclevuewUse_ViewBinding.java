// Generated code from Butter Knife. Do not modify!
package com.jalleto.tour.ui.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalleto.tour.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the activity's RecyclerView and clears it on unbind; the one-argument form searches the
 * window's decor view.
 */
public class RecyclevuewUse_ViewBinding implements Unbinder {
  private RecyclevuewUse target;

  @UiThread
  public RecyclevuewUse_ViewBinding(RecyclevuewUse target) {
    // The decor view holds the layout only after the content view is set, so binding must come
    // after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecyclevuewUse_ViewBinding(RecyclevuewUse target, View source) {
    this.target = target;

    // Fails with an exception if the recyclerview id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclevuewUse target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
