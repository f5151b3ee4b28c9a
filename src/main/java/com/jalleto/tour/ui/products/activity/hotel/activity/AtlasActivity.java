/*
 * Shows a swipeable gallery of image URLs passed in through a static field, with a row of dots
 * marking the current page. actionView stores the list in the static Photodata and starts the
 * activity. initView copies that list into picUrls and calls startBanner, which inflates one page
 * and one dot per URL. startBanner attaches the BannerAdapter only when at least one dot exists.
 * onPageSelected then moves the enabled state from the previous dot to the new one, keeping
 * previousSelectedPosition in step with what is shown.
 */
package com.jalleto.tour.ui.products.activity.hotel.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.ui.products.activity.hotel.adapter.BannerAdapter;
import com.jalleto.tour.utils.UIUtils;
import com.jalleto.tour.utils.ViewPagerFix;

import java.util.ArrayList;
import java.util.List;

public class AtlasActivity extends MvpBaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    ViewPagerFix viewpager;
    LinearLayout ll_point_container;
    List<View> imageViewList;
    public List<String> picUrls;
    private int previousSelectedPosition = 0;
    private LinearLayout linear_ll_back;
    /**
     * Static so that actionView can hand the list to the next instance without putting it in the
     * Intent; each call replaces the list for the next launch.
     */
    private static List<String> Photodata;

    public static void actionView(Context context , List<String> data) {
        Photodata = data;
        context.startActivity(new Intent(context, AtlasActivity.class));
    }
    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_atlas);
    }

    @Override
    protected void initView() {
        linear_ll_back = (LinearLayout) findViewById(R.id.ll_back);
        linear_ll_back.setOnClickListener(this);
        picUrls = new ArrayList<>();
        viewpager = (ViewPagerFix) findViewById(R.id.view_pager);
        ll_point_container = (LinearLayout) findViewById(R.id.ll_point_container);
        // With a null list there are no pages, no adapter and no page listener, so the screen
        // shows only the back row.
        if (Photodata != null) {
            for (int i = 0; i < Photodata.size(); i++) {
                picUrls.add(Photodata.get(i));
            }
            startBanner();
            viewpager.setOnPageChangeListener(this);
            if (!Photodata.isEmpty()) {
                Log.e("获取图片的uil",Photodata.get(0));
            }
        }
    }



    public void startBanner() {
        //酒店图片集合
        imageViewList = new ArrayList<View>(); // 所有图片的集合
        for (int i = 0; i < picUrls.size(); i++) {

            final View view = LayoutInflater.from(this).inflate(R.layout.bbb_text2, null);
            final ImageView imageView = (ImageView) view.findViewById(R.id.photoview);

            final int finalI = i;
            // The load is posted to the image view's queue, so it runs on a later UI-thread pass
            // rather than during inflation; finalI fixes which URL each page loads.
            imageView.post(new Runnable() {
                @Override
                public void run() {
                    ImageLoad.disPlay(picUrls.get(finalI), imageView, R.mipmap.imageloadloding);
                }
            });
            imageViewList.add(view);

            //添加圆点指示器
            View pointView = new View(this);
            pointView.setBackgroundResource(R.drawable.selector_bg_point);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    UIUtils.dip2px(this, 7),
                    UIUtils.dip2px(this, 7));
            // Only dots after the first get a 5dp left margin, so the gap sits between dots and
            // not before the first one.
            if (i != 0) {
                layoutParams.leftMargin = UIUtils.dip2px(this, 5);
            }
            // Every dot starts disabled; the enabled state is what marks the current page, and the
            // first dot is enabled below.
            pointView.setEnabled(false);
            ll_point_container.addView(pointView, layoutParams);
        }

        //完成数据的初始化
        if (ll_point_container.getChildAt(0) != null) {
            ll_point_container.getChildAt(0).setEnabled(true);
            previousSelectedPosition = 0;
            BannerAdapter adapter = new BannerAdapter(imageViewList);
            viewpager.setAdapter(adapter);
        }


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        //将页面位置映射到圆点指示器的下标
        int newPosition = position % imageViewList.size();
        // The old dot is cleared before the new one is set, so only one dot is enabled at a time;
        // when both indexes are equal, it ends enabled.
        ll_point_container.getChildAt(previousSelectedPosition).setEnabled(false);
        ll_point_container.getChildAt(newPosition).setEnabled(true);
        previousSelectedPosition = newPosition;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
            finish();
                break;
        }
    }
}
