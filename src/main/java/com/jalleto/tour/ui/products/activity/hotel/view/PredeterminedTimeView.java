/*
 * Callbacks the booking calendar presenter uses to deliver the date data or a failure message.
 */
package com.jalleto.tour.ui.products.activity.hotel.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.HotelPredetDateBean;

/**
 * 预定日历view
 */
public interface PredeterminedTimeView extends MvpBaseView {
    void PredeterminedSuccess(HotelPredetDateBean bean);
    void PredeterminedFail(String message);
}
