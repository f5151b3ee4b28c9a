// Stand-in for the Baidu map SDK's OverlayOptions: a builder that BaiduMap.addOverlay turns into its overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
