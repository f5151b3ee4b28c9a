/*
 * Fetches a list of LanangerBean entries with no parameters and hands it, or the failure message,
 * to the attached view, showing loading meanwhile.
 */
package com.jalleto.tour.ui.products.activity.PackAge.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.LanangerBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.products.activity.PackAge.view.PackAgePassengerView;

import java.util.List;

/**
 * package_com.jalleto.tour.ui.products.activity.PackAge.presenter
 */
public class PackAgePassengerPresenter extends MvpBasePresenter<PackAgePassengerView> {
    /**
     * Taken from getView on the first call and kept, so later calls reuse the same view.
     */
    private PackAgePassengerView packAgePassengerView;

    public void getPackAgeLanager() {
        if (packAgePassengerView == null) {
            packAgePassengerView = getView();
        }
        packAgePassengerView.showLoading();
        // The request is enqueued asynchronously, and the method returns before either callback
        // runs.
        ApiRetrofit.getApiService().getPackLanager().enqueue(new ApiCallback<List<LanangerBean>>() {
            @Override
            public void onSuc(List<LanangerBean> lanangerBeen) {
                packAgePassengerView.hideLoading();
                // The list is passed on as received, even when it is empty.
                packAgePassengerView.lanagerSucess(lanangerBeen);
            }

            @Override
            public void onFail(ApiException e) {
                packAgePassengerView.hideLoading();
                packAgePassengerView.lanagerFail(e.getMessage());
            }
        });
    }

}
