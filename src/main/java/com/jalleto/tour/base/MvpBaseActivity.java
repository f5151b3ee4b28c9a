/*
 * Generic base activity for the MVP screens. onCreate creates and attaches the presenter,
 * registers the activity with ActivityCollector, lets the subclass set its layout through
 * initLayout, calls StatusBarUtil, binds ButterKnife views and then calls initView. onDestroy
 * reverses this: it detaches the presenter, dismisses the wait dialog and unregisters the
 * activity. showLoading and hideLoading from MvpBaseView share one lazily created wait dialog.
 * Other helpers set the title text, check the network, and fetch the PlayService from AppCache,
 * sending the user to SplashActivity when it is gone.
 */
package com.jalleto.tour.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalleto.tour.R;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.ui.splash.SplashActivity;
import com.jalleto.tour.utils.ActivityCollector;
import com.jalleto.tour.utils.AppUtils;
import com.jalleto.tour.utils.Dialogs;
import com.jalleto.tour.utils.L;
import com.jalleto.tour.utils.Strings;
import com.jalleto.tour.utils.UIUtils;
import com.jalleto.tour.weight.StatusBarUtil;

import me.wcy.music.application.AppCache;
import me.wcy.music.service.PlayService;

/**
 * Activity基类
 */

public abstract class MvpBaseActivity<V, T extends MvpBasePresenter<V>> extends AppCompatActivity implements MvpBaseView {
    /**
     * Set to this in onCreate, so helpers that build dialogs, toasts or intents from it need
     * onCreate to have run first.
     */
    public Activity mContext;
    /**
     * Stays null when createPresenter returns null, which is why onDestroy checks before
     * detaching.
     */
    protected T mPresenter;
    /**
     * Created on the first showCustomDialog call and reused after that, so a message passed on a
     * later call does not replace the first one.
     */
    private Dialog mainWaitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.i("当前界面Ac" + getClass().getName());
        if (createPresenter() != null) {
            mPresenter = createPresenter();
            //绑定View
            mPresenter.attachView(this);
        }
        mContext = this;
        ActivityCollector.addActivity(this, getClass());
        // initLayout must come before ButterKnife.bind because binding looks views up in the
        // content view the subclass installs here; initView runs last so bound fields are already
        // filled.
        initLayout();
        StatusBarUtil.setTranslucentForImageViewInFragment(mContext, 0, null);
        ButterKnife.bind(this);
        initView();
    }

    protected abstract T createPresenter();

    protected abstract void initLayout();

    protected abstract void initView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Dismissing here keeps the wait dialog from staying attached to a destroyed activity
        // window.
        dismissCustomDialog();
        ActivityCollector.removeActivity(this);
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

    /**
     * A null or empty title leaves the current text unchanged; the layout must contain
     * R.id.tv_title.
     */
    protected void setActivityTitle(String title) {
        if (Strings.isNotEmpty(title)) {
            ((TextView) findViewById(R.id.tv_title)).setText(title + "");
        }
    }
    /**
     * Requires R.id.img_collection in the current layout.
     */
    public  void  setVisbilitySart(){
        ((ImageView)findViewById(R.id.img_collection)).setVisibility(View.VISIBLE);
    }

    /**
     * Resolves the string resource first and then behaves like the String overload; an unknown id
     * makes getString throw.
     */
    protected void setActivityTitle(int title) {
        if (Strings.isNotEmpty(getResources().getString(title))) {
            ((TextView) findViewById(R.id.tv_title)).setText(getResources().getString(title) + "");
        }
    }

    /**
     * 方法描述：设置是否全屏的操作
     *
     * @param enable ：true 全屏的操作 false 取消全屏的操作
     */
    public void setFullScreen(boolean enable) {
        // Both branches request FEATURE_NO_TITLE and only true adds FLAG_FULLSCREEN;
        // requestWindowFeature is accepted only before the content view is installed, so callers
        // must invoke this before setContentView.
        if (enable) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    /**
     * @return 检测网络状态
     */
    public boolean isNetContected(boolean flag) {
        // Returns true unless AppUtils reports no connection; with flag true the
        // CommonConfig.NETERROE toast is also shown, with false the check is silent.
        boolean nethaving = true;
        if (!AppUtils.isNetHaving(getApplicationContext())) {  //判断网络是否连接
            if (flag) {
                UIUtils.showToast(mContext, CommonConfig.NETERROE);
            }
            nethaving = false;
        }
        return nethaving;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void showLoading() {
        // Goes through the parameterless overload, so the dialog is built with a null message.
        showCustomDialog();
    }

    @Override
    public void hideLoading() {
        dismissCustomDialog();
    }

    /**
     * When no PlayService is cached it opens SplashActivity, clears AppCache's stack and returns
     * false; otherwise it returns true.
     */
    protected boolean checkServiceAlive() {
        if (AppCache.getPlayService() == null) {
            startActivity(new Intent(mContext, SplashActivity.class));
            AppCache.clearStack();
            return false;
        }
        return true;
    }

    /**
     * 获取PlayService
     */
    public PlayService getPlayService() {
        // Unlike checkServiceAlive this also empties ActivityCollector, and it still returns the
        // null service, so callers must check the result.
        PlayService playService = AppCache.getPlayService();
        if (playService == null) {
            startActivity(new Intent(mContext, SplashActivity.class));
            AppCache.clearStack();
            ActivityCollector.removeAllActivity();
        }
        return playService;
    }
}
