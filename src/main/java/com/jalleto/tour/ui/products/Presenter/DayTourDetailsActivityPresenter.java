/*
 * Drives the day-tour detail screen: it loads a tour's details for a customer and language, and it
 * adds the tour to or removes it from the customer's collection. Each of the three requests shows
 * the loading indicator, builds a string parameter map and enqueues an asynchronous call. On
 * completion, the callback hides the indicator first and then hands the body or error message to a
 * view method for that request. All three share one cached view field.
 */
package com.jalleto.tour.ui.products.Presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.DayTourBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.products.View.DayTourDetailsActivityView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class DayTourDetailsActivityPresenter extends MvpBasePresenter<DayTourDetailsActivityView> {
    private DayTourDetailsActivityView dayTourDetailsActivityView;

    /**
     * Caches getView() at construction time. If that value is null, the first request method
     * fetches the view again.
     */
    public DayTourDetailsActivityPresenter() {
        this.dayTourDetailsActivityView=getView();
    }

    public void getDayDetailsData(String productId,String customerId,String language){
        if (dayTourDetailsActivityView==null){
        dayTourDetailsActivityView=getView();}
        dayTourDetailsActivityView.showLoading();
        // The language argument is sent under the key languageId. So getDayDetailsData(p, c, l)
        // produces productId=p, customerId=c and languageId=l.
        Map<String ,String> params = ParamsUtils.getNormalMap(new String[]{"productId","customerId","languageId"}
                ,new String[]{productId,customerId,language});
        ApiRetrofit.getApiService().getDayTourDetails(params).enqueue(new ApiCallback<DayTourBean>() {
            @Override
            public void onSuc(DayTourBean bean) {
                dayTourDetailsActivityView.hideLoading();
                dayTourDetailsActivityView.dayTourDetailsSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                dayTourDetailsActivityView.hideLoading();
                dayTourDetailsActivityView.dayTourDetailsloginFail(exception.getMessage());
            }
        });

    }
    /**
     * Parameters come in the order customerId then productId. This is the reverse of getCollection
     * in the package-detail presenter, so callers must match the order of each method.
     */
    public void getDayCollection(String customerId,String productId){
        if (dayTourDetailsActivityView==null){
        dayTourDetailsActivityView=getView();}
        dayTourDetailsActivityView.showLoading();
        Map<String ,String> params = ParamsUtils.getNormalMap(new String[]{"customerId","productId"}
                ,new String[]{customerId,productId});

        // Uses the same collectMsg endpoint as the package-detail screen; only the view callbacks
        // differ.
        ApiRetrofit.getApiService().collectMsg(params).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuc(Object bean) {
                dayTourDetailsActivityView.hideLoading();
                dayTourDetailsActivityView.dayTourlCollectionSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                dayTourDetailsActivityView.hideLoading();
                dayTourDetailsActivityView.dayTourCollectionFail(exception.getMessage());

            }
        });
    }
    public void getDayCancel(String customerId,String productId){
        if (dayTourDetailsActivityView==null){
        dayTourDetailsActivityView=getView();}
        dayTourDetailsActivityView.showLoading();
        Map<String ,String> params = ParamsUtils.getNormalMap(new String[]{"customerId","productId"}
                ,new String[]{customerId,productId});

        // Undoes a collection through cancleCollectMsg, using the same two keys as
        // getDayCollection, and reports through the cancel-specific view methods.
        ApiRetrofit.getApiService().cancleCollectMsg(params).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuc(Object bean) {
                dayTourDetailsActivityView.hideLoading();
                dayTourDetailsActivityView.dayTourCancelCollectionSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                dayTourDetailsActivityView.hideLoading();
                dayTourDetailsActivityView.dayTourlCancelCollectionFail(exception.getMessage());
            }
        });
    }

}
