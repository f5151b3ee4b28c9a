/*
 * Opens the package traffic-details page and sets its layout; initView adds no views, listeners or
 * data of its own.
 */
package com.jalleto.tour.ui.products.activity.PackAge.activity;

import android.content.Context;
import android.content.Intent;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;

/**
 * 页面：产品包票详情（Activity）
 */

public class PackDetailsTrafficExhibition extends MvpBaseActivity {

    /**
     * No extras are added to the intent, so the page receives nothing from its caller.
     */
    public static void actionView(Context mcontext) {
        Intent intent = new Intent(mcontext, PackDetailsTrafficExhibition.class);
        mcontext.startActivity(intent);
    }

    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_packdetailstraffic);
    }

    @Override
    protected void initView() {


    }


}
