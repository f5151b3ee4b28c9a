// Generated code from Butter Knife. Do not modify!
package com.jalleto.tour.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalleto.tour.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Binding reads the decor view, so the activity must set its layout before constructing this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it, throwing IllegalStateException with the
    // quoted field when the id is missing or the type mismatches.
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    target.photo_tv_title = Utils.findRequiredViewAsType(source, R.id.photo_tv_title, "field 'photo_tv_title'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    // Field relative_edittext is filled from id feedbacktype as a TextView. Renaming that id in
    // the layout must be mirrored here.
    target.relative_edittext = Utils.findRequiredViewAsType(source, R.id.feedbacktype, "field 'relative_edittext'", TextView.class);
    // feedback_content is the only EditText bound on this screen. feedback_commit below is a
    // TextView.
    target.feedback_content = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedback_content'", EditText.class);
    target.feedback_commit = Utils.findRequiredViewAsType(source, R.id.feedback_commit, "field 'feedback_commit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's hold on its views once unbound.
    target.img_collection = null;
    target.photo_tv_title = null;
    target.tv_title = null;
    target.linear_ll_back = null;
    target.relative_edittext = null;
    target.feedback_content = null;
    target.feedback_commit = null;
  }
}
