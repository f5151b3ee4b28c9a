/*
 * Callbacks through which a presenter delivers a day tour's details and the results of collecting
 * the tour and cancelling that collection, each as a success and failure pair.
 */
package com.jalleto.tour.ui.products.View;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.DayTourBean;

public interface DayTourDetailsActivityView extends MvpBaseView {
    void  dayTourDetailsSuccess(DayTourBean dayTourBean);
    void  dayTourDetailsloginFail(String msg);
    void  dayTourlCollectionSuccess(Object o);
    void  dayTourCollectionFail(String msg);
    void  dayTourCancelCollectionSuccess(Object o);
    void  dayTourlCancelCollectionFail(Object o);
}
