/*
 * Screen whose hooks all do nothing: createPresenter returns null, initLayout and initView set up
 * no views, and onClick ignores every click.
 */
package com.jalleto.tour.ui.mine.activity;

import android.view.View;

import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;

public class MyEmergencyContactActivity extends MvpBaseActivity implements View.OnClickListener{
    @Override
    public void onClick(View v) {

    }

    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void initView() {

    }

}
