// Generated code from Butter Knife. Do not modify!
package com.jalleto.tour.ui.jouney.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalleto.tour.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds four views of AllJouneysActivity into its fields and clears them again in unbind.
 */
public class AllJouneysActivity_ViewBinding implements Unbinder {
  private AllJouneysActivity target;

  @UiThread
  public AllJouneysActivity_ViewBinding(AllJouneysActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so the content
    // view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllJouneysActivity_ViewBinding(AllJouneysActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted field name appears in that error.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.iv_searchimg = Utils.findRequiredViewAsType(source, R.id.iv_searchimg, "field 'iv_searchimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllJouneysActivity target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.img_collection = null;
    target.ll_back = null;
    target.iv_searchimg = null;
  }
}
