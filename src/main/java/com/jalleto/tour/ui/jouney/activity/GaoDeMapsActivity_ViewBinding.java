/*
 * Fills the six annotated view fields of GaoDeMapsActivity from the given root view and clears
 * them again on unbind. The constructor looks up each id with Butterknife's required-view helpers,
 * which throw when a view is missing or, for the typed lookups, of the wrong class. unbind nulls
 * the same fields and the stored target, so a second call throws IllegalStateException.
 */
package com.jalleto.tour.ui.jouney.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class GaoDeMapsActivity_ViewBinding<T extends GaoDeMapsActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public GaoDeMapsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.mine_imgback = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mine_imgback'", ImageView.class);
    target.iv_searchimg = Utils.findRequiredViewAsType(source, R.id.iv_searchimg, "field 'iv_searchimg'", ImageView.class);
    // mode_view and contendo_view are plain View fields, so they are looked up without a type
    // cast.
    target.mode_view = Utils.findRequiredView(source, R.id.mode_view, "field 'mode_view'");
    target.contendo_view = Utils.findRequiredView(source, R.id.contendo_view, "field 'contendo_view'");
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linear_ll_back = null;
    target.mine_imgback = null;
    target.iv_searchimg = null;
    target.mode_view = null;
    target.contendo_view = null;
    target.img_collection = null;

    this.target = null;
  }
}
