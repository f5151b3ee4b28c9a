/*
 * Binds thirteen views of HotelDetailsActivity from the root view: the back button, nine text
 * views for room and description texts, the collect star, the book-now area and the search icon.
 * Each lookup fails with the quoted field name if the id is missing or has the wrong type. unbind
 * sets the same thirteen fields to null and drops the target, and throws if called twice. The map,
 * drawer, lists and picture view are not bound here; the activity finds them itself in initView.
 */
package com.jalleto.tour.ui.products.activity.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class HotelDetailsActivity_ViewBinding<T extends HotelDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HotelDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each id must exist in the layout the activity set, or this constructor throws at that
    // lookup.
    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.tv_single_room = Utils.findRequiredViewAsType(source, R.id.tv_single_room, "field 'tv_single_room'", TextView.class);
    target.tv_twin_room = Utils.findRequiredViewAsType(source, R.id.tv_twin_room, "field 'tv_twin_room'", TextView.class);
    target.kingda = Utils.findRequiredViewAsType(source, R.id.kingda, "field 'kingda'", TextView.class);
    target.tv_triple_room = Utils.findRequiredViewAsType(source, R.id.tv_triple_room, "field 'tv_triple_room'", TextView.class);
    target.soothing = Utils.findRequiredViewAsType(source, R.id.soothing, "field 'soothing'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.inclusinos_content = Utils.findRequiredViewAsType(source, R.id.inclusinos_content, "field 'inclusinos_content'", TextView.class);
    target.exclusinons_content = Utils.findRequiredViewAsType(source, R.id.exclusinons_content, "field 'exclusinons_content'", TextView.class);
    target.additonal_info_content = Utils.findRequiredViewAsType(source, R.id.additonal_info_content, "field 'additonal_info_content'", TextView.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    target.hotel_detailsave = Utils.findRequiredViewAsType(source, R.id.hotel_detailsave, "field 'hotel_detailsave'", RelativeLayout.class);
    target.iv_searchimg = Utils.findRequiredViewAsType(source, R.id.iv_searchimg, "field 'iv_searchimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linear_ll_back = null;
    target.tv_single_room = null;
    target.tv_twin_room = null;
    target.kingda = null;
    target.tv_triple_room = null;
    target.soothing = null;
    target.content = null;
    target.inclusinos_content = null;
    target.exclusinons_content = null;
    target.additonal_info_content = null;
    target.img_collection = null;
    target.hotel_detailsave = null;
    target.iv_searchimg = null;

    this.target = null;
  }
}
