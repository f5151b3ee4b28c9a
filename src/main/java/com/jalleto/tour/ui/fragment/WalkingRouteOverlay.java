/*
 * Turns a WalkingRouteLine's starting and terminal locations into a line and two end markers, and
 * pans the map between them. Subclasses can override the marker icons.
 */
package com.jalleto.tour.ui.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.jalleto.tour.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 步行路线覆盖物：起点、终点标记和连线。
 */
public class WalkingRouteOverlay extends OverlayManager {
    private WalkingRouteLine mRouteLine;

    public WalkingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(WalkingRouteLine line) {
        mRouteLine = line;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        // With no data the list is empty, so addToMap only clears the old overlays.
        if (mRouteLine == null) {
            return options;
        }
        LatLng start = mRouteLine.getStarting().getLocation();
        LatLng end = mRouteLine.getTerminal().getLocation();
        BitmapDescriptor startIcon = getStartMarker();
        BitmapDescriptor endIcon = getTerminalMarker();
        // Only the two end points are joined, so the line is straight whatever path the route
        // takes.
        options.add(new PolylineOptions().points(Arrays.asList(start, end)).width(10).color(0xAA00A1A4));
        // A null icon from the override falls back to the bundled start image.
        options.add(new MarkerOptions().position(start)
                .icon(startIcon != null ? startIcon : BitmapDescriptorFactory.fromResource(R.mipmap.location)));
        options.add(new MarkerOptions().position(end)
                .icon(endIcon != null ? endIcon : BitmapDescriptorFactory.fromResource(R.mipmap.coordinatorlocation)));
        return options;
    }

    /**
     * 把地图移到路线中间
     */
    @Override
    public void zoomToSpan() {
        if (mRouteLine != null) {
            LatLng start = mRouteLine.getStarting().getLocation();
            LatLng end = mRouteLine.getTerminal().getLocation();
            // Pans to the midpoint without changing the zoom; e.g. start (30.0, 120.0) and end
            // (30.2, 120.4) centre on (30.1, 120.2).
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(
                    new LatLng((start.latitude + end.latitude) / 2, (start.longitude + end.longitude) / 2)));
        }
    }

    /**
     * 起点图标，null 用默认图标
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /**
     * 终点图标，null 用默认图标
     */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }
}
