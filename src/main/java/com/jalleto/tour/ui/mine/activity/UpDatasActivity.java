/*
 * Checks for a newer app build when the screen opens. initView sends the installed version code,
 * as a string, to the presenter, whose success callback hands the returned VersionInfo to
 * hadNewVersion. That method compares the two codes as integers and, only when the server's code
 * is higher, builds a dialog showing the new version and its update text. The dialog's update
 * button starts a download through DownLoadApkAction. A failed request is ignored, and the back
 * row finishes the screen.
 */
package com.jalleto.tour.ui.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.VersionInfo;
import com.jalleto.tour.ui.mine.presenter.AboutActivityP;
import com.jalleto.tour.ui.mine.view.AboutActivityView;
import com.jalleto.tour.utils.AppUtils;
import com.jalleto.tour.utils.Dialogs;
import com.jalleto.tour.utils.DownLoadApkAction;

/**
 * About screen. It asks for the newest version when it opens.
 */
public class UpDatasActivity extends MvpBaseActivity<AboutActivityView, AboutActivityP>  implements View.OnClickListener, AboutActivityView {
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    /**
     * Set only when an update dialog is built; stays null while the installed version is current.
     */
    Dialog dialogNewVersion;
    public static void actionView(Context context) {
        context.startActivity(new Intent(context, UpDatasActivity.class));
    }
    @Override
    protected AboutActivityP createPresenter() {
        return new AboutActivityP();
    }
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_updatas);
    }
    @Override
    protected void initView(){
        img_collection.setVisibility(View.GONE);
        linear_ll_back.setOnClickListener(this);
        // Prefixing "" turns the version code into a String for the presenter.
        mPresenter.getVersioninformation("" + AppUtils.getVersionCode(mContext.getApplicationContext()));
    }

    @Override
    public void AbSuccess(VersionInfo versionInfo) {
        hadNewVersion(versionInfo);
    }

    /**
     * Failure is ignored, so no dialog appears and the screen stays as it is.
     */
    @Override
    public void AbFail(String message) {
    }
    /**
     * 点击事件监听.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId()){
            case R.id.ll_back:
                finish();
               break;
        }
    }

    /**
     * 是否有新版本
     *
     * @param versionInfo
     */
    public void hadNewVersion(final VersionInfo versionInfo) {
        // Both codes become ints, and a NewVersionCode whose text is not a plain integer makes
        // parseInt throw NumberFormatException. Example: installed 12 and server 15 gives 12 >= 15
        // false, so the dialog is built; installed 15 and server 15 only logs.
        int currenVersonCode = Integer.valueOf(AppUtils.getVersionCode(mContext.getApplicationContext()));
        int tourCode = Integer.parseInt("" + versionInfo.NewVersionCode);
        if (currenVersonCode >= tourCode) {
            Log.e("当前已是最新版本了", "当前已是最新版本了");
        } else {
            dialogNewVersion = Dialogs.getCustomDialog(mContext, R.layout.dialog_show_version_info, new Dialogs.BindEventView() {
                @Override
                public void bindEventView(View v) {
                    ((TextView) v.findViewById(R.id.tv_notice)).setText("new" + "  V" + versionInfo.NewVersionCode);
                    ((TextView) v.findViewById(R.id.tv_notice_content)).setText(versionInfo.updateInfo);
                    v.findViewById(R.id.iv_close_update).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The null and isShowing checks keep the close button from acting on a
                            // dialog that is already gone.
                            if (dialogNewVersion != null && dialogNewVersion.isShowing()) {
                                dialogNewVersion.dismiss();
                            }
                        }
                    });
                    v.findViewById(R.id.tv_go_update).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed first, then the download starts with the
                            // same VersionInfo that filled the dialog.
                            if (dialogNewVersion != null && dialogNewVersion.isShowing()) {
                                dialogNewVersion.dismiss();
                            }
                            new DownLoadApkAction().getNewApk(versionInfo, mContext);
                        }
                    });
                }
            });
        }
    }
}
