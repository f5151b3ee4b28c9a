// Stand-in for the Baidu map SDK's RoutePlanSearch: no routing service; a walking search answers on the main thread with one straight line between the nodes.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Collections;

public class RoutePlanSearch {
    /** Ends closer than this, in metres, are too near for a route. */
    private static final double TOO_NEAR = 10;

    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final WalkingRouteResult result = DistanceUtil.getDistance(option.from.location, option.to.location) < TOO_NEAR
                ? new WalkingRouteResult(SearchResult.ERRORNO.ST_EN_TOO_NEAR, null)
                : new WalkingRouteResult(SearchResult.ERRORNO.NO_ERROR,
                Collections.singletonList(new WalkingRouteLine(option.from.location, option.to.location)));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetWalkingRouteResult(result);
                }
            }
        });
        return true;
    }

    /** Results not yet answered are dropped. */
    public void destroy() {
        listener = null;
    }
}
