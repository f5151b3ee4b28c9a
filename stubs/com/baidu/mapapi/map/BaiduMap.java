// Stand-in for the Baidu map SDK's BaiduMap: keeps the overlays and map status it is given and hands a tap at a marker to its listener; no tiles.
package com.baidu.mapapi.map;

import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    /** Metres round the equator: at zoom 18 one dp spans one metre there. */
    private static final double WORLD_METRES = 40075016.686;
    private static final float TAP_RADIUS_DP = 32;

    private final MapView view;
    final List<Overlay> overlays = new ArrayList<Overlay>();
    private MapStatus status = new MapStatus(new LatLng(0, 0), 12);
    private OnMarkerClickListener markerClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
        view.invalidate();
    }

    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        view.invalidate();
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.applyTo(status);
        view.invalidate();
    }

    /** Nothing is animated: the update applies at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Where the point falls on the view, in pixels, for the current centre and zoom (Web Mercator). */
    PointF toScreen(LatLng point) {
        double scale = pixelsPerWorld(status.zoom, view.getResources().getDisplayMetrics().density);
        return new PointF((float) ((worldX(point.longitude) - worldX(status.target.longitude)) * scale + view.getWidth() / 2f),
                (float) ((worldY(point.latitude) - worldY(status.target.latitude)) * scale + view.getHeight() / 2f));
    }

    /** A tap on the view at (x, y): the nearest marker within reach, topmost first, goes to the listener. */
    boolean tap(float x, float y) {
        Marker nearest = null;
        double best = TAP_RADIUS_DP * view.getResources().getDisplayMetrics().density;
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (overlays.get(i) instanceof Marker) {
                Marker marker = (Marker) overlays.get(i);
                PointF p = toScreen(marker.position);
                double d = Math.hypot(p.x - x, p.y - y);
                if (d < best) {
                    best = d;
                    nearest = marker;
                }
            }
        }
        return nearest != null && markerClickListener != null && markerClickListener.onMarkerClick(nearest);
    }

    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    static double worldY(double latitude) {
        double s = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double pixelsPerWorld(float zoom, float density) {
        return WORLD_METRES * Math.pow(2, zoom - 18) * density;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
