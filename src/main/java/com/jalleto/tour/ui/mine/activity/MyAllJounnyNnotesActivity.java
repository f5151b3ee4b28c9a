/*
 * Shows the signed-in user's journeys as a paged list built on BaseListActivity. initListLayout
 * sets the endpoint, item type, empty-list message, adapter and page size before the layout is
 * applied. initView then shows loading, and getData asks mPage for the first page or the next one.
 * Results come back through requestOK or requestError, and both clear the fetching flag and hide
 * the loading view.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseListActivity;
import com.jalleto.tour.bean.MyJouneyBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.ui.mine.adapter.MyAllJounnyNnotesLVAdApter;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.UIUtils;

import java.util.List;

public class MyAllJounnyNnotesActivity extends BaseListActivity<MyJouneyBean.Items> implements  View.OnClickListener {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.relative_more)
    RelativeLayout relative_more;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;//返回
    private String userId;

    public static void actionView(Context context) {
        context.startActivity(new Intent(context, MyAllJounnyNnotesActivity.class));
    }

    @Override
    public void initListLayout() {
        url= BaseUrl.jouneylist;//获取列表数据
        myBean = MyJouneyBean.Items.class;
        errorMsg = "No Encuentra Ninguna";
        mAdapter = new MyAllJounnyNnotesLVAdApter(mContext);
        // Each request asks for twenty items.
        pageSize = 20;

        setContentView(R.layout.activity_alljounys);

    }

    @Override
    public void initView() {
        img_collection.setVisibility(View.GONE);
        relative_more.setVisibility(View.GONE);
        ll_back.setOnClickListener(this);
        showLoading();

        getData();
    }
    @Override
    public void getData() {
        // The id is read again on every call and falls back to "0" when none is stored; after an
        // account change blanks it, the value read is "".
        userId=(String)SPUtils.get(this,"id","0");
        if (isNetWorkContected()) {
            //网络ok
            if (isFirstPage) {
                // The first page is set up with the customer id and language id, and later calls
                // move on with nextPage.
                mPage.init(new String[]{"customerId","languageId"},
                        new String[]{userId, CommonConfig.langagerID});
            } else {
                mPage.nextPage();
            }
        }
    }

    @Override
    public void requestOK(Object list) {
        List<MyJouneyBean.Items> dataList = (List<MyJouneyBean.Items>) list;
        // The unchecked cast relies on the list being parsed as myBean, the item class set in
        // initListLayout.
        mAdapter.setData(dataList,isFirstPage);
        // The fetching flag is cleared on both success and error, so it never stays set after an
        // answer.
        isgettingData=false;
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
        // Shows only a toast; unlike requestError, it leaves the loading view as it is.
        UIUtils.showToast(mContext,"net error");
    }

    @Override
    public void clickRefreshView() {
        // Both retry views rerun getData, which loads the first page or the next one depending on
        // the current value of isFirstPage.
        showLoading();
        getData();
    }

    @Override
    public void clickNoDataView() {
        showLoading();
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.ll_back:
                finish();
                break;
        }
    }
}
