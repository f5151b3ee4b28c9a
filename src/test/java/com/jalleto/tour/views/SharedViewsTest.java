/*
 * Robolectric tests for three shared widgets: a pull-to-refresh list, a swipe-to-open row and a
 * length-capped text view. Each test places its widget as the activity's content through show. It
 * feeds gestures through drag, or sets text directly. Listener callbacks are appended to events,
 * so both their order and their count are checked by comparing the list's string form. Both
 * helpers idle the main looper afterwards, so work posted by the views runs before the assertions.
 */
package com.jalleto.tour.views;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalleto.tour.utils.EllipsizingTextView;
import com.jalleto.tour.utils.SwipeMenuLayout;
import com.jalleto.tour.weight.listview.PullToRefreshBase;
import com.jalleto.tour.weight.listview.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SharedViewsTest {

    /**
     * JUnit 4 makes a new instance of this class for every test method, so each test gets its own
     * set-up activity and an empty events list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    private void show(View view) {
        activity.setContentView(view);
        // Advancing one second of fake main-looper time runs layout and any delayed work the view
        // posts, so the view is measured before it gets touch events.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Sends a drag from the first point through the others, then lifts. */
    private void drag(View view, float... xy) {
        // Points come as x, y pairs. drag(list, 50, 20, 50, 150, 50, 300) sends DOWN at (50, 20),
        // MOVE at (50, 150) after 20 ms, MOVE at (50, 300) after 40 ms, then UP at (50, 300) after
        // 100 ms.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        // The lift repeats the last point, so no extra movement is added after the final move.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP,
                xy[xy.length - 2], xy[xy.length - 1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void pullDownRefreshesOnlyInPullModeAndReachingTheEndAsksForMore() {
        PullToRefreshListView list = new PullToRefreshListView(activity, null);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            rows.add("row " + i);
        }
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                events.add("refresh");
            }
        });
        list.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                events.add("last");
            }
        });
        show(list);
        assertEquals(0, events.size());

        // A 280 px pull down while the list shows its first row is expected to fire exactly one
        // refresh.
        drag(list, 50, 20, 50, 150, 50, 300);
        assertEquals("[refresh]", events.toString());

        // The refresh is ended before the mode changes. The same pull in MANUAL_REFRESH_ONLY mode
        // must then leave the events unchanged.
        list.onRefreshComplete();
        list.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
        drag(list, 50, 20, 50, 150, 50, 300);
        assertEquals("[refresh]", events.toString());

        // The test relies on child 1 being the wrapped ListView. Selecting row 59, the last of the
        // 60 rows, and idling makes the last-item callback fire once.
        ListView inner = (ListView) list.getChildAt(1);
        inner.setSelection(59);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[refresh, last]", events.toString());
    }

    @Test
    public void leftSwipeOpensTheMenuUnlessSwipeIsDisabled() {
        SwipeMenuLayout row = new SwipeMenuLayout(activity, null);
        View content = new View(activity);
        content.setClickable(true);
        row.addView(content, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80));
        // The second child is the 100 px wide menu behind the full-width content.
        row.addView(new TextView(activity), new ViewGroup.MarginLayoutParams(100, 80));
        show(row);

        // A leftward drag of 130 px, from 250 to 120, goes past the menu width. The assertion
        // expects the scroll to stop at exactly 100, with the menu fully open.
        drag(row, 250, 40, 200, 40, 120, 40);
        assertEquals(100, row.getScrollX());
        // No idle comes between these lines, so the test expects quickClose to reset the scroll at
        // once, without an animation.
        row.quickClose();
        assertEquals(0, row.getScrollX());

        row.setSwipeEnable(false);
        drag(row, 250, 40, 200, 40, 120, 40);
        assertEquals(0, row.getScrollX());
    }

    @Test
    public void textLongerThanTheMaxLengthIsCutWithAnEllipsis() {
        EllipsizingTextView text = new EllipsizingTextView(activity, null);
        // Only the first 5 characters are kept and "..." is added. "abcdefgh" (8 characters)
        // becomes "abcde...", while "abc" (3 characters, within the limit) is left unchanged.
        text.setMaxLength(5);
        text.setText("abcdefgh");
        assertEquals("abcde...", text.getText().toString());
        text.setText("abc");
        assertEquals("abc", text.getText().toString());
    }
}
