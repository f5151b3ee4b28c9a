/*
 * Drives a settings page. On setup it hides the title image and bookmark icon, shows the title
 * text and the cache size, and asks the presenter for the notice settings of the stored user id.
 * One onClick switch routes clicks from every row by view id. The account, feedback and sign-out
 * rows open their screens only when a user id is stored, and otherwise send the user to
 * LoginActivity. The presenter's reply fills sIsShock and sIsRingBell, which the notice row later
 * hands to NoticeSettingActivity, and signing out goes through a confirm dialog that wipes the
 * stored login and broadcasts the logged-out state.
 */
package com.jalleto.tour.ui.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.NoticeSettingBean;
import com.jalleto.tour.ui.mine.presenter.SetUpPresenter;
import com.jalleto.tour.ui.mine.receiver.LoginReceiver;
import com.jalleto.tour.ui.mine.view.SetUpView;
import com.jalleto.tour.utils.DataCleanManager;
import com.jalleto.tour.utils.Dialogs;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.Strings;
import com.jalleto.tour.utils.UIUtils;

public class SetUpActivity extends MvpBaseActivity<SetUpView,SetUpPresenter>  implements View.OnClickListener, SetUpView {
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.photo_tv_title)
    ImageView  photo_tv_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.setloginout)
    RelativeLayout relative_loginout;
    @BindView(R.id.clearcahe)
    RelativeLayout clearcahe;
    @BindView(R.id.cachesize)
    TextView cachesize;
    @BindView(R.id.relative_lanager)
    RelativeLayout relative_lanager;
    /**
     * Id of the stored user, read from SPUtils under key "id" with "" as the default; an empty
     * value sends the gated rows to LoginActivity instead of their screens.
     */
    private String setUserId;
    private RelativeLayout account;
    private RelativeLayout notice_setting;
    private RelativeLayout aboutouramigo;
    private RelativeLayout feedback;
    /**
     * Vibration and ring-bell flags copied from the last successful notice-setting reply; they
     * stay null until that reply arrives, and onClick passes them on as they are.
     */
    private String sIsShock;
    private String sIsRingBell;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    Dialog dialogResart;
    /**
     * Starts this screen from any Context with no extras, since the user id is read from SPUtils
     * rather than passed in.
     */
    public static void actionView(Context context) {
        context.startActivity(new Intent(context, SetUpActivity.class));
    }

    @Override
    protected SetUpPresenter createPresenter() {
        return new SetUpPresenter();
    }

    @Override
    protected void initLayout(){
        setContentView(R.layout.activity_setup);
    }

    @Override
    protected void initView(){
        photo_tv_title.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        img_collection.setVisibility(View.GONE);
        tv_title.setText(R.string.SETTING);
        tv_title.setText(mContext.getString(R.string.SETTING));
        // These rows have no @BindView field, so they are looked up here and given this activity
        // as listener; each id must match a case in onClick or the click falls to default and does
        // nothing.
        aboutouramigo = (RelativeLayout) findViewById(R.id.aboutouramigo);
        aboutouramigo.setOnClickListener(this);
        notice_setting = (RelativeLayout) findViewById(R.id.notice_setting);
        notice_setting.setOnClickListener(this);
        account = (RelativeLayout) findViewById(R.id.account);
        account.setOnClickListener(this);
        linear_ll_back.setOnClickListener(this);
        feedback= (RelativeLayout) findViewById(R.id.feedback);
        feedback.setOnClickListener(this);
        relative_loginout.setOnClickListener(this);
        relative_lanager.setOnClickListener(this);
        clearcahe.setOnClickListener(this);
        // The id is read here for the first request, and again on every click, so a log-in made
        // meanwhile counts.
        setUserId = (String) SPUtils.get(this, "id", "");
        initViewData();
    }

    /**
     * Fills the cache-size label and requests the notice settings; a failure to measure the cache
     * is only printed, so the label keeps its layout text and the request still goes out.
     */
    private void initViewData() {
        try {
            cachesize.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (setUserId != null) {
            // The reply comes back through setNoticeSettingSuccess or setsetNoticeSettingFail.
            mPresenter.getNoticeSetting(setUserId);
        } else {
            Log.e("After", "没有Id");
        }
    }


    @Override
    public void onClick(View v)
    {
        setUserId = (String) SPUtils.get(this, "id", "");
        switch (v.getId()){
            case R.id.account:
                if (Strings.isNotEmpty(setUserId)){
                    AccountAndSecurityActivity.actionView(this);
                }else{
                    LoginActivity.actionView(mContext);
                }
                break;
            case R.id.notice_setting:
                // If the notice reply has not arrived yet, or has failed, both flags passed here
                // are null.
                NoticeSettingActivity.actionView(this,sIsShock,sIsRingBell);
                break;
            case R.id.relative_lanager:
                LanguagesActivity.actionView(this);
                break;
            case R.id.feedback:
                if (Strings.isNotEmpty(setUserId)){
                    FeedbackActivity.actionView(this);
                }
                else {
                    LoginActivity.actionView(mContext);
                }
                break;
            case R.id.aboutouramigo:
                UpDatasActivity.actionView(this);
                break;
            case R.id.clearcahe:
                try {
                    // Clears only when the size text is not exactly "0"; after one clear the row
                    // is made unclickable, so later taps do nothing until the screen is opened
                    // again.
                    if (!"0".equals(DataCleanManager.getTotalCacheSize(this))){
                        DataCleanManager.clearAllCache(this);
                        cachesize.setText(DataCleanManager.getTotalCacheSize(this));
                        UIUtils.showToast(this,"OK");
                        clearcahe.setClickable(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.setloginout:
                //退出登陆
                if (Strings.isNotEmpty(setUserId)){
                    signOut();
                } else {
                    LoginActivity.actionView(mContext);
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    public void setNoticeSettingSuccess(NoticeSettingBean noticeSettingSuccess) {
        // Both flags are overwritten on each successful reply, while the failure callback below
        // leaves them unchanged.
        sIsShock = noticeSettingSuccess.IsShock;
        sIsRingBell = noticeSettingSuccess.IsRingBell;
    }
    @Override
    public void setsetNoticeSettingFail(String messages) {
    }
    /**
     * Builds the confirm dialog through Dialogs.getCustomDialog; the callback wires the "no"
     * button to dismiss only and the "ok" button to the sign-out steps.
     */
    public void signOut(){
        dialogResart = Dialogs.getCustomDialog(mContext, R.layout.dialog_loginout, new Dialogs.BindEventView() {
            @Override
            public void bindEventView(View v) {
                v.findViewById(R.id.setloginoutno).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogResart.dismiss();
                    }
                });
                v.findViewById(R.id.setloginoutok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blanking the stored email and id makes later reads of "id" yield "", so
                        // the gated rows route to LoginActivity from then on.
                        SPUtils.put(SetUpActivity.this,"realEmail","");
                        SPUtils.put(SetUpActivity.this,"id","");
                        Intent intent = new Intent();
                        // Receivers registered for LoginReceiver.LoginFilterAction learn the
                        // logged-out state through the LoginState extra set to false.
                        intent.setAction(LoginReceiver.LoginFilterAction);
                        intent.putExtra(LoginReceiver.LoginState,false);
                        sendBroadcast(intent);
                        SPUtils.remove(SetUpActivity.this, "JOUNNEYID");
                        UIUtils.showToast(SetUpActivity.this.mContext, "Ok");
                        finish();
                        dialogResart.dismiss();
                    }
                });
            }
        });
    }
}
