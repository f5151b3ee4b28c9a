/*
 * Supports the passenger information screen: it loads the selectable languages and submits
 * passenger details for a customer. Both requests reuse a lazily cached view and show its loading
 * indicator before they are queued.
 */
package com.jalleto.tour.ui.products.Presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.LanangerBean;
import com.jalleto.tour.bean.PassportDataBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.products.View.PassengerMessageActivityView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.List;
import java.util.Map;

public class PassengerMessageActivityPresenter extends MvpBasePresenter<PassengerMessageActivityView> {
    private PassengerMessageActivityView passengerMessageActivityView;

    //查询语言数据
    public void getLanageData(){
        if (passengerMessageActivityView==null){
        passengerMessageActivityView=getView();}
        passengerMessageActivityView.showLoading();
        // Calls getLanager, not the getPackLanager call of the contact form. On success it hides
        // loading and passes the list of LanangerBean to lanagerSucess; on failure it passes the
        // exception message to lanagerFail.
        ApiRetrofit.getApiService().getLanager().enqueue(new ApiCallback<List<LanangerBean>>() {



            @Override
            public void onSuc(List<LanangerBean> bean) {

                passengerMessageActivityView.hideLoading();
                passengerMessageActivityView.lanagerSucess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                passengerMessageActivityView.hideLoading();
                passengerMessageActivityView.lanagerFail(exception.getMessage());
            }
        });
    }
    //提交乘客信息
    public void getHotelMsg(String customerId,String passenferinfo){
        // The view is fetched only while the field is still null, so this method and getLanageData
        // share whichever reference was obtained first.
        if (passengerMessageActivityView==null){
        passengerMessageActivityView=getView();}
        passengerMessageActivityView.showLoading();
        // All passenger details travel as one string under the key passenferinfo, so callers must
        // combine them into that single string before calling.
        Map<String,String> params = ParamsUtils.getNormalMap(new String[]{"customerId","passenferinfo"}
                ,new String[]{customerId,passenferinfo});
        ApiRetrofit.getApiService().uploadHotelData(params).enqueue(new ApiCallback<PassportDataBean>() {
            @Override
            public void onSuc(PassportDataBean bean) {

            }

            @Override
            public void onFail(ApiException exception) {

            }
        });
    }
}
