/*
 * Shows the static activity_commontdetails layout and nothing else: there is no view setup, and
 * createPresenter returns null, so this screen has no presenter to call.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;

public class MyCommonContactDetailsActivity extends MvpBaseActivity {
    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    public static void actionView(Context context) {
        context.startActivity(new Intent(context, MyCommonContactDetailsActivity.class));
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_commontdetails);
    }

    @Override
    protected void initView() {

    }
}
