/*
 * Generic base fragment for MVP screens with lazy loading. onCreateView attaches the presenter,
 * inflates the layout id from initLayout, binds ButterKnife views and calls initView;
 * onDestroyView unbinds and dismisses the wait dialog. Visibility arrives through
 * setUserVisibleHint together with onResume and onPause. isPrepared (set in onActivityCreated),
 * isVisible and isFirst gate lazyLoad so it runs once, the first time the fragment is both created
 * and shown. The loading, network and PlayService helpers match the base activity's.
 */
package com.jalleto.tour.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.ui.splash.SplashActivity;
import com.jalleto.tour.utils.ActivityCollector;
import com.jalleto.tour.utils.AppUtils;
import com.jalleto.tour.utils.Dialogs;
import com.jalleto.tour.utils.L;
import com.jalleto.tour.utils.UIUtils;

import me.wcy.music.application.AppCache;
import me.wcy.music.service.PlayService;

/**
 * Fragment基类
 */
public abstract class MvpBaseFragment<V, T extends MvpBasePresenter<V>> extends Fragment implements MvpBaseView {

    //绑定初始化 Fragment 标记
    private boolean isPrepared;
    /**
     * Stays null when createPresenter returns null, so subclasses must check before use.
     */
    protected T mPresenter;
    /**
     * Cleared after the first lazyLoad so that later visibility changes do not load again.
     */
    private boolean isFirst = true;
    /**
     * Taken from getActivity in onCreate; the wait dialog, toasts and intents all use it.
     */
    protected Activity mContext;
    //la enlace
    protected Unbinder unbinder;
    /**
     * Built on the first showCustomDialog call and reused afterwards.
     */
    protected Dialog mainWaitDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        L.i("当前界面Frg" + getClass().getName());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Until this is set onVisible will not lazy-load; onResume later calls
        // setUserVisibleHint(true) again, which gives onVisible another chance once this flag is
        // true.
        isPrepared = true;
    }

    public void showCustomDialog(String publicStr) {
        if (mainWaitDialog == null) {
            mainWaitDialog = Dialogs.getWaitDialog(mContext, 0, publicStr);
        }
        mainWaitDialog.setCanceledOnTouchOutside(false);
        mainWaitDialog.show();
    }

    @Deprecated
    public void showCustomDialog() {
        showCustomDialog(null);
    }
    @Deprecated
    public void dismissCustomDialog() {
        if (mainWaitDialog != null) {
            mainWaitDialog.dismiss();
        }
    }

    protected abstract T createPresenter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (createPresenter() != null) {
            mPresenter = createPresenter();
            mPresenter.attachView(this);
        }
        //绑定 View
        View view = inflater.inflate(initLayout(), null);
        // The Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    protected abstract int initLayout();

    protected void initView(View view) {
    }

    protected void onVisible() {
        // All three must hold. For example, a hint of true that arrives before onActivityCreated
        // finds isPrepared false and loads nothing, and the onResume path retries once the flag is
        // set.
        if (isPrepared && isVisible && isFirst) {
            lazyLoad();
            isFirst = false;
        }
    }

    protected void onInvisible() {
    }

    protected void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        //隐藏加载中
        dismissCustomDialog();
    }

    // fragment is visible to the user
    protected boolean isVisible;

    @Override
    public void onResume() {
        super.onResume();
        // Re-setting the hint on resume makes setUserVisibleHint run onVisible again now that the
        // view is prepared.
        if (getUserVisibleHint()) {
            onVisibilityChangedToUser(true, false);
            setUserVisibleHint(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports hidden on every pause, whatever the current hint is.
        onVisibilityChangedToUser(false, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a resumed fragment is notified from here; before resume, onResume reports the
        // visibility instead.
        if (isResumed()) {
            //已恢复时通知可见性变化
            onVisibilityChangedToUser(isVisibleToUser, true);
        }
        // Reads the stored hint back, which equals the argument once super has stored it.
        if (getUserVisibleHint()) {
            //用户可见的
            isVisible = true;
            onVisible();
        } else {
            //用户不可见的
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * Called from {@code onResume}, {@code onPause}, and from {@code setUserVisibleHint}
     * while the fragment is resumed.
     *
     * @param isVisibleToUser               true if this fragment's UI is visible to the user, false if it is not visible.
     * @param isHappenedInSetUserVisibleHintMethod true if the invoking happened in {@code setUserVisibleHint}.
     */
    public void onVisibilityChangedToUser(boolean isVisibleToUser, boolean isHappenedInSetUserVisibleHintMethod) {
    }

    /***
     * 网络是否连接
     * @param flag 是否显示(true)没显示网络提示(false)
     * @return 是否有网络
     */
    public boolean isNetContected(boolean flag) {
        boolean nethaving = true;
        // Same contract as the activity version, but this one reads mContext, so it needs onCreate
        // to have run.
        if (!AppUtils.isNetHaving(mContext.getApplicationContext())) {  //判断网络是否连接
            if (flag) {
                UIUtils.showToast(mContext, CommonConfig.NETERROE);
            }

            nethaving = false;
        }
        return nethaving;
    }

    @Override
    public void showLoading() {
        // Uses the dialog with a null message.
        showCustomDialog();
    }

    @Override
    public void hideLoading() {
        dismissCustomDialog();
    }
    /**
     * 获取PlayService
     */
    public PlayService getPlayService() {
        // When the service is gone this opens SplashActivity and clears both AppCache's stack and
        // ActivityCollector, yet still returns null, so callers must check.
        PlayService playService = AppCache.getPlayService();
        if (playService == null) {
            startActivity(new Intent(mContext, SplashActivity.class));
            AppCache.clearStack();
            ActivityCollector.removeAllActivity();
        }
        return playService;
    }
}
