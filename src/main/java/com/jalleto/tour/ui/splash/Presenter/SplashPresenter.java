/*
 * Fetches splash details for a travel order, customer and language through the API service, and
 * reports the outcome to the attached SplashView. showLoading is called before the request is
 * queued. On success the view gets hideLoading and then setJumpText with the returned bean. On
 * failure it gets hideLoading and then statProgress with the exception's message.
 */
package com.jalleto.tour.ui.splash.Presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.SpDetailsBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.splash.View.SplashView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class SplashPresenter extends MvpBasePresenter<SplashView> {

    private SplashView splashview;

    public void getSPlashDetails(String traveorderId,String customerId,String languageId) {
        // The view is fetched on the first call and kept, so later calls reuse the same reference.
        if (splashview == null) {
            splashview = getView();
        }
        splashview.showLoading();
        // Keys and values are listed in the same order, so each name lines up with its argument.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"traveorderId","customerId","languageId"}, new String[]{traveorderId, customerId, languageId});
        ApiRetrofit.getApiService().getSPDetails(params).enqueue(new ApiCallback<SpDetailsBean>() {
            @Override
            public void onSuc(SpDetailsBean bean) {
                splashview.hideLoading();
                splashview.setJumpText(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                splashview.hideLoading();
                splashview.statProgress(exception.getMessage());
            }
        });
    }
}
