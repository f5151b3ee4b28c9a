/*
 * Loads the customer's profile for PersonalCenterView through the same endpoint MineFragmentP
 * uses. Loading is shown while the asynchronous call runs. A success hides loading and passes the
 * OwnMessageBean to the view.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.OwnMessageBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.PersonalCenterView;
import com.jalleto.tour.utils.ParamsUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PersonalCentePresenter extends MvpBasePresenter<PersonalCenterView> {

    /**
     * Filled from getView() by the first getMessage call and reused by later calls and their
     * callbacks.
     */
    private PersonalCenterView  personalCenterView;

    public void  uploadPassPort(String customerId , String filePath){
        File file = new File(filePath);

        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"customerId"}, new String[]{customerId});
        HashMap<String, File> stringFileHashMap = new HashMap<>();

        stringFileHashMap.put("file",file);

    }

    public void getMessage(String customerId, String languageId) {
        if (personalCenterView == null) {
            personalCenterView = getView();
        }
        //让loadding显示
        personalCenterView.showLoading();
        // Customer and language ids are paired with their keys by index; keep both arrays in step.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"customerId", "languageId"}, new String[]{customerId, languageId});
        ApiRetrofit.getApiService().getMineMesg(params).enqueue(new ApiCallback<OwnMessageBean>() {
            @Override
            public void onSuc(OwnMessageBean bean) {
                personalCenterView.hideLoading();
                personalCenterView.OwnMessageSucess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                // Only loading is hidden here; the error message is discarded and the view gets no
                // failure callback.
                personalCenterView.hideLoading();
            }
        });
    }
}
