/*
 * Updates a customer's profile, covering email, passport, password, name, phone, dates, gender and
 * alert settings, and sends email verification codes. Both requests share a lazily cached view and
 * a loading indicator. An update reports through ChangeUserMessAgesSuccessful or
 * ChangeUserMessAgesFailure, while a code request reports only its failures, through that same
 * failure callback.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.TextUser;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.ChangeUserMessAgesView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class ChangeUserMessAgesPresenter extends MvpBasePresenter<ChangeUserMessAgesView>{
    private ChangeUserMessAgesView changeUserMessAgesView;

    /**
     * Every argument is passed as a string, including the flags isShock and isRingBell and the
     * verificationCode.
     */
    public void updateCustomerInfo(String customerId,String email,String passportnumber,String newpassword,String oldpassword,String username,String phone,String dateOfBirth
            ,String Gender,String dateOfExpiry,String isShock,String isRingBell,String verificationCode){
        if (changeUserMessAgesView==null){
            changeUserMessAgesView = getView();
        }
        changeUserMessAgesView.showLoading();
        // The 13 keys pair by position with the 13 values, and the Gender argument is sent under
        // the lower-case key "gender". Reordering either array would send values under the wrong
        // names.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"customerId","email","passportnumber", "newpassword","oldpassword","username", "phone","dateOfBirth", "gender","dateOfExpiry", "isShock","isRingBell", "verificationCode"},
                new String[]{customerId,email,passportnumber,newpassword,oldpassword,username,phone,dateOfBirth,Gender,dateOfExpiry,isShock,isRingBell,verificationCode});
        ApiRetrofit.getApiService().setChangeMessage(params).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuc(Object bean) {
                changeUserMessAgesView.hideLoading();
                changeUserMessAgesView.ChangeUserMessAgesSuccessful(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                changeUserMessAgesView.hideLoading();
                changeUserMessAgesView.ChangeUserMessAgesFailure(exception.getMessage());
            }
        });

    }

    /**
     * Sends a verification code to the given email through the same request as
     * RegisterPresenter.setCode.
     */
    public void sendCode(String email) {
        // Uses the same lazy lookup as updateCustomerInfo, so whichever method runs first caches
        // the view for both.
        if (changeUserMessAgesView == null) {
            changeUserMessAgesView = getView();
        }
        changeUserMessAgesView.showLoading();
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"email"}, new String[]{email});
        ApiRetrofit.getApiService().sendCode(params).enqueue(new ApiCallback<TextUser>() {
            @Override
            public void onSuc(TextUser bean) {
                // Success only hides the indicator; the TextUser response is not passed to the
                // view.
                changeUserMessAgesView.hideLoading();
            }

            @Override
            public void onFail(ApiException exception) {
                changeUserMessAgesView.hideLoading();
                // Failures reuse the update's failure callback, so the view gets the same call
                // whether sending the code or updating the profile failed.
                changeUserMessAgesView.ChangeUserMessAgesFailure(exception.getMessage());
            }
        });
    }
}
