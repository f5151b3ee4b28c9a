/*
 * Hosts two switchable tabs, a map fragment and a content-mode fragment, for either a scenic spot
 * or a city. Callers pass their parameters through static fields set in actionView or
 * actionViewCitys before the activity starts, and changeFrags reads those fields each time it
 * builds a fragment. A tab switch recolours both tab labels and indicator views, replaces the
 * fragment in baidumai_fragment and, through myupdata, shows only the selected indicator. The
 * music player callbacks are all empty.
 */
package com.jalleto.tour.ui.jouney.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.MyApplication;
import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.ui.fragment.MapModeFragment;
import com.jalleto.tour.ui.jouney.presenter.GaoDeMapsPresenter;
import com.jalleto.tour.ui.jouney.view.GaoDeMapsView;
import com.jalleto.tour.ui.scenicspot.BaiduMapFragment;

import me.wcy.music.model.Music;
import me.wcy.music.service.OnPlayerEventListener;

public class GaoDeMapsActivity extends MvpBaseActivity<GaoDeMapsView, GaoDeMapsPresenter> implements View.OnClickListener, OnPlayerEventListener {
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.img_back)
    ImageView mine_imgback;
    @BindView(R.id.iv_searchimg)
    ImageView iv_searchimg;
    @BindView(R.id.contendo_view)
    View contendo_view;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.mode_view)
    View mode_view;

    /**
     * These static fields carry launch parameters from the two actionView methods to changeFrags.
     * They outlive the activity, so one entry point leaves the fields it doesn't set at whatever
     * an earlier launch stored; actionView, for example, leaves mapsCityId and CityProduct
     * untouched.
     */
    public static String mapTag;
    public static String CityProduct;
    public static String ScenicId;
    public static String mapsCityId;
    private static String gaodeCoordinatorId;
    public static String scenicTag;
    public String currentSongId = "-1";
    /**
     * Index 0 is the map tab and index 1 the content tab, matching the order of views.
     */
    RelativeLayout[] relativeLayouts = new RelativeLayout[2];

    TextView[] textviews = new TextView[2];

    /**
     * Stays null until initView fills it as {mode_view, contendo_view}, so changeFrags and
     * myupdata can only run after that.
     */
    View[] views;


    /**
     * Scenic-spot entry: stores the spot id, tag and coordinator id in the statics, then starts
     * the activity without intent extras.
     */
    public static void actionView(Context context, String id, String spotTag,String coorId) {
        ScenicId = id;
        mapTag = spotTag;
        gaodeCoordinatorId=coorId;
        context.startActivity(new Intent(context, GaoDeMapsActivity.class));
    }

    /**
     * City entry: stores the city id, product id, tag and coordinator id, leaving ScenicId as it
     * was.
     */
    public static void actionViewCitys(Context context, String citysId,String productId,String Citystag,String CoorId) {
        mapsCityId = citysId;
        gaodeCoordinatorId=CoorId;
        CityProduct=productId;
        mapTag=Citystag;
        context.startActivity(new Intent(context, GaoDeMapsActivity.class));
    }

    @Override
    protected GaoDeMapsPresenter createPresenter() {
        return new GaoDeMapsPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_maps);
    }

    @Override
    protected void initView() {
        img_collection.setVisibility(View.GONE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);//设置不可截屏/录屏  防止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//如果不希望屏幕自动变黑  增加禁止灭屏
        linear_ll_back.setOnClickListener(this);
        img_collection.setVisibility(View.GONE);
        iv_searchimg.setVisibility(View.GONE);
        relativeLayouts[0] = (RelativeLayout) findViewById(R.id.relative_mapmode);
        relativeLayouts[1] = (RelativeLayout) findViewById(R.id.relative_contenmode);
        textviews[0] = (TextView) findViewById(R.id.mapmode);
        textviews[1] = (TextView) findViewById(R.id.contentmode);
        // This must come before changeFrags(0), which sets the background of views[i].
        views = new View[]{mode_view, contendo_view};
        relativeLayouts[0].setOnClickListener(this);
        relativeLayouts[1].setOnClickListener(this);
        // The screen opens on the map tab.
        changeFrags(0);
        myupdata(0);
        Log.e("获取到Tag",""+mapTag);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_mapmode:
                changeFrags(0);
                myupdata(0);
                break;
            case R.id.relative_contenmode:
                changeFrags(1);
                myupdata(1);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Shows views[position] and hides the other; a position outside 0..1 hides both.
     */
    public void myupdata(int position) {
        for (int i = 0; i < views.length; i++) {
            if (position == i) {
                views[i].setVisibility(View.VISIBLE);
            } else {
                views[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loops over exactly two tabs, so textviews and views must each hold two entries. Example:
     * position 1 gives textviews[1] and views[1] color_4FA2A8 and turns the map tab's label and
     * indicator white.
     */
    public void changeFrags(int position) {
        for (int i = 0; i < 2; i++) {
            if (i == position) {
                textviews[i].setTextColor(getResources().getColor(R.color.color_4FA2A8));
                views[i].setBackgroundColor(getResources().getColor(R.color.color_4FA2A8));
            } else {
                textviews[i].setTextColor(getResources().getColor(R.color.white));
                views[i].setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
        Fragment fragadd;
        // A new fragment is built on every call, even when the current tab is tapped again, so the
        // shown fragment always starts fresh with the current static values.
        if(position==0){
            fragadd=new BaiduMapFragment(ScenicId,mapsCityId,CityProduct,mapTag,gaodeCoordinatorId);
        }else{
            // The content fragment also gets the song id currently held by the application
            // instance.
            fragadd=new MapModeFragment(ScenicId,mapsCityId,CityProduct,mapTag,MyApplication.Instance().myAppCurrentSongId);
        }
        FragmentTransaction trancation = getSupportFragmentManager().beginTransaction();
        trancation.replace(R.id.baidumai_fragment, fragadd);
        // commitAllowingStateLoss lets the replacement commit even after the activity's state has
        // been saved, accepting that it may be lost if that state is restored.
        trancation.commitAllowingStateLoss();
    }

    /**
     * Player events are received but ignored.
     */
    @Override
    public void onPublish(int progress) {

    }

    @Override
    public void onPlayComplete() {

    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onChange(Music music) {

    }

    @Override
    public void onPlayerPause() {

    }

    @Override
    public void onPlayerResume() {

    }

    @Override
    public void onTimer(long remain) {

    }

    @Override
    public void onMusicListUpdate() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
