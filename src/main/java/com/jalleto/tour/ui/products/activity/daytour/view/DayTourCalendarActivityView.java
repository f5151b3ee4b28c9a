/*
 * Callbacks the calendar presenter drives: one receives the parsed date data, the other the
 * message of a failed request.
 */
package com.jalleto.tour.ui.products.activity.daytour.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.DayTourDateBean;

public interface DayTourCalendarActivityView extends MvpBaseView {
    /**
     * 一日游日历接口
     * @param bean
     */
    void dayTourCalendarSuccess(DayTourDateBean bean);

    void sayTourCalendarFail(String message);
}
