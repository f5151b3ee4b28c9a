/*
 * Links DayTourDetailsActivity's sixteen header, section and icon fields to views under the given
 * source view, and releases them in unbind. The activity fields are written directly, so they must
 * stay non-private and keep these names and types.
 */
package com.jalleto.tour.ui.products.activity.daytour.activity;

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

public class DayTourDetailsActivity_ViewBinding<T extends DayTourDetailsActivity> implements Unbinder {
  /**
   * Held until unbind so the fields it filled can be cleared, and null afterwards.
   */
  protected T target;

  @UiThread
  public DayTourDetailsActivity_ViewBinding(T target, View source) {
    // The activity is kept first so that unbind can reach it later.
    this.target = target;

    // Each lookup fails when source holds no view with that id or holds one of another type, and
    // the quoted text names the field in that error. So every id here must exist under source.
    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.tv_city_name = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
    target.tv_exclusiond = Utils.findRequiredViewAsType(source, R.id.tv_exclusiond, "field 'tv_exclusiond'", TextView.class);
    target.daytour_rom = Utils.findRequiredViewAsType(source, R.id.daytour_rom, "field 'daytour_rom'", RelativeLayout.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    target.daydetails_share = Utils.findRequiredViewAsType(source, R.id.daydetails_share, "field 'daydetails_share'", RelativeLayout.class);
    target.iv_searchimg = Utils.findRequiredViewAsType(source, R.id.iv_searchimg, "field 'iv_searchimg'", ImageView.class);
    target.relative_inclusins = Utils.findRequiredViewAsType(source, R.id.relative_inclusins, "field 'relative_inclusins'", RelativeLayout.class);
    target.day_inclusion = Utils.findRequiredViewAsType(source, R.id.day_inclusion, "field 'day_inclusion'", TextView.class);
    target.relative_inclu_photo = Utils.findRequiredViewAsType(source, R.id.relative_inclu_photo, "field 'relative_inclu_photo'", ImageView.class);
    target.relative_exclusions = Utils.findRequiredViewAsType(source, R.id.relative_exclusions, "field 'relative_exclusions'", RelativeLayout.class);
    target.day_exclisions = Utils.findRequiredViewAsType(source, R.id.day_exclisions, "field 'day_exclisions'", TextView.class);
    target.relative_img = Utils.findRequiredViewAsType(source, R.id.relative_img, "field 'relative_img'", ImageView.class);
    target.day_additional_info = Utils.findRequiredViewAsType(source, R.id.day_additional_info, "field 'day_additional_info'", RelativeLayout.class);
    target.daytourtv_exclusiond_content = Utils.findRequiredViewAsType(source, R.id.daytourtv_exclusiond_content, "field 'daytourtv_exclusiond_content'", TextView.class);
    // The list and the city row are found by findViewById in initView instead, so they are neither
    // bound nor cleared here.
    target.addupdown_photo = Utils.findRequiredViewAsType(source, R.id.addupdown_photo, "field 'addupdown_photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linear_ll_back = null;
    target.tv_city_name = null;
    target.tv_exclusiond = null;
    target.daytour_rom = null;
    target.img_collection = null;
    target.daydetails_share = null;
    target.iv_searchimg = null;
    target.relative_inclusins = null;
    target.day_inclusion = null;
    target.relative_inclu_photo = null;
    target.relative_exclusions = null;
    target.day_exclisions = null;
    target.relative_img = null;
    target.day_additional_info = null;
    target.daytourtv_exclusiond_content = null;
    target.addupdown_photo = null;

    // Clearing target last is what lets the null check above reject repeated calls.
    this.target = null;
  }
}
