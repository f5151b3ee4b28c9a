/*
 * Shows the dinners page of a package product by supplying its layout; it has no presenter, so
 * createPresenter returns null.
 */
package com.jalleto.tour.ui.products.activity.PackAge.fragment;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseFragment;
import com.jalleto.tour.base.MvpBasePresenter;

public class DinnersFragment extends MvpBaseFragment {


    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_dinners;
    }
}
