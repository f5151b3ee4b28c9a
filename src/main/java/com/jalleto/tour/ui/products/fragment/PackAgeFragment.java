/*
 * Lists package tours in the base list fragment. initLayout sets the package url, the Items bean
 * class, the empty message, the adapter and a page size of 20. On each call, getData sends
 * mPage.init with the languageId parameter, whatever isFirstPage holds. The reply goes to
 * requestOK, which passes the rows to the adapter, or to requestError, which shows a toast; both
 * reset isgettingData and hide loading.
 */
package com.jalleto.tour.ui.products.fragment;

import android.view.View;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseListFragment;
import com.jalleto.tour.bean.PackAgeTourBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.ui.products.adapter.PackAgeFragmentListViewAdapter;
import com.jalleto.tour.utils.UIUtils;

import java.util.List;

/**
 * 功能：产品---套餐--列表
 *
 */
public class PackAgeFragment extends BaseListFragment<PackAgeTourBean.Items> {

    @Override
    protected int initLayout() {
        url = BaseUrl.packAgeList;
        myBean = PackAgeTourBean.Items.class;
        errorMsg = "No Encuentra Ninguna Información";
        mAdapter = new PackAgeFragmentListViewAdapter(mContext);
        pageSize = 20;
        return R.layout.fragemnt_package;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        showLoading();
        getData();
    }

    @Override
    public void getData() {
        if (isNetWorkContected()) {
            // There is no nextPage branch, so each call requests with the first-page parameters.
            mPage.init(new String[]{"languageId"}, new String[]{CommonConfig.langagerID});
        }
    }

    @Override
    public void requestOK(Object list) {
        // The raw List cast matches the Items type set in myBean.
        List<PackAgeTourBean.Items> dataList = (List) list;
        mAdapter.setData(dataList, isFirstPage);
        isgettingData = false;
        hideLoading();
    }

    @Override
    public void requestError(String msg) {
        isgettingData = false;
        // msg goes straight from the base class to the toast.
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
