/*
 * Shows a swipeable guide of three images followed by a blank page, and opens MainActivity when
 * the blank page is selected. actionView stores fromType in a static field and starts the
 * activity. initView fills the pager through getData before registering the page listener.
 */
package com.jalleto.tour.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.ui.main.MainActivity;
import com.jalleto.tour.ui.splash.Presenter.WelcomeActivityPresenter;
import com.jalleto.tour.ui.splash.View.WelcomeActivtyView;
import com.jalleto.tour.ui.splash.adapter.GuidePagerAdater;
import com.jalleto.tour.utils.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends MvpBaseActivity<WelcomeActivtyView, WelcomeActivityPresenter> {
    /**
     * Static, so the value set by actionView persists across instances until the next actionView
     * call.
     */
    private static int mFromType;
    private PermissionHelper mPermissionHelper;
    private ViewPager viewpager;
    /**
     * getData reads indexes 0 to 2, so this array needs at least three entries.
     */
    int imageResIds[] = {R.mipmap.viewpagertwo, R.mipmap.viewpagerone, R.mipmap.viewpagerthree};

    public static void actionView(Context context, int fromType) {
        mFromType = fromType;
        Intent intent = new Intent(context, WelcomeActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected WelcomeActivityPresenter createPresenter() {
        return new WelcomeActivityPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.guide_layout);
    }

    @Override
    protected void initView() {
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        getData();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the blank page at index 3 triggers the jump, and finishing afterwards
                // removes the guide from the back stack.
                if (position == 3) {
                    MainActivity.actionView(WelcomeActivity.this, "");
                    finish();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    protected void getData() {
        List<ImageView> imageList = new ArrayList<>();
        // Builds one page per entry of imageResIds, then a blank fourth page: reaching it (position 3)
        // opens MainActivity. Page order follows the array, not the resource names.
        for (int i = 0; i < 3; i++) {
            ImageView iv = new ImageView(this);
            iv.setBackgroundResource(imageResIds[i]);
            imageList.add(iv);
        }
        imageList.add(new ImageView(this));
        // 设置ViewPager的适配器
        GuidePagerAdater pagerAdapter = new GuidePagerAdater(imageList);
        // The adapter receives the four views in list order, one per page.
        viewpager.setAdapter(pagerAdapter);

    }
}
