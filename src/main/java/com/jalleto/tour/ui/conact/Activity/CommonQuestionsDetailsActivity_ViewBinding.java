/*
 * Binds the three views of CommonQuestionsDetailsActivity to its fields and clears them again on
 * unbind. The constructor looks up each id under source with findRequiredViewAsType, which fails
 * when a view is absent or has another type.
 */
package com.jalleto.tour.ui.conact.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class CommonQuestionsDetailsActivity_ViewBinding<T extends CommonQuestionsDetailsActivity> implements Unbinder {
    protected T target;

    @UiThread
    public CommonQuestionsDetailsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target. linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
        target. changjianyiirl = Utils.findRequiredViewAsType(source, R.id.changjianyiirl, "field 'changjianyiirl'", TextView.class);
        target. changjianyiircontent = Utils.findRequiredViewAsType(source, R.id.changjianyiircontent, "field 'changjianyiircontent'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so a second unbind on the same binding
        // reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.linear_ll_back = null;
        target.changjianyiirl = null;
        target.changjianyiircontent = null;

        this.target = null;
    }
}
