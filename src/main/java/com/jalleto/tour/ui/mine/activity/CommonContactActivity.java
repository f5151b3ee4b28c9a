/*
 * Lists the user's common contacts. initView sets the title, adds a footer row that opens
 * AddCommonContactActivity, and sets the adapter. Each onResume asks the presenter for the list
 * again, so a contact added from the footer screen appears on return, and CommSuccess hands the
 * items to the adapter. deleteCommonContacts calls the API directly and shows a loading state
 * until the reply arrives.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.CommonContactBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.adapter.CommonContactListViewAdapter;
import com.jalleto.tour.ui.mine.presenter.CommonContactP;
import com.jalleto.tour.ui.mine.view.CommContacView;
import com.jalleto.tour.utils.ParamsUtils;
import com.jalleto.tour.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/***
 * 我的联系人的界面
 */

public class CommonContactActivity extends MvpBaseActivity<CommContacView, CommonContactP> implements View.OnClickListener, CommContacView {


    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.photo_tv_title)
    ImageView photo_tv_title;
    /**
     * Found with findViewById in initView instead of through Butter Knife.
     */
    private ListView commonlistview;
    private List<CommonContactBean> commonDatas;
    private CommonContactListViewAdapter CommomAdapter;
    private View view;

    public static void actionView(Context context) {
        context.startActivity(new Intent(context, CommonContactActivity.class));
    }

    @Override
    protected CommonContactP createPresenter() {
        return new CommonContactP();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_commoncontact);
    }

    @Override
    protected void initView() {
        img_collection.setVisibility(View.GONE);
        photo_tv_title.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.mainconracts);
        commonlistview = (ListView) findViewById(R.id.commomcontacilistview);
        // Inflated with no parent, so it can be handed to the ListView as a footer.
        view = LayoutInflater.from(this).inflate(R.layout.passenger_listviewfoot, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCommonContactActivity.actionView(CommonContactActivity.this);

            }
        });
        commonlistview.setFooterDividersEnabled(false);
        // The footer is added before initData sets the adapter, because older Android versions
        // accept ListView footers only before setAdapter.
        commonlistview.addFooterView(view);
        linear_ll_back.setOnClickListener(this);
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after initView on the first start, so the adapter already exists. It runs again on
        // return from the add screen, reloading with the user id, the language id and the fixed
        // arguments "1" and "30".
        mPresenter.getCommonlyUsed((String) SPUtils.get(this, "id", ""), CommonConfig.langagerID, "1", "30");
    }

    private void initData() {
        commonDatas = new ArrayList<>();

        // The adapter starts with no data; rows arrive through setData in CommSuccess.
        CommomAdapter = new CommonContactListViewAdapter(this);

        commonlistview.setAdapter(CommomAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }


    List<String> list = new ArrayList<>();
    @Override
    public void CommSuccess(CommonContactBean bean) {
        // Replaces the adapter's rows with the Items of the latest response.
        CommomAdapter.setData(bean.Items);
    }

    @Override
    public void CommFuil(String message) {

    }

    /**
     * Deletes one contact by parent customer id and customer id, with the request sent
     * asynchronously. Success and failure both only hide the loading state, so the list changes
     * only on the next onResume.
     */
    public void deleteCommonContacts(String parentCustomerId,String CustomerId){
        showLoading();
        // The keys and values are paired by position, so their order must match.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"parentCustomerId", "CustomerId"},
                new String[]{parentCustomerId,CustomerId});
        ApiRetrofit.getApiService().setDeleteCommonContacts(params).enqueue(new ApiCallback<Object>(){

            @Override
            public void onSuc(Object bean) {
                hideLoading();
            }

            @Override
            public void onFail(ApiException exception) {
            hideLoading();
            }
        });
    }

}
