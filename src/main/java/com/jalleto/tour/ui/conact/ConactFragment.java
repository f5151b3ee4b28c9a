/*
 * Contact tab with site, email and phone links that hand off to other apps, a coordinator list and
 * a common-questions list. initView wires the views, asks the presenter for coordinators only when
 * a user id is stored, creates both adapters and requests the questions. The presenter answers
 * through the ContentView callbacks at the end, which fill the adapters or report the failure.
 * onClick dispatches every tap on view id. Unknown ids do nothing.
 */
package com.jalleto.tour.ui.conact;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseFragment;
import com.jalleto.tour.bean.CommonQuestionsBean;
import com.jalleto.tour.bean.ConactCoordinatorBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.ui.conact.Adapter.CommonQuestionsAdapter;
import com.jalleto.tour.ui.conact.Adapter.ConactLvAdapter;
import com.jalleto.tour.ui.conact.Presenter.ContentModePre;
import com.jalleto.tour.ui.conact.View.ContentView;
import com.jalleto.tour.ui.mine.activity.MyCoordinatorActivity;
import com.jalleto.tour.utils.NoUnderlineSpan;
import com.jalleto.tour.utils.PopUtils;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.ScollListView;
import com.jalleto.tour.utils.Strings;
import com.jalleto.tour.utils.UIUtils;

import java.util.List;

public class ConactFragment extends MvpBaseFragment<ContentView, ContentModePre> implements View.OnClickListener,ContentView {
    //更多
    @BindView(R.id.relative_more)
    RelativeLayout relative_more;
    //返回
    private LinearLayout ll_back;
    public String idl;
    //集合图标
    @BindView(R.id.img_collection)
    ImageView img_collection;
    //    背景布图
    @BindView(R.id.photobackground)
    ImageView photobackground;
    //      "联系",标题
    @BindView(R.id.photo_tv_title)
    ImageView photo_tv_title;
    //  联系我们网站
    private TextView wangzhi;

    //    联系我们邮箱
    private TextView conacteimls;

    //    联系我们电话
    private TextView comact_phone;

    //    弹出菜单
    private PopupWindow optionMenu;
    //    设置的标题
    private TextView tv_title;

    //联系我们
    @BindView(R.id.conact_listview)
    ScollListView conact_listview;
    //查看协调人
    @BindView(R.id.viewthecoordinator)
    TextView viewthecoordinator;
    //协调人列表适配器
    private ConactLvAdapter conactLvAdapter;

    /**
     * Common-questions list; the similarly named conact_listview holds the coordinators.
     */
    @BindView(R.id.conact_listiew)
    ScollListView conact_listiew;

    private CommonQuestionsAdapter commonQuestionsAdapter;

    /**
     * Read in initView, once mContext is set, and again whenever the tab is shown.
     */
    String userId;

    public String daoName;

    @Override
    protected ContentModePre createPresenter() {
        return new ContentModePre();
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_conact;
    }

    public static ConactFragment newInstance() {
        // No arguments are set; all data is loaded in initView.
        ConactFragment fragment = new ConactFragment();
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // On this screen the title bar's more button and title image are shown and the back
        // control is hidden.
        relative_more.setVisibility(View.VISIBLE);
        photo_tv_title.setVisibility(View.VISIBLE);
//返回按钮
        ll_back = (LinearLayout) view.findViewById(R.id.ll_back);
        ll_back.setVisibility(View.GONE);

        wangzhi = (TextView) view.findViewById(R.id.wangzhi);

        conacteimls = (TextView) view.findViewById(R.id.conacteimls);
//        联系我们的电话
        comact_phone = (TextView) view.findViewById(R.id.comact_phone);
        // All five clickable views route to onClick below.
        relative_more.setOnClickListener(this);
        comact_phone.setOnClickListener(this);
        wangzhi.setOnClickListener(this);
        conacteimls.setOnClickListener(this);

        viewthecoordinator.setOnClickListener(this);

        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();

        /*
        *  如果用户 id 不为空
        *
        * */
        userId = (String) SPUtils.get(mContext, "id", "");
        // Coordinators are requested only when a user id is stored; otherwise that list stays
        // empty until the tab is shown with one (onHiddenChanged).
        if (Strings.isNotEmpty(userId)) {
            // The stored user id is sent together with the current CommonConfig.langagerID.
            mPresenter.CurrentcoordinaterInfoList(userId, CommonConfig.langagerID);
        }

        // initData creates the adapters that getCurrentcoordSuccess and getQuesSuccess fill, so it
        // must run before either result is delivered.
        initData();
        // Questions are requested on every initView, with or without a user.
        mPresenter.gettingCommonQuestions(CommonConfig.langagerID);

    }

    private void initData() {
        conactLvAdapter = new ConactLvAdapter(getActivity());
        conact_listview.setAdapter(conactLvAdapter);
        commonQuestionsAdapter = new CommonQuestionsAdapter(getActivity());
        conact_listiew.setAdapter(commonQuestionsAdapter);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.wangzhi:
                // ACTION_VIEW with an http URI opens the site in a browser app; startActivity
                // throws ActivityNotFoundException when no app handles the intent.
                Uri siteUri = Uri.parse("http://www.tour-app.example/");
                intent = new Intent(Intent.ACTION_VIEW, siteUri);
                startActivity(intent);
                break;
            case R.id.relative_more:
                // A new popup is built on each tap, with this fragment passed as its listener, and
                // the latest one is kept in optionMenu.
                optionMenu = PopUtils.initPopupWindow(getActivity(), this, relative_more);

                break;
            case R.id.conacteimls:
                // ACTION_SEND with an EXTRA_EMAIL array pre-fills the recipient, and the chooser
                // lets the user pick the app.
                intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@tour-app.example"});
                intent.putExtra(Intent.EXTRA_TEXT, "The email body text");
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, "Choose Email Client"));
                break;
            case R.id.comact_phone:
                Uri uriphone = Uri.parse("tel:+86-10-00000000");
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                intent = new Intent(Intent.ACTION_DIAL, uriphone);
                startActivity(intent);
                break;
            case R.id.viewthecoordinator:
                MyCoordinatorActivity.actionView(getActivity());
                break;
        }
    }



    /**
     * MainActivity switches tabs by hide/show: a user who has logged in since sees their coordinators.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The id is reread on hide as well, but the request goes out only when the tab becomes
        // visible.
        userId = (String) SPUtils.get(mContext, "id", "");
        if (!hidden && Strings.isNotEmpty(userId)) {
            mPresenter.CurrentcoordinaterInfoList(userId, CommonConfig.langagerID);
        }
    }

    @Override
    public void getCurrentcoordSuccess(ConactCoordinatorBean bean) {
        // Replaces the coordinator rows with the response's Items.
        conactLvAdapter.setData(bean.Items);
    }

    @Override
    public void getCurrentcoordFuails(String mes) {

    }

    @Override
    public void getQuesSuccess(List<CommonQuestionsBean> bean) {
        commonQuestionsAdapter.setData(bean);
    }

    @Override
    public void getQuesFuails(String mes) {
        // Concatenating with "" shows a null message as the text "null".
        UIUtils.showToast(getActivity(), "" + mes);
    }

}
