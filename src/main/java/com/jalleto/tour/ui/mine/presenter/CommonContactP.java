/*
 * Loads one page of the customer's common contacts for CommContacView. The request shows the
 * view's loading state and sends customer, paging and language values in an asynchronous call.
 * Either outcome hides loading first, then passes the CommonContactBean or the failure message to
 * the view.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.CommonContactBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.CommContacView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class CommonContactP extends MvpBasePresenter<CommContacView> {
    /**
     * Fetched from getView() on the first request and reused after that, including by the
     * callbacks that run once the response arrives.
     */
    private CommContacView commContacView;

    public void getCommonlyUsed(String customerId, String languageId , String pageindex , String pagesize) {
        if (commContacView == null) {
            commContacView = getView();
        }
        //让loadding显示
        commContacView.showLoading();
        // Keys pair with values at the same index, so keep both arrays in the same order when
        // adding or moving a field.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"customerId", "pageindex", "pagesize", "languageId"}, new String[]{customerId,pageindex,pagesize,languageId});
        ApiRetrofit.getApiService().getCommConact(params).enqueue(new ApiCallback<CommonContactBean>() {
            @Override
            public void onSuc(CommonContactBean bean) {
                commContacView.hideLoading();
                commContacView.CommSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                commContacView.hideLoading();
                commContacView.CommFuil(exception.getMessage());
            }
        });
    }
}
