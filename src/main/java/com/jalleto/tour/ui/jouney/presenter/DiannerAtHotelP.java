/*
 * Loads dinner information for a given dinner id and date and passes the DinnerHotel result or an
 * error message to a DiannerAtHotelView. getDianner shows loading and sends both values as named
 * request parameters. The enqueued callback hides loading before reporting either outcome.
 */
package com.jalleto.tour.ui.jouney.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.DinnerHotel;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.jouney.view.DiannerAtHotelView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class DiannerAtHotelP extends MvpBasePresenter<DiannerAtHotelView> {

    /**
     * Taken from getView on the first call, then kept for every later request and callback.
     */
    private DiannerAtHotelView diannerAtHotelView;

    public void getDianner(String dinnerId, String date) {
        if (diannerAtHotelView == null) {
            diannerAtHotelView = getView();
        }
        diannerAtHotelView.showLoading();
        // The key and value arrays share one order, pairing each name with its argument.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"dinnerId", "date"}, new String[]{dinnerId, date});
        ApiRetrofit.getApiService().dinnerHotel(params).enqueue(new ApiCallback<DinnerHotel>() {
            @Override
            public void onSuc(DinnerHotel bean) {
                diannerAtHotelView.hideLoading();
                diannerAtHotelView.DiannerAtHotelSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                diannerAtHotelView.hideLoading();
                diannerAtHotelView.DiannerAtHotelFail(exception.getMessage());

            }
        });
    }
}
