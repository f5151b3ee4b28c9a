/*
 * Lists the signed-in user's notifications page by page on top of BaseListActivity and offers two
 * server calls for single notices. initListLayout supplies the endpoint, bean type, empty message,
 * adapter and a page size of 20. getData builds the first page from the stored user id with type
 * "2" or moves the pager on, and results come back in requestOK or requestError, which both clear
 * isgettingData and hide the loader. Opening the screen also sends a broadcast to the push
 * receiver's action. setIsRead and deleteNotifications are public so code holding this activity
 * can mark or delete a notice.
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
import com.jalleto.tour.bean.NoticeBean;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.ui.mine.adapter.MyNoLVAdpter;
import com.jalleto.tour.ui.push.MyPushReceiver;
import com.jalleto.tour.utils.ParamsUtils;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.UIUtils;

import java.util.List;
import java.util.Map;

/**
 * 我的通知
 */

public class MyNoticeActivity extends BaseListActivity<NoticeBean> implements View.OnClickListener {
    @BindView(R.id.photo_tv_title)
    ImageView photo_tv_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;

    public static void actionView(Context context) {
        context.startActivity(new Intent(context, MyNoticeActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs getData each time the screen comes back to the front, in addition to the call made
        // from initView.
        getData();
    }

    @Override
    public void initListLayout() {
        url = BaseUrl.notice;
        myBean = NoticeBean.class;
        errorMsg = "No Encuentra Ninguna Información";
        mAdapter = new MyNoLVAdpter(mContext);
        pageSize = 20;
        setContentView(R.layout.activity_mynotice);
    }

    @Override
    public void initView() {
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.MYMESSAGES);
        photo_tv_title.setVisibility(View.GONE);
        linear_ll_back.setOnClickListener(this);
        showLoading();
        getData();
        // The broadcast carries MyPushReceiver.PUSHACTIONFILTER as its action and
        // NOTIFICATIONSTATE set to 1, so every receiver registered for that action gets it each
        // time this screen builds its views.
        Intent intent = new Intent();
        intent.setAction(MyPushReceiver.PUSHACTIONFILTER);
        intent.putExtra(MyPushReceiver.NOTIFICATIONSTATE, 1);
        sendBroadcast(intent);
    }

    @Override
    public void getData() {
        String userId = (String) SPUtils.get(this, "id", "");
        if (isNetWorkContected()) {
            if (isFirstPage) {
                if (userId != null) {
                    String customerId = (String) SPUtils.get(this, "id", "");
                    // Names and values are paired by position: customerId gets the stored user id
                    // and type gets "2".
                    mPage.init(new String[]{"customerId", "type"}, new String[]{customerId, "2"});
                }
            } else {
                mPage.nextPage();
            }
        }
    }

    @Override
    public void requestOK(Object list) {
        List<NoticeBean> dataList = (List<NoticeBean>) list;
        // Passing isFirstPage lets the adapter treat the first page differently from later pages.
        mAdapter.setData(dataList, isFirstPage);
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
        // Only a toast here; nothing is retried.
        UIUtils.showToast(mContext, " No hay conexión a Internet ");
    }

    @Override
    public void clickRefreshView() {
        UIUtils.showToast(mContext, "Recargar la Internet ");
    }

    @Override
    public void clickNoDataView() {
        UIUtils.showToast(mContext, "Volver a cargar");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * 已读接口
     *
     * @param pushId
     * @param IsRead
     */
    public void setIsRead(String pushId, String IsRead) {
        // The loader is shown before the request and hidden in both callbacks, so it does not stay
        // up after the server answers or the call fails; the list itself is not reloaded.
        showLoading();
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"pushId", "IsRead",}, new String[]{pushId, IsRead});
        ApiRetrofit.getApiService().setUnread(params).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuc(Object bean) {
                hideLoading();
            }

            @Override
            public void onFail(ApiException exception) {
                hideLoading();
            }
        });
    }


    /**
     * 删除接口
     *
     * @param pushId
     * @param type
     */
    public void deleteNotifications(String pushId, String type) {
        // Same pattern as setIsRead: the server result is discarded and only the loader is
        // toggled.
        showLoading();
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"pushId", "type",}, new String[]{pushId, type});
        ApiRetrofit.getApiService().setDeleteNotifications(params).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuc(Object bean) {
                hideLoading();
            }

            @Override
            public void onFail(ApiException exception) {
                hideLoading();
            }
        });
    }

}
