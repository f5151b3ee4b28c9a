/*
 * Fetches one page of emergency contacts for EmergencyContactListView. It shows loading, then
 * sends customer, paging and language values in an asynchronous call. On either outcome it hides
 * loading and passes the EmergengcyCommtactBean or the failure message to the view.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.EmergengcyCommtactBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.EmergencyContactListView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class EmergencyContactListP extends MvpBasePresenter<EmergencyContactListView> {

    /**
     * Set from getView() only while still null, so later calls and the response callbacks all use
     * the first view obtained.
     */
    private EmergencyContactListView emergencyContactListView;

    /**
     * Page size comes before page index here, the reverse of CommonContactP.getCommonlyUsed, so
     * callers must pass the values in this order.
     */
    public void getEmergengcyList(String customerId,String pagesize ,String pageindex , String languageId) {
        if (emergencyContactListView == null) {
            emergencyContactListView = getView();
        }
        //让loadding显示
        emergencyContactListView.showLoading();
        // Each key pairs with the value at the same index, so the two arrays must stay aligned.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"customerId", "pagesize","pageindex","languageId"}, new String[]{customerId,pagesize,pageindex,languageId});
        ApiRetrofit.getApiService().getEmList(params).enqueue(new ApiCallback<EmergengcyCommtactBean>() {
            @Override
            public void onSuc(EmergengcyCommtactBean bean) {
                emergencyContactListView.hideLoading();
                emergencyContactListView.EmergencyContactListViewSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                emergencyContactListView.hideLoading();
                emergencyContactListView.EmergencyContactListViewLoser(exception.getMessage());
            }
        });
    }
}
