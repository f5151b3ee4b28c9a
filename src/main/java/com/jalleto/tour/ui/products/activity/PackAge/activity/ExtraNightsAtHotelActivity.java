/*
 * Shows two lists of extra hotel nights, one for the start of a package trip and one for its end,
 * and each list has a footer that adds a blank row. actionView stores the passenger list in a
 * static field and then starts the screen. initView wires both footers, builds the adapters
 * through initData and asks the presenter for hotel data. That data comes back through
 * ExtraNightsAtHotelSuccess or ExtraNightsAtHotelFail, and the success callback gives the first
 * list to the start adapter and the second to the end adapter.
 */
package com.jalleto.tour.ui.products.activity.PackAge.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.ui.products.activity.PackAge.PackAgeDetailActivity;
import com.jalleto.tour.bean.ExtraNightsAtHotelBean;
import com.jalleto.tour.bean.ExtraNightsSelectBean;
import com.jalleto.tour.bean.PackAgePassengerMes;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.ui.products.activity.PackAge.adapter.ExtraNightsAdapter;
import com.jalleto.tour.ui.products.activity.PackAge.presenter.ExtraNightsAtHotelPresenter;
import com.jalleto.tour.ui.products.activity.PackAge.view.ExtraNightsAtHotelView;
import com.jalleto.tour.utils.ScollListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 额外多加几晚楼层
 */

public class ExtraNightsAtHotelActivity extends MvpBaseActivity<ExtraNightsAtHotelView,ExtraNightsAtHotelPresenter>implements ExtraNightsAtHotelView {
    @BindView(R.id.satrt_extranig)
    ScollListView startListView;
    @BindView(R.id.end_extranig)
    ScollListView endListView;
    @BindView(R.id.start_et_title)
    TextView start_et_title;//出发选中的酒店
    @BindView(R.id.end_et_title)
    TextView end_et_title;//结束选中的酒店
    private ExtraNightsAdapter startETAdapter;
    private ExtraNightsAdapter endETAdapter;
    private View view;
    private View viewone;
    /**
     * Static, so it outlives this screen. It is set before the activity starts and is written only
     * by actionView.
     */
    public static List<PackAgePassengerMes> mpersonDataList;
    public List<ExtraNightsAtHotelBean>startListData;
    public List<ExtraNightsAtHotelBean>endListData;
    public static void actionView(Context context, List<PackAgePassengerMes> personDataList ) {
        mpersonDataList = personDataList;
        context.startActivity(new Intent(context,ExtraNightsAtHotelActivity.class));
    }
    @Override
    protected ExtraNightsAtHotelPresenter createPresenter() {
        return new ExtraNightsAtHotelPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_extranightsathotel);
    }

    @Override
    protected void initView() {
        // Each list gets its own inflated footer, since one view can have only one parent.
        view = LayoutInflater.from(this).inflate(R.layout.passenger_listviewfoot,null);
        startListView.setFooterDividersEnabled(false);//取消listView底部控件的分割线
        startListView.addFooterView(view);
        viewone = LayoutInflater.from(this).inflate(R.layout.passenger_listviewfoot,null);
        endListView.setFooterDividersEnabled(false);//取消listView底部控件的分割线
        endListView.addFooterView(viewone);
        // Each tap appends one blank row to the start adapter. startETAdapter is set by initData,
        // which runs later in this method but before any tap can arrive.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<ExtraNightsSelectBean> startETNight = new ArrayList<>();
                startETNight.add(new ExtraNightsSelectBean("","",""));
                startETAdapter.addDatas(startETNight);
            }
        });
        viewone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<ExtraNightsSelectBean> startETNight = new ArrayList<>();
                startETNight.add(new ExtraNightsSelectBean("","",""));
                endETAdapter.addDatas(startETNight);
            }
        });
        // The adapters must exist before the request is sent, because the success callback writes
        // into them. The request reads the product id and start date from static fields of the
        // detail and calendar screens.
        initData();
        mPresenter.getExtra(PackAgeDetailActivity.productId, PackCalendarActivity.startDate, CommonConfig.langagerID);

    }
    /**
     * Each list starts with exactly one blank row.
     */
    private void initData() {
        List<ExtraNightsSelectBean> startETNight = new ArrayList<>();
        startETNight.add(new ExtraNightsSelectBean("","",""));
        startETAdapter = new ExtraNightsAdapter(this);
        startListView.setAdapter(startETAdapter);
        startETAdapter.setDatas(startETNight);

        endETAdapter = new ExtraNightsAdapter(this);
        endListView.setAdapter(endETAdapter);
        endETAdapter.setDatas(Collections.singletonList(new ExtraNightsSelectBean("","","")));
    }

    @Override
    public void ExtraNightsAtHotelSuccess(List<List<ExtraNightsAtHotelBean>> bean) {
        // Index 0 feeds the start list and index 1 feeds the end list, and each title shows the
        // first hotel's name. With only one inner list, endListData keeps its earlier value (null
        // on the first call), and that value is what the end adapter receives.
        if (bean.size()>0){
            startListData = bean.get(0);
            if (bean.get(0).size() > 0) {
                start_et_title.setText(bean.get(0).get(0).HotelName);
            }
        }
        if (bean.size()>1){
            endListData = bean.get(1);
            if (bean.get(1).size() > 0) {
                end_et_title.setText(bean.get(1).get(0).HotelName);
            }
        }
        startETAdapter.setNightDataList(startListData);
        endETAdapter.setNightDataList(endListData);
    }

    /**
     * A failure changes nothing on screen, so the lists keep their blank rows.
     */
    @Override
    public void ExtraNightsAtHotelFail(String messages) {

    }
}
