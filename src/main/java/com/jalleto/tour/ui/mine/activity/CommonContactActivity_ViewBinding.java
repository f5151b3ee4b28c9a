// Generated code from Butter Knife. Do not modify!
package com.jalleto.tour.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalleto.tour.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CommonContactActivity_ViewBinding implements Unbinder {
  private CommonContactActivity target;

  @UiThread
  public CommonContactActivity_ViewBinding(CommonContactActivity target) {
    // The decor view is the search root, so setContentView must come before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonContactActivity_ViewBinding(CommonContactActivity target, View source) {
    this.target = target;

    // Missing ids or views of the wrong class throw IllegalStateException naming the field.
    // linear_ll_back reads id ll_back.
    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // img_collection and photo_tv_title are both ImageView lookups. Each id must resolve to an
    // ImageView in this layout.
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    target.photo_tv_title = Utils.findRequiredViewAsType(source, R.id.photo_tv_title, "field 'photo_tv_title'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonContactActivity target = this.target;
    // target doubles as the bound flag: null means already unbound, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from reaching its views after unbind.
    target.linear_ll_back = null;
    target.tv_title = null;
    target.img_collection = null;
    target.photo_tv_title = null;
  }
}
