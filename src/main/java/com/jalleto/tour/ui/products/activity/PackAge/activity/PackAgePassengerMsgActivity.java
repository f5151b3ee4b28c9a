/*
 * Collects passenger details in a list with a confirm footer, then passes the adapter's passengers
 * on to PABookRoomActivity. initView builds the footer and clicks, initData seeds two blank
 * passengers, and initEvent ties the drawer slide to the centre panel. The presenter is then asked
 * for languages, and lanagerSucess stores them in languageList. Passport upload goes through
 * uploadPassport, which shows loading and keeps an UploadPersonPicUtil that onActivityResult
 * feeds; notifiAdapter pushes an updated passenger back into the list.
 */
package com.jalleto.tour.ui.products.activity.PackAge.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.LanangerBean;
import com.jalleto.tour.bean.PackAgePassengerMes;
import com.jalleto.tour.ui.products.activity.PackAge.adapter.PageAgePasrMsgLVAdapter;
import com.jalleto.tour.ui.products.activity.PackAge.presenter.PackAgePassengerPresenter;
import com.jalleto.tour.ui.products.activity.PackAge.view.PackAgePassengerView;
import com.jalleto.tour.utils.UIUtils;
import com.jalleto.tour.utils.UploadPersonPicUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * PackAge  乘机人列表
 */

public class PackAgePassengerMsgActivity extends MvpBaseActivity<PackAgePassengerView, PackAgePassengerPresenter> implements View.OnClickListener, PageAgePasrMsgLVAdapter.AdapterUploadPic, PackAgePassengerView {
    private ListView pacjage_listView;
    private DrawerLayout layout_drawer_passengemssage;
    private RelativeLayout packaage_activity_detail_center;
    private RelativeLayout package_conmments;//确认按钮
    private List<PackAgePassengerMes> packeAgeMessDatas;
    private PageAgePasrMsgLVAdapter pageAdapter;
    private List<PackAgePassengerMes> hotelPsgeMesList;
    public static void actionView(Context context) {
        context.startActivity(new Intent(context, PackAgePassengerMsgActivity.class));
    }

    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;


    @Override
    protected PackAgePassengerPresenter createPresenter() {
        return new PackAgePassengerPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_packagepassenger);
    }

    @Override
    protected void initView() {

        pacjage_listView = (ListView) findViewById(R.id.pack_passenger_listview);
        View view = LayoutInflater.from(this).inflate(R.layout.passenger_listviewfoot, null);
        TextView addabooking = view.findViewById(R.id.addabooking);
        addabooking.setText(getString(R.string.confirm));
        pacjage_listView.setFooterDividersEnabled(false);
        pacjage_listView.addFooterView(view);
        layout_drawer_passengemssage = (DrawerLayout) findViewById(R.id.layout_drawer_passengemssage);
        packaage_activity_detail_center = (RelativeLayout) findViewById(R.id.packaage_activity_detail_center);
        linear_ll_back.setOnClickListener(this);
        package_conmments = (RelativeLayout) findViewById(R.id.package_conmments);
        package_conmments.setOnClickListener(this);
        // A tap gives the adapter a one-passenger list through the two-argument setData, while
        // initData uses the one-argument form for its two blank entries; the tap comes after
        // initData has created pageAdapter.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<PackAgePassengerMes> dataListInner = new ArrayList<>();
                dataListInner.add(new PackAgePassengerMes());
                pageAdapter.setData(dataListInner, false);
            }
        });

        initData();
        initEvent();
        // Called last, once the adapter and listeners exist.
        mPresenter.getPackAgeLanager();
    }

    private void initData() {
        // Both constructor arguments are this activity, which also implements
        // PageAgePasrMsgLVAdapter.AdapterUploadPic.
        pageAdapter = new PageAgePasrMsgLVAdapter(this, this);
        pacjage_listView.setAdapter(pageAdapter);
        List<PackAgePassengerMes> dataListInner = new ArrayList<>();
            dataListInner.add(new PackAgePassengerMes());
            dataListInner.add(new PackAgePassengerMes());
        pageAdapter.setData(dataListInner);
        pacjage_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

    }


    private void initEvent() {
        layout_drawer_passengemssage.addDrawerListener(new DrawerLayout.DrawerListener() {
            // With a 300px drawer, slideOffset 0.5 puts the centre panel at -150px and slideOffset
            // 1 puts it at -300px.
            public void onDrawerSlide(View drawerView, float slideOffset) {

                // Drawer的宽度  即我们需要平移的距离
                float moveLen = drawerView.getWidth();

                // 我们需要从开始到结束过程中的百分比不断的调整内容区的位置；产生窗口推动的效果
                // 而slideOffset,会在onDrawerSlide中根据Drawer的开合百分比不断的从0~1变化
                packaage_activity_detail_center.setTranslationX(-moveLen * slideOffset);
            }

            public void onDrawerOpened(View drawerView) {
            }

            public void onDrawerClosed(View drawerView) {
            }

            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.package_conmments:
                // The list is read from the adapter at the moment of the click and kept in a
                // static field by PABookRoomActivity.actionView.
                PABookRoomActivity.actionView(this, pageAdapter.getPersonDataList());
                break;
        }
    }


    int upLoadIndex = -1;//上传哪个乘客的标记

    @Override
    public void goUplad(int position) {    //上传
        // Only records which passenger row asked for an upload; the starting value -1 means no row
        // has asked yet.
        upLoadIndex = position;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the UploadPersonPicUtil created by the latest uploadPassport
        // call; there is none before an upload starts, nor after the activity was recreated.
        if (uploadPersonPicUtil != null) {
            uploadPersonPicUtil.onActivityResult(requestCode, resultCode, data);
        }
        // Any result other than RESULT_OK hides the loading indicator that uploadPassport showed;
        // on RESULT_OK this method leaves the indicator shown.
        if (resultCode != RESULT_OK) {
            hideLoading();
        }
    }

    UploadPersonPicUtil uploadPersonPicUtil;

    /**
     * 上传护照
     *
     * @param mpLoadPassportListener
     */
    public void uploadPassport(UploadPersonPicUtil.UpLoadPassportListener mpLoadPassportListener) {
        // Each call replaces uploadPersonPicUtil, so only the newest upload receives later
        // activity results.
        showLoading();
        uploadPersonPicUtil = new UploadPersonPicUtil();
        uploadPersonPicUtil.uploadPic(mContext, mpLoadPassportListener);

    }

    public List<LanangerBean> languageList;//语言
    @Override
    public void lanagerSucess(List<LanangerBean> bean) {
        languageList = bean;
        UIUtils.showToast(this,"获取语言成功"+bean);
    }

    @Override
    public void lanagerFail(String message) {
        UIUtils.showToast(this,"获取语言失败" + message);
    }

    /**
     * Does nothing before initData has created pageAdapter; after that it passes the bean and its
     * row position to refreshData.
     */
    public void notifiAdapter(PackAgePassengerMes mbean, int position) {
        if (pageAdapter != null){
            pageAdapter.refreshData(mbean,position);
        }
    }
}
