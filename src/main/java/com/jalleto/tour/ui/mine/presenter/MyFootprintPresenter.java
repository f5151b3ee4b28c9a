package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.MyFootprintBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.MyFootprintView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

/**
 * Shares MyFootprintView and MyFootprintBean with MyFootprintP. Its results arrive through the
 * same success and failure callbacks.
 */
public class MyFootprintPresenter extends MvpBasePresenter<MyFootprintView> {
    private   MyFootprintView myFootprintView;

    public void  getPassWord(String userid ,String oldpassword ,String newpassword){
        if (myFootprintView == null) {
            myFootprintView = getView();
        }
        //让loadding显示
        myFootprintView.showLoading();
        // Keys and values pair by position: userid, then oldpassword, then newpassword.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"userid", "oldpassword", "newpassword"}, new String[]{userid, oldpassword, newpassword});
        ApiRetrofit.getApiService().getFoodPrint(params).enqueue(new ApiCallback<MyFootprintBean>() {
            @Override
            public void onSuc(MyFootprintBean bean) {
                myFootprintView.hideLoading();
                myFootprintView.MyFootprintSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                myFootprintView.hideLoading();
                myFootprintView.MyFootprintFail(exception.getMessage());
            }
        });
    }
}
