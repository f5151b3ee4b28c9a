/*
 * Requests the LanangerBean list for the day-tour passenger screen, with no parameters, and passes
 * the list or the failure message to the attached view. The view is looked up on the first call
 * and kept. Both branches hide loading before delivering, the reverse of the calendar presenter's
 * order.
 */
package com.jalleto.tour.ui.products.activity.daytour.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.LanangerBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.products.activity.daytour.view.DayTourPassengerMessageView;

import java.util.List;

public class DayTourPassengerMessagePresenter extends MvpBasePresenter<DayTourPassengerMessageView>{
    private  DayTourPassengerMessageView dayTourPassengerMessageView ;


    //获取乘客信息
    public void getDayLanuager(){
        // Filled on first use, because the view is only known once attached; later calls reuse the
        // stored reference.
        if (dayTourPassengerMessageView ==null){
            dayTourPassengerMessageView = getView();

        }
        dayTourPassengerMessageView.showLoading();
        ApiRetrofit.getApiService().getDayLanager().enqueue(new ApiCallback<List<LanangerBean>>() {
            @Override
            public void onSuc(List<LanangerBean> bean) {
                dayTourPassengerMessageView.hideLoading();
                dayTourPassengerMessageView.lanagerSucess(bean);


            }

            @Override
            public void onFail(ApiException exception) {
                dayTourPassengerMessageView.hideLoading();
                dayTourPassengerMessageView.lanagerFail(exception.getMessage());
            }
        });
    }
}
