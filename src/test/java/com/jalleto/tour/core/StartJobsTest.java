package com.jalleto.tour.core;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ImageView;

import com.jalleto.tour.AppHost;
import com.jalleto.tour.R;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.ui.main.MainActivity;
import com.jalleto.tour.ui.splash.SplashActivity;
import com.jalleto.tour.ui.splash.TextWelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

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
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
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
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://www.oauth-host.example/Oauth/Authorize?"));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("response_type=token"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "http://www.oauth-host.example:8002/token#access_token=tok%2B1&token_type=bearer");
        assertEquals("tok+1", CommonConfig.getToken());
        // the login form's page loads; a refused authorization keeps the token
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.oauth-host.example/Oauth/Login"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.oauth-host.example:8002/token#error=server_error");
        assertEquals("tok+1", CommonConfig.getToken());
    }
}
