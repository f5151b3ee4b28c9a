/*
 * Loads details about a scenic spot or a city in a given language and reports them to a PlayView.
 * Both methods cache the view on first use, show loading and send an id plus languageId as request
 * parameters. The enqueued callback hides loading before passing on the bean or the error message.
 * Each request has its own pair of result methods, so spot and city outcomes reach separate view
 * methods.
 */
package com.jalleto.tour.ui.jouney.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.AboutCitytsBean;
import com.jalleto.tour.bean.AboutScenicSpotBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.jouney.view.PlayView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class PlayPresenter extends MvpBasePresenter<PlayView> {

    /**
     * Shared by both methods and all of their callbacks; assigned from getView only while still
     * null.
     */
    private PlayView playView;

    public void getPlayScenicSpot(String ScenicId, String languageId){

        if (playView==null){
            playView=getView();
        }
        playView.showLoading();
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"ScenicId", "languageId"}, new String[]{ScenicId, languageId});
        ApiRetrofit.getApiService().getAboutSpot(params).enqueue(new ApiCallback<AboutScenicSpotBean>() {
            @Override
            public void onSuc(AboutScenicSpotBean data) {
                playView.hideLoading();
                playView.scenicSpotsSuccess(data);
            }

            @Override
            public void onFail(ApiException exception) {
                playView.hideLoading();
                // Failures deliver only the exception message, not the exception itself.
                playView.scenicSpotsLoser(exception.getMessage());
            }
        });
    }

    public void getCitysDetailsDate(String cityId, String languageId){
        if (playView==null){
            playView=getView();
        }
        playView.showLoading();
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"cityId", "languageId"}, new String[]{cityId, languageId});
        ApiRetrofit.getApiService().getAboutCityDetilas(params).enqueue(new ApiCallback<AboutCitytsBean>() {
            @Override
            public void onSuc(AboutCitytsBean bean) {
                playView.hideLoading();
                playView.citySuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                playView.hideLoading();
                playView.cityLoser(exception.getMessage());
            }
        });

    }
}
