/*
 * Builds the "mine" profile tab. It binds the header and menu rows, registers broadcast receivers
 * for login changes and push notifications, and asks the presenter for the user's profile whenever
 * the tab resumes with a stored user id. A successful profile result switches the header to the
 * logged-in layout, sets the unread-notice badge and caches the user's name and photo, which a
 * header tap later passes to the personal-centre screen. Most menu rows open the login screen
 * instead of their target when no user id is held. Receivers registered in initView are
 * unregistered in onDestroy, so those two steps must stay paired.
 */
package com.jalleto.tour.ui.mine;

import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseFragment;
import com.jalleto.tour.bean.OwnMessageBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.ui.mine.activity.CommonContactActivity;
import com.jalleto.tour.ui.mine.activity.EmergencyContactActivity;
import com.jalleto.tour.ui.mine.activity.LoginActivity;
import com.jalleto.tour.ui.mine.activity.MyAllJounnyNnotesActivity;
import com.jalleto.tour.ui.mine.activity.MyCoordinatorActivity;
import com.jalleto.tour.ui.mine.activity.MyDownloadActivity;
import com.jalleto.tour.ui.mine.activity.MyFootprintActivity;
import com.jalleto.tour.ui.mine.activity.MyNoticeActivity;
import com.jalleto.tour.ui.mine.activity.PersonalCenterActivity;
import com.jalleto.tour.ui.mine.activity.SetUpActivity;
import com.jalleto.tour.ui.mine.presenter.MineFragmentP;
import com.jalleto.tour.ui.mine.receiver.LoginReceiver;
import com.jalleto.tour.ui.mine.view.MineFragmentView;
import com.jalleto.tour.ui.push.MyPushReceiver;
import com.jalleto.tour.utils.ErrorLayoutUtil;
import com.jalleto.tour.utils.PopUtils;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.Strings;
import com.jalleto.tour.utils.UIUtils;
import com.jalleto.tour.weight.SmartScrollView;

public class MineFragment extends MvpBaseFragment<MineFragmentView, MineFragmentP> implements View.OnClickListener, ErrorLayoutUtil.ClickRefreshListener, MineFragmentView, LoginReceiver.LoginStateListener, MyPushReceiver.PushListener {
    /**
     * Same value as Activity.RESULT_OK.
     */
    private static final int RESULT_OK = -1;
    private RelativeLayout setup;
    /**
     * Holds the popup returned by PopUtils when the "more" button is tapped.
     */
    private PopupWindow optionMenu;
    private RelativeLayout relative_more;
    private RelativeLayout mycoordinator;
    private RelativeLayout myfootprint; // 我的足迹
    private RelativeLayout relative_mynotes;// 我的游记
    private RelativeLayout relative_download;// 云下载
    private RelativeLayout relative_chaina_classical_music;// 中国经典音乐
    private LinearLayout is_login;
    private ImageView islogin_photo;
    private RelativeLayout mapsmy; // 我的地图
    private RelativeLayout mine_fragment;
    private ImageView mine_photo;
    private RelativeLayout realtive_contact;
    private RelativeLayout relative_common_contact;
    /**
     * 已收藏
     */
    private ImageView img_collection;
    /**
     * 返回按钮
     */
    private LinearLayout ll_back;
    private TextView tv_title;
    private ImageView photo_tv_title;
    private TextView tv_nickname;
    private LinearLayout not_login;
    TextView login;


    private TextView question_listitem_title;

    SmartScrollView scroll_parent;
    private ImageView mine_imgback;
    private TextView tv_had_newmsg; // 有没有
    RelativeLayout tl_top;
    View fake_status_bar;

    /**
     * Raw unread-notice count string from the last successful profile load.
     */
    private String Unread;
    LoginReceiver loginReceiver;
    MyPushReceiver myPushReceiver;
    private RelativeLayout mynotice;
    private TextView tvlogin;
    /**
     * User id read from SharedPreferences in onResume. An empty value means logged out, and
     * onClick and notificationState both decide on it. It is refreshed only in onResume.
     */
    private String mineUserId;

    /**
     * Set by OwnMessageSucess and handed to PersonalCenterActivity. Null until a profile has
     * loaded.
     */
    public String personNickName;
    public String personPhoto;

    @Override
    protected MineFragmentP createPresenter() {
        return new MineFragmentP();
    }

    @Override
    protected int initLayout() {
        return R.layout.my_fargment;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mine_photo = ((ImageView) view.findViewById(R.id.mine_nickname));
        islogin_photo = (ImageView) view.findViewById(R.id.islogin_photo);
        relative_more = (RelativeLayout) view.findViewById(R.id.relative_more);


        tl_top = (RelativeLayout) view.findViewById(R.id.rl_top_content);
        mine_imgback = (ImageView) view.findViewById(R.id.img_back);
        fake_status_bar = view.findViewById(R.id.fake_status_bar);
        mycoordinator = (RelativeLayout) view.findViewById(R.id.mycoordinator);
        setup = (RelativeLayout) view.findViewById(R.id.relative_setup);
        tvlogin = (TextView) view.findViewById(R.id.tvlogin);
        relative_mynotes = (RelativeLayout) view.findViewById(R.id.relative_mynotes);
        is_login=(LinearLayout)view.findViewById(R.id.is_login);
        not_login=(LinearLayout)view.findViewById(R.id.not_login);

        ll_back = (LinearLayout) view.findViewById(R.id.ll_back);
        mapsmy = (RelativeLayout) view.findViewById(R.id.mapsmy);

        tv_had_newmsg = (TextView) view.findViewById(R.id.tv_had_newmsg);
        photo_tv_title = (ImageView) view.findViewById(R.id.photo_tv_title);
        question_listitem_title = (TextView) view.findViewById(R.id.question_listitem_title);
        tv_nickname = ((TextView) view.findViewById(R.id.tv_nickname));
        img_collection = (ImageView) view.findViewById(R.id.img_collection);
        mine_fragment = (RelativeLayout) view.findViewById(R.id.mine_fragment);

        // The title bar's collection and back controls are hidden on this tab, while the "more"
        // button and the title photo are shown.
        img_collection.setVisibility(View.GONE);
        ll_back.setVisibility(View.GONE);

        relative_more.setVisibility(View.VISIBLE);
        photo_tv_title.setVisibility(View.VISIBLE);
        relative_more.setOnClickListener(this);
        setup.setOnClickListener(this);

        mynotice = (RelativeLayout) view.findViewById(R.id.mynotice);
        mynotice.setOnClickListener(this);

        realtive_contact = (RelativeLayout) view.findViewById(R.id.realtive_contact);
        realtive_contact.setOnClickListener(this);

        relative_common_contact = (RelativeLayout) view.findViewById(R.id.relative_common_contact);
        relative_common_contact.setOnClickListener(this);

        myfootprint = (RelativeLayout) view.findViewById(R.id.myfootprint);
        myfootprint.setOnClickListener(this);

        relative_download = (RelativeLayout) view.findViewById(R.id.relative_download);
        relative_download.setOnClickListener(this);
        relative_mynotes.setOnClickListener(this);
        is_login.setOnClickListener(this);
        mine_fragment.setOnClickListener(this);
        mapsmy.setOnClickListener(this);
        not_login.setOnClickListener(this);
        mycoordinator.setOnClickListener(this);

        // loginState below reacts to these broadcasts. Every registration here has a matching
        // unregister in onDestroy. Without it the receiver would outlive the fragment.
        IntentFilter intentFilter = new IntentFilter(LoginReceiver.LoginFilterAction);
        loginReceiver = new LoginReceiver(this);
        getActivity().registerReceiver(loginReceiver, intentFilter);

        // notificationState below reacts to push broadcasts by reloading the profile.
        IntentFilter pushIntentFilter = new IntentFilter(MyPushReceiver.PUSHACTIONFILTER);
        myPushReceiver = new MyPushReceiver(this);
        mContext.registerReceiver(myPushReceiver, pushIntentFilter);

        // Reads the push client id stored under "PUSHCLIENTID", with an empty string as the
        // default.
        String puthId = (String) SPUtils.get(getActivity(), "PUSHCLIENTID", "");
        // String concatenation appends the character "1": an id "abc" shows as "abc1", and an
        // empty id shows as "1".
        question_listitem_title.setText(puthId + 1);

    }



    @Override
    public void onResume() {
        super.onResume();
        // The id is re-read on every resume, so a login or logout made on another screen is picked
        // up. The profile is requested only when the id is non-empty.
        mineUserId = (String) SPUtils.get(mContext, "id", "");
        if (Strings.isNotEmpty(mineUserId)) {
            mPresenter.getMessage(mineUserId, CommonConfig.langagerID);

        }
    }

    /**
     * Shows the stored email in the logged-in header when a user id exists. In the empty-id branch
     * only not_login is made visible, and is_login keeps whatever visibility it had.
     */
    public void getLoginInfo() {
        String userId = (String) SPUtils.get(getActivity(), "id", "");
        // This default text is displayed when no email was stored.
        String userEmails = (String) SPUtils.get(getActivity(), "realEmail", "没有获取到邮箱");
        Log.e("userId",userId);
        Log.e("emails",userEmails);
        if (Strings.isNotEmpty(userId)) {
            not_login.setVisibility(View.GONE);
            is_login.setVisibility(View.VISIBLE);
            tvlogin.setText(userEmails);
        } else {
            not_login.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void OwnMessageSucess(OwnMessageBean ownMessageBean) {
        // A null bean is treated as logged out.
        if (ownMessageBean != null) {
            not_login.setVisibility(View.GONE);

            // A non-numeric or missing count makes parseInt throw NumberFormatException out of
            // this callback. Badge rule: 150 shows "99+", 0 hides the badge, and 7 shows "7".
            int unreadCount = Integer.parseInt(ownMessageBean.UnReadNoticeCount);
            if (unreadCount > 99) {
                tv_had_newmsg.setVisibility(View.VISIBLE);
                tv_had_newmsg.setText("99+");
            } else if (unreadCount == 0) {
                tv_had_newmsg.setVisibility(View.GONE);
            } else {
                tv_had_newmsg.setVisibility(View.VISIBLE);
                // The original string is displayed, not the parsed number. For example, "007"
                // parses to 7 and takes this branch, but it is shown as "007".
                tv_had_newmsg.setText(ownMessageBean.UnReadNoticeCount);
            }
            Unread = ownMessageBean.UnReadNoticeCount;

            is_login.setVisibility(View.VISIBLE);

            // Loads the picture without caching, with the headportrait image as the placeholder.
            ImageLoad.disPlayNoCache(ownMessageBean.Picture, islogin_photo, R.mipmap.headportrait);
            // Stores an empty string instead of a blank or null picture, so USER_ICON always holds
            // a string.
            SPUtils.put(mContext, "USER_ICON", Strings.isNotEmpty(ownMessageBean.Picture) ? ownMessageBean
                    .Picture : "");
            tvlogin.setText(ownMessageBean.UserName);
            personNickName=ownMessageBean.UserName;
            personPhoto=ownMessageBean.Picture;


        } else {
            not_login.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void OwnMessageFail(String message) {
        // Prefixing "" turns a null message into the text "null" instead of passing null.
        UIUtils.showToast(getActivity(), "" + message);
    }

    @Override
    public void onClick(View v) {
        // Rows that need an account check mineUserId and open the login screen when it is empty.
        // Download and setup open without that check.
        switch (v.getId()) {
            case R.id.mynotice:
                if (Strings.isNotEmpty(mineUserId)) {
                    MyNoticeActivity.actionView(getActivity());

                } else {
                    LoginActivity.actionView(mContext);
                }
                break;
            case R.id.relative_more:
                // The returned popup is kept in optionMenu.
                optionMenu = PopUtils.initPopupWindow(getActivity(),  MineFragment.this,relative_more);
                break;
            case R.id.not_login:
                LoginActivity.actionView(getActivity());
                break;
            case R.id.is_login:
                // Passes the cached name and photo. Both are null if no profile request has
                // succeeded yet.
                PersonalCenterActivity.actionView(getActivity(), personNickName, personPhoto);
                break;


            case R.id.relative_mynotes:
                if (Strings.isNotEmpty(mineUserId)) {
                    MyAllJounnyNnotesActivity.actionView(getActivity());
                } else {
                    LoginActivity.actionView(mContext);
                }

                break;
            case R.id.myfootprint:
                if (Strings.isNotEmpty(mineUserId)) {
                    MyFootprintActivity.actionView(getActivity());
                } else {
                    LoginActivity.actionView(mContext);
                }

                break;
            case R.id.mycoordinator:
                if (Strings.isNotEmpty(mineUserId)) {
                    MyCoordinatorActivity.actionView(getActivity());
                } else {
                    LoginActivity.actionView(mContext);
                }
                break;
            case R.id.relative_common_contact:
                if (Strings.isNotEmpty(mineUserId)) {

                    CommonContactActivity.actionView(getActivity());
                } else {
                    LoginActivity.actionView(mContext);
                }

                break;
            case R.id.realtive_contact:
                if (Strings.isNotEmpty(mineUserId)) {
                    EmergencyContactActivity.actionView(getActivity());
                } else {
                    LoginActivity.actionView(mContext);
                }

                break;
            case R.id.relative_download:
                MyDownloadActivity.actionView(getActivity());
                break;
            case R.id.relative_setup:

                SetUpActivity.actionView(getActivity());
                break;


        }
    }



    @Override
    public void clickRefreshView() {

    }

    @Override
    public void clickNoDataView() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void loginState(boolean loginState) {

        // Only a logout is handled here. A true state leaves the header unchanged until the next
        // onResume loads the profile.
        if (loginState == false) {
            not_login.setVisibility(View.VISIBLE);
            is_login.setVisibility(View.GONE);
        }
    }

    /**
     * Every push broadcast, whatever its state value, reloads the profile so the unread badge is
     * refreshed, but only while a user id is held.
     */
    @Override
    public void notificationState(int state) {
        if (Strings.isNotEmpty(mineUserId)) {
            mPresenter.getMessage(mineUserId, CommonConfig.langagerID);
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters both receivers registered in initView.
        mContext.unregisterReceiver(myPushReceiver);
        mContext.unregisterReceiver(loginReceiver);
    }
}
