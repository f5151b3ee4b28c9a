/*
 * Binds five views from PackCalendarActivity's layout into its package-private fields, and clears
 * them again on unbind. The constructor finds each id under source with findRequiredViewAsType,
 * which throws if a view is missing or has the wrong type. The quoted field description goes into
 * that error message.
 */
package com.jalleto.tour.ui.products.activity.PackAge.activity;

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

/**
 * Butterknife替代FindviewById
 */

public class PackCalendarActivity_ViewBinding<T extends PackCalendarActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PackCalendarActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
        target.relative_packclendar = Utils.findRequiredViewAsType(source, R.id.relative_packclendar, "field 'relative_packclendar'", RelativeLayout.class);
        target.addlonmen_photo = Utils.findRequiredViewAsType(source, R.id.addlonmen_photo, "field 'addlonmen_photo'", ImageView.class);
        target.longmen_content = Utils.findRequiredViewAsType(source, R.id.longmen_content, "field 'longmen_content'", TextView.class);
        target.package_luoyang = Utils.findRequiredViewAsType(source, R.id.package_luoyang, "field 'package_luoyang'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Setting the fields to null drops the activity's references to the bound views.
        target.linear_ll_back = null;
        target.relative_packclendar = null;
        target.addlonmen_photo=null;
        target.longmen_content=null;
        target.package_luoyang=null;

        this.target = null;
    }
}
