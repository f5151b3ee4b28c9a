/*
 * Changes a customer's user name on the server and reports the untyped response or the error
 * message to the view, showing a loading indicator meanwhile.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.ChangeNicknameView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class ChangeNicknameP extends MvpBasePresenter<ChangeNicknameView> {
  private ChangeNicknameView changeNicknameView;

    public void getChangeNickname(String username,String customerId){
        if (changeNicknameView==null){
            // The view is resolved once and kept for later calls and for the asynchronous
            // callbacks.
            changeNicknameView = getView();
        }
        changeNicknameView.showLoading();
        // Only username and customerId are sent, to the getUpUserInfo endpoint.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"username"
                ,"customerId"},new String[]{username,customerId});
        ApiRetrofit.getApiService().getUpUserInfo(params).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuc(Object bean) {
                // Hides the indicator before delivering the result, as the failure path does too.
                changeNicknameView.hideLoading();
                changeNicknameView.ChangeNicknameSucess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                changeNicknameView.hideLoading();
                changeNicknameView.ChangeNicknameFuill(exception.getMessage());
            }
        });
    }
}
