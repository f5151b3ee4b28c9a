/*
 * Stacks a header label, a list built by the subclass and a hidden footer label in a vertical
 * LinearLayout, and turns a downward drag at the list's top into a refresh. onInterceptTouchEvent
 * watches each gesture and claims it once the finger moves down past the touch slop while
 * isReadyForPull holds. onTouchEvent then opens the header to half the drag distance and, on a
 * lift at full header height or more, enters the refreshing state and calls the refresh listener.
 * mRefreshing blocks every pull until onRefreshComplete collapses the header. A scroll listener
 * set in the constructor reports the last row each time it comes into view.
 */
package com.jalleto.tour.weight.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.jalleto.tour.R;

/**
 * Wraps a list (the refreshable view) between a pull header and a "loading more" footer. Pulling
 * down while the list shows its top fires OnRefreshListener once the header is fully out; the
 * header stays as "refreshing" until onRefreshComplete. Scrolling the last row into view fires
 * OnLastItemVisibleListener.
 */
public abstract class PullToRefreshBase<T extends AbsListView> extends LinearLayout {

    /**
     * Only PULL_FROM_START lets canPull pass; in the other mode both touch handlers return false
     * and leave every touch to the list.
     */
    public enum Mode {
        /** Pull down from the top of the list to refresh. */
        PULL_FROM_START,
        /** No pull gesture. */
        MANUAL_REFRESH_ONLY
    }

    /**
     * Called from onTouchEvent on a qualifying release; the callee must later call
     * onRefreshComplete, or no further pull is accepted.
     */
    public interface OnRefreshListener<V extends AbsListView> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Fired once each time the last row goes from hidden to visible, not on every scroll frame
     * while it stays visible.
     */
    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /**
     * Divides the finger's travel, so a 96 px drag opens the header by 48 px.
     */
    private static final float FRICTION = 2f;

    private final T mRefreshableView;
    private final TextView mHeader;
    private final TextView mFooter;
    private final int mTouchSlop;
    /**
     * 48 dp in pixels, e.g. 144 px at density 3; reaching it arms the refresh, and it is also the
     * footer's height and the header's height while refreshing.
     */
    private final int mHeaderHeight;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnLastItemVisibleListener mOnLastItemVisibleListener;
    /**
     * Set when a released pull fires a refresh and cleared only by onRefreshComplete; while true,
     * canPull rejects every gesture.
     */
    private boolean mRefreshing;
    /**
     * Whether the current gesture is claimed as a pull; reset on ACTION_DOWN during interception
     * and on UP or CANCEL in onTouchEvent.
     */
    private boolean mBeingDragged;
    /**
     * The previous onScroll result, kept so the listener fires only on the false-to-true edge.
     */
    private boolean mLastItemVisible;
    /**
     * Y of the last ACTION_DOWN; pull distance is measured from it.
     */
    private float mDownY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (48 * getResources().getDisplayMetrics().density);
        mHeader = createLabel(R.string.ptr_pull_label);
        // The header starts collapsed at height 0; setHeaderHeight later changes only this height.
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        mRefreshableView = createRefreshableView(context, attrs);
        // The list is built from the same attributes as this layout, so it would carry the same
        // id; clearing it keeps an id lookup pointing at the wrapper.
        mRefreshableView.setId(View.NO_ID);
        // Height 0 with weight 1 makes the list take whatever space the header and footer leave.
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mFooter = createLabel(R.string.ptr_loading_more);
        // Hidden until setFootVisibled(true).
        mFooter.setVisibility(GONE);
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight));
        mRefreshableView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // Example: 20 rows with rows 15 to 19 shown gives 15 + 5 >= 20, true; an empty
                // adapter never counts as showing its last row.
                boolean lastItemVisible = totalItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount;
                if (lastItemVisible && !mLastItemVisible && mOnLastItemVisibleListener != null) {
                    mOnLastItemVisibleListener.onLastItemVisible();
                }
                // Stored after the check so the next call compares against this frame.
                mLastItemVisible = lastItemVisible;
            }
        });
    }

    /**
     * Called once from the base constructor, before subclass fields are initialised; the base then
     * sets its own scroll listener on the result, replacing any set here.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    private TextView createLabel(int text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        return label;
    }

    /**
     * Goes straight to the list; isReadyForPull reads the adapter back from it.
     */
    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        mOnLastItemVisibleListener = listener;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    /** Shows or hides the "loading more" footer. */
    public void setFootVisibled(boolean visible) {
        mFooter.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Ends the refreshing state and hides the header. */
    public void onRefreshComplete() {
        mRefreshing = false;
        // Collapses the header and restores the pull text so the next gesture starts fresh.
        setHeaderHeight(0);
        mHeader.setText(R.string.ptr_pull_label);
    }

    /**
     * Both touch handlers check this first.
     */
    private boolean canPull() {
        return mMode == Mode.PULL_FROM_START && !mRefreshing;
    }

    /**
     * True when the list cannot scroll further up: no adapter, an empty adapter, no children, or
     * row 0 shown with its top not above the list's top padding. A list scrolled even 1 px into
     * row 0 is not ready.
     */
    private boolean isReadyForPull() {
        Adapter adapter = mRefreshableView.getAdapter();
        if (adapter == null || adapter.isEmpty() || mRefreshableView.getChildCount() == 0) {
            return true;
        }
        return mRefreshableView.getFirstVisiblePosition() == 0
                && mRefreshableView.getChildAt(0).getTop() >= mRefreshableView.getPaddingTop();
    }

    private void setHeaderHeight(int height) {
        // Reuses the header's own LayoutParams and sets them back, which requests a new layout.
        LayoutParams lp = (LayoutParams) mHeader.getLayoutParams();
        lp.height = height;
        mHeader.setLayoutParams(lp);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        // Returning true here takes the rest of the gesture from the list, so the list scrolls
        // normally until a pull is claimed.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward travel counts: with a 24 px slop, a finger 30 px below the down
                // point claims the gesture, and an upward drag never does.
                if (ev.getY() - mDownY > mTouchSlop && isReadyForPull()) {
                    mBeingDragged = true;
                }
                break;
            default:
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN keeps the rest of a gesture that started outside the
                // list, such as on the header, coming to this view.
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The same test as in interception, for gestures that reach here without having
                // been intercepted.
                if (!mBeingDragged && ev.getY() - mDownY > mTouchSlop && isReadyForPull()) {
                    mBeingDragged = true;
                }
                if (mBeingDragged) {
                    // Example: a 150 px drag gives 75 px; with a 144 px full height the label
                    // switches to release at 288 px. Dragging above the down point clamps to 0.
                    int pulled = Math.max(0, (int) ((ev.getY() - mDownY) / FRICTION));
                    setHeaderHeight(pulled);
                    mHeader.setText(pulled >= mHeaderHeight
                            ? R.string.ptr_release_label : R.string.ptr_pull_label);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A refresh fires only on a real lift, not a cancel, of a claimed drag whose
                // header reached full height.
                boolean release = mBeingDragged && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && mHeader.getLayoutParams().height >= mHeaderHeight;
                mBeingDragged = false;
                if (release) {
                    mRefreshing = true;
                    mHeader.setText(R.string.ptr_refreshing_label);
                    // The header snaps to exactly its full height while refreshing, however far it
                    // was dragged.
                    setHeaderHeight(mHeaderHeight);
                    if (mOnRefreshListener != null) {
                        mOnRefreshListener.onRefresh(this);
                    }
                } else {
                    setHeaderHeight(0);
                }
                return true;
            default:
                return true;
        }
    }
}
