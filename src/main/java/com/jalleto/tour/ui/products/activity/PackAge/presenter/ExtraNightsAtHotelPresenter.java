/*
 * Requests extra hotel-night options for a product, a start date and a language, and hands the
 * nested result lists or an error message to the attached view.
 */
package com.jalleto.tour.ui.products.activity.PackAge.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.ExtraNightsAtHotelBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.products.activity.PackAge.view.ExtraNightsAtHotelView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.List;
import java.util.Map;

/**
 * 额外酒店
 * package_com.jalleto.tour.ui.products.activity.PackAge.presenter
 */
public class ExtraNightsAtHotelPresenter extends MvpBasePresenter<ExtraNightsAtHotelView> {
    private ExtraNightsAtHotelView extraNightsAtHotelView;

    public ExtraNightsAtHotelPresenter() {
        // getView may return nothing this early, which is why getExtra fetches the view again when
        // the field is still null.
        this.extraNightsAtHotelView = getView();
    }

    public void getExtra(String productId, String StartDate, String languageId) {
        if (extraNightsAtHotelView == null) {
            extraNightsAtHotelView = getView();
        }
        extraNightsAtHotelView.showLoading();
        // Keys and values pair by array position, so productId, StartDate and languageId must stay
        // in the same order in both arrays.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"productId", "StartDate", "languageId"}, new String[]{productId, StartDate, languageId});
        ApiRetrofit.getApiService().getExtras(params).enqueue(new ApiCallback<List<List<ExtraNightsAtHotelBean>>>() {
            @Override
            public void onSuc(List<List<ExtraNightsAtHotelBean>> extraNightsAtHotelBeen) {
                extraNightsAtHotelView.hideLoading();
                extraNightsAtHotelView.ExtraNightsAtHotelSuccess(extraNightsAtHotelBeen);
            }

            @Override
            public void onFail(ApiException e) {
                extraNightsAtHotelView.hideLoading();
                extraNightsAtHotelView.ExtraNightsAtHotelFail(e.getMessage());
            }
        });
    }
}
