/*
 * Shows one notice in full: its title, its text, a horizontal strip of images and, when
 * coordinates are given, a map centred on that spot with a marker. actionView copies all inputs
 * into static fields before starting the screen, and initView reads them back, so the screen must
 * be opened through actionView. The map view's resume, pause and destroy are forwarded from the
 * activity's own lifecycle methods.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.ui.mine.adapter.NoticeDetailsAdapter;
import com.jalleto.tour.utils.HorizontalListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeDatilsActivity extends MvpBaseActivity implements View.OnClickListener{
    @BindView(R.id.tv_noticeed) TextView tv_noticeed;
    @BindView(R.id.ll_back) LinearLayout ll_back;
    @BindView(R.id.notice_title) TextView notice_title;
    @BindView(R.id.notice_recycle) HorizontalListView recyclerView;

    private NoticeDetailsAdapter noticeDetailsAdapter;
    /**
     * Static, so these values outlive the screen and are overwritten by the next actionView call.
     */
    public static List<String> noticeBeanimg;

    public static String NoteceTitle;
    public static String snoContent;

    public static String snoLat;
    public static String snoLot;

    private Marker marker;
    private BaiduMap baidumap;
    protected MapView map;
    List<Marker> markers = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    private Map<String, LatLng> latlngs = new HashMap<>();


    /**
     * Note the argument order: lot comes before lat here, while location takes lat first.
     */
    public static void actionView(Context context,String title, String content,String lot,String lat, List<String> noticeBeani) {
        NoteceTitle = title;
        snoContent = content;
        snoLat = lat;
        snoLot = lot;
        noticeBeanimg = noticeBeani;
        context.startActivity(new Intent(context, NoticeDatilsActivity.class));
    }

    @Override
    protected MvpBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_noticedetails);
    }

    @Override
    protected void initView() {
        ll_back.setOnClickListener(this);
        map = (MapView) findViewById(R.id.addmap);
        baidumap = map.getMap();
        ll_back.setOnClickListener(this);
        // Concatenating with an empty string turns a null title or content into the text "null"
        // instead of throwing.
        notice_title.setText(""+NoteceTitle);
        tv_noticeed.setText(""+snoContent);
        // Both values must be numeric strings, since Double.parseDouble throws
        // NumberFormatException otherwise; if either is null the map is left at its default view.
        if (snoLat!=null&&snoLot!=null){
            double lat = Double.parseDouble(snoLat);
            double lot = Double.parseDouble(snoLot);

            location(lat,lot);
        }

        initDatas();
    }

    private void initDatas() {
        // The adapter gets the image list passed to actionView.
        noticeDetailsAdapter = new NoticeDetailsAdapter(this, noticeBeanimg);
        recyclerView.setAdapter(noticeDetailsAdapter);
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
    protected void onResume() {
        super.onResume();
        // MapView needs these lifecycle calls forwarded, each after the activity's own super call.
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    /**
     * Moves the camera to lat/lot at zoom 17 and drops one marker with the marklocation icon
     * there; each call adds another marker without removing earlier ones.
     */
    public void location(double lat,double lot){
        //定义地图状态
        LatLng cenpt =new LatLng(lat, lot);
        //定义Maker坐标点
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.marklocation);
//构建MarkerOption，用于在地图上添加Marker
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(17)
                .build();
        // The marker and the map status share the same point, so the marker sits in the centre of
        // the view.
        OverlayOptions option = new MarkerOptions()
                .position(cenpt)
                .icon(bitmap);
//构建MapStatusUpdate，选择设置地图状态
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        baidumap.setMapStatus(mMapStatusUpdate);
        //在地图上添加Marker,并显示
        baidumap.addOverlay(option);
    }

}
