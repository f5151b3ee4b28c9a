/*
 * Shows the package room list: a scrolling list whose adapter starts with one sample row, a footer
 * that resets it, and a drawer whose slide pushes the content panel sideways. It is started
 * through actionView, which stores the passenger list in the static mpersonDataList before
 * launching. onClick later hands that same list to ExtraNightsAtHotelActivity. The next-step,
 * options, back and extra-nights controls all go through the one onClick switch.
 */
package com.jalleto.tour.ui.products.activity.PackAge.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.PackAgePassengerMes;
import com.jalleto.tour.bean.PageAgeBookingBean;
import com.jalleto.tour.ui.products.activity.PackAge.adapter.PackAgeListViewAdapter;
import com.jalleto.tour.ui.products.activity.PackAge.presenter.PackAgeBookingPresenter;
import com.jalleto.tour.ui.products.activity.PackAge.view.PackAgeBookingView;
import com.jalleto.tour.utils.ScollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * package  房型  列表
 */

public class PABookRoomActivity extends MvpBaseActivity<PackAgeBookingView, PackAgeBookingPresenter> implements View.OnClickListener {
    private DrawerLayout packAgeDrawerlayout;
    private RelativeLayout pageagebooking_nooknow;//下一步
    private RelativeLayout drawer_package_booking;
    private TextView options;//设置
    private ScollListView packagekingg_listview;
    private PackAgeListViewAdapter hotel_booking_adapter;
    private List<PageAgeBookingBean> pageAgeBookingDatas;
    private View view;

    /**
     * The list is kept in a static field rather than in the Intent, so each call overwrites
     * whatever list an earlier launch stored.
     */
    public static void actionView(Context context, List<PackAgePassengerMes> personDataList) {
        mpersonDataList = personDataList;
        context.startActivity(new Intent(context, PABookRoomActivity.class));
    }

    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.extra_nights)
    TextView extra_nights;


    @Override
    protected PackAgeBookingPresenter createPresenter() {
        return null;
    }


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_packagebooking);
    }

    @Override
    protected void initView() {
        // The footer must be added before initData sets the adapter, because on older Android
        // versions a ListView rejects addFooterView once it has an adapter.
        packagekingg_listview = (ScollListView) findViewById(R.id.packagebookingg_listview);
        view = LayoutInflater.from(this).inflate(R.layout.passenger_listviewfoot, null);
        packagekingg_listview.setFooterDividersEnabled(false);
        packagekingg_listview.addFooterView(view);

        packAgeDrawerlayout = (DrawerLayout) findViewById(R.id.packAgeDrawerlayout);
        drawer_package_booking = (RelativeLayout) findViewById(R.id.drawer_package_booking);
        pageagebooking_nooknow = (RelativeLayout) findViewById(R.id.pageagebooking_nooknow);
        pageagebooking_nooknow.setOnClickListener(this);
        // extra_nights and linear_ll_back come from @BindView, so they must already be bound when
        // initView runs or these calls throw NullPointerException.
        extra_nights.setOnClickListener(this);
        options = (TextView) findViewById(R.id.options);
        options.setOnClickListener(this);
        linear_ll_back.setOnClickListener(this);
        // Runs only on a tap, which comes after initData has created hotel_booking_adapter; it
        // gives the adapter a fresh one-row list built the same way as in initData.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PageAgeBookingBean> initDataList = new ArrayList<>();
                PageAgeBookingBean bean = new PageAgeBookingBean("sample","sample");
                bean.isClose = true;
                initDataList.add(bean);
                hotel_booking_adapter.setData(initDataList, false);
            }
        });
        initData();
        initEvent();


    }


    //----------------------------------数据的获取-----------------------------------
    private void initData() {
        // Creates the adapter and seeds it with one sample bean marked isClose, so the list shows
        // a row before any user action.
        hotel_booking_adapter = new PackAgeListViewAdapter(this);
        packagekingg_listview.setAdapter(hotel_booking_adapter);
        List<PageAgeBookingBean> initDataList = new ArrayList<>();
        PageAgeBookingBean bean = new PageAgeBookingBean("sample","sample");
        bean.isClose = true;
        initDataList.add(bean);
        hotel_booking_adapter.setData(initDataList, false);
    }



//------------------------------监听器------------------------------------------------
    private void initEvent() {
        packAgeDrawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            // Example: with a 300px drawer, slideOffset 0.5 moves drawer_package_booking to -150px
            // and slideOffset 1 moves it to -300px, so the panel slides left in step with the
            // drawer.
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Drawer的宽度  即我们需要平移的距离
                float moveLen = drawerView.getWidth();
                // 我们需要从开始到结束过程中的百分比不断的调整内容区的位置；产生窗口推动的效果
                // 而slideOffset,会在onDrawerSlide中根据Drawer的开合百分比不断的从0~1变化
                drawer_package_booking.setTranslationX(-moveLen * slideOffset);
            }

            public void onDrawerOpened(View drawerView) {
            }

            public void onDrawerClosed(View drawerView) {
            }

            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    public static List<PackAgePassengerMes> mpersonDataList;

    @Override
    public void onClick(View v) {
        // Each case matches a view registered in initView; the extra-nights case forwards
        // mpersonDataList, which stays null until actionView has stored a list.
        switch (v.getId()) {
            case R.id.pageagebooking_nooknow:
                PackAgeHotelBookingActivity.actionView(this);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.options:
                OptionsActivity.actionView(this);
                break;
            case R.id.extra_nights:
                ExtraNightsAtHotelActivity.actionView(this,mpersonDataList);
                break;


        }
    }


}
