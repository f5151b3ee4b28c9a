/*
 * Shows a "dinner at hotel" screen. initView hides the title image, shows a text title, wires the
 * back button and asks the presenter for dinner data. The presenter reports back through
 * DiannerAtHotelSuccess, which only logs the adult, baby and child counts, or DiannerAtHotelFail,
 * which does nothing.
 */
package com.jalleto.tour.ui.jouney.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.DinnerHotel;
import com.jalleto.tour.ui.jouney.presenter.DiannerAtHotelP;
import com.jalleto.tour.ui.jouney.view.DiannerAtHotelView;

public class DiannerAtHotelActivity extends MvpBaseActivity<DiannerAtHotelView,DiannerAtHotelP> implements View.OnClickListener,DiannerAtHotelView{
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.photo_tv_title)
    ImageView photo_tv_title;
    @BindView(R.id.tv_title)
    TextView tv_title;

    public static void actionView(Context context){
        context.startActivity(new Intent(context,DiannerAtHotelActivity.class));
    }

    /**
     * The base class keeps this presenter in mPresenter, which initView calls.
     */
    @Override
    protected DiannerAtHotelP createPresenter() {
        return new DiannerAtHotelP();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_diannerarhoter);
    }

    @Override
    protected void initView() {
        photo_tv_title.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("DINNER AT HOTEL");
        linear_ll_back.setOnClickListener(this);
        // Both arguments are fixed literals; actionView passes no extras that could supply other
        // values.
        mPresenter.getDianner("1","2018-05-13");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void DiannerAtHotelSuccess(DinnerHotel bean) {
        // Only logs the three counts at error level; nothing on screen changes.
        Log.e("获取到的数据",bean.AdultNum);
        Log.e("获取到的数据",bean.BabyNum);
        Log.e("获取到的数据",bean.ChildNum);
    }

    /**
     * Failures are ignored, so the screen stays showing only its title.
     */
    @Override
    public void DiannerAtHotelFail(String message) {

    }
}
