/*
 * Loads the customer's footprint data for MyFootprintView from customer and language ids. Loading
 * is shown while the asynchronous call runs and hidden on either outcome. The MyFootprintBean or
 * the error message then goes to the view.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.MyFootprintBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.MyFootprintView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class MyFootprintP extends MvpBasePresenter<MyFootprintView> {
    /**
     * Set from getView() only while null; later calls and callbacks reuse that view.
     */
    private MyFootprintView myFootprintView;

    public void getFoodCityDate(String customerId , String languageId){
        if (myFootprintView == null) {
            myFootprintView = getView();
        }
        //让loadding显示
        myFootprintView.showLoading();
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"customerId", "languageId"},
                new String[]{customerId, languageId});
        ApiRetrofit.getApiService().getFoodPrint(params).enqueue(new ApiCallback<MyFootprintBean>() {
            @Override
            public void onSuc(MyFootprintBean bean) {
                myFootprintView.hideLoading();
                // MyFootprintView implementations also get null here from MyFootprintPresenter, so
                // only a non-null bean carries footprint data.
                myFootprintView.MyFootprintSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                myFootprintView.hideLoading();
                myFootprintView.MyFootprintFail(exception.getMessage());
            }
        });
    }
}
