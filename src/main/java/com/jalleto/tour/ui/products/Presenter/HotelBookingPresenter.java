/*
 * Presenter for the hotel booking view, adding nothing to what MvpBasePresenter provides.
 */
package com.jalleto.tour.ui.products.Presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.ui.products.View.HotelBookingView;

public class HotelBookingPresenter extends MvpBasePresenter<HotelBookingView> {
}
