/*
 * Butter Knife binding for the emergency contact screen. The constructor looks up each view by id
 * under source and stores it in the matching field of the activity. unbind sets those fields and
 * its own target back to null, so it can run only once.
 */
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

public class AddEmergrncyContactActivity_ViewBinding<T extends AddEmergrncyContactActivity>
        implements Unbinder {
    /**
     * The activity whose fields are filled; it becomes null after unbind, which marks the bindings
     * as cleared.
     */
    protected T target;

    @UiThread
    public AddEmergrncyContactActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup requires the id to exist under source with the given type. The quoted field
        // name goes into the error Butter Knife raises when the view is not found.
        target.iv_searchimg = Utils.findRequiredViewAsType(source, R.id.iv_searchimg, "field 'iv_searchimg'", ImageView.class);
        target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
        target.add_first_name = Utils.findRequiredViewAsType(source, R.id.add_first_name, "field 'add_first_name'", EditText.class);
        target.add_surname = Utils.findRequiredViewAsType(source, R.id.add_surname, "field 'add_surname'", EditText.class);
        target.add_phone = Utils.findRequiredViewAsType(source, R.id.add_phone, "field 'add_phone'", EditText.class);
        target.add_emails = Utils.findRequiredViewAsType(source, R.id.add_emails, "field 'add_emails'", EditText.class);
        target.photo_tv_title = Utils.findRequiredViewAsType(source, R.id.photo_tv_title, "field 'photo_tv_title'", ImageView.class);
        target.emergrncy_add = Utils.findRequiredViewAsType(source, R.id.emergrncy_add, "field 'emergrncy_add'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_searchimg = null;
        target.linear_ll_back = null;
        target.tv_title = null;
        target.img_collection = null;
        target.add_first_name = null;
        target.add_surname = null;
        target.add_phone = null;
        target.add_emails = null;
        target.photo_tv_title = null;
        target.emergrncy_add = null;

        // Target is cleared last, after all the fields, so the null check above catches any repeat
        // call.
        this.target = null;
    }
}
