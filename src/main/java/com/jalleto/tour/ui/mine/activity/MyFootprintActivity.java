/*
 * Shows the user's footprint as a map of China with visited cities highlighted. initView finds the
 * map view, gives it a blue base colour and asks the presenter for the cities of the user id
 * stored under "id" in the current language. MyFootprintSuccess then paints each returned city in
 * a fixed highlight colour, while MyFootprintFail does nothing.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.MyFootprintBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.ui.mine.presenter.MyFootprintP;
import com.jalleto.tour.ui.mine.view.MyFootprintView;
import com.jalleto.tour.utils.ChinaMapView;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.UIUtils;

/**
 * 我的足迹
 */

public class MyFootprintActivity extends MvpBaseActivity<MyFootprintView, MyFootprintP> implements View.OnClickListener, MyFootprintView {

    ChinaMapView chinaMapView;



    public static void actionView(Context context) {
        context.startActivity(new Intent(context, MyFootprintActivity.class));
    }

    @Override
    protected MyFootprintP createPresenter() {
        return new MyFootprintP();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_footprint);
    }

    @Override
    protected void initView() {
        chinaMapView = (ChinaMapView) findViewById(R.id.vp);
        findViewById(R.id.ll_back).setOnClickListener(this);
        chinaMapView.setMapColor(Color.BLUE);
        initDatas();
        mPresenter.getFoodCityDate((String) SPUtils.get(this, "id", ""), CommonConfig.langagerID);
    }

    private void initDatas() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void MyFootprintSuccess(MyFootprintBean list) {
        UIUtils.showToast(this, "获取数据成功");
        // A null result or an empty city list leaves the map untouched after the toast.
        if (list != null && list.CityInfoModel.size() != 0) {
            for (int i = 0; i < list.CityInfoModel.size(); i++) {
                // Each CityNO must be the name of an Area value, since Area.valueOf looks the area
                // up by that exact string.
                chinaMapView.setPaintColor(com.jalleto.tour.utils.ChinaMapView.Area.valueOf(list.CityInfoModel.get(i).CityNO), Color.rgb(92, 173, 173), true);
            }
        }
    }

    @Override
    public void MyFootprintFail(String msg) {

    }
}
