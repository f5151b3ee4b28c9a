/*
 * Covers what happens at start: the French guide pages and their start button, and the OAuth
 * redirect whose fragment token is stored. It also covers the older guide, which opens main when
 * paged past its end, and two test screens whose rows load and whose timer thread ends with the
 * screen. Launches go through AppHost, which returns the activities started along the way so they
 * can be looked up by class.
 */
package com.jalleto.tour.core;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;

import com.jalleto.tour.AppHost;
import com.jalleto.tour.R;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.ui.main.MainActivity;
import com.jalleto.tour.ui.splash.SplashActivity;
import com.jalleto.tour.ui.splash.TextWelcomeActivity;
import com.jalleto.tour.ui.splash.WelcomeActivity;
import com.jalleto.tour.ui.test.RecyclevuewUse;
import com.jalleto.tour.ui.test.WholeActvitiy;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    @Rule
    public final TestRule host = AppHost.rule();

    private List<Activity> started;

    @Test
    @Config(qualifiers = "fr")
    public void frenchGuideHasItsOwnPagesAndStartOpensMain() throws Exception {
        started = AppHost.launch();
        TextWelcomeActivity guide = AppHost.find(started, TextWelcomeActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        // Under the fr qualifier the guide has three pages, and page two must show its French
        // image.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        // Idling the main looper for 100 ms lets the page change settle before the page's view is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ImageView page2 = guide.findViewById(R.id.smart_guidle);
        assertEquals(R.mipmap.pagetwofa, shadowOf(page2.getDrawable()).getCreatedFromResId());
        pager.setCurrentItem(2);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        guide.findViewById(R.id.startapp).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void tokenFromTheRedirectFragmentIsStoredForRequests() throws Exception {
        started = AppHost.launch();
        WebView web = AppHost.find(started, SplashActivity.class).findViewById(R.id.webview);
        // The splash web view loads the authorize URL asking for response_type=token, so the token
        // comes back in the redirect's fragment.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://www.oauth-host.example/Oauth/Authorize?"));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("response_type=token"));
        // The %2B in the fragment is decoded, so the stored token is "tok+1".
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "http://www.oauth-host.example:8002/token#access_token=tok%2B1&token_type=bearer");
        assertEquals("tok+1", CommonConfig.getToken());
        // the login form's page loads; a refused authorization keeps the token
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.oauth-host.example/Oauth/Login"));
        // A redirect whose fragment carries only error stores nothing, so the earlier token stays.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.oauth-host.example:8002/token#error=server_error");
        assertEquals("tok+1", CommonConfig.getToken());
    }

    @Test
    public void olderGuideOpensMainPastItsLastPage() throws Exception {
        WelcomeActivity guide = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(3);
        // Moving the pager to item 3 alone, with no button pressed, is enough to start main.
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void testScreensShowTheirRowsAndStopTheirTimer() throws Exception {
        RecyclerView list = Robolectric.buildActivity(RecyclevuewUse.class).setup().get().findViewById(R.id.recyclerview);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppHost.text((Activity) list.getContext(), R.id.cinact_xincheng).startsWith("po "));

        // Snapshots the live threads before setup, so the timer is found as a new thread whose
        // name starts with "Timer-", the prefix java.util.Timer gives unnamed timers.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<WholeActvitiy> screen = Robolectric.buildActivity(WholeActvitiy.class).setup();
        Thread timer = null;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(t) && t.getName().startsWith("Timer-")) {
                timer = t;
            }
        }
        // Runs the full teardown, then waits up to five seconds for that thread to end; if no such
        // thread had started, timer stays null and join throws.
        screen.pause().stop().destroy();
        timer.join(5000);
        assertFalse(timer.isAlive());
    }
}
