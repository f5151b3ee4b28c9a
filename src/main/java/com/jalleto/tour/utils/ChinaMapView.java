/*
 * Draws the province-level areas as labelled cells of a six-column grid, in Area order. An area
 * keeps the filled map colour until setPaintColor gives it its own colour and fill flag. Both
 * setters invalidate the view to trigger a redraw, and onDraw recomputes the grid from the current
 * view size each time.
 */
package com.jalleto.tour.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.EnumMap;
import java.util.Map;

/**
 * A plain stand-in for a map of China: each province-level area is one solid cell of a grid,
 * filled with the map colour until setPaintColor paints it.
 */
public class ChinaMapView extends View {

    /** The province-level areas, numbered from 1 in this order. */
    public enum Area {
        BEIJING, TIANJIN, HEBEI, SHANXI, NEIMENGGU, LIAONING, JILIN, HEILONGJIANG, SHANGHAI,
        JIANGSU, ZHEJIANG, ANHUI, FUJIAN, JIANGXI, SHANDONG, HENAN, HUBEI, HUNAN, GUANGDONG,
        GUANGXI, HAINAN, CHONGQING, SICHUAN, GUIZHOU, YUNNAN, XIZANG, SHAANXI, GANSU, QINGHAI,
        NINGXIA, XINJIANG, TAIWAN, XIANGGANG, AOMEN;

        /**
         * Maps 1 to BEIJING and 34 to AOMEN; any number outside 1 to 34 throws.
         */
        public static Area valueOf(int number) {
            if (number < 1 || number > values().length) {
                throw new IllegalArgumentException("No area " + number);
            }
            return values()[number - 1];
        }
    }

    private static final int COLUMNS = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * colors and fills are always written together by setPaintColor, so an area has either both
     * entries or neither.
     */
    private final Map<Area, Integer> colors = new EnumMap<>(Area.class);
    private final Map<Area, Boolean> fills = new EnumMap<>(Area.class);
    private int mapColor = Color.LTGRAY;

    public ChinaMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMapColor(int color) {
        mapColor = color;
        invalidate();
    }

    /** Paints one area in the given colour, filled or as an outline. */
    public void setPaintColor(Area area, int color, boolean isFull) {
        colors.put(area, color);
        fills.put(area, isFull);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Area[] areas = Area.values();
        // Ceiling division: 34 areas over 6 columns give 6 rows, and the last row holds 4 cells.
        int rows = (areas.length + COLUMNS - 1) / COLUMNS;
        float cellWidth = getWidth() / (float) COLUMNS;
        float cellHeight = getHeight() / (float) rows;
        // A twentieth of the cell width; it insets each rectangle and is also the outline stroke
        // width.
        float gap = cellWidth / 20;
        // Text size is capped by both the cell width and the cell height.
        paint.setTextSize(Math.min(cellWidth / 7, cellHeight / 3));
        paint.setTextAlign(Paint.Align.CENTER);
        for (Area area : areas) {
            // Ordinal 7 (HEILONGJIANG) falls in column 1 of row 1, both counted from 0.
            float left = (area.ordinal() % COLUMNS) * cellWidth;
            float top = (area.ordinal() / COLUMNS) * cellHeight;
            Integer color = colors.get(area);
            // An unpainted area is always filled; fills.get is reached only when a colour exists,
            // so it never unboxes null here.
            boolean fill = color == null || fills.get(area);
            paint.setColor(color == null ? mapColor : color);
            paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setStrokeWidth(gap);
            canvas.drawRect(left + gap, top + gap, left + cellWidth - gap, top + cellHeight - gap, paint);
            paint.setStyle(Paint.Style.FILL);
            // The label is white on a filled cell and dark grey on an outlined one, centred, with
            // its baseline at the cell's middle.
            paint.setColor(fill ? Color.WHITE : Color.DKGRAY);
            canvas.drawText(area.name(), left + cellWidth / 2, top + cellHeight / 2, paint);
        }
    }
}
