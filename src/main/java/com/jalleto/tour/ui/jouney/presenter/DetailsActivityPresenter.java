/*
 * Fetches journey details for one journey, customer and language and reports the outcome to a
 * DetailsActivityView. getDetails shows a loading state and sends the three ids as a request
 * parameter map. The asynchronous callback hides loading before handing over either the bean or
 * the error message.
 */
package com.jalleto.tour.ui.jouney.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.JouneyDetailsBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.jouney.view.DetailsActivityView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class DetailsActivityPresenter extends MvpBasePresenter<DetailsActivityView> {

    /**
     * Cached on the first getDetails call and reused by later calls and by both callbacks.
     */
    private DetailsActivityView detailsActivityView;

    public void getDetails(String journeyId, String customerId, String languageId) {
        if (detailsActivityView == null) {
            detailsActivityView = getView();
        }
        detailsActivityView.showLoading();
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"journeyId", "customerId", "languageId"}, new String[]{journeyId, customerId, languageId});
        ApiRetrofit.getApiService().getJouneyDetails(params).enqueue(new ApiCallback<JouneyDetailsBean>() {
            @Override
            public void onSuc(JouneyDetailsBean bean) {
                // Both outcomes hide loading first, then deliver the result.
                detailsActivityView.hideLoading();
                detailsActivityView.JouneyDetailsSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                detailsActivityView.hideLoading();
                detailsActivityView.JouneyDetailsFull(exception.getMessage());

            }
        });

    }
}
