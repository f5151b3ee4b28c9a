// Generated code from Butter Knife. Do not modify!
package com.jalleto.tour.ui.mine.activity;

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
import java.lang.IllegalStateException;
import java.lang.Override;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  private PersonalCenterActivity target;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target, View source) {
    this.target = target;

    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Each lookup throws IllegalStateException naming the field when its id is absent or not of
    // the given class.
    target.tv_personniname = Utils.findRequiredViewAsType(source, R.id.tv_personniname, "field 'tv_personniname'", TextView.class);
    // Field ueerNickname is filled from id mynotice as a RelativeLayout. A change to that id must
    // be made here too.
    target.ueerNickname = Utils.findRequiredViewAsType(source, R.id.mynotice, "field 'ueerNickname'", RelativeLayout.class);
    // addphoto is bound as an ImageView.
    target.addphoto = Utils.findRequiredViewAsType(source, R.id.addphoto, "field 'addphoto'", ImageView.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // Because target is nulled on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six bound fields are cleared so the activity drops its view references.
    target.linear_ll_back = null;
    target.tv_title = null;
    target.tv_personniname = null;
    target.ueerNickname = null;
    target.addphoto = null;
    target.img_collection = null;
  }
}
