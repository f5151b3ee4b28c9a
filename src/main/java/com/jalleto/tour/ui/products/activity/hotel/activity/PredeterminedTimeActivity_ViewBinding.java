/*
 * Wires the activity's annotated view fields to views in a source hierarchy. Each id is looked up
 * with findRequiredViewAsType, which throws when the view is missing or has another type. unbind
 * nulls the same fields again so the activity's view references can be released.
 */
package com.jalleto.tour.ui.products.activity.hotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.jalleto.tour.R;

public class PredeterminedTimeActivity_ViewBinding<T extends PredeterminedTimeActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PredeterminedTimeActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.linear_ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'linear_ll_back'", LinearLayout.class);
        target.tv_confitm = Utils.findRequiredViewAsType(source, R.id.tv_confitm, "field 'tv_confitm'", TextView.class);
        target.widget = Utils.findRequiredViewAsType(source, R.id.hotelcalendarView, "field 'widget'", MaterialCalendarView.class);
        target.dateopening = Utils.findRequiredViewAsType(source, R.id.dateopening, "field 'dateopening'", TextView.class);
        target.endTime = Utils.findRequiredViewAsType(source, R.id.endtime, "field 'endTime'", TextView.class);
        target.twin_romm_rice = Utils.findRequiredViewAsType(source, R.id.twin_romm_rice, "field 'twin_romm_rice'", TextView.class);
        target.hotel_singkeroom = Utils.findRequiredViewAsType(source, R.id.hotel_singkeroom, "field 'hotel_singkeroom'", TextView.class);
        target.triple_pice = Utils.findRequiredViewAsType(source, R.id.triple_pice, "field 'triple_pice'", TextView.class);
        target.hotel_name = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotel_name'", TextView.class);
        target.hotel_aadress = Utils.findRequiredViewAsType(source, R.id.hotel_aadress, "field 'hotel_aadress'", TextView.class);
        target.predmined_share = Utils.findRequiredViewAsType(source, R.id.predmined_share, "field 'predmined_share'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call fails here instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.linear_ll_back = null;
        target.tv_confitm = null;
        target.widget = null;
        target.dateopening = null;
        target.endTime = null;
        target.twin_romm_rice = null;
        target.hotel_singkeroom = null;
        target.triple_pice = null;
        target.hotel_name = null;
        target.hotel_aadress = null;
        target.predmined_share = null;

        // Clearing target marks these bindings as spent.
        this.target = null;
    }
}
