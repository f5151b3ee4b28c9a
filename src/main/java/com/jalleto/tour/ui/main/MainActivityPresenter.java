/*
 * Fetches scenic-spot details and map/welcome data for the main screen and reports each result to
 * the attached MainActivityView. getScenic sends journeyId, customerId and languageId through the
 * Retrofit API service and forwards either the parsed bean or the error message. getMapLatLog
 * posts parentSpotID and languageId to a fixed URL, maps the response's "data" object onto an
 * MvpDataBean and hands it to the view. Both methods show loading before the request and hide it
 * in each callback. They share one cached view field.
 */
package com.jalleto.tour.ui.main;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.MvpDataBean;
import com.jalleto.tour.bean.ScenicSpotBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.network.HttpDemo;
import com.jalleto.tour.network.okhttp.callback.StringCallback;
import com.jalleto.tour.utils.JsonUtil;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class MainActivityPresenter extends MvpBasePresenter<MainActivityView> {
    /**
     * Cached view shared by both methods: getScenic fills it only while it is null, and
     * getMapLatLog overwrites it on every call.
     */
    private MainActivityView mainActivityView;

    /**
     * 获取景点详情数据
     *
     * @param journeyId 行程的Id
     * @param customerId   游客的ID
     * @param languageId   语言类型
     */
    public void getScenic(String journeyId, String customerId, String languageId) {
        // Reuses a view cached by an earlier call and asks getView only when nothing is stored
        // yet.
        if (mainActivityView == null) {
            this.mainActivityView = getView();
        }
        mainActivityView.showLoading();
        // Keys and values are passed as parallel arrays, so the position of each name must match
        // the position of its value.
        Map<String, String> params = ParamsUtils.getNormalMap(
                new String[]{"journeyId", "customerId", "languageId"},
                new String[]{journeyId, customerId, languageId});
        ApiRetrofit.getApiService().getSceic(params).enqueue(new ApiCallback<ScenicSpotBean>() {
            @Override
            public void onSuc(ScenicSpotBean data) {
                mainActivityView.hideLoading();
                mainActivityView.ScenicSpotScuess(data);
            }

            @Override
            public void onFail(ApiException e) {

                mainActivityView.hideLoading();
                mainActivityView.ScenicSpotFailure(e.getMessage());
            }
        });

    }


    public void getMapLatLog(String parentSpotID, String languageId) {
        // Refreshed on each call so that the callbacks below use the currently attached view. When
        // no view is attached, no request is sent and loading is never shown.
        mainActivityView = getView();//这一步很重要
        if (mainActivityView != null) {
            mainActivityView.showLoading();
            Map<String, String> params = ParamsUtils.getNormalMap(
                    new String[]{"parentSpotID", "languageId"}, new String[]{parentSpotID, languageId});
            HttpDemo.asyncPost(BaseUrl.LatitudeandlongitudeUrl, params, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mainActivityView.hideLoading();
                }

                @Override
                public void onResponse(String response, int id) {
                    mainActivityView.hideLoading();

                    // A parse failure is only printed. The view then receives hideLoading and
                    // nothing else, as it also does in onError.
                    try {
                        final JSONObject job = new JSONObject(response);
                        // Takes the "data" object, turns it back into a string and lets JsonUtil
                        // map it onto MvpDataBean. A missing "data" key throws and ends in the
                        // catch below.
                        MvpDataBean mvpDataBeen = JsonUtil.parseJson(job.getJSONObject("data").toString(), MvpDataBean.class);
                        // 欢迎语
                        mainActivityView.getWelcomeWordsScuess(mvpDataBeen);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
