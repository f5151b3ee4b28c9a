/*
 * Asks the server for version information for the given version string and forwards either the
 * result or the error message to the cached AboutActivityView.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.VersionInfo;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.utils.ParamsUtils;
import com.jalleto.tour.ui.mine.view.AboutActivityView;

import java.util.Map;

public class AboutActivityP extends MvpBasePresenter<AboutActivityView> {
/**
 * Public and filled lazily by getVersioninformation; the asynchronous callbacks read this field,
 * not getView().
 */
public AboutActivityView aboutActivityView;


    /**
     * Resolves the attached view and caches it on the first call only, then asks for the newest version.
     */
    public void getVersioninformation(String versioninfo){
        if (aboutActivityView==null){
            aboutActivityView = getView();
        }
        // The request carries one parameter, "version". Unlike the other presenters here, this one
        // shows and hides no loading indicator.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"version"}, new String[]{versioninfo});
        ApiRetrofit.getApiService().getVersion(params).enqueue(new ApiCallback<VersionInfo>() {
            @Override
            public void onSuc(VersionInfo data) {
                aboutActivityView.AbSuccess(data);
            }

            @Override
            public void onFail(ApiException e) {
                aboutActivityView.AbFail(e.getMessage());
            }
        });
    }
}
