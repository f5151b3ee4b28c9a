/*
 * Presenter bound to the hotel fragment view; it holds a field for that view and a getHotelDatas
 * entry point.
 */
package com.jalleto.tour.ui.products.Presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.ui.products.View.HotelFragmentView;

public class HotelFragmentPresenter extends MvpBasePresenter<HotelFragmentView> {

    private HotelFragmentView hotelFragmentView;

    public void getHotelDatas(){
    }
}
