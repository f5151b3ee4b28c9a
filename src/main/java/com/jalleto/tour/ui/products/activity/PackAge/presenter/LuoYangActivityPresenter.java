/*
 * Loads details for a product and a scenic spot in a given language, showing a loading state, and
 * passes the returned LMBean or the error message to the attached view.
 */
package com.jalleto.tour.ui.products.activity.PackAge.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.LMBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.products.activity.PackAge.view.LuoYangActivityView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

/**
 * 获取洛阳专线详情的 presenter
 * package_com.jalleto.tour.ui.products.activity.PackAge.presenter
 */
public class LuoYangActivityPresenter extends MvpBasePresenter<LuoYangActivityView> {
    private LuoYangActivityView luoYangActivityView;

    public LuoYangActivityPresenter() {
        // getLuoYangDate calls getView again if this assignment left the field null.
        luoYangActivityView = getView();
    }

    /**
     * 获取时间
     */
    public void getLuoYangDate(String productId, String ScenicId, String languageId) {
        if (luoYangActivityView == null) {
            luoYangActivityView = getView();
        }
        luoYangActivityView.showLoading();
        // Names and values match by array index, so reordering one array without the other
        // mismatches them.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"productId", "ScenicId", "languageId"}, new String[]{productId, ScenicId, languageId});
        ApiRetrofit.getApiService().getLongMen(params).enqueue(new ApiCallback<LMBean>() {
            @Override
            public void onSuc(LMBean lmBean) {
                // Both callbacks hide loading first, then forward the bean or the failure message.
                luoYangActivityView.hideLoading();
                luoYangActivityView.LuoYangDetailsSuccess(lmBean);
            }

            @Override
            public void onFail(ApiException e) {
                luoYangActivityView.hideLoading();
                luoYangActivityView.LuoYangDetailsloginFail(e.getMessage());
            }
        });

    }
}
