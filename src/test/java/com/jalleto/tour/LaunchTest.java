/*
 * Launches the app twice under Robolectric with the host rule. The first launch must end on the
 * welcome guide, and a second must reach MainActivity holding four fragments.
 */
package com.jalleto.tour;

import android.app.Activity;

import com.jalleto.tour.ui.main.MainActivity;
import com.jalleto.tour.ui.splash.TextWelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Rule
    public final TestRule host = AppHost.rule();

    @Test
    public void firstRunReachesGuideThenLaterRunReachesMainWithFourTabs() throws Exception {
        List<Activity> first = AppHost.launch();
        assertTrue(first.get(first.size() - 1) instanceof TextWelcomeActivity);

        // It is the second launch within the same test, after the first run, that makes this a
        // later run.
        MainActivity main = AppHost.find(AppHost.launch(), MainActivity.class);
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
    }
}
