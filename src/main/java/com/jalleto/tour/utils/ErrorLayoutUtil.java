/*
 * Switches a shared status panel between hidden, network-error, no-data and loading states, and
 * forwards taps on its two retry texts to a listener. Both constructors look up the same view ids,
 * from an activity or from a root view, so the host layout must contain all of them. The activity
 * form uses the activity as listener only if it implements ClickRefreshListener. setErrorType
 * drives the outer rl_error container and its three child panels, and setErrorByMsg maps a message
 * string onto one of those states.
 */
package com.jalleto.tour.utils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.common.CommonConfig;

/**
 * 错误界面统一处理
 *
 */
public class ErrorLayoutUtil implements View.OnClickListener {

    /**
     * State codes passed to setErrorType; NORMAL hides the whole panel.
     */
    public static final int NORMAL = 0;

    /**
     * 网络错误
     */
    public static final int NET_ERROR = 1;

    /**
     * 服务器错误（暂时没有结果 ）
     */
    public static final int NO_RESULT = 2;

    /**
     * 数据加载中
     */
    public static final int LOADING_DATA = 3;
    public TextView tvNoDataClick;
    RelativeLayout rlError;
    RelativeLayout rlNetError;
    RelativeLayout rlNoData;
    RelativeLayout rlLoading;
    TextView tvNoData;
    TextView tvNetClick;
    ImageView iv_no_data;
    ClickRefreshListener mListener;

    /**
     * Every id must exist in the activity's layout, since both click texts are used right after
     * lookup.
     */
    public ErrorLayoutUtil(Activity mActivity) {
        rlError = mActivity.findViewById(R.id.rl_error);
        rlNetError = mActivity.findViewById(R.id.rl_net_error);
        rlNoData = mActivity.findViewById(R.id.rl_no_data);
        rlLoading = mActivity.findViewById(R.id.rl_loading);
        tvNoData = mActivity.findViewById(R.id.tv_no_data);
        tvNoDataClick = mActivity.findViewById(R.id.tv_no_data_click);
        tvNetClick = mActivity.findViewById(R.id.tv_net_error_click);
        iv_no_data = mActivity.findViewById(R.id.iv_no_data);
        tvNoDataClick.setOnClickListener(this);
        tvNetClick.setOnClickListener(this);
        // When the activity does not implement the interface, mListener is left null.
        if (mActivity instanceof ClickRefreshListener) {
            mListener = (ClickRefreshListener) mActivity;
        }
    }

    /**
     * Form for a fragment or inflated view: ids are searched under view and the listener is taken
     * as given.
     */
    public ErrorLayoutUtil(ClickRefreshListener listener, View view) {
        rlError = view.findViewById(R.id.rl_error);
        rlNetError = view.findViewById(R.id.rl_net_error);
        rlNoData = view.findViewById(R.id.rl_no_data);
        rlLoading = view.findViewById(R.id.rl_loading);
        tvNoData = view.findViewById(R.id.tv_no_data);
        tvNoDataClick = view.findViewById(R.id.tv_no_data_click);
        tvNetClick = view.findViewById(R.id.tv_net_error_click);
        iv_no_data = view.findViewById(R.id.iv_no_data);
        tvNoDataClick.setOnClickListener(this);
        tvNetClick.setOnClickListener(this);

        mListener = listener;
    }

    public void setErrorType(int errorType, String msg) {

        // NORMAL hides only the outer container and leaves the children as last set; each other
        // state shows the container and exactly one child. An unknown code changes nothing.
        switch (errorType) {
            case NORMAL:
                rlError.setVisibility(View.GONE);
                break;
            case NET_ERROR:
                rlError.setVisibility(View.VISIBLE);
                rlNetError.setVisibility(View.VISIBLE);
                rlNoData.setVisibility(View.GONE);
                rlLoading.setVisibility(View.GONE);
                break;
            case NO_RESULT:
                rlError.setVisibility(View.VISIBLE);
                //暂时没有结果
                rlNetError.setVisibility(View.GONE);
                rlLoading.setVisibility(View.GONE);
                rlNoData.setVisibility(View.VISIBLE);
                // Shows msg when Strings.isNotEmpty accepts it, otherwise the default no-data
                // text.
                tvNoData.setText("" + (Strings.isNotEmpty(msg) ? msg : "暂无数据"));
                break;
            case LOADING_DATA:
                //加载数据中
                rlError.setVisibility(View.VISIBLE);
                rlLoading.setVisibility(View.VISIBLE);
                rlNetError.setVisibility(View.GONE);
                rlNoData.setVisibility(View.GONE);
                break;
        }
    }

    public void setErrorByMsg(String errorMsg, String errorNotice) {
        // Only a message equal to CommonConfig.NETERROE selects the network view; any other
        // message shows the no-data view with errorNotice as its text.
        if (Strings.strEquals(CommonConfig.NETERROE, errorMsg)) {
            setErrorType(ErrorLayoutUtil.NET_ERROR, "");
        } else {
            setErrorType(ErrorLayoutUtil.NO_RESULT, errorNotice);
        }
    }

    /**
     * Swaps the icon of the no-data view without changing the current state.
     */
    public void setErrorImage(int resID) {
        iv_no_data.setImageResource(resID);
    }

    public void setNormal() {
        setErrorType(NORMAL, "");
    }

    /**
     * Routes by view id: the no-data text calls clickNoDataView and the network-error text calls
     * clickRefreshView.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_no_data_click:
                mListener.clickNoDataView();

                break;
            case R.id.tv_net_error_click:
                mListener.clickRefreshView();
                break;
        }
    }

    /**
     * Implemented by the host to retry loading after a tap on either error view.
     */
    public interface ClickRefreshListener {
        /**
         * 点击刷新事件
         */
        void clickRefreshView();

        void clickNoDataView();
    }
}
