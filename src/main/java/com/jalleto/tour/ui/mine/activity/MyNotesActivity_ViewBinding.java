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

public class MyNotesActivity_ViewBinding implements Unbinder {
  private MyNotesActivity target;

  @UiThread
  public MyNotesActivity_ViewBinding(MyNotesActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNotesActivity_ViewBinding(MyNotesActivity target, View source) {
    this.target = target;

    // Seven views are bound. Each throws IllegalStateException naming its field if the id is
    // missing or of another type.
    target.photo_tv_title = Utils.findRequiredViewAsType(source, R.id.photo_tv_title, "field 'photo_tv_title'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    // iv_searchimg and img_back are ImageView lookups, and top_journeys is a TextView. The layout
    // views must match these classes.
    target.iv_searchimg = Utils.findRequiredViewAsType(source, R.id.iv_searchimg, "field 'iv_searchimg'", ImageView.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    target.top_journeys = Utils.findRequiredViewAsType(source, R.id.top_journeys, "field 'top_journeys'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNotesActivity target = this.target;
    // Calling unbind twice throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field needs its own null line here, kept in step with the lookups above.
    target.photo_tv_title = null;
    target.tv_title = null;
    target.ll_back = null;
    target.iv_searchimg = null;
    target.img_collection = null;
    target.top_journeys = null;
    target.img_back = null;
  }
}
