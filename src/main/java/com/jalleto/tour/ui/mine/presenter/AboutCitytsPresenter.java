/*
 * Loads detail data for one city in a given language and reports the AboutCitytsBean or the error
 * message to the view, wrapping the request in a loading indicator.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.AboutCitytsBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.AboutCitytsView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class AboutCitytsPresenter extends MvpBasePresenter<AboutCitytsView> {
private AboutCitytsView aboutCitytsView;

    public void getAboutCitysDetailsDate(String cityId,String languageId){
        // Cached on first use; both callbacks reach the view through this field.
        if (aboutCitytsView==null){
            aboutCitytsView = getView();
        }
        aboutCitytsView.showLoading();
        // Keys and values are parallel arrays, so cityId must stay first and languageId second in
        // both.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"cityId","languageId"},new String[]{cityId,languageId});
        ApiRetrofit.getApiService().getAboutCityDetilas(params).enqueue(new ApiCallback<AboutCitytsBean>() {
            @Override
            public void onSuc(AboutCitytsBean bean) {
                // The indicator is hidden before the bean is delivered, on success and on failure
                // alike.
                aboutCitytsView.hideLoading();
                aboutCitytsView.getAboutCitysSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                aboutCitytsView.hideLoading();
                aboutCitytsView.getAboutCitysFails(exception.getMessage());
            }
        });
    }
}
