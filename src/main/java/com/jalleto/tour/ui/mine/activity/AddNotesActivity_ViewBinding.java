/*
 * Butter Knife binding for the note screen. The constructor looks up six views under source by id
 * and assigns them to the activity's fields. unbind clears those fields and then clears target, so
 * a second call fails.
 */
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

public class AddNotesActivity_ViewBinding<T extends AddNotesActivity>
        implements Unbinder {
    /**
     * The bound activity; it is null once unbind has run.
     */
    protected T target;

    @UiThread
    public AddNotesActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each id must be present under source with the stated type. The quoted field name appears
        // in the error when it is missing.
        target.notesok = Utils.findRequiredViewAsType(source, R.id.notesok, "field 'notesok'", TextView.class);
        target.addnotesday = Utils.findRequiredViewAsType(source, R.id.addnotesday, "field 'addnotesday'", TextView.class);
        target.addnotes_data = Utils.findRequiredViewAsType(source, R.id.addnotes_data, "field 'addnotes_data'", TextView.class);
        target.addedtest = Utils.findRequiredViewAsType(source, R.id.addedtest, "field 'addedtest'", EditText.class);
        target.addnotes_et = Utils.findRequiredViewAsType(source, R.id.addnotes_et, "field 'addnotes_et'", TextView.class);
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice; target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.notesok = null;
        target.addnotesday = null;
        target.addnotes_data = null;
        target.addedtest = null;
        target.addnotes_et = null;
        target.ll_back = null;

        this.target = null;
    }
}
