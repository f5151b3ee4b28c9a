// Stand-in for the Baidu map SDK's OnGetRoutePlanResultListener: only the walking result the app listens for.
package com.baidu.mapapi.search.route;

public interface OnGetRoutePlanResultListener {
    void onGetWalkingRouteResult(WalkingRouteResult result);
}
