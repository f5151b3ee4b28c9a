/*
 * Shows the package booking summary: two list views that share one adapter, each with an "ADD A
 * BOOKING" footer, plus a drawer that pushes the content panel while it opens. initView builds
 * both footers and wires the clicks. It then calls initData, which creates the shared adapter with
 * one "SELECT PAX" row, and initEvent, which attaches the drawer listener. The next button opens
 * PaymentActivity, and back finishes the activity.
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
import com.jalleto.tour.bean.PackAgeHotelBookingBean;
import com.jalleto.tour.ui.payment.PaymentActivity;
import com.jalleto.tour.ui.products.activity.PackAge.adapter.PackAgeHotelBookingListViewAdapter;
import com.jalleto.tour.ui.products.activity.PackAge.presenter.PackAgeHotelBookingPresenter;
import com.jalleto.tour.ui.products.activity.PackAge.view.PackAgeHotelBookingView;
import com.jalleto.tour.utils.ScollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * PackAge 订单
 */

public class PackAgeHotelBookingActivity extends MvpBaseActivity<PackAgeHotelBookingView, PackAgeHotelBookingPresenter> implements View.OnClickListener {


    private RelativeLayout pageagebooking_nooknow;//下一步
    private ScollListView packagebookingg_listview;
    private List<PackAgeHotelBookingBean> packhotelDatas;
    private PackAgeHotelBookingListViewAdapter packagehoteladapter;
    private ScollListView listviewairport;
    private View view;
    private View view1;

    public static void actionView(Context context) {
        context.startActivity(new Intent(context, PackAgeHotelBookingActivity.class));
    }


    @BindView(R.id.packAgeDrawerlayout)
    DrawerLayout packAgeDrawerlayout;
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.drawer_package_booking)
    RelativeLayout drawer_package_booking;


    @Override
    protected PackAgeHotelBookingPresenter createPresenter() {
        return new PackAgeHotelBookingPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.actviity_packhotel_booking);
    }

    @Override
    protected void initView() {

        // Both footers are attached before initData sets any adapter, because older ListView
        // versions refuse footers added after that point.
        packagebookingg_listview = findViewById(R.id.packeagebookingg_listview);
        view = LayoutInflater.from(this).inflate(R.layout.passenger_listviewfoot, null);
        TextView addabooking = view.findViewById(R.id.addabooking);
        addabooking.setText("ADD A BOOKING");
        packagebookingg_listview.setFooterDividersEnabled(false);
        packagebookingg_listview.addFooterView(view);


        listviewairport = findViewById(R.id.package_listview);
        view1 = LayoutInflater.from(this).inflate(R.layout.passenger_listviewfoot, null);
        TextView addabooking1 = view1.findViewById(R.id.addabooking);
        addabooking1.setText("ADD A BOOKING");
        listviewairport.setFooterDividersEnabled(false);
        listviewairport.addFooterView(view1);

        pageagebooking_nooknow = findViewById(R.id.packeagehotelbooking_nooknow);
        pageagebooking_nooknow.setOnClickListener(this);
        linear_ll_back.setOnClickListener(this);
        // Both footer listeners add to the single packagehoteladapter, so a row added from either
        // list goes into the data set behind both lists; they fire only after initData has created
        // the adapter.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackAgeHotelBookingBean packAgeHotelBookingBean = new PackAgeHotelBookingBean("sample");
                packAgeHotelBookingBean.isClose = true;
                packagehoteladapter.addData(packAgeHotelBookingBean);
            }
        });
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackAgeHotelBookingBean packAgeHotelBookingBean = new PackAgeHotelBookingBean("sample");
                packAgeHotelBookingBean.isClose = true;
                packagehoteladapter.addData(packAgeHotelBookingBean);
            }
        });

        initData();
        initEvent();


    }

    private void initData() {

        // The list starts with one "SELECT PAX" row. The same adapter instance is set on both list
        // views, so the two lists display the same rows.
        packhotelDatas = new ArrayList<>();
        PackAgeHotelBookingBean packAgeHotelBookingBean = new PackAgeHotelBookingBean("SELECT PAX");
        packhotelDatas.add(packAgeHotelBookingBean);
        packagehoteladapter = new PackAgeHotelBookingListViewAdapter(packhotelDatas, this, this);
        packagebookingg_listview.setAdapter(packagehoteladapter);
        listviewairport.setAdapter(packagehoteladapter);


    }


    @Override
    public void onClick(View v) {
        // Only the back row and the next button register this listener; any other id falls through
        // with no action.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.packeagehotelbooking_nooknow:
                PaymentActivity.actionView(this);

                break;


        }
    }


    private void initEvent() {
        // Unlike the room list, the panel here moves by plus the width times slideOffset, so with
        // a 300px drawer half open, drawer_package_booking shifts 150px to the right.
        packAgeDrawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Drawer的宽度  即我们需要平移的距离
                float moveLen = drawerView.getWidth();
                // 我们需要从开始到结束过程中的百分比不断的调整内容区的位置；产生窗口推动的效果
                // 而slideOffset,会在onDrawerSlide中根据Drawer的开合百分比不断的从0~1变化
                drawer_package_booking.setTranslationX(moveLen * slideOffset);
            }

            public void onDrawerOpened(View drawerView) {
            }

            public void onDrawerClosed(View drawerView) {
            }

            public void onDrawerStateChanged(int newState) {
            }
        });
    }

}
