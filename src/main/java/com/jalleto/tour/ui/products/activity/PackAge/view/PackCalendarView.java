/*
 * Callback contract for a package calendar screen: its presenter reports either the loaded
 * PackageCalenderBean or a failure message, one call per request.
 */
package com.jalleto.tour.ui.products.activity.PackAge.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.ui.products.activity.PackAge.packcalendar.PackageCalenderBean;

public interface PackCalendarView extends MvpBaseView {

    void packCalenSuccess(PackageCalenderBean user);

    void packCalenFail(String failMsg);
}
