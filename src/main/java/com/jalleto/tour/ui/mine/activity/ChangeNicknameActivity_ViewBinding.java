// Generated code from Butter Knife. Do not modify!
package com.jalleto.tour.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalleto.tour.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ChangeNicknameActivity_ViewBinding implements Unbinder {
  private ChangeNicknameActivity target;

  @UiThread
  public ChangeNicknameActivity_ViewBinding(ChangeNicknameActivity target) {
    // Binds against the decor view, which holds the layout only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNicknameActivity_ViewBinding(ChangeNicknameActivity target, View source) {
    this.target = target;

    // The lookup throws IllegalStateException with the quoted field description when id ll_back is
    // missing or is not a LinearLayout.
    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.nickname_content = Utils.findRequiredViewAsType(source, R.id.nickname_content, "field 'nickname_content'", EditText.class);
    // confirm is bound as a TextView, not a Button, so the layout may use any TextView subclass
    // for it.
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeNicknameActivity target = this.target;
    // Repeated unbind is rejected because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is nulled here. A new bound field needs a matching line in both
    // places.
    target.linear_ll_back = null;
    target.tv_title = null;
    target.nickname_content = null;
    target.confirm = null;
  }
}
