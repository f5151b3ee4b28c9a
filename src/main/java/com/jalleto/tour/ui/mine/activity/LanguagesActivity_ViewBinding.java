/*
 * Connects the twelve LanguagesActivity view fields to their views inside a given source view and
 * clears them on unbind. Utils.findRequiredViewAsType looks up each id and checks its class,
 * throwing when a view is missing or of another type. So the source view must contain all twelve
 * ids with matching types, or the activity cannot be bound.
 */
package com.jalleto.tour.ui.mine.activity;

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

public class LanguagesActivity_ViewBinding<T extends LanguagesActivity> implements Unbinder {
    /**
     * The activity whose fields are filled; set to null on unbind to mark the binding as cleared.
     */
    protected T target;

    @UiThread
    public LanguagesActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.relative_english = Utils.findRequiredViewAsType(source, R.id.relative_english, "field 'relative_english'", RelativeLayout.class);
        target.relative_deutsch = Utils.findRequiredViewAsType(source, R.id.relative_deutsch, "field 'relative_deutsch'", RelativeLayout.class);
        target.relative_espaol = Utils.findRequiredViewAsType(source, R.id.relative_espaol, "field 'relative_espaol'", RelativeLayout.class);
        target.relative_franais = Utils.findRequiredViewAsType(source, R.id.relative_franais, "field 'relative_franais'", RelativeLayout.class);
        // Field and id names differ here: R.id.ll_back fills linear_ll_back, matching the
        // @BindView in the activity.
        target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
        target.img_english = Utils.findRequiredViewAsType(source, R.id.img_english, "field 'img_english'", ImageView.class);
        target.img_deutsch = Utils.findRequiredViewAsType(source, R.id.img_deutsch, "field 'img_deutsch'", ImageView.class);
        target.img_espanol = Utils.findRequiredViewAsType(source, R.id.img_espanol, "field 'img_espanol'", ImageView.class);
        target.img_francais = Utils.findRequiredViewAsType(source, R.id.img_francais, "field 'img_francais'", ImageView.class);
        target.photo_tv_title = Utils.findRequiredViewAsType(source, R.id.photo_tv_title, "field 'photo_tv_title'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because target is set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Setting each field to null drops the activity's references to its views, so after unbind
        // these fields no longer hold the view tree.
        target.relative_english = null;
        target.relative_deutsch = null;
        target.relative_espaol = null;
        target.relative_franais = null;
        target.linear_ll_back = null;
        target.img_english = null;
        target.img_deutsch = null;
        target.img_espanol = null;
        target.img_francais = null;
        target.photo_tv_title = null;
        target.tv_title = null;
        target.img_collection = null;

        this.target = null;
    }
}
