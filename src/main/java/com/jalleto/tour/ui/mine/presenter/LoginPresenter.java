/*
 * Signs a user in with user name, password, language id and client id. It shows loading while the
 * asynchronous call runs. Either outcome hides loading, then gives the TextUser or the error
 * message to LoginView.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.TextUser;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.LoginView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class LoginPresenter extends MvpBasePresenter<LoginView> {
    private LoginView loginview;


    public void login(String usename, String psw, String languageId, String clientid) {

        // The field is overwritten on every login instead of only when null. The callbacks read it
        // when they run, so they report to the view fetched by the most recent login call.
        loginview = getView();

        //让loadding显示
        loginview.showLoading();
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"userName", "password", "languageId", "clientid"}, new String[]{usename, psw, languageId, clientid});
        // Uses the getApiService(true) variant, as RegisterPresenter.sendRegister does, while the
        // other requests in this package use the no-argument form.
        ApiRetrofit.getApiService(true).login(params).enqueue(new ApiCallback<TextUser>() {
            @Override
            public void onSuc(TextUser bean) {
                //隐藏Loading
                    loginview.hideLoading();
                    loginview.loginSuccess(bean);

            }

            @Override
            public void onFail(ApiException exception) {
                loginview.hideLoading();
                loginview.loginFail(exception.getMessage());
            }
        });

    }

}
