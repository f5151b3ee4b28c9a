/*
 * Connects the two ForgetPasswordActivity fields to their views inside the given source view and
 * clears them again on unbind. Utils.findRequiredViewAsType throws when an id is missing or the
 * view has another type, so the source must contain both ids with matching classes.
 */
package com.jalleto.tour.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ForgetPasswordActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.forgetthepassword_email = Utils.findRequiredViewAsType(source, R.id.forgetthepassword_email, "field 'forgetthepassword_email'", EditText.class);
        target.forgetthepassword_ok = Utils.findRequiredViewAsType(source, R.id.forgetthepassword_ok, "field 'forgetthepassword_ok'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, since target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.forgetthepassword_email = null;
        target.forgetthepassword_ok = null;



        this.target = null;
    }
}
