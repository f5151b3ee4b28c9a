/*
 * Target of DiannerAtHotelP: gets the DinnerHotel bean on success, the error text on failure.
 */
package com.jalleto.tour.ui.jouney.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.DinnerHotel;

public interface DiannerAtHotelView extends MvpBaseView {
    void DiannerAtHotelSuccess(DinnerHotel bean);
    void DiannerAtHotelFail(String msg);
}
