/*
 * Fetches coordinator info and the common-question list and reports the results to ContentView.
 * Each request stores the attached view on first use, shows loading, builds a parameter map and
 * enqueues a Retrofit call. Both callbacks hide loading before passing on either the result or the
 * exception message.
 */
package com.jalleto.tour.ui.conact.Presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.CommonQuestionsBean;
import com.jalleto.tour.bean.ConactCoordinatorBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.conact.View.ContentView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.List;
import java.util.Map;

public class ContentModePre extends MvpBasePresenter<ContentView> {

    private ContentView contentModeView;

    /**
     * The view must already be attached when this first runs, since getView fills contentModeView
     * here and is not checked for null.
     */
    public void CurrentcoordinaterInfoList(String customerId, String languageId) {

        // Stored once and reused, so later callbacks report to the same view object even after it
        // has changed.
        if (contentModeView == null) {
            contentModeView = getView();
        }
        contentModeView.showLoading();
        // Keys and values are passed as parallel arrays, so each key must stay at the same index
        // as its value.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"customerId", "languageId"}, new String[]{customerId, languageId});
        ApiRetrofit.getApiService().getConactCoor(params).enqueue(new ApiCallback<ConactCoordinatorBean>() {
            @Override
            public void onSuc(ConactCoordinatorBean currentCoorBean) {
                // Loading is hidden before the result is forwarded, so the indicator is cleared on
                // success as on failure.
                contentModeView.hideLoading();
                contentModeView.getCurrentcoordSuccess(currentCoorBean);
            }

            @Override
            public void onFail(ApiException e) {
                contentModeView.hideLoading();
                contentModeView.getCurrentcoordFuails(e.getMessage());
            }
        });
    }

    public void gettingCommonQuestions(String languageId) {
        if (contentModeView == null) {
            contentModeView = getView();
        }
        contentModeView.showLoading();
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"languageId"}, new String[]{languageId});
        ApiRetrofit.getApiService().getFAQList(params).enqueue(new ApiCallback<List<CommonQuestionsBean>>() {
            @Override
            public void onSuc(List<CommonQuestionsBean> commonQuestionsBean) {
                contentModeView.hideLoading();
                contentModeView.getQuesSuccess(commonQuestionsBean);
            }

            @Override
            public void onFail(ApiException e) {
                contentModeView.hideLoading();
                contentModeView.getQuesFuails(e.getMessage());
            }
        });


    }


}
