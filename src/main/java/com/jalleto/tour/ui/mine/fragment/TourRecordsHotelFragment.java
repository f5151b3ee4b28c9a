/*
 * Fragment that only inflates the hotel tour-records layout and supplies no presenter, returning
 * null from createPresenter.
 */
package com.jalleto.tour.ui.mine.fragment;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseFragment;
import com.jalleto.tour.base.MvpBasePresenter;

public class TourRecordsHotelFragment extends MvpBaseFragment {
    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_tourrecords_hotel;
    }
}
