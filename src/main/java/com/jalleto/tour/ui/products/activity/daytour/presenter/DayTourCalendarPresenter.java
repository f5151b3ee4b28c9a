/*
 * Loads the bookable dates of one day tour for the calendar screen. getDate sends the product id
 * as the single "productId" parameter, and the async callback passes the DayTourDateBean or the
 * error message to the attached view. Loading is shown before the request, and both callback
 * branches hide it again after delivering their result.
 */
package com.jalleto.tour.ui.products.activity.daytour.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.DayTourDateBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.products.activity.daytour.view.DayTourCalendarActivityView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class DayTourCalendarPresenter extends MvpBasePresenter<DayTourCalendarActivityView> {
    /**
     * Read once when the presenter is built; if no view is attached yet it is null here, and
     * getDate fetches it again on first use.
     */
    private DayTourCalendarActivityView dayTourCalendarView = getView();

    public void getDate(String id){
        if (dayTourCalendarView == null){
            dayTourCalendarView = getView();
        }
        dayTourCalendarView.showLoading();
        Map<String,String> params = ParamsUtils.getNormalMap(new String[]{"productId"},new String[]{id});
        ApiRetrofit.getApiService().getDayTDate(params).enqueue(new ApiCallback<DayTourDateBean>() {
            @Override
            public void onSuc(DayTourDateBean bean) {
                dayTourCalendarView.dayTourCalendarSuccess(bean);
                dayTourCalendarView.hideLoading();
            }

            @Override
            public void onFail(ApiException exception) {
                dayTourCalendarView.sayTourCalendarFail(exception.getMessage());
                dayTourCalendarView.hideLoading();
            }
        });

    }
}
