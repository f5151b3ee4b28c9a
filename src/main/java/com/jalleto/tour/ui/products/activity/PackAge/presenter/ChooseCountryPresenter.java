/*
 * Loads the country choices for a package product and reports them to the attached view, showing a
 * loading state while the request runs.
 */
package com.jalleto.tour.ui.products.activity.PackAge.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.ChooseCountryBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.products.activity.PackAge.view.ChooseCountryView;

/**
 * 包价商品 选择城市
 * package_com.jalleto.tour.ui.products.activity.PackAge.presenter
 */
public class ChooseCountryPresenter extends MvpBasePresenter<ChooseCountryView> {
    /**
     * Fetched from getView on the first call and reused after that, so the view must be attached
     * by then.
     */
    private ChooseCountryView chooseCountryView;
    public void getCount(){
        if (chooseCountryView==null){
            chooseCountryView = getView();
        }
        chooseCountryView.showLoading();
        // The request is enqueued asynchronously; each outcome hides loading before passing on the
        // result or the error message.
        ApiRetrofit.getApiService().setCountty().enqueue(new ApiCallback<ChooseCountryBean>() {
            @Override
            public void onSuc(ChooseCountryBean chooseCountryBeen) {
                chooseCountryView.hideLoading();
                chooseCountryView.getChooseCountryDatasSuccess(chooseCountryBeen);
            }

            @Override
            public void onFail(ApiException e) {
                chooseCountryView.hideLoading();
                chooseCountryView.getChoseCountryFail(e.getMessage());
            }
        });
    }
}
