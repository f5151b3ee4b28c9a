/*
 * Base for activities that list paged results in a pull-to-refresh ListView with an optional error
 * layout. initLayout first lets the subclass prepare its layout, then wires a pull-down listener
 * that restarts through getData and a last-item listener that requests mPage's next page unless a
 * load is running, the last page is reached or the device is offline. The Page callbacks reset the
 * view state, choose between the normal view, NO_RESULT and NET_ERROR, and hide loading before
 * calling requestOK or requestError. isgettingData and isFirstPage are the state these listeners
 * and callbacks share.
 */
package com.jalleto.tour.base;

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

public abstract class BaseListActivity<T> extends MvpBaseActivity
        implements ErrorLayoutUtil.ClickRefreshListener {

    /**
     * This is set true by pull-down refresh and false just before a next-page request is
     * attempted.
     */
    protected boolean isFirstPage = true;
    protected PullToRefreshListView listView;
    protected String url;
    protected BaseCenterTransAdapter<T> mAdapter;
    /**
     * Guards next-page loading: it is set before nextPage and cleared in onRequestOk, and both
     * listeners skip their work while it is true.
     */
    protected boolean isgettingData;
    protected int pageSize = 15;
    protected String action;
    protected Page<T> mPage;
    protected Class<T> myBean;
    /**
     * Paired with NO_RESULT whenever the list ends up empty and the failure was not the no-network
     * message.
     */
    protected String errorMsg = "";

    public abstract void netWorkError();

    public abstract void requestError(String message);

    public abstract void requestOK(Object result);

    protected ErrorLayoutUtil mErrorUtil;

    @Override
    protected void initLayout() {
        // This runs first because findViewById and setAdapter below need the view with
        // R.id.listview and a non-null mAdapter to exist already.
        initListLayout();

        try {
            // A throwing constructor leaves mErrorUtil null, and every later error-page step
            // checks for that.
            mErrorUtil = new ErrorLayoutUtil(mContext);
        } catch (Exception e) {
            L.e("baselistactivty don't need handle error page");
        }

        listView = (PullToRefreshListView) findViewById(R.id.listview);
        listView.setAdapter(mAdapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

                    @Override
                    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                        // Pull-down is ignored while a next-page request is in flight, and
                        // otherwise it resets to the first page and defers to getData.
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
                        // Once the Page reports its last page, scrolling to the end sends no
                        // request and leaves the pull mode unchanged.
                        if (mPage.isLastPage()) {
                            return;
                        } // 最后一页,不重复请求
                        // Pulling stays restricted until a callback, or the offline branch below,
                        // restores PULL_FROM_START.
                        listView.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
                        // This is set before the network check, so it is false even if the offline
                        // branch cancels the request.
                        isFirstPage = false;
                        if (isNetWorkContected()) {
                            isgettingData = true;
                            mPage.nextPage();
                        } else {
                            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                    }
                });
        // The Page is created after the listeners, which read mPage only when they fire, so it
        // exists by then.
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

                // A non-empty list restores the normal view, while an empty result shows NO_RESULT
                // only if the adapter has no rows. For example, an empty third page after 30 rows
                // keeps those 30 visible.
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


                // Error pages replace the list only when it is empty, so a failed next page keeps
                // earlier rows.
                if (mErrorUtil != null && !mAdapter.isHaveData()) {
                    // The exact no-network text maps to NET_ERROR; any other message maps to NO_RESULT
                    // with errorMsg.
                    if (Strings.strEquals("网络连接不可用", strMsg)) {
                        mErrorUtil.setErrorType(
                                ErrorLayoutUtil.NET_ERROR, "");
                    } else {
                        mErrorUtil.setErrorType(
                                ErrorLayoutUtil.NO_RESULT, errorMsg);
                    }
                }

                // The subclass is told of the failure before loading is hidden, unlike
                // onRequestOk, which hides loading first.
                requestError(strMsg);
                hideLoading();
            }
        };
        mPage.setPageSize(pageSize);
    }

    /**
     * Callers treat false as "send nothing", and by then the refresh is ended and the offline
     * state is shown.
     */
    public boolean isNetWorkContected() {
        // Offline means: end the refresh, notify the subclass, hide loading, show NET_ERROR if
        // nothing is listed, and return false.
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

    @Override
    public abstract void initView();

    /**
     * The subclass prepares its layout and fields here, since it is called before anything else in
     * initLayout.
     */
    public abstract void initListLayout();

    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    /**
     * Called on pull-down to load the first page, after isFirstPage is set true.
     */
    public abstract void getData();

}
