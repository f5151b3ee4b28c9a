// Stand-in for the Baidu map SDK's MapView: a plain coloured view that draws its markers and labels and passes taps to its BaiduMap; no map tiles.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE6E2D3);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    /**
     * The SDK's MapView pans and zooms the map on drag and pinch gestures. This stub consumes
     * every event and acts only on ACTION_UP, treating it as a tap at that point.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            map.tap(event.getX(), event.getY());
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Overlay overlay : new ArrayList<Overlay>(map.overlays)) {
            if (overlay instanceof Marker && ((Marker) overlay).icon != null) {
                Marker marker = (Marker) overlay;
                PointF p = map.toScreen(marker.position);
                Drawable icon = getResources().getDrawable(marker.icon.resId);
                int w = icon.getIntrinsicWidth() / 2;
                icon.setBounds((int) p.x - w, (int) p.y - icon.getIntrinsicHeight(), (int) p.x + w, (int) p.y);
                icon.draw(canvas);
            } else if (overlay instanceof Text && ((Text) overlay).text != null) {
                Text text = (Text) overlay;
                PointF p = map.toScreen(text.position);
                paint.setTextSize(text.fontSize);
                float half = paint.measureText(text.text) / 2;
                paint.setColor(text.bgColor);
                canvas.drawRect(p.x - half, p.y, p.x + half, p.y + text.fontSize * 1.2f, paint);
                paint.setColor(text.fontColor);
                canvas.drawText(text.text, p.x - half, p.y + text.fontSize, paint);
            }
        }
    }
}
