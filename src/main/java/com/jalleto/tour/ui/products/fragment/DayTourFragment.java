/*
 * Shows the paged list of one-day tours. initLayout fills in the base list fragment's request url,
 * bean class, empty message, adapter and page size of 20. initView then shows the loading view and
 * calls getData, which either starts the first page with the languageId parameter or asks mPage
 * for the next page. Results come back through requestOK or requestError, which hand rows to the
 * adapter or show a toast, clear isgettingData and hide loading.
 */
package com.jalleto.tour.ui.products.fragment;

import android.view.View;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseListFragment;
import com.jalleto.tour.bean.DayTourList;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.ui.products.adapter.DayTourFragmentListviewAdapter;
import com.jalleto.tour.utils.UIUtils;

import java.util.List;

/**
 * 功能：一日游的Fragemnt  继承BaseListFragment
 */
public class DayTourFragment extends BaseListFragment<DayTourList> {


    //设置内容布局
    @Override
    protected int initLayout() {
        url = BaseUrl.dayTourList;
        myBean = DayTourList.class; //bean类类型
        errorMsg = "未找到任何信息";
        mAdapter = new DayTourFragmentListviewAdapter(mContext);
        pageSize = 20;
        return R.layout.fragment_daytour;
    }

    @Override
    public void initView(View view) {
        // The base class sets up its views before the loading view is shown and the first request
        // starts.
        super.initView(view);
        showLoading();
        getData();
    }

    @Override
    public void getData() {
        // When there is no network, nothing is requested here.
        if (isNetWorkContected()) {
            if (isFirstPage) {
                mPage.init(new String[]{"languageId"}, new String[]{CommonConfig.langagerID});
            } else {
                mPage.nextPage();
            }
        }
    }

    @Override
    public void requestOK(Object list) {
        List<DayTourList> dataList = (List<DayTourList>) list;
        // isFirstPage is passed along so the adapter can tell a first page from a following one.
        mAdapter.setData(dataList, isFirstPage);
        // Reset on success and on error alike, so the fetching flag never stays set after a reply.
        isgettingData = false;
        hideLoading();
    }

    @Override
    public void requestError(String msg) {
        isgettingData = false;
        UIUtils.showToast(mContext, msg);
        hideLoading();
    }

    @Override
    public void netWorkError() {
        UIUtils.showToast(mContext, "No hay conexión a Internet");
    }

    @Override
    public void clickRefreshView() {
        UIUtils.showToast(mContext, "Recargar la Internet");
    }

    @Override
    public void clickNoDataView() {
        showLoading();
        getData();
    }
}
