/*
 * Handles account sign-up for RegisterView. setCode requests a code for an email address, and
 * sendRegister submits the email, password and client id asynchronously. A successful registration
 * hands the resulting TextUser to RegistSuccess, and a failure hands its message to RegistFail.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.TextUser;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.RegisterView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class RegisterPresenter extends MvpBasePresenter<RegisterView> {

    /**
     * Shared by both requests: sendRegister overwrites it on every call, while setCode fetches it
     * only when nothing is cached yet.
     */
    private RegisterView registerView;

    public void sendRegister(String emails , String password ,  String clientId ){
        registerView = getView();
        registerView.showLoading();
        // The key is spelled clientId here, while LoginPresenter sends clientid; each endpoint
        // expects its own spelling.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"email", "password", "clientId"}, new String[]{emails, password, clientId});
        // Uses getApiService(true), as LoginPresenter.login does, whereas setCode below uses the
        // no-argument form.
        ApiRetrofit.getApiService(true).getRegister(params).enqueue(new ApiCallback<TextUser>() {
            @Override
            public void onSuc(TextUser bean) {
                registerView.RegistSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                registerView.RegistFail(exception.getMessage());
            }
        });
    }

    /**
     * Reports a failure through the same RegistFail as sendRegister; a sent code only clears the
     * loading state.
     */
    public  void setCode (String email){
        if (registerView == null) {
            registerView = getView();
        }
        registerView.showLoading();
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"email"}, new String[]{email});
        ApiRetrofit.getApiService().sendCode(params).enqueue(new ApiCallback<TextUser>() {
            @Override
            public void onSuc(TextUser bean) {
                // The TextUser returned for a sent code is not read or passed to the view.
                registerView.hideLoading();
            }

            @Override
            public void onFail(ApiException exception) {
                registerView.RegistFail(exception.getMessage());
            }
        });
    }
}
