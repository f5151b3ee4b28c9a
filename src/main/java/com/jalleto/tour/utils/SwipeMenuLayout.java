/*
 * Slides a row's content sideways by scrolling the whole layout, which exposes menu children
 * placed past the content's right edge. onMeasure fixes the row to the content's size and sums the
 * visible menu widths into menuWidth, the scroll limit shared by touch handling and animation.
 * Touch handling records where a gesture started and the scroll offset at that moment. It claims
 * the gesture once horizontal travel beats both the slop and vertical travel, follows the finger
 * within [0, menuWidth], and on release animates fully open or closed. Each new animation or touch
 * down cancels the running one.
 */
package com.jalleto.tour.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row that reveals a menu by a left swipe. The first child is the content and fills the
 * row; the other children are the menu, laid out to the right of the content.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final int touchSlop;
    private boolean swipeEnable = true;
    private int menuWidth;
    private float downX;
    private float downY;
    /**
     * Scroll offset at ACTION_DOWN; moves are applied relative to it, not to the previous event.
     */
    private int downScrollX;
    /**
     * True once the current gesture is taken as a horizontal swipe; reset on each down and on
     * release.
     */
    private boolean swiping;
    /**
     * The running open or close animation, or null; it is cancelled before any new one starts, so
     * two animations never fight over the offset.
     */
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    /** Closes the menu at once. */
    public void quickClose() {
        cancelAnimation();
        scrollTo(0, 0);
    }

    /** Closes the menu with a short animation. */
    public void smoothClose() {
        smoothScrollTo(0);
    }

    private void smoothExpand() {
        smoothScrollTo(menuWidth);
    }

    private void smoothScrollTo(int x) {
        cancelAnimation();
        // Animates from the current offset to x over 200 ms, scrolling on each frame.
        animator = ValueAnimator.ofInt(getScrollX(), x).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children get margin params by default and from XML; onMeasure and onLayout do not read
        // the margins.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        // In the first pass the content chooses its size under the parent's specs.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = content.getMeasuredHeight();
        // The second pass pins the content to the resolved row width and its own height, so it
        // fills the row; an exact 360 spec makes it 360 wide even if it wanted 200.
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        menuWidth = 0;
        // Menu items take the content's height exactly and take their width from their own layout
        // width within the parent's width spec.
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width),
                    menuHeight);
            // Two visible 80-wide items give menuWidth 160, which is also the furthest the row can
            // scroll.
            menuWidth += menu.getMeasuredWidth();
        }
        // Only the content's size is reported, so the menus lie outside the bounds until scrolled
        // in.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children sit left to right from x=0, all at top 0 and without padding; gone children
            // take no space.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                downX = ev.getX();
                downY = ev.getY();
                downScrollX = getScrollX();
                swiping = false;
                // A tap on the content of an open row closes the menu instead of reaching the row.
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A swipe needs more than the slop of horizontal travel and more horizontal than
                // vertical travel, so vertical list scrolling still reaches the parent.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    // Stops ancestors such as a list from intercepting the rest of this swipe.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            // With swiping off, the default view touch handling applies.
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming the down keeps the rest of the gesture coming here when no child took
                // it.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // A gesture handled here without interception becomes a swipe on horizontal slop
                // alone, without the vertical test.
                if (!swiping && Math.abs(dx) > touchSlop) {
                    swiping = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) {
                    // Dragging left makes dx negative and raises the offset: downScrollX 0 and dx
                    // -50 give 50, then clamped to [0, menuWidth].
                    int x = (int) (downScrollX - dx);
                    scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel snaps open only past half the menu, e.g. beyond 80 for a
                // 160-wide menu; a tap with no swipe always closes.
                if (swiping && getScrollX() > menuWidth / 2) {
                    smoothExpand();
                } else {
                    smoothClose();
                }
                swiping = false;
                return true;
            default:
                return true;
        }
    }
}
