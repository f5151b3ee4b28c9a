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

public class AddCommonContactActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private AddCommonContactActivity target;

  @UiThread
  public AddCommonContactActivity_ViewBinding(AddCommonContactActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommonContactActivity_ViewBinding(AddCommonContactActivity target, View source) {
    this.target = target;

    // Each lookup finds the view with that id under source and casts it to the given class. If the
    // id is absent or the type differs, it throws IllegalStateException naming the quoted field.
    // Field linear_ll_back is filled from id ll_back.
    target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
    target.add_first_name = Utils.findRequiredViewAsType(source, R.id.add_first_name, "field 'add_first_name'", EditText.class);
    target.add_surname = Utils.findRequiredViewAsType(source, R.id.add_surname, "field 'add_surname'", EditText.class);
    target.pk_passpirt = Utils.findRequiredViewAsType(source, R.id.pk_passpirt, "field 'pk_passpirt'", EditText.class);
    target.pk_datebirth = Utils.findRequiredViewAsType(source, R.id.pk_datebirth, "field 'pk_datebirth'", EditText.class);
    target.add_emails = Utils.findRequiredViewAsType(source, R.id.add_emails, "field 'add_emails'", EditText.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommonContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes a second call fail the check above. The local copy keeps
    // the activity for the nulling below.
    this.target = null;

    // Once unbound, the activity holds no references to these views.
    target.linear_ll_back = null;
    target.add_first_name = null;
    target.add_surname = null;
    target.pk_passpirt = null;
    target.pk_datebirth = null;
    target.add_emails = null;
    target.tv_add = null;
  }
}
