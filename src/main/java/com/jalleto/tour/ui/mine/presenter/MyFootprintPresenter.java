/*
 * Sends a password change made of user id, old password and new password. Loading is shown during
 * the asynchronous call and hidden on either outcome. Completion or the error message is then
 * passed on.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.MyFootprintView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

/**
 * Shares MyFootprintView with MyFootprintP. Its results arrive through the same success and
 * failure callbacks; a changed password reports success with no MyFootprintBean.
 */
public class MyFootprintPresenter extends MvpBasePresenter<MyFootprintView> {
    /**
     * Cached from getView() on the first change request and reused by later requests and
     * callbacks.
     */
    private   MyFootprintView myFootprintView;

    public void  getPassWord(String userid ,String oldpassword ,String newpassword){
        if (myFootprintView == null) {
            myFootprintView = getView();
        }
        //让loadding显示
        myFootprintView.showLoading();
        // The id goes under the key userid, not the customerId used by the other presenters in
        // this package.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"userid", "oldpassword", "newpassword"}, new String[]{userid, oldpassword, newpassword});
        ApiRetrofit.getApiService().UpModifyPassword(params).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuc(Object bean) {
                myFootprintView.hideLoading();
                // The server's response body is dropped and null is passed instead, so
                // MyFootprintSuccess must accept a null bean.
                myFootprintView.MyFootprintSuccess(null);
            }

            @Override
            public void onFail(ApiException exception) {
                myFootprintView.hideLoading();
                myFootprintView.MyFootprintFail(exception.getMessage());
            }
        });
    }
}
