/*
 * Fetches the customer's coordinator data for MyCoordinatorView. Loading is shown during an
 * asynchronous call built from customer and language ids. Both outcomes hide loading before
 * passing the CoordinatorBean or the error message.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.CoordinatorBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.MyCoordinatorView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class MyCoordinatorP extends MvpBasePresenter<MyCoordinatorView> {
    /**
     * Cached from getView() the first time data is requested and reused by every later request and
     * callback.
     */
    private   MyCoordinatorView myCoordinatorView;

    public void getCoordinatoeDatas(String customerId,String languageId) {
        if (myCoordinatorView == null) {
            myCoordinatorView = getView();
        }
        //让loadding显示
        myCoordinatorView.showLoading();
        // Keys and values are matched by index, so both arrays must keep the same order.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"customerId", "languageId"}, new String[]{customerId, languageId});
        ApiRetrofit.getApiService().getCoordoin(params).enqueue(new ApiCallback<CoordinatorBean>() {
            @Override
            public void onSuc(CoordinatorBean bean) {
                myCoordinatorView.hideLoading();
                myCoordinatorView.CoordinatorSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                myCoordinatorView.hideLoading();
                // The failure path still hides loading first, so the indicator never stays up when
                // the request fails.
                myCoordinatorView.CoordinatorFailure(exception.getMessage());
            }
        });
    }
}
