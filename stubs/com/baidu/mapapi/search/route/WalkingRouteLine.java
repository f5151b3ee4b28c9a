// Stand-in for the Baidu map SDK's WalkingRouteLine: here a straight walk between the two nodes, timed at walking pace.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.utils.DistanceUtil;

public class WalkingRouteLine extends RouteLine {
    /** Metres per second. */
    private static final double WALKING_SPEED = 1.2;

    WalkingRouteLine(LatLng from, LatLng to) {
        super(new RouteNode(from), new RouteNode(to), (int) Math.round(DistanceUtil.getDistance(from, to) / WALKING_SPEED));
    }
}
