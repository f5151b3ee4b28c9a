/*
 * Lists the notes of one journey for the signed-in user, page by page, on top of BaseListActivity.
 * actionView stores the journey id in a static field before starting the screen, and getData reads
 * it when it sets up the first page, so the screen must be opened through actionView.
 * initListLayout gives the base class the endpoint, bean type, empty message, adapter and a page
 * size of 20. getData then asks the pager for the first or next page, and the results arrive in
 * requestOK or requestError.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseListActivity;
import com.jalleto.tour.bean.NotesBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.ui.mine.adapter.NotesLVAdapter;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.UIUtils;

import java.util.List;

/**
 * 笔记
 */

public class MyNotesActivity extends BaseListActivity<NotesBean> implements View.OnClickListener {
    @BindView(R.id.photo_tv_title)
    ImageView photo_tv_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.iv_searchimg)
    ImageView iv_searchimg;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.top_journeys)
    TextView top_journeys;
    @BindView(R.id.img_back)
    ImageView img_back;
    /**
     * Shared by every instance and kept after the screen closes; it holds whatever journey the
     * last actionView call passed.
     */
    private static String strokeSingleID;


    public static void actionView(Context context, String jounney) {
        strokeSingleID = jounney;
        context.startActivity(new Intent(context, MyNotesActivity.class));
    }

    @Override
    public void initListLayout() {
        url = BaseUrl.Notes;
        myBean = NotesBean.class;
        errorMsg = "No Encuentra Ninguna";
        mAdapter = new NotesLVAdapter(this);
        pageSize = 20;
        setContentView(R.layout.activity_mynotes);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so notes changed elsewhere show up when the user
        // comes back.
        getData();
    }

    @Override
    public void initView() {
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.MYNOTES);
        photo_tv_title.setVisibility(View.GONE);
        img_collection.setVisibility(View.GONE);
        top_journeys.setVisibility(View.GONE);
        iv_searchimg.setVisibility(View.GONE);
        ll_back.setOnClickListener(this);
        showLoading();
        getData();
    }

    @Override
    public void getData() {
        String mnotesIsUserId = (String) SPUtils.get(this, "id", "");
        // Without a connection nothing is requested.
        if (isNetWorkContected()) {
            if (isFirstPage) {
                // Parameter names and values are paired by position, so both arrays must keep the
                // same order.
                mPage.init(new String[]{"customerId", "journeyId", "languageId"}, new String[]{mnotesIsUserId, strokeSingleID, CommonConfig.langagerID});
            } else {
                mPage.nextPage();
            }
        }
    }

    @Override
    public void requestOK(Object list) {
        List<NotesBean> dataList = (List<NotesBean>) list;
        mAdapter.setData(dataList);
    }

    @Override
    public void requestError(String msg) {
        isgettingData = false;
        UIUtils.showToast(mContext, msg);
        hideLoading();
    }

    @Override
    public void netWorkError() {
        UIUtils.showToast(mContext, " No hay conexión a Internet ");
        // Shows the loader and tries again; getData itself does nothing until the connection is
        // back.
        showLoading();
        getData();
    }

    @Override
    public void clickRefreshView() {
        UIUtils.showToast(mContext, "Recargar la Internet ");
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
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
