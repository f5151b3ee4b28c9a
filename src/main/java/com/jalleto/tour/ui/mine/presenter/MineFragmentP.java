/*
 * Loads the customer's own profile data for MineFragmentView. It shows loading, sends customer and
 * language ids in an asynchronous call, then hides loading. The OwnMessageBean or the failure
 * message is then reported to the view.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.OwnMessageBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.MineFragmentView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class MineFragmentP extends MvpBasePresenter<MineFragmentView> {
    /**
     * Filled from getView() only on the first request; later requests and their callbacks reuse
     * it.
     */
    private MineFragmentView mineFragmentView;

    public void getMessage(String customerId, String languageId) {
        if (mineFragmentView == null) {
            mineFragmentView = getView();
        }
        //让loadding显示
        mineFragmentView.showLoading();
        // Same endpoint and keys as PersonalCentePresenter.getMessage, but here a failure also
        // reaches the view with its message.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"customerId", "languageId"}, new String[]{customerId,languageId});
        ApiRetrofit.getApiService().getMineMesg(params).enqueue(new ApiCallback<OwnMessageBean>() {
            @Override
            public void onSuc(OwnMessageBean bean) {
                mineFragmentView.hideLoading();
                mineFragmentView.OwnMessageSucess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                mineFragmentView.hideLoading();
                mineFragmentView.OwnMessageFail(exception.getMessage());
            }
        });
    }
}
