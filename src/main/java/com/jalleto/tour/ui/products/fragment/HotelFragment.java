/*
 * Shows hotels in a paged grid backed by the base grid fragment. initLayout supplies the hotel
 * list url, the bean class, a Spanish empty-result message, the grid adapter and a page size of
 * 20. The first page is requested with the current languageId; later pages come from
 * mPage.nextPage. Success hands the rows to the adapter, and failure shows the message as a toast;
 * both clear isgettingData and hide the loading view.
 */
package com.jalleto.tour.ui.products.fragment;

import android.view.View;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseGridViewFragment;
import com.jalleto.tour.bean.HotelListBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.ui.products.adapter.HotelFragmentGridViewAdpater;
import com.jalleto.tour.utils.UIUtils;

import java.util.List;

/**
 * 功能:文字:查找酒店
 */

public class HotelFragment extends BaseGridViewFragment<HotelListBean> {

    @Override
    protected int initLayout() {
        url =BaseUrl.hotrlList;
        myBean= HotelListBean.class;
        errorMsg ="No Encuentra Ninguna Información";
        mAdapter =new HotelFragmentGridViewAdpater(mContext);
        pageSize=20;
        return R.layout.fragment_hotel;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        showLoading();
        getData();

    }

    @Override
    public void getData() {
        // Offline, getData does nothing here.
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
        List<HotelListBean> dataList = (List<HotelListBean>) list;
        // The adapter receives isFirstPage with the rows, so it can tell a fresh first page from
        // an added one.
        mAdapter.setData(dataList, isFirstPage);
        isgettingData = false;
        hideLoading();
    }

    @Override
    public void requestError(String msg) {
        isgettingData = false;
        UIUtils.showToast(mContext,msg);
        hideLoading();
    }

    @Override
    public void netWorkError() {
        UIUtils.showToast(mContext,"No hay conexión a Internet");
    }

    @Override
    public void clickRefreshView() {
        UIUtils.showToast(mContext,"Recargar la Internet");
    }

    @Override
    public void clickNoDataView() {
        // Tapping the empty view retries the same request path as the first load, with the loading
        // view shown again.
        showLoading();
        getData();
    }


}
