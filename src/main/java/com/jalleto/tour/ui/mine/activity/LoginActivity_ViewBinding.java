// Generated code from Butter Knife. Do not modify!
package com.jalleto.tour.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalleto.tour.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as root, so the login layout must already be set as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Field et_email is filled from id email, not et_email. A missing id or a non-EditText view
    // throws IllegalStateException naming the field.
    target.et_email = Utils.findRequiredViewAsType(source, R.id.email, "field 'et_email'", EditText.class);
    target.forgetthepassword = Utils.findRequiredViewAsType(source, R.id.forgetthepassword, "field 'forgetthepassword'", TextView.class);
    target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EditText.class);
    // showhiddenpassword is bound as an ImageView, and relative_login below as a RelativeLayout.
    // The layout views must be of those types.
    target.showhiddenpassword = Utils.findRequiredViewAsType(source, R.id.showhiddenpassword, "field 'showhiddenpassword'", ImageView.class);
    target.relative_login = Utils.findRequiredViewAsType(source, R.id.relative_login, "field 'relative_login'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // After the first unbind target is null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields are reset so the activity keeps no view references after unbinding.
    target.et_email = null;
    target.forgetthepassword = null;
    target.pass = null;
    target.showhiddenpassword = null;
    target.relative_login = null;
  }
}
