// Stand-in for the Baidu map SDK's Overlay: something added to a BaiduMap that can be removed from it.
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
