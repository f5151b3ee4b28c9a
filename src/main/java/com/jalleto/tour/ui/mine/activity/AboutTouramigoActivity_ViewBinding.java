/*
 * Butter Knife binder for AboutTouramigoActivity. Its constructor fills the five view fields from
 * the layout by id and throws if an id is missing or has another view type. unbind sets those
 * fields and the target back to null, so a second unbind finds the target null and throws
 * IllegalStateException.
 */
package com.jalleto.tour.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

public class AboutTouramigoActivity_ViewBinding<T extends AboutTouramigoActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AboutTouramigoActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
        target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
        // The field name differs from its id: tv_weblink is looked up under textView4, the id
        // onClick switches on.
        target.tv_weblink = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'tv_weblink'", TextView.class);
        target.wenziyouxiang = Utils.findRequiredViewAsType(source, R.id.wenziyouxiang, "field 'wenziyouxiang'", TextView.class);
        target.touramigophone = Utils.findRequiredViewAsType(source, R.id.touramigophone, "field 'touramigophone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.linear_ll_back = null;
        target.img_collection = null;
        target.tv_weblink = null;
        target.wenziyouxiang = null;
        target.touramigophone = null;


        this.target = null;
    }
}
