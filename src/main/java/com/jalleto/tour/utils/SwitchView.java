/*
 * Draws a pill-shaped switch whose colour and knob side follow the opened flag, sized by default
 * to 52 by 32 dp. performClick runs the ordinary click listener first and then reports a direction
 * to the state listener. That direction comes from the state captured before the click, so an
 * owner that calls setOpened in its click listener does not reverse what the listener hears.
 */
package com.jalleto.tour.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch. A tap tells the OnStateChangedListener which way the user toggled it
 * (toggleToOn when it was off, toggleToOff when it was on); the state itself changes only through
 * setOpened, which the owner calls, e.g. from its click listener.
 */
public class SwitchView extends View {

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    private static final int COLOR_ON = Color.rgb(76, 217, 100);
    private static final int COLOR_OFF = Color.rgb(204, 204, 204);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Being clickable lets a tap reach performClick, which drives the listener.
        setClickable(true);
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        // Only repaints; no listener is called from here.
        invalidate();
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // Captured before super.performClick, because the click listener it runs may call
        // setOpened.
        boolean wasOpened = opened;
        boolean handled = super.performClick();
        if (listener != null) {
            if (wasOpened) {
                listener.toggleToOff(this);
            } else {
                listener.toggleToOn(this);
            }
        }
        return handled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 52 by 32 dp, e.g. 156 by 96 px at density 3, limited by the parent's specs.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // A corner radius of half the height gives fully round ends.
        float r = h / 2;
        paint.setColor(opened ? COLOR_ON : COLOR_OFF);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob sits at the right end when opened and at the left end otherwise, with radius r
        // minus h/16: h 96 gives r 48 and a knob radius of 42.
        canvas.drawCircle(opened ? w - r : r, r, r - h / 16, paint);
    }
}
