/*
 * Fetches the customer's notice settings for SetUpView, sending only the customer id in an
 * asynchronous call. Loading is shown first and hidden on either outcome. The NoticeSettingBean or
 * the error message is then handed to the view.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.NoticeSettingBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.SetUpView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class SetUpPresenter extends MvpBasePresenter<SetUpView> {
    /**
     * Cached from getView() on the first request; later requests and their callbacks reuse it.
     */
    private SetUpView setUpView;

    public void getNoticeSetting(String customerId) {
        if (setUpView == null) {
            setUpView = getView();
        }
        //让loadding显示
        setUpView.showLoading();
        // Unlike the other requests in this package, no language id is sent, only the customer id.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"customerId"}, new String[]{customerId});
        ApiRetrofit.getApiService().setNoticeSetting(params).enqueue(new ApiCallback<NoticeSettingBean>() {
            @Override
            public void onSuc(NoticeSettingBean bean) {
                setUpView.hideLoading();
                setUpView.setNoticeSettingSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                setUpView.hideLoading();
                setUpView.setsetNoticeSettingFail(exception.getMessage());
            }
        });
    }
}
