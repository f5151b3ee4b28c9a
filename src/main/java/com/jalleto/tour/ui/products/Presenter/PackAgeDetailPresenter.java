/*
 * Drives the package detail screen: it fetches a package's details for a customer and language,
 * and it adds the package to or removes it from the customer's collection. Each method caches the
 * view on first use, shows loading and sends a string parameter map asynchronously. When the
 * request completes, the callback tells the view about success or failure and hides loading.
 */
package com.jalleto.tour.ui.products.Presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.PackAgeDetailsBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.products.View.PackAgeDetailView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class PackAgeDetailPresenter extends MvpBasePresenter<PackAgeDetailView> {
    private PackAgeDetailView packAgeDetailView;
    /**
     * Tries to cache the view at construction time; the request methods call getView() again only
     * while the field is still null.
     */
    public PackAgeDetailPresenter() {
        this.packAgeDetailView=getView();
    }

    public void getPackAgeDetailsData(String productId,String customerId,String languageId){
        if (packAgeDetailView==null){
        packAgeDetailView=getView();}
        packAgeDetailView.showLoading();
        // Keys and values are matched by array position, so the languageId argument lands under
        // the languageId key.
        Map<String ,String> params = ParamsUtils.getNormalMap(new String[]{"productId","customerId","languageId"},
                new String[]{productId,customerId,languageId});
        ApiRetrofit.getApiService().getPackAgeDetails(params).enqueue(new ApiCallback<PackAgeDetailsBean>() {
            @Override
            public void onSuc(PackAgeDetailsBean bean) {
                // Here the result reaches the view before the loading indicator is hidden. The
                // collection methods hide the indicator first, which matters if a handler checks
                // or changes the indicator's state.
                packAgeDetailView.PackAgeDetailSuccess(bean);
                packAgeDetailView.hideLoading();
            }

            @Override
            public void onFail(ApiException exception) {
                packAgeDetailView.lPackAgeDetailFail(exception.getMessage());
                packAgeDetailView.hideLoading();
            }
        });
    }
    /**
     * Arguments come as productId then customerId. The map sends both keys to collectMsg, the same
     * endpoint the day-tour screen uses for its collection.
     */
    public void getCollection(String productId,String customerId){
        if (packAgeDetailView==null){
        packAgeDetailView=getView();}
        packAgeDetailView.showLoading();
        Map<String ,String> params = ParamsUtils.getNormalMap(new String[]{"productId","customerId"},
                new String[]{productId,customerId});

        ApiRetrofit.getApiService().collectMsg(params).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuc(Object bean) {
                packAgeDetailView.hideLoading();
                packAgeDetailView.CollectionSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                packAgeDetailView.hideLoading();
                packAgeDetailView.CollectionFail(exception.getMessage());

            }
        });
    }
    public void getCancel(String productId,String customerId){
        if (packAgeDetailView==null){
        packAgeDetailView=getView();}
        packAgeDetailView.showLoading();
        Map<String ,String> params = ParamsUtils.getNormalMap(new String[]{"productId","customerId"},
                new String[]{productId,customerId});
        // Mirrors getCollection but calls cancleCollectMsg and reports through
        // cancelCollectionSuccess or cancelCollectionFail.
        ApiRetrofit.getApiService().cancleCollectMsg(params).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuc(Object bean) {
                packAgeDetailView.hideLoading();
                packAgeDetailView.cancelCollectionSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                packAgeDetailView.hideLoading();
                packAgeDetailView.cancelCollectionFail(exception.getMessage());

            }
        });
    }
}
