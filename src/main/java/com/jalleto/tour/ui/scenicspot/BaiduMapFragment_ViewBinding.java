/*
 * Binds BaiduMapFragment's view fields to views found in the given source view, and releases them
 * again. The constructor looks up each id, checks the view's type and stores it on the target.
 * unbind sets each of those same fields to null and drops the target, so a binding can be unbound
 * only once.
 */
package com.jalleto.tour.ui.scenicspot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;
import com.jalleto.tour.utils.EllipsizingTextView;

public class BaiduMapFragment_ViewBinding<T extends BaiduMapFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaiduMapFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field text only goes into that error message. Ids need not match field names, as
    // with addfr_map here and relativelayout_hah below.
    target.add_map = Utils.findRequiredViewAsType(source, R.id.addfr_map, "field 'add_map'", ImageView.class);
    target.reduce_map = Utils.findRequiredViewAsType(source, R.id.reduce_map, "field 'reduce_map'", ImageView.class);
    target.mylocation = Utils.findRequiredViewAsType(source, R.id.mylocation, "field 'mylocation'", ImageView.class);
    target.guide_location = Utils.findRequiredViewAsType(source, R.id.guide_location, "field 'guide_location'", ImageView.class);
    target.fu_title = Utils.findRequiredViewAsType(source, R.id.fu_title, "field 'fu_title'", EllipsizingTextView.class);
    target.maps_refresh = Utils.findRequiredViewAsType(source, R.id.maps_refresh, "field 'maps_refresh'", ImageView.class);
    target.mps_touxiang = Utils.findRequiredViewAsType(source, R.id.mps_touxiang, "field 'mps_touxiang'", ImageView.class);
    target.relativie_Jump = Utils.findRequiredViewAsType(source, R.id.relativelayout_hah, "field 'relativie_Jump'", RelativeLayout.class);
    target.end_ime = Utils.findRequiredViewAsType(source, R.id.end_ime, "field 'end_ime'", TextView.class);
    target.relative_play1 = Utils.findRequiredViewAsType(source, R.id.relative_play1, "field 'relative_play1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call stops here with an exception, because the first call set target to null
    // at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields means the fragment no longer holds its views after unbinding.
    target.add_map = null;
    target.reduce_map = null;
    target.mylocation = null;
    target.guide_location = null;
    target.fu_title = null;
    target.maps_refresh = null;
    target.mps_touxiang = null;
    target.relativie_Jump = null;
    target.end_ime = null;
    target.relative_play1 = null;

    this.target = null;
  }
}
