/*
 * Fills the five annotated view fields of JounyNotesActivity from the given root view and clears
 * them on unbind. Each lookup uses a Butterknife required-view helper, which throws when the id is
 * missing or the view has another class. unbind nulls the fields and the stored target, so calling
 * it twice throws IllegalStateException.
 */
package com.jalleto.tour.ui.jouney.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class JounyNotesActivity_ViewBinding<T extends JounyNotesActivity> implements Unbinder {
  /**
   * Null after unbind; that is what the check at the start of unbind tests.
   */
  protected T target;

  @UiThread
  public JounyNotesActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.jouny_notest = Utils.findRequiredViewAsType(source, R.id.jouny_notest, "field 'jouny_notest'", EditText.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.notes_del = Utils.findRequiredViewAsType(source, R.id.notes_del, "field 'notes_del'", TextView.class);
    target.notesjounyok = Utils.findRequiredViewAsType(source, R.id.notesjounyok, "field 'notesjounyok'", TextView.class);
    target.jounytvnotest = Utils.findRequiredViewAsType(source, R.id.jounytvnotest, "field 'jounytvnotest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jouny_notest = null;
    target.ll_back = null;
    target.notes_del = null;
    target.notesjounyok = null;
    target.jounytvnotest = null;

    this.target = null;
  }
}
