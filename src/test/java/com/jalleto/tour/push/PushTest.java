/*
 * Checks the app's push handling end to end. The first launch stores a push client id, and the
 * second reaches MainActivity, where a MyPushReceiver must be registered for the push action. A
 * pushed message flagged false reaches a registered receiver's callback with state 0 once the main
 * looper idles. A message flagged true starts MyNoticeActivity instead.
 */
package com.jalleto.tour.push;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.igexin.sdk.PushManager;
import com.jalleto.tour.AppHost;
import com.jalleto.tour.ui.main.MainActivity;
import com.jalleto.tour.ui.mine.activity.MyNoticeActivity;
import com.jalleto.tour.ui.push.MyPushReceiver;
import com.jalleto.tour.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule
    public final TestRule host = AppHost.rule();

    @Test
    public void splashStoresClientIdAndPushedNoticeReachesMineTabThenTapOpensNotices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.launch();
        assertFalse(((String) SPUtils.get(app, "PUSHCLIENTID", "")).isEmpty());

        AppHost.find(AppHost.launch(), MainActivity.class);
        boolean mineTabListens = false;
        // Looks among the receivers the app registered for the push action to find a
        // MyPushReceiver.
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(new Intent(MyPushReceiver.PUSHACTIONFILTER))) {
            mineTabListens |= receiver instanceof MyPushReceiver;
        }
        assertTrue(mineTabListens);
        // The array holds the state passed to the lambda. It starts at -1 so that a callback that
        // never runs is detected.
        final int[] state = {-1};
        app.registerReceiver(new MyPushReceiver(s -> state[0] = s), new IntentFilter(MyPushReceiver.PUSHACTIONFILTER));
        PushManager.getInstance().push("The coach leaves at nine", false);
        // The broadcast is delivered on the main looper, so it is idled before the state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, state[0]);

        // Drains the activities started so far, so the next read returns only the one the
        // tap-style push starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        PushManager.getInstance().push("The coach leaves at nine", true);
        assertEquals(MyNoticeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
