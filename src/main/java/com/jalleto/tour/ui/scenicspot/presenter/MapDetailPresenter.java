/*
 * Posts map-screen requests through HttpDemo and hands the parsed results to the attached
 * MapDetailView. Each public method reads the view from getView into the shared mapDetailView
 * field, builds a parameter map from parallel key and value arrays, and posts asynchronously. The
 * callback parses the response's "data" object with JsonUtil. getMapLatLog and getCitysMessages
 * show loading first, hide it on both success and error, and both report through
 * getMapInfoSUccess. getCoordinator reports through getCoordinator and shows no loading indicator.
 */
package com.jalleto.tour.ui.scenicspot.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.GetLocatedBean;
import com.jalleto.tour.bean.MvpDataBean;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.network.HttpDemo;
import com.jalleto.tour.network.okhttp.callback.StringCallback;
import com.jalleto.tour.ui.scenicspot.view.MapDetailView;
import com.jalleto.tour.utils.JsonUtil;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MapDetailPresenter extends MvpBasePresenter<MapDetailView> {
    /**
     * Shared by all three methods and their callbacks. Each call overwrites it with the current
     * getView result, and a callback reads the field when its response arrives, so it uses
     * whichever view the latest call stored.
     */
    MapDetailView mapDetailView;

    /**
     * The coordinator id is sent under the "userID" key.
     */
    public void getCoordinator(String coordinatorId) {
        mapDetailView = getView();
        // Keys and values pair by index, so both arrays must keep the same length and order.
        final String[] params_key = new String[]{"userID"};
        final String[] params_value = new String[]{coordinatorId};
        Map<String, String> params = ParamsUtils.getNormalMap(params_key, params_value);
        HttpDemo.asyncPost(BaseUrl.getLocated, params, new StringCallback() {
            // Failures are dropped silently; no loading indicator was shown for this request, so
            // there is nothing to hide.
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.getJSONObject("data");
                    GetLocatedBean getLocatedBean = JsonUtil.parseJson(data.toString(), GetLocatedBean.class);
                    // The view hears only about results that carry both latitude and longitude; a
                    // response missing either ends here with no callback.
                    if (getLocatedBean.lat != null && getLocatedBean.lon != null) {
                        mapDetailView.getCoordinator(getLocatedBean);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getMapLatLog(String parentSpotID, String languageId, String hasTips) {
        mapDetailView = getView();
        // With no attached view, nothing is shown and no request is sent.
        if (mapDetailView != null) {
            mapDetailView.showLoading();
            final String[] params_key = new String[]{"parentSpotID", "languageId", "hasTips"};
            final String[] params_value = new String[]{parentSpotID, languageId, hasTips};
            Map<String, String> params = ParamsUtils.getNormalMap(params_key, params_value);
            HttpDemo.asyncPost(BaseUrl.LatitudeandlongitudeUrl, params, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mapDetailView.hideLoading();
                }

                @Override
                public void onResponse(String response, int id) {
                    mapDetailView.hideLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        MvpDataBean mvpDataBeen = JsonUtil.parseJson(data.toString(), MvpDataBean.class);
                        mapDetailView.getMapInfoSUccess(mvpDataBeen);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Fetches city information for a product and city in the given language. The result arrives
     * through the same getMapInfoSUccess callback as getMapLatLog, so the view cannot tell the two
     * apart by callback.
     */
    public void getCitysMessages(String productId, String cityId, String languageId) {
        mapDetailView = getView();
        if (mapDetailView != null) {
            mapDetailView.showLoading();
            final String[] params_key = new String[]{"productId", "cityId", "languageId"};
            final String[] params_value = new String[]{productId, cityId, languageId};
            Map<String, String> params = ParamsUtils.getNormalMap(params_key, params_value);
            HttpDemo.asyncPost(BaseUrl.GettingCityInformation, params, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (mapDetailView != null) {
                        mapDetailView.hideLoading();
                    }
                }

                @Override
                public void onResponse(String response, int id) {
                    mapDetailView.hideLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        MvpDataBean mvpDataBeen = JsonUtil.parseJson(data.toString(), MvpDataBean.class);
                        mapDetailView.getMapInfoSUccess(mvpDataBeen);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
