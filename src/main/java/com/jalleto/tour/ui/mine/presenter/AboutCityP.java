/*
 * Loads the about-city data for a language and hands the AboutCityBean or the error message to the
 * view, showing a loading indicator for the length of the request.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.AboutCityBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.AboutCityView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class AboutCityP extends MvpBasePresenter<AboutCityView> {
      private  AboutCityView aboutCityView;

    public void getAboutCityDate( String languageId){
        // The view is fetched once and cached, so later calls and both asynchronous callbacks use
        // the same instance.
        if (aboutCityView==null){
            aboutCityView = getView();
        }
        aboutCityView.showLoading();
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"languageId"}, new String[]{languageId});
        ApiRetrofit.getApiService().getAboutCity(params).enqueue(new ApiCallback<AboutCityBean>() {
            @Override
            public void onSuc(AboutCityBean bean) {
                // Both outcomes hide the indicator first, so it does not stay up after a response
                // or a failure.
                aboutCityView.hideLoading();
                aboutCityView.AboutCitySuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                aboutCityView.hideLoading();
                aboutCityView.AboutCityfail(exception.getMessage());
            }
        });
    }
}
