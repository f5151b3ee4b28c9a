/*
 * Ignores walking route results, so a subclass can override only the callbacks it needs.
 */
package com.jalleto.tour.ui.scenicspot.impl;

import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.WalkingRouteResult;

/**
 * 路线检索结果的空实现，调用者只覆盖需要的回调。
 */
public class OnGetRoutePlanResultImpl implements OnGetRoutePlanResultListener {
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
    }
}
