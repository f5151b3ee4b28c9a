/*
 * Asks the server to start password recovery for an email address. Loading is shown during the
 * asynchronous call, and either outcome hides it before reporting success or the error message to
 * ForgetPasswordView.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.ForgetPasswordView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class ForgetPasswordPresenter extends MvpBasePresenter<ForgetPasswordView> {
    private ForgetPasswordView forgetPasswordView;

    public void getforget(String email,String languageId) {
        if (forgetPasswordView == null) {
            forgetPasswordView = getView();
        }
        //让loadding显示
        forgetPasswordView.showLoading();
        // Only the email and language id are sent; the presenter checks neither value.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"email", "languageId"}, new String[]{email, languageId});

        // Typed Object since no field of the response is read; the raw result is handed to
        // ForgetPasswordSuccess.
        ApiRetrofit.getApiService().setForgetPassword(params).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuc(Object bean) {
                forgetPasswordView.hideLoading();
                forgetPasswordView.ForgetPasswordSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                forgetPasswordView.hideLoading();
                forgetPasswordView.ForgetPasswordFail(exception.getMessage());
            }
        });
    }
}
