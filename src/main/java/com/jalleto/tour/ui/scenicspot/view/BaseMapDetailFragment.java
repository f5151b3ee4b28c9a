/*
 * Base for map detail screens: it inflates the map layout, creates a route search and a presenter,
 * and listens for location fixes from the enabled providers while the fragment is resumed. Each
 * fix is stored in mCurrentLantitude and mCurrentLongitude and passed to upRange, which subclasses
 * override. The map view's lifecycle calls follow the fragment's, and location updates are removed
 * on pause, so fixes arrive only between onResume and onPause.
 */
package com.jalleto.tour.ui.scenicspot.view;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseFragment;
import com.jalleto.tour.ui.scenicspot.presenter.MapDetailPresenter;

/**
 * 地图详情基类：地图、步行路线检索、定位 (每次定位回调 upRange) 和振动。
 */
public abstract class BaseMapDetailFragment extends MvpBaseFragment<MapDetailView, MapDetailPresenter>
        implements LocationListener {
    protected MapView mMapView;
    protected BaiduMap mBaiduMap;
    protected RoutePlanSearch mSearch;
    protected ImageView startplay;
    protected double mCurrentLantitude;
    protected double mCurrentLongitude;
    private LocationManager mLocationManager;

    @Override
    protected MapDetailPresenter createPresenter() {
        return new MapDetailPresenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_baidumap;
    }

    @Override
    protected void initView(View view) {
        // mMapView and mLocationManager are set here and then used by onResume and onPause.
        mMapView = (MapView) view.findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        startplay = (ImageView) view.findViewById(R.id.startplay);
        mSearch = RoutePlanSearch.newInstance();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        try {
            // Only providers enabled at resume time are asked; a provider enabled later is not
            // used until the next resume.
            for (String provider : mLocationManager.getProviders(true)) {
                // Asks for a fix at most every 2000 ms and after at least 1 metre of movement,
                // delivered to onLocationChanged.
                mLocationManager.requestLocationUpdates(provider, 2000, 1, this);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        // Removes every registration made in onResume for this listener.
        mLocationManager.removeUpdates(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mSearch is destroyed together with the map view; both are created in initView.
        if (mMapView != null) {
            mMapView.onDestroy();
            mSearch.destroy();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        mCurrentLantitude = location.getLatitude();
        mCurrentLongitude = location.getLongitude();
        upRange(mCurrentLantitude, mCurrentLongitude);
    }

    /**
     * 每次定位：判断是否进入了某个景区
     */
    public void upRange(double latitude, double longitude) {
    }

    /**
     * Vibrates for the given number of milliseconds using the activity's vibrator service.
     */
    public void Vibrate(Activity activity, long milliseconds) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
