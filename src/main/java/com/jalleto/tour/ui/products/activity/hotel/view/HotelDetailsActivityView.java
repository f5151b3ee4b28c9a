/*
 * Callbacks through which the hotel details presenter hands results to its screen: one success
 * method and one failure method for each request, covering details, comments, adding a collection
 * and cancelling a collection.
 */
package com.jalleto.tour.ui.products.activity.hotel.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.CommentsDataBean;
import com.jalleto.tour.bean.HotelDetailsBean;

/**
 * 酒店详情View
 */
public interface HotelDetailsActivityView extends MvpBaseView {
    void hotelDetailsSuccess(HotelDetailsBean bean);
    void hotelDetailsloginFail(String message);
    void hotelCommentFail(String message);
    void hotelCommentSuccess(CommentsDataBean bean);
    void hotelCollectionSuccess(Object bean);
    void hotelCancelCollectionSuccess(Object bean);
    void hotelCollectionFail(String message);
    void hotelcancelCollectionFail(Object message);
}
