// Generated code from Butter Knife. Do not modify!
package com.jalleto.tour.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalleto.tour.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MyAllJounnyNnotesActivity_ViewBinding implements Unbinder {
  private MyAllJounnyNnotesActivity target;

  @UiThread
  public MyAllJounnyNnotesActivity_ViewBinding(MyAllJounnyNnotesActivity target) {
    // The decor view only holds the layout after setContentView, so binding must follow it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAllJounnyNnotesActivity_ViewBinding(MyAllJounnyNnotesActivity target, View source) {
    this.target = target;

    // Lookups throw IllegalStateException quoting the field if the id is absent or not castable to
    // the given class.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.relative_more = Utils.findRequiredViewAsType(source, R.id.relative_more, "field 'relative_more'", RelativeLayout.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    // Here the field is named ll_back, matching its id, while most other screens store this id in
    // linear_ll_back.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAllJounnyNnotesActivity target = this.target;
    // target being null marks the bindings as cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the four bound fields is nulled to release the views.
    target.img_back = null;
    target.relative_more = null;
    target.img_collection = null;
    target.ll_back = null;
  }
}
