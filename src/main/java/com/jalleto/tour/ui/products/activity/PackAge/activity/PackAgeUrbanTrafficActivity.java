/*
 * Shows four lists on the city-traffic page, each with a clickable footer that grows its list,
 * plus a side drawer whose sliding moves another layout. initView finds the views and gives every
 * list its own footer and click handler. It then calls initData to create the adapters and their
 * starting lists, and initEvent to hook up the drawer. The footer handlers reach the adapters
 * through fields that initData fills before initView returns, so those fields are set before any
 * footer can be tapped.
 */
package com.jalleto.tour.ui.products.activity.PackAge.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.AddNifhtsBean;
import com.jalleto.tour.bean.PackAgeTraddicBean;
import com.jalleto.tour.bean.TerminalBean;
import com.jalleto.tour.bean.UrbantraPassportBean;
import com.jalleto.tour.ui.products.activity.PackAge.adapter.DinnersAtHotelListViewAdapter;
import com.jalleto.tour.ui.products.activity.PackAge.adapter.PackFhitsBeanListViewDatasAdapter;
import com.jalleto.tour.ui.products.activity.PackAge.adapter.PackTerminalListViewAdapter;
import com.jalleto.tour.ui.products.activity.PackAge.adapter.UrbanTrafficPresenter;
import com.jalleto.tour.ui.products.activity.PackAge.adapter.UrbantrafficListViewAdapter;
import com.jalleto.tour.ui.products.activity.PackAge.view.UrbanTrafficView;
import com.jalleto.tour.utils.ScollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面：城市交通（Activity）
 */

public class PackAgeUrbanTrafficActivity extends MvpBaseActivity<UrbanTrafficView, UrbanTrafficPresenter> implements View.OnClickListener {

    /**
     * Drawer whose slide offset drives the horizontal translation of drawer_packageurban in
     * initEvent.
     */
    private DrawerLayout layout_drawer_packageurban;
    /**
     * The four lists on the page; initView gives each of them its own footer view.
     */
    private ScollListView package_listview, package_urbantralifi_listview, package_hoteldinners_listview, package_urbantrafice_listview;
    /**
     * Starting lists handed to the adapters by setDatas in initData; the footers add rows through
     * the adapters, not through these fields.
     */
    private List<AddNifhtsBean> addNifhtsBeenDatas;
    private View view, viewone, viewtwo, viewthree;
    private PackFhitsBeanListViewDatasAdapter packfhitDatasAdapter;
    private PackTerminalListViewAdapter adapter;
    private List<TerminalBean> terminaDatas;
    private List<PackAgeTraddicBean> packAgeTraddicDats;
    private DinnersAtHotelListViewAdapter dinnerAtHotelAdapter;
    private UrbantrafficListViewAdapter urbantrafficListViewAdapter;
    private List<UrbantraPassportBean> urbantraPassportDatas;
    private RelativeLayout drawer_packageurban;

    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;

    /**
     * Starts this page from the given context; the intent carries no extras, so the page gets no
     * data from its caller.
     */
    public static void actionView(Context mcontext) {
        Intent intent = new Intent(mcontext, PackAgeUrbanTrafficActivity.class);
        mcontext.startActivity(intent);
    }

    @Override
    protected UrbanTrafficPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_urbantraffic);
    }

    @Override
    protected void initView() {
        package_listview = findViewById(R.id.hotebookingg_listview);
        package_urbantralifi_listview = findViewById(R.id.package_urbantralifi_listview);
        package_hoteldinners_listview = findViewById(R.id.package_hoteldinners_listview);
        package_urbantrafice_listview = findViewById(R.id.package_urbantrafice_listview);

        drawer_packageurban = findViewById(R.id.drawer_packageurban);
        // linear_ll_back is filled by the @BindView binding rather than looked up here, so the
        // binding must have run before initView or this call fails on null.
        linear_ll_back.setOnClickListener(this);

        layout_drawer_packageurban = findViewById(R.id.layout_drawer_packageurban);

        // A view can have only one parent, so the same footer layout is inflated once per list
        // instead of sharing one view; it is inflated without a root and takes its layout params
        // from the list.
        view = LayoutInflater.from(this).inflate(R.layout.passenger_listviewfoot, null);
        // Turns off the divider above the footer so the footer is not drawn like another data row.
        package_listview.setFooterDividersEnabled(false);
        package_listview.addFooterView(view);

        viewone = LayoutInflater.from(this).inflate(R.layout.passenger_listviewfoot, null);
        package_urbantralifi_listview.setFooterDividersEnabled(false);
        package_urbantralifi_listview.addFooterView(viewone);

        viewtwo = LayoutInflater.from(this).inflate(R.layout.passenger_listviewfoot, null);
        package_hoteldinners_listview.setFooterDividersEnabled(false);
        package_hoteldinners_listview.addFooterView(viewtwo);

        viewthree = LayoutInflater.from(this).inflate(R.layout.passenger_listviewfoot, null);
        package_urbantrafice_listview.setFooterDividersEnabled(false);
        package_urbantrafice_listview.addFooterView(viewthree);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each footer appends one new row each time it is clicked.
                List<AddNifhtsBean> addNifhtsBeen = new ArrayList<AddNifhtsBean>();
                addNifhtsBeen.add(new AddNifhtsBean());
                packfhitDatasAdapter.addDatas(addNifhtsBeen);
            }
        });
        // Adds one TerminalBean built from an empty string to the terminal adapter.
        viewone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TerminalBean> terminalBeen = new ArrayList<TerminalBean>();
                terminalBeen.add(new TerminalBean(""));
                adapter.addDatas(terminalBeen);
            }
        });

        // Adds one placeholder bean named "TEST" to the dinner adapter; viewthree below does the
        // same for the passport adapter.
        viewtwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PackAgeTraddicBean> packAgeTraddicBeen = new ArrayList<>();
                PackAgeTraddicBean packAgeTraddicBean = new PackAgeTraddicBean("TEST");
                packAgeTraddicBeen.add(packAgeTraddicBean);
                dinnerAtHotelAdapter.addDatas(packAgeTraddicBeen);
            }
        });
        viewthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<UrbantraPassportBean> urbantraPassportBeen = new ArrayList<>();
                UrbantraPassportBean test = new UrbantraPassportBean("TEST");
                urbantraPassportBeen.add(test);
                urbantrafficListViewAdapter.addDatas(urbantraPassportBeen);
            }
        });

        // initData needs the list views found above, and initEvent needs
        // layout_drawer_packageurban, so both run last.
        initData();
        initEvent();
    }

    private void initData() {
        addNifhtsBeenDatas = new ArrayList<AddNifhtsBean>();
        terminaDatas = new ArrayList<TerminalBean>();
        packAgeTraddicDats = new ArrayList<PackAgeTraddicBean>();
        // The dinner list starts with one entry, while the other three lists start empty.
        packAgeTraddicDats.add(new PackAgeTraddicBean("caoza"));
        urbantraPassportDatas = new ArrayList<>();


        // Each adapter is attached to its list first, and setDatas then hands it the starting
        // list.
        dinnerAtHotelAdapter = new DinnersAtHotelListViewAdapter(this);
        package_hoteldinners_listview.setAdapter(dinnerAtHotelAdapter);
        dinnerAtHotelAdapter.setDatas(packAgeTraddicDats);

        packfhitDatasAdapter = new PackFhitsBeanListViewDatasAdapter(this);
        package_listview.setAdapter(packfhitDatasAdapter);
        packfhitDatasAdapter.setDatas(addNifhtsBeenDatas);

        package_urbantralifi_listview.setAdapter(packfhitDatasAdapter);
        adapter = new PackTerminalListViewAdapter(this);
        // The terminal adapter is attached last, so it is what package_urbantralifi_listview shows
        // and what viewone's footer adds to.
        package_urbantralifi_listview.setAdapter(adapter);
        adapter.setDatas(terminaDatas);


        package_urbantrafice_listview.setAdapter(urbantrafficListViewAdapter);
        // Created here and attached on the next line; this instance is the one viewthree's footer
        // adds to.
        urbantrafficListViewAdapter = new UrbantrafficListViewAdapter(this);
        package_urbantrafice_listview.setAdapter(urbantrafficListViewAdapter);
        urbantrafficListViewAdapter.setDatas(urbantraPassportDatas);

    }


    private void initEvent() {
        layout_drawer_packageurban.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // For example, a drawer 300 px wide at slideOffset 0.5 moves drawer_packageurban
                // by 150 px; offset 0 returns it to 0, and offset 1 moves it the full drawer
                // width.
                int drawerViewWidth = drawerView.getWidth();
                drawer_packageurban.setTranslationX(drawerViewWidth * slideOffset);
            }

            // The open, close and state callbacks do nothing; only the slide position is used.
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
        // The back row is the only view registered with this listener, so ll_back is its only
        // case.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
