/*
 * Shows the first-launch guide: a ViewPager with three fragment pages, and an indicator container
 * holding a single dot. initView records that the guide has been seen before building any views.
 */
package com.jalleto.tour.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.ui.splash.adapter.HomeAdapter;
import com.jalleto.tour.ui.splash.fragment.OneFragment;
import com.jalleto.tour.ui.splash.fragment.TwoFragment;
import com.jalleto.tour.ui.splash.fragment.WelcomeFragment;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TextWelcomeActivity extends MvpBaseActivity {
    private ViewPager viewPager;
    private List<Fragment> fragmentList;
    private HomeAdapter adapter;
    LinearLayout ll_point_container;
    View pointView;
    LinearLayout.LayoutParams layoutParams;
    private int previousSelectedPosition = 0;
    public static void actionView(Context context, int fromType) {
        Intent intent = new Intent(context, TextWelcomeActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected MvpBasePresenter createPresenter() {
        // This screen has no presenter, so the base class receives null.
        return null;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.guide_layout);
    }

    @Override
    protected void initView() {
        //找到控件
        SPUtils.put(mContext,CommonConfig.ISFIRST,"1");
        // The ISFIRST value of "1" written just above makes SplashActivity route to MainActivity
        // on later launches.
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        ll_point_container = (LinearLayout) findViewById(R.id.ll_point_container);
        fragmentList = new ArrayList<>();
        // Page order is the list order: OneFragment, TwoFragment, then WelcomeFragment.
        fragmentList.add(new OneFragment());
        fragmentList.add(new TwoFragment());
        fragmentList.add(new WelcomeFragment());
        viewPager.setCurrentItem(0);
        pointView = new View(TextWelcomeActivity.this);
        //设置圆点的背景
        pointView.setBackgroundResource(R.drawable.selector_bg_point);
        //设置圆点的大小：宽/高
        layoutParams = new LinearLayout.LayoutParams(
                UIUtils.dip2px(TextWelcomeActivity.this, 7.0F), UIUtils.dip2px(TextWelcomeActivity.this, 7.0F));
        // The dot is 7 dp square with a 5 dp left margin, converted to pixels by UIUtils.dip2px.
        layoutParams.leftMargin = UIUtils.dip2px(TextWelcomeActivity.this, 5.0F);
        //初始化第一个圆点
        pointView.setEnabled(false);
        ll_point_container.addView(pointView, layoutParams);
        // The dot is added disabled and then enabled through its container, where it is child 0,
        // and previousSelectedPosition records index 0 as the current one.
        ll_point_container.getChildAt(0).setEnabled(true);
        previousSelectedPosition = 0;
        adapter = new HomeAdapter(getSupportFragmentManager(),fragmentList);
        viewPager.setAdapter(adapter);

    }
}
