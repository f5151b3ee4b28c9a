/*
 * Base for groups of map overlays: subclasses supply the overlay options and the zoom. This class
 * remembers the overlays it put on the BaiduMap so they can be replaced or removed together.
 * Marker clicks are passed on, not consumed.
 */
package com.jalleto.tour.ui.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理一组覆盖物：一起加到地图、一起移除、缩放到它们的范围。
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {
    protected BaiduMap mBaiduMap;
    private final List<Overlay> mOverlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    /**
     * 要添加的覆盖物
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    public final void addToMap() {
        // Removing first means that repeated calls replace the group instead of stacking
        // duplicates.
        removeFromMap();
        for (OverlayOptions option : getOverlayOptions()) {
            mOverlayList.add(mBaiduMap.addOverlay(option));
        }
    }

    public final void removeFromMap() {
        for (Overlay overlay : mOverlayList) {
            overlay.remove();
        }
        mOverlayList.clear();
    }

    public abstract void zoomToSpan();

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
