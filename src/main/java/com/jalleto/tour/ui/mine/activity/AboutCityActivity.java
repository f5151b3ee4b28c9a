/*
 * Shows a sideways-scrolling row of cities and a grid of scenic spots for the city under the
 * screen centre. initView asks the presenter for data using CommonConfig.langagerID, gives the
 * RecyclerView a horizontal LinearLayoutManager and calls initData, which attaches both adapters
 * and a scroll listener. When the presenter reports success, AboutCitySuccess repeats the city
 * list 40 times into mDataList, centres the middle item and fills the grid. Each time a scroll
 * settles, the listener finds the item nearest the screen centre, snaps it to the centre and loads
 * that item's spots into the grid.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.AboutCityBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.ui.mine.adapter.AboutCityAdapter;
import com.jalleto.tour.ui.mine.adapter.AboutCityGridView;
import com.jalleto.tour.ui.mine.presenter.AboutCityP;
import com.jalleto.tour.ui.mine.view.AboutCityView;

import java.util.ArrayList;
import java.util.List;

/**
 * 关于城市
 */

public class AboutCityActivity extends MvpBaseActivity<AboutCityView, AboutCityP> implements View.OnClickListener, AboutCityView {


    @BindView(R.id.about_gridview)
    GridView about_gridview;
    @BindView(R.id.citys_lication)
    ImageView citys_lication;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;


    AboutCityAdapter aboutCityAdapter;
    AboutCityGridView aboutCityGridView;
    /**
     * The unrepeated city list from the latest non-empty response.
     */
    private List<AboutCityBean.ReturnAboutCity> aboutCityBeans;
    private RecyclerView recyclerView;

    /**
     * Display width in pixels, read in initView; both centring calls use width / 2 as the screen
     * centre.
     */
    int width;

    /**
     * 入口
     *
     * @param context
     */
    public static void actionView(Context context) {
        // No extras are passed, because the screen loads its own data using the language id.
        Intent intent = new Intent(context, AboutCityActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected AboutCityP createPresenter() {
        return new AboutCityP();
    }


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_aboutcity);

    }

    @Override
    protected void initView() {
        //隐藏收藏按钮
        img_collection.setVisibility(View.GONE);

        //返回
        linear_ll_back.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.about_recycle);
        //获取数据
        mPresenter.getAboutCityDate(CommonConfig.langagerID);

        //关联id
        recyclerView = (RecyclerView) findViewById(R.id.about_recycle);
        // The width has to be read before any scroll or success callback runs, because both use it
        // to compute the centring offset.
        WindowManager windowManager = getWindowManager();
        DisplayMetrics out = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(out);
        width = out.widthPixels;
        //设置属性
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation puts the cities in one sideways row; the scroll listener casts
        // the layout manager back to LinearLayoutManager.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // initData needs recyclerView found and its layout manager set, since it attaches the
        // adapter and scroll listener to it.
        initData();
    }

    /**
     * The city list repeated 40 times; set only in AboutCitySuccess, so index k holds city k mod
     * the city count.
     */
    List<AboutCityBean.ReturnAboutCity> mDataList;
    private void initData() {
        aboutCityAdapter = new AboutCityAdapter(this);
        recyclerView.setAdapter(aboutCityAdapter);


        //显示景点
        aboutCityGridView = new AboutCityGridView(this);
        about_gridview.setAdapter(aboutCityGridView);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acting only once scrolling is idle makes the snap run once per gesture rather
                // than on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int position = manager.findFirstVisibleItemPosition();

                    int canuseI = 0;
                    // Centre lookup example: width 1080 and item width 300 give a centre of 540;
                    // slot i=0 covers 0..300 (no), slot i=1 covers 300..600 (yes), so canuseI = 1
                    // and the second visible item is picked. If none of the four slots covers the
                    // centre, canuseI stays 0.
                    int centerPositionX = width / 2;
                    int perWidth = recyclerView.getLayoutManager().getChildAt(0).getWidth();


                    //找出位于屏幕中心的item偏移
                    for (int i = 0; i < 4; i++) {
                        int bestPosition = (i + 1) * (perWidth);
                        if (centerPositionX >= bestPosition - perWidth && centerPositionX <= bestPosition) {
                            canuseI = i;
                            break;
                        }
                    }

                    int detailPosition = position + canuseI;
                    // The offset width/2 − itemWidth/2 puts the item's middle at the screen
                    // centre, e.g. 540 − 150 = 390.
                    MoveToPosition((LinearLayoutManager) recyclerView.getLayoutManager(), detailPosition, width / 2 - (recyclerView.getLayoutManager().getChildAt(0).getWidth() / 2));
                    //刷新gridview
                    setListViewClick(detailPosition, datasBean);
                    citys_lication.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    //设置gridview数据
    public void setListViewClick(int id, AboutCityBean datasBeans) {

        // id indexes mDataList, so it must be below 40 × the city count.
        aboutCityGridView.setData(mDataList.get(id).ScenicSpotInfo);
    }

    public void setListViewDefault(int id, AboutCityBean datasBeans) {

        aboutCityGridView.setData(mDataList.get(id).ScenicSpotInfo);
    }


    public static void MoveToPosition(LinearLayoutManager manager, int n, int px) {
        // scrollToPositionWithOffset places item n px pixels from the start edge.
        manager.scrollToPositionWithOffset(n, px);
        manager.setStackFromEnd(true);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    private AboutCityBean datasBean;

    @Override
    public void AboutCitySuccess(AboutCityBean aboutCityBean) {
        // Stored before the empty check, so datasBean holds even an empty response.
        datasBean = aboutCityBean;
        //设置数据
        if (aboutCityBean.ReturnAboutCity.size() == 0) {
            return;
        }


        aboutCityBeans = aboutCityBean.ReturnAboutCity;
        mDataList = new ArrayList<>();
        // Example: 5 cities give 200 items. Centring on item 100 leaves about 100 items of scroll
        // room on each side, and item 100 is city 0.
        for (int i = 0; i < 40; i++) {
            mDataList.addAll(aboutCityBean.ReturnAboutCity);
        }
        aboutCityAdapter.setData(mDataList);

        // Posting waits for layout, so getChildAt(0) exists to measure an item's width.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                MoveToPosition((LinearLayoutManager) recyclerView.getLayoutManager(), aboutCityAdapter.getItemCount() / 2,
                        width / 2 - (recyclerView.getLayoutManager().getChildAt(0).getWidth() / 2));
            }
        });
        //第一个景点数据

        for (int i = 0; i < aboutCityBean.ReturnAboutCity.size(); i++) {
            // Each pass replaces the grid's data. setListViewDefault below then replaces it with
            // entry 0's spots, so the grid ends up showing the first city.
            for (int j = 0; j < aboutCityBean.ReturnAboutCity.get(i).ScenicSpotInfo.size(); j++) {
                showLoading();
                aboutCityGridView.setData(aboutCityBean.ReturnAboutCity.get(i).ScenicSpotInfo);
                hideLoading();
            }
        }
        setListViewDefault(0, aboutCityBean);
    }

    /**
     * A failed load leaves the screen unchanged.
     */
    @Override
    public void AboutCityfail(String message) {

    }
}
