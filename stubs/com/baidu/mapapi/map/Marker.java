// Stand-in for the Baidu map SDK's Marker: an icon at a point, with an id unique on the map's lifetime.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private static int nextId;
    private final String id = "marker" + (++nextId);
    final LatLng position;
    final BitmapDescriptor icon;

    Marker(LatLng position, BitmapDescriptor icon) {
        this.position = position;
        this.icon = icon;
    }

    public String getId() {
        return id;
    }
}
