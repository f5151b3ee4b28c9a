/*
 * Fetches details of one scenic spot for a language and passes the AboutScenicSpotBean or the
 * failure message to the view, with a loading indicator around the call.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.AboutScenicSpotBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.AboutScenicSpotView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class AboutScenicSpotP extends MvpBasePresenter<AboutScenicSpotView> {
    private AboutScenicSpotView aboutScenicSpotView;

    public void getAboutScenic(String ScenicId,String languageId){
        // getView() is called only while the field is still null; after that the cached view is
        // reused.
        if (aboutScenicSpotView==null){
            aboutScenicSpotView = getView();
        }
        aboutScenicSpotView.showLoading();
        // The key is sent as "ScenicId" with a capital S, while "languageId" starts in lower case.
        // The keys and values arrays must stay in the same order.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"ScenicId","languageId"},new String[]{ScenicId,languageId});
        ApiRetrofit.getApiService().getAboutSpot(params).enqueue(new ApiCallback<AboutScenicSpotBean>() {
            @Override
            public void onSuc(AboutScenicSpotBean data) {
                aboutScenicSpotView.hideLoading();
                aboutScenicSpotView.AboutScenicSpotSuccess(data);
            }

            @Override
            public void onFail(ApiException exception) {
                aboutScenicSpotView.hideLoading();
                aboutScenicSpotView.AboutScenicSpotFail(exception.getMessage());
            }
        });
    }
}
