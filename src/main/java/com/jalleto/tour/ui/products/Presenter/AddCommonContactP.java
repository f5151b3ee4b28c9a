/*
 * Presenter for adding a frequent contact: it sends the contact's personal fields to the server,
 * and it loads the list of languages the form offers. Both requests share one cached view
 * reference and show its loading indicator before the request is queued. On success or failure,
 * each callback hides the indicator and then passes the response body or the error message to a
 * view method specific to that request.
 */
package com.jalleto.tour.ui.products.Presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.LanangerBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.products.View.AddCommonContactView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.List;
import java.util.Map;

public class AddCommonContactP extends MvpBasePresenter<AddCommonContactView> {
    /**
     * Cached view reference. The first request method to run fills it from getView(), and later
     * calls reuse that same reference.
     */
    private AddCommonContactView addCommonContactView;

    //添加常用联系人
    public void AddCommonDatas(String  firstName,String surName,String passportNum,String  dateOfBirth,
            String email,String customerId,String language,String profession,String gender,String nationality){
        if (addCommonContactView==null){
        addCommonContactView=getView();}
        addCommonContactView.showLoading();
        // The key array and the value array must stay in the same order. For example, the tenth
        // key, nationality, pairs with the tenth argument. A new field has to be added to both
        // arrays at the same position.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"firstName", "surName", "passportNum","dateOfBirth","email",
                        "customerId","language","profession","gender","nationality"},
                new String[]{firstName,surName,passportNum,dateOfBirth,email
                        ,customerId,language,profession,gender,nationality});
        // The call runs asynchronously and its result is typed as Object, so
        // AddCommonContactSuccess receives the body without a specific bean type.
        ApiRetrofit.getApiService().addCommon(params).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuc(Object bean) {
                addCommonContactView.hideLoading();
                addCommonContactView.AddCommonContactSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                addCommonContactView.hideLoading();
                addCommonContactView.AddCommonContactfail(exception.getMessage());
            }
        });
    }
    //获取语言选择数据
    public void getPackAgeLanager(){
        if (addCommonContactView==null){
        addCommonContactView=getView();
        }
        addCommonContactView.showLoading();
        // Takes no parameters and calls getPackLanager. The passenger form uses getLanager
        // instead, though both deliver a list of LanangerBean to lanagerSucess.
        ApiRetrofit.getApiService().getPackLanager().enqueue(new ApiCallback<List<LanangerBean>>() {

            @Override
            public void onSuc(List<LanangerBean> bean) {
                addCommonContactView.hideLoading();
                addCommonContactView.lanagerSucess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                addCommonContactView.hideLoading();
                addCommonContactView.lanagerFail(exception.getMessage());
            }
        });
    }
}
