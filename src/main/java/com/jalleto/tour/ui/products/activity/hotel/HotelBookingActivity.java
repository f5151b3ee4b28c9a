/*
 * Hotel booking form. It receives a passenger list through actionView, turns each passenger into a
 * row of the first list, fills a second list of options, and sends the user on to payment. Tapping
 * a list's footer appends one more row to that list. Opening the side drawer slides the main
 * content right by the drawer's visible width. initView finds and wires the views first, then
 * calls initData and initEvent, which depend on those lists and the drawer already being set.
 */
package com.jalleto.tour.ui.products.activity.hotel;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.HotelBook;
import com.jalleto.tour.bean.OptionBean;
import com.jalleto.tour.bean.PassportDataBean;
import com.jalleto.tour.ui.payment.PaymentActivity;
import com.jalleto.tour.ui.products.Presenter.HotelBookingPresenter;
import com.jalleto.tour.ui.products.View.HotelBookingView;
import com.jalleto.tour.ui.products.activity.hotel.adapter.HotelBookingListViewAdapteroption;
import com.jalleto.tour.ui.products.activity.hotel.adapter.HotelBookingListviewHoteBookAdapter;
import com.jalleto.tour.utils.ScollListView;

import java.util.ArrayList;
import java.util.List;

public class HotelBookingActivity extends MvpBaseActivity<HotelBookingView, HotelBookingPresenter> implements View.OnClickListener {

    private ScollListView hotebookingg_listview;
    private HotelBookingListviewHoteBookAdapter hotel_booking_adapter;
    private List<HotelBook> hotebookDatas;
    private View view;
    /**
     * Static so actionView can hand the passenger list over before the activity exists. It stays
     * set until the next actionView call; a screen recreated in a new process has none, and shows
     * no passenger.
     */
    private static List<PassportDataBean> passportDataBeen;
    private List<OptionBean> optionDatas;

    private HotelBookingListViewAdapteroption option_adpter;
    private ScollListView option_listview;
    private RelativeLayout hotel_save;
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.hottelDrawerlayout)
    DrawerLayout hottelDrawerlayout;
    @BindView(R.id.draer_hotelboking)
    RelativeLayout realyout;

    @Override
    protected HotelBookingPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_hotelbooking);
    }

    /**
     * 开始界面跳转本界面的处理
     * @param context 上下文
     * @param bean 乘客信息数据bean
     */
    public static void actionView(Context context, List<PassportDataBean> bean) {
        passportDataBeen = bean;
        context.startActivity(new Intent(context, HotelBookingActivity.class));
    }

    @Override
    protected void initView() {
        linear_ll_back.setOnClickListener(this);
        hotebookingg_listview = findViewById(R.id.hotebookingg_listview);
        // Inflated with no parent, so the footer gets its layout params from the list when it is
        // added.
        view = LayoutInflater.from(this).inflate(R.layout.passenger_listviewfoot, null);
        hotebookingg_listview.setFooterDividersEnabled(false);
        // Footers are added here, before initData sets the adapters; older platform versions only
        // accept footers added before setAdapter.
        hotebookingg_listview.addFooterView(view);

        View view2 = LayoutInflater.from(this).inflate(R.layout.passenger_listviewfoottwo, null);
        option_listview = findViewById(R.id.option_listview);
        option_listview.setFooterDividersEnabled(false);
        option_listview.addFooterView(view2);


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap appends one row with fixed text. hotebookDatas is replaced by a
                // one-item list, so it no longer holds the passengers built in initData.
                HotelBook book = new HotelBook("caozan", "caozan");
                hotebookDatas = new ArrayList<HotelBook>();
                hotebookDatas.add(book);
                hotel_booking_adapter.addDatas(hotebookDatas);
            }
        });
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for the options list: each tap appends one fixed entry, and
                // optionDatas is replaced by a one-item list.
                OptionBean option = new OptionBean("caozan");
                optionDatas = new ArrayList<OptionBean>();
                optionDatas.add(option);
                option_adpter.addDatas(optionDatas);

            }
        });
        // The book-now area; its click reaches onClick, which opens payment.
        hotel_save = (RelativeLayout) findViewById(R.id.hotelbooking_nooknow);
        hotel_save.setOnClickListener(this);
        // Order matters: initData needs both lists found above, and initEvent needs the bound
        // drawer and content layout.
        initData();
        initEvent();

    }

    /**
     * 初始化列表数据
     */
    private void initData() {

        //第一个ListView的数据源
        hotebookDatas = new ArrayList<HotelBook>();
        // A screen started without actionView, or recreated after the static was lost, gets an
        // empty list and so shows no passenger rows.
        if (passportDataBeen == null) {
            passportDataBeen = new ArrayList<>();
        }
        for (PassportDataBean p : passportDataBeen) {
            // The row title joins name_cn and surname with one space, e.g. name_cn "A" and surname
            // "B" give "A B"; the second value is passport_no.
            hotebookDatas.add(new HotelBook(p.name_cn + " " + p.surname, p.passport_no));
        }
        hotel_booking_adapter = new HotelBookingListviewHoteBookAdapter(this, this);
        hotebookingg_listview.setAdapter(hotel_booking_adapter);
        hotel_booking_adapter.setDatas(hotebookDatas);

        //第二个ListView数据源
        optionDatas = new ArrayList<OptionBean>();
        // The options list starts with one fixed entry.
        optionDatas.add(new OptionBean("caocaoca"));
        option_adpter = new HotelBookingListViewAdapteroption(this);
        option_listview.setAdapter(option_adpter);
        option_adpter.setDatas(optionDatas);

        //循环遍历几个数据,预订人的姓名，国家,邮箱
        for (int i = 0; i < passportDataBeen.size(); i++) {
            Log.e("after", "名字" + passportDataBeen.get(i).name_cn + "国家" + passportDataBeen.get(i).country + "邮箱" + passportDataBeen.get(i).emalladdress);
        }


    }

    private void initEvent() {
        hottelDrawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                //获取侧滑界面的宽度
                int drawerViewWidth = drawerView.getWidth();
                // Shifts the content by drawer width times slide fraction, e.g. a 300 px drawer at
                // offset 0.5 moves it 150 px right, so it moves along as the drawer opens.
                realyout.setTranslationX(drawerViewWidth * slideOffset);

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });


    }

    @Override
    public void onClick(View v) {
        // Handles the back button and the book-now area; initView registered this activity as the
        // click listener for both.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.hotelbooking_nooknow:
                //用户点击立即预定跳转到支付界面
                PaymentActivity.actionView(this);

                break;

        }
    }
}
