/*
 * Base for fragments that list paged results in a pull-to-refresh ListView, with an optional error
 * layout built from the fragment's view. initView wires pull-down to the subclass getData and
 * last-item scrolling to mPage.nextPage, skipping the latter while a load runs, on the last page,
 * or offline. The Page callbacks end the refresh, restore PULL_FROM_START, set the footer from
 * isLastPage, and pick the normal view, NO_RESULT or NET_ERROR. They then hide loading and call
 * requestOK or requestError.
 */
package com.jalleto.tour.base;

import android.view.View;
import android.widget.ListView;

import com.jalleto.tour.R;
import com.jalleto.tour.network.Page;
import com.jalleto.tour.utils.AppUtils;
import com.jalleto.tour.utils.ErrorLayoutUtil;
import com.jalleto.tour.utils.L;
import com.jalleto.tour.utils.Strings;
import com.jalleto.tour.weight.listview.PullToRefreshBase;
import com.jalleto.tour.weight.listview.PullToRefreshListView;

import java.util.List;

public abstract class BaseListFragment<T> extends MvpBaseFragment
        implements ErrorLayoutUtil.ClickRefreshListener {

    /**
     * This tells which kind of load was last started: true after a pull-down and false before a
     * next-page request.
     */
    protected boolean isFirstPage = true;
    protected PullToRefreshListView listView;
    protected String url;
    protected BaseCenterTransAdapter<T> mAdapter;
    /**
     * Only the last-item path sets this and only onRequestOk clears it, and while it is true
     * pull-down and paging both do nothing.
     */
    protected boolean isgettingData;
    protected int pageSize = 15;
    protected String action;
    protected Page<T> mPage;
    protected Class<T> myBean;
    protected String errorMsg = "";

    public abstract void netWorkError();

    public abstract void requestError(String message);

    public abstract void requestOK(Object result);

    protected ErrorLayoutUtil mErrorUtil;

    /**
     * The fields mAdapter, url, action, myBean and pageSize are read here, so they must be
     * assigned before initView runs.
     */
    @Override
    public void initView(View view) {
        try {
            // If this throws, mErrorUtil remains null and the error-layout steps below are
            // skipped.
            mErrorUtil = new ErrorLayoutUtil(this, view);
        } catch (Exception e) {
            L.e("baselistfragmetn don't need handle error page");
        }

        listView = (PullToRefreshListView) view.findViewById(R.id.listview);
        listView.setAdapter(mAdapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

                    @Override
                    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                        // Pull-down restarts only when no next-page load is pending, and loading
                        // the first page is left to getData.
                        if (!isgettingData) {
                            isFirstPage = true;
                            getData();
                        }
                    }
                });
        listView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

                    @Override
                    public void onLastItemVisible() {
                        if (isgettingData) {
                            return;// 正在加载数据时不能再加载数据
                        }
                        // On the last page, reaching the end of the list does nothing, so no
                        // duplicate request is sent.
                        if (mPage.isLastPage()) {
                            return;
                        } // 最后一页,不重复请求
                        // Pull mode is restricted while paging; both callbacks, or the offline
                        // branch below, set PULL_FROM_START again.
                        listView.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
                        // This is set before the network check, so an offline attempt still leaves
                        // it false.
                        isFirstPage = false;
                        if (isNetWorkContected()) {
                            isgettingData = true;
                            mPage.nextPage();
                        } else {
                            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                    }
                });
        // The listeners use mPage only when they fire, which is after it has been assigned here.
        mPage = new Page<T>(mContext, url, action, myBean) {

            @Override
            public void onRequestOk(List<T> list) {
                listView.onRefreshComplete();
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                // 如果是最后一页,就隐藏脚步
                if (mPage != null && mPage.isLastPage()) {
                    listView.setFootVisibled(false);
                } else if (mPage != null && !mPage.isLastPage()) {
                    listView.setFootVisibled(true);
                }
                isgettingData = false;

                // When the result is empty, NO_RESULT appears only if the adapter holds no rows.
                // For example, an empty second page after 15 rows leaves those rows shown.
                if (mErrorUtil != null) {

                    if (list != null && list.size() > 0) {
                        mErrorUtil.setNormal();
                    } else {
                        if (!mAdapter.isHaveData()) {
                            mErrorUtil.setErrorType(
                                    ErrorLayoutUtil.NO_RESULT, errorMsg);
                        }
                    }
                }
                // Loading is hidden before the subclass receives the list through requestOK.
                hideLoading();
                requestOK(list);
            }

            @Override
            public void onRequestError(int errorNo, String strMsg) {
                listView.onRefreshComplete();
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                // 如果是最后一页,就隐藏脚步
                if (mPage != null && mPage.isLastPage()) {
                    listView.setFootVisibled(false);
                } else if (mPage != null && !mPage.isLastPage()) {
                    listView.setFootVisibled(true);
                }

                // Rows already on screen keep the error layout untouched whatever the failure.
                if (mErrorUtil != null && !mAdapter.isHaveData()) {
                    // Only the no-network message gives NET_ERROR; other errors give NO_RESULT with
                    // errorMsg.
                    if (Strings.strEquals("网络连接不可用", strMsg)) {
                        mErrorUtil.setErrorType(
                                ErrorLayoutUtil.NET_ERROR, "");
                    } else {
                        mErrorUtil.setErrorType(
                                ErrorLayoutUtil.NO_RESULT, errorMsg);
                    }
                }
                // The subclass is notified before loading is hidden, which is the opposite order
                // from onRequestOk.
                requestError(strMsg);
                hideLoading();
            }
        };
        mPage.setPageSize(pageSize);
    }

    /**
     * A false return means no request should be sent, and the offline state has already been
     * applied.
     */
    public boolean isNetWorkContected() {
        // Offline handling ends the refresh, hides loading and shows NET_ERROR only over an empty
        // adapter, then returns false.
        if (!AppUtils.isNetHaving(mContext)) {
            listView.onRefreshComplete();
            netWorkError();
            hideLoading();

            if (mErrorUtil != null) {
                if (!mAdapter.isHaveData()) {
                    mErrorUtil.setErrorType(ErrorLayoutUtil.NET_ERROR,
                            "");
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Invoked on pull-down after isFirstPage is set true, and it should load the first page.
     */
    public abstract void getData();

    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }
}
