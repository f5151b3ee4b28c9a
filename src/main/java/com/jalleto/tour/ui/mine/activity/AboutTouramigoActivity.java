/*
 * Taps are routed through one onClick by view id. hadNewVersion compares the installed version
 * code with the one in a VersionInfo. Only when the installed code is lower does it build an
 * update dialog, kept in dialogNewVersion so that its two buttons can dismiss it; the update
 * button then starts an APK download.
 */
package com.jalleto.tour.ui.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.VersionInfo;
import com.jalleto.tour.utils.AppUtils;
import com.jalleto.tour.utils.Dialogs;
import com.jalleto.tour.utils.DownLoadApkAction;

/**
 * About screen with back, a text that opens a web page, a text that opens a chooser for
 * sending plain text and a phone number that opens the dialer. It has no presenter.
 */
public class AboutTouramigoActivity extends MvpBaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.img_collection)
    ImageView img_collection;


    @BindView(R.id.touramigophone)
    TextView touramigophone;

    public static void actionView(Context context) {
        context.startActivity(new Intent(context, AboutTouramigoActivity.class));
    }

    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_abtouramigo);

    }

    @Override
    protected void initView() {
        img_collection.setVisibility(View.GONE);//隐藏图标


        linear_ll_back.setOnClickListener(this);
        tv_weblink.setOnClickListener(this);
        wenziyouxiang.setOnClickListener(this);
        touramigophone.setOnClickListener(this);


    }

    /**
     * Bound to id textView4, which is the id onClick matches for the web link.
     */
    @BindView(R.id.textView4)
    TextView tv_weblink;//链接文字点击

    @BindView(R.id.wenziyouxiang)
    TextView wenziyouxiang;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.textView4:
                Uri uri = Uri.parse("http://www.travel-portal.example/");
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // Intent; the same holds for the dialer Intent below.
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
                break;
            case R.id.wenziyouxiang:
                Intent emuri = new Intent(Intent.ACTION_SEND);
                emuri.putExtra(Intent.EXTRA_EMAIL, "me@mail.example");
                emuri.putExtra(Intent.EXTRA_TEXT, "The email body text");
                emuri.setType("text/plain");
                // Wrapping the Intent in createChooser shows the app picker on every tap instead
                // of using a saved default.
                startActivity(Intent.createChooser(emuri, "Choose Email Client"));
                break;
            case R.id.touramigophone:
                Uri uriphone = Uri.parse("tel:+00-00-00000000");
                // ACTION_DIAL only opens the dialer with the number filled in; it places no call
                // and needs no call permission.
                Intent uriphoneit = new Intent(Intent.ACTION_DIAL, uriphone);

                startActivity(uriphoneit);
                break;
        }
    }

    /**
     * The button listeners check this field for null and isShowing before dismissing the dialog.
     */
    Dialog dialogNewVersion;


    public void hadNewVersion(final VersionInfo versionInfo) {
        int currenVersonCode = Integer.valueOf(AppUtils.getVersionCode(mContext.getApplicationContext()));
        // NewVersionCode is turned into text and then parsed, so a value that is not a decimal
        // number throws NumberFormatException.
        int tourCode = Integer.parseInt(versionInfo.NewVersionCode + "");
        // For example, installed 12 and new 13 builds the dialog, while 13 and 13 builds nothing.
        if (currenVersonCode < tourCode) {
            dialogNewVersion = Dialogs.getCustomDialog(mContext, R.layout.dialog_show_version_info, new Dialogs.BindEventView() {
                @Override
                public void bindEventView(View v) {

                    ((TextView) v.findViewById(R.id.tv_notice)).setText("发现新版本  V" + versionInfo.updateInfo);
                    ((TextView) v.findViewById(R.id.tv_notice_content)).setText(versionInfo.updateInfo);

                    v.findViewById(R.id.iv_close_update).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialogNewVersion != null && dialogNewVersion.isShowing())
                                dialogNewVersion.dismiss();
                        }
                    });
                    v.findViewById(R.id.tv_go_update).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before the download starts, so it does not
                            // stay open over the download.
                            if (dialogNewVersion != null && dialogNewVersion.isShowing())
                                dialogNewVersion.dismiss();
                            new DownLoadApkAction().getNewApk(versionInfo, mContext);
                        }
                    });
                }
            });

        }
    }
}
