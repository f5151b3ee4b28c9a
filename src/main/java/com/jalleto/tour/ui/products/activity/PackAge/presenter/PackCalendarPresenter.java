/*
 * Fetches the departure calendar of a package product from a start date and passes the resulting
 * PackageCalenderBean, or an error message, to the attached view.
 */
package com.jalleto.tour.ui.products.activity.PackAge.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.products.activity.PackAge.packcalendar.PackageCalenderBean;
import com.jalleto.tour.ui.products.activity.PackAge.view.PackCalendarView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

/**
 * 获取包价商品日历的
 * package_com.jalleto.tour.ui.products.activity.PackAge.presenter
 */
public class PackCalendarPresenter extends MvpBasePresenter<PackCalendarView> {
    private PackCalendarView packCalendarView;

    /**
     * id is sent as productId and begins as startDate, and the view is cached from getView on
     * first use.
     */
    public void getPackAgeDate(String id, String begins) {
        if (packCalendarView == null) {
            packCalendarView = getView();
        }
        packCalendarView.showLoading();
        // Both arrays must keep the same order, because keys pair with values by position.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"productId", "startDate"}, new String[]{id, begins});
        ApiRetrofit.getApiService().getPackAgeDate(params).enqueue(new ApiCallback<PackageCalenderBean>() {
            @Override
            public void onSuc(PackageCalenderBean packageCalenderBean) {
                // Loading is hidden before the bean is handed on, the same as in the failure path.
                packCalendarView.hideLoading();
                packCalendarView.packCalenSuccess(packageCalenderBean);
            }

            @Override
            public void onFail(ApiException e) {
                packCalendarView.hideLoading();
                packCalendarView.packCalenFail(e.getMessage());
            }
        });
    }
}
