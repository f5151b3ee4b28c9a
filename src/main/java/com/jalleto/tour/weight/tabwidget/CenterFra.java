/*
 * Fragment that only inflates the details layout; createPresenter returns null, so it runs without
 * any presenter.
 */
package com.jalleto.tour.weight.tabwidget;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseFragment;
import com.jalleto.tour.base.MvpBasePresenter;

public class CenterFra extends MvpBaseFragment {

    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_details;
    }

}
