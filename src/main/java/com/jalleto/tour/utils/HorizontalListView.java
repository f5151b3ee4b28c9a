/*
 * Lays out every adapter row side by side in one strip and lets a drag move the strip through the
 * view's own scroll offset. The data-set observer marks the strip stale and requests layout.
 * onLayout then rebuilds all children from the adapter and records the total content width, which
 * maxScroll turns into the scroll limit. onMeasure takes the height from the first row when the
 * parent does not fix it. The two touch methods share lastX: interception takes over a gesture
 * once it moves sideways past the touch slop, and onTouchEvent scrolls by each move's change,
 * clamped to [0, maxScroll].
 */
package com.jalleto.tour.utils;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list that lays its adapter's rows side by side and scrolls them horizontally by dragging.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    /**
     * Distance in pixels a pointer must travel before a move counts as a drag, read once from the
     * system configuration for this context.
     */
    private final int touchSlop;
    private ListAdapter adapter;
    /**
     * Set by the observer so the next onLayout rebuilds the children even when the view's bounds
     * did not change.
     */
    private boolean dataChanged;
    /**
     * Width of all laid-out rows plus left and right padding, set in onLayout; maxScroll depends
     * on it.
     */
    private int contentWidth;
    /**
     * Pointer x of an earlier event, shared by interception and touch handling; each move scrolls
     * by the change from it.
     */
    private float lastX;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            // Invalidation is handled like a change: the next layout rebuilds the strip from
            // whatever the adapter then reports.
            onChanged();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Unregister from the old adapter so its later changes no longer trigger rebuilds of
            // this view.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // A new adapter starts at the left edge, and the direct onChanged call forces a rebuild
        // even without a bounds change.
        scrollTo(0, 0);
        observer.onChanged();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Unless the parent fixes the height, the first row is measured without constraints and
        // its height plus vertical padding is used; with no rows the wanted height is 0 before
        // resolveSize applies the spec.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int rowHeight = 0;
            if (adapter != null && adapter.getCount() > 0) {
                View first = adapter.getView(0, null, this);
                first.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                rowHeight = first.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            }
            height = resolveSize(rowHeight, heightMeasureSpec);
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The rebuild is skipped when neither bounds nor data changed, because every pass below
        // recreates each child view.
        if (!changed && !dataChanged) {
            return;
        }
        dataChanged = false;
        // All children are discarded, and each row is fetched again with no recycled view passed
        // in.
        removeAllViewsInLayout();
        int left = getPaddingLeft();
        int rowHeight = b - t - getPaddingTop() - getPaddingBottom();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View child = adapter.getView(i, null, this);
            LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                // Rows without params default to wrap width and full row height.
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            addViewInLayout(child, -1, lp, true);
            // A fixed non-negative width is enforced exactly; WRAP_CONTENT and MATCH_PARENT are
            // negative constants, so such rows choose their own width.
            int widthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(widthSpec, MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + rowHeight);
            // Rows sit edge to edge: left padding 8 and rows 100 and 120 wide place them at 8 and
            // 108, leaving left at 228.
            left += child.getMeasuredWidth();
        }
        contentWidth = left + getPaddingRight();
        // Pulls the offset back when the rebuilt content is narrower, e.g. contentWidth 236 in a
        // 200-wide view caps scrollX at 36.
        scrollTo(Math.min(getScrollX(), maxScroll()), 0);
        invalidate();
    }

    private int maxScroll() {
        // Never negative, so content narrower than the view cannot scroll at all.
        return Math.max(0, contentWidth - getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                // The start point is recorded, but the down event still goes to the children so
                // taps on rows keep working.
                return false;
            case MotionEvent.ACTION_MOVE:
                // The gesture is taken once horizontal travel from the recorded x exceeds the
                // slop; vertical travel is not considered.
                return Math.abs(ev.getX() - lastX) > touchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left lowers x and raises scrollX: lastX 300, new x 280 and scrollX 50
                // give 70 before clamping.
                int x = getScrollX() + (int) (lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(maxScroll(), x)), 0);
                lastX = ev.getX();
                // Stops ancestors from taking the gesture while the strip is being dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            default:
                return true;
        }
    }
}
