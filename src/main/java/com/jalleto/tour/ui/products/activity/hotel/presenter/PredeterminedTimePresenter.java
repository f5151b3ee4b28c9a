/*
 * Fetches a hotel product's booking calendar for a date range and passes the result, or the
 * failure message, to the attached view, with the loading indicator shown while the request runs.
 */
package com.jalleto.tour.ui.products.activity.hotel.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.HotelPredetDateBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.products.activity.hotel.view.PredeterminedTimeView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

/**
 * 预定日历  Presenter
 */
public class PredeterminedTimePresenter extends MvpBasePresenter<PredeterminedTimeView> {

    /**
     * Read when the presenter is built; getHotel fetches the view again only while this is still
     * null.
     */
    private PredeterminedTimeView predeterminedTimeView = this.getView();

    public void getHotel(String id, String startTime, String endTime) {
        if (predeterminedTimeView == null) {
            predeterminedTimeView = getView();
        }
        predeterminedTimeView.showLoading();

        // The date strings are sent exactly as given; nothing here checks their format or that
        // start comes before end.
        Map<String, String> map = ParamsUtils.getNormalMap(new String[]{"productId", "startDate", "endDate"}, new String[]{id, startTime, endTime});
        ApiRetrofit
                .getApiService()
                .getHotelDate(map)
                .enqueue(new ApiCallback<HotelPredetDateBean>() {
                    @Override
                    public void onSuc(HotelPredetDateBean bean) {
                        // Both outcomes hide the indicator before notifying the view.
                        predeterminedTimeView.hideLoading();
                        predeterminedTimeView.PredeterminedSuccess(bean);
                    }

                    @Override
                    public void onFail(ApiException exception) {
                        predeterminedTimeView.hideLoading();
                        predeterminedTimeView.PredeterminedFail(exception.getMessage());
                    }
                });
    }
}
