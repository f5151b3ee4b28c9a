/*
 * Base for fragments that show paged results in a pull-to-refresh grid with an optional error
 * layout. initView connects three parts: a pull-down listener that marks the first page and calls
 * the subclass getData, a last-item listener that asks mPage for the next page when online, and a
 * Page whose callbacks do the follow-up work. After a request, those callbacks end the refresh,
 * restore pull mode, set the footer and error layout, hide loading, and then hand over to
 * requestOK or requestError. The shared isgettingData flag keeps either listener from starting a
 * load while a next-page request runs.
 */
package com.jalleto.tour.base;

import android.view.View;

import com.jalleto.tour.R;
import com.jalleto.tour.network.Page;
import com.jalleto.tour.utils.AppUtils;
import com.jalleto.tour.utils.ErrorLayoutUtil;
import com.jalleto.tour.utils.L;
import com.jalleto.tour.utils.Strings;
import com.jalleto.tour.weight.listview.PullToRefreshBase;
import com.jalleto.tour.weight.listview.PullToRefreshHFGridView;
import com.jalleto.tour.weight.listview.extras.HeaderFooterGridView;

import java.util.List;

public abstract class BaseGridViewFragment<T> extends MvpBaseFragment
        implements ErrorLayoutUtil.ClickRefreshListener {

    protected boolean isFirstPage = true;
    protected PullToRefreshHFGridView gridView;
    protected String url;
    protected BaseCenterTransAdapter<T> mAdapter;
    /**
     * True only from the last-item listener's nextPage call until onRequestOk, and both listeners
     * return early while it is set.
     */
    protected boolean isgettingData;
    protected int pageSize = 15;
    protected String action;
    protected Page<T> mPage;
    protected Class<T> myBean;

    /**
     * Text shown with NO_RESULT when a request ends with nothing to list; it is empty unless a
     * subclass sets it.
     */
    protected String errorMsg = "";

    public abstract void netWorkError();

    public abstract void requestError(String message);

    public abstract void requestOK(Object result);

    protected ErrorLayoutUtil mErrorUtil;

    /**
     * This reads mAdapter, url, action, myBean and pageSize, so a subclass must assign them before
     * it runs.
     */
    @Override
    public void initView(View view) {
        try {
            // If the constructor throws, mErrorUtil stays null and every error-layout update below
            // is skipped by its null check.
            mErrorUtil = new ErrorLayoutUtil(this, view);
        } catch (Exception e) {
        	L.e("baselistfragmetn don't need handle error page");
        }

        gridView = (PullToRefreshHFGridView) view
                .findViewById(R.id.hotel_gridview);
        gridView.setAdapter(mAdapter);
        gridView.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener<HeaderFooterGridView>() {
					
					@Override
                    public void onRefresh(final PullToRefreshBase<HeaderFooterGridView> refreshView) {
                        // A pull-down starts over only when no next-page load is running, and the
                        // request itself is left to the subclass getData.
                        if (!isgettingData) {
                            isFirstPage = true;
                            getData();
                        }
                    }
                });
        gridView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

                    @Override
                    public void onLastItemVisible() {
                        if (isgettingData) {
                            return;// 正在加载数据时不能再加载数据
                        }
                        // Pulling is restricted while the next page loads. Both Page callbacks, or
                        // the offline branch below, restore PULL_FROM_START.
                        gridView.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
                        // This is cleared before the network check, so it stays false even when
                        // the offline branch sends nothing.
                        isFirstPage = false;
                        if (isNetWorkContected()) {
                            isgettingData = true;
                            // 直接进行请求
                            mPage.nextPage();
                        } else {
                            gridView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }

                    }
                });
        // pageSize reaches the Page only through setPageSize at the end of initView, so a later
        // change to the field is not passed on.
        mPage = new Page<T>(mContext, url, action, myBean) {

            @Override
            public void onRequestOk(List<T> list) {
                gridView.onRefreshComplete();
                gridView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                // 如果是最后一页,就隐藏脚步
                if (mPage != null && mPage.isLastPage()) {
                    // The footer stays visible while more pages remain and hides once isLastPage
                    // reports true.
                    gridView.setFootVisibled(false);
                } else if (mPage != null && !mPage.isLastPage()) {
                    gridView.setFootVisibled(true);
                }
                isgettingData = false;

                // A non-empty list restores the normal view. An empty one shows NO_RESULT only if
                // the adapter is still empty, so an empty later page after 15 shown rows leaves
                // those rows on screen.
                if(mErrorUtil!=null){
                if (list != null && list.size() > 0) {
                    mErrorUtil.setNormal();
                } else {
                    if(!mAdapter.isHaveData()){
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
                gridView.onRefreshComplete();
                gridView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                // 如果是最后一页,就隐藏脚步
                if (mPage != null && mPage.isLastPage()) {
                    gridView.setFootVisibled(false);
                } else if (mPage != null && !mPage.isLastPage()) {
                    gridView.setFootVisibled(true);
                }

                // When rows are already shown, a failure leaves the layout alone, and only an
                // empty adapter gets an error page.
                if(mErrorUtil!=null&&!mAdapter.isHaveData()){
                // Only this exact no-network message selects NET_ERROR. Every other failure shows
                // NO_RESULT with errorMsg.
                if (Strings.strEquals("网络连接不可用", strMsg)) {
                    mErrorUtil.setErrorType(
                            ErrorLayoutUtil.NET_ERROR, "");
                } else {

                        mErrorUtil.setErrorType(
                                ErrorLayoutUtil.NO_RESULT, errorMsg);
                 }
                }
                // Here requestError runs before hideLoading, the reverse of the order in
                // onRequestOk.
                requestError(strMsg);
                hideLoading();
            }
        };
        mPage.setPageSize(pageSize);
    }

    /**
     * 判断网络是否连接,否则提示网络错误
     *
     * @return true 已连接
     */
    public boolean isNetWorkContected() {
        // When offline, this ends the refresh, hides loading and shows NET_ERROR only if the adapter
        // is empty, then returns false.
        if (!AppUtils.isNetHaving(mContext)) {
            gridView.onRefreshComplete();
            netWorkError();
            hideLoading();
            if(mErrorUtil!=null){
                if(!mAdapter.isHaveData()){
            mErrorUtil.setErrorType(ErrorLayoutUtil.NET_ERROR, "");
                }
            }
            return false;
        }
        return true;
    }
    /**
     * Expected to load the first page, and it is called from pull-down refresh after isFirstPage
     * is set true.
     */
    public abstract void getData();
    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }
}
