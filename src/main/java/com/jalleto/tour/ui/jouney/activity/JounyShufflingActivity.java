/*
 * Shows a swipeable gallery of photos from a static URL list handed over by actionView, with a row
 * of dots marking the current page. initView copies the URLs into picUrls and, when a list was
 * given, startBanner inflates one zoomable page and one dot per URL and sets the pager adapter.
 * onPageSelected then moves the enabled state from the previous dot to the new one. No presenter
 * is used.
 */
package com.jalleto.tour.ui.jouney.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.ui.products.activity.hotel.adapter.BannerAdapter;
import com.jalleto.tour.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class JounyShufflingActivity extends MvpBaseActivity implements ViewPager.OnPageChangeListener {
    ViewPager viewpager;
    public List<String> picUrls;
    LinearLayout ll_point_container;
    List<View>imageViewList;
    /**
     * Set by actionView and read once, in initView.
     */
    private static List<String> photoUrl;
    /**
     * Index of the dot that is currently enabled.
     */
    private int previousSelectedPosition = 0;
    public static void actionView(Context context, List<String> url){
        photoUrl=url;
        context.startActivity(new Intent(context, JounyShufflingActivity.class));
    }

    @Override
    protected MvpBasePresenter createPresenter() {
        // This screen works without a presenter.
        return null;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_jounyshuffing);
    }

    @Override
    protected void initView() {
        picUrls = new ArrayList<String>();
        // Only logs each URL; the null check in the loop condition skips logging when no list was
        // passed.
        for(int i=0;photoUrl!=null&&i<photoUrl.size();i++){
            String url=photoUrl.get(i);
            Log.e("phoot",""+url);
        }
        viewpager = (ViewPager) findViewById(R.id.view_pager);
        ll_point_container = (LinearLayout) findViewById(R.id.ll_point_container);
        // When a list is present it must hold at least one URL, since startBanner enables dot 0
        // and the log reads element 0.
        if(photoUrl!=null){
            for(int i=0;i<photoUrl.size();i++){
               picUrls.add(photoUrl.get(i));
            }
            startBanner();
            viewpager.setOnPageChangeListener(this);
            Log.e("获取图片的uil",photoUrl.get(0));
        }
    }
    public void startBanner() {
        imageViewList = new ArrayList<View>();// 图片封装到一个数组中
        View view;
        PhotoView imageView;
        for (int i = 0; i < picUrls.size(); i++) {
            // Each page is inflated without a parent; the pager adapter adds it to the pager.
            view= LayoutInflater.from(this).inflate(R.layout.bbb_text2, null);
            imageView = (PhotoView) view.findViewById(R.id.photoview);
            ImageLoad.disPlay(picUrls.get(i),imageView,R.mipmap.ic_launcher);
            imageViewList.add(view);
            // 创建点
            View pointView = new View(this);
            // Every dot starts disabled; only the dot of the current page is enabled.
            pointView.setBackgroundResource(R.drawable.selector_bg_point);
            // Dots are 7dp squares, and each dot after the first gets a 5dp left margin as
            // spacing.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    UIUtils.dip2px(this, 7), UIUtils.dip2px(this, 7));
            if (i != 0) {
                params.leftMargin = UIUtils.dip2px(this, 5);
            }
            pointView.setEnabled(false);
            ll_point_container.addView(pointView, params);
        }
        // The first page is shown first, so its dot starts enabled.
        ll_point_container.getChildAt(0).setEnabled(true);
        previousSelectedPosition = 0;
        BannerAdapter  viewpagerAdapter = new BannerAdapter(imageViewList);
        viewpager.setAdapter(viewpagerAdapter);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
    /**
     * The modulo keeps the dot index within the number of photos; with 3 photos, position 4 maps
     * to dot 1.
     */
    @Override
    public void onPageSelected(int position) {
        // 根据当前的位置设置小圆点
        int newPostion = position % imageViewList.size();
        // 把上一个高亮的，设置为默认
        ll_point_container.getChildAt(previousSelectedPosition).setEnabled(false);
        ll_point_container.getChildAt(newPostion).setEnabled(true);
        // Remembered so the next selection can disable this dot.
        previousSelectedPosition = newPostion;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
