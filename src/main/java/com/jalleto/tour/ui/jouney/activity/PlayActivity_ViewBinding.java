/*
 * Connects the activity's annotated view fields to views found by id in a source view, and clears
 * them again. The constructor looks up each of the eleven ids with the ButterKnife helper and
 * casts it to the field's type, which fails when a required view is missing or has another type.
 * unbind nulls those same fields and drops its target, so a second call throws.
 */
package com.jalleto.tour.ui.jouney.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class PlayActivity_ViewBinding<T extends PlayActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PlayActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", RelativeLayout.class);
    target.tv_maintitle = Utils.findRequiredViewAsType(source, R.id.tv_maintitle, "field 'tv_maintitle'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_current_time'", TextView.class);
    target.tv_total_time = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
    target.zanting1 = Utils.findRequiredViewAsType(source, R.id.zanting1, "field 'zanting1'", ImageView.class);
    target.play_zan = Utils.findRequiredViewAsType(source, R.id.play_zan, "field 'play_zan'", ImageView.class);
    target.play_number = Utils.findRequiredViewAsType(source, R.id.play_number, "field 'play_number'", TextView.class);
    target.play_photograph = Utils.findRequiredViewAsType(source, R.id.play_photograph, "field 'play_photograph'", ImageView.class);
    target.relative_appreciate = Utils.findRequiredViewAsType(source, R.id.relative_appreciate, "field 'relative_appreciate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind has already run, so it fails rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_down = null;
    target.tv_maintitle = null;
    target.tv_subtitle = null;
    target.sbProgress = null;
    target.tv_current_time = null;
    target.tv_total_time = null;
    target.zanting1 = null;
    target.play_zan = null;
    target.play_number = null;
    target.play_photograph = null;
    target.relative_appreciate = null;

    // Dropping the target releases the activity and marks this binding as used.
    this.target = null;
  }
}
