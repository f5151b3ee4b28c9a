/*
 * Drives the contact tab of the main screen: its external links, the more menu, a coordinator
 * row's dial intent and a FAQ row that opens its answer screen. setUp marks the guide as seen and
 * launches while logged out. Only then does it store an id and switch to the contact tab, so the
 * tab's lists load for that user. The tap helper pairs a click with the next activity the main
 * screen started, so each assertion reads the intent that one click produced.
 */
package com.jalleto.tour.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalleto.tour.AppHost;
import com.jalleto.tour.R;
import com.jalleto.tour.ui.conact.Activity.CommonQuestionsDetailsActivity;
import com.jalleto.tour.ui.main.MainActivity;
import com.jalleto.tour.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactTabTest {
    @Rule
    public final TestRule host = AppHost.rule();

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, "nofirst", "1");
        main = AppHost.find(AppHost.launch(), MainActivity.class); // logged out: the journey tab opens login
        SPUtils.put(app, "id", "1001"); // where the seed's demo traveller, on a journey, logs in
        main.findViewById(R.id.tab_conact).performClick();
    }

    /**
     * The result is null when the click started nothing, so callers that read from it fail with a
     * NullPointerException rather than an assertion message.
     */
    private Intent tap(View view) {
        view.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Polls until the adapter is set and non-empty, because rows arrive asynchronously. It then
     * asks the adapter for row 0 with no recycled view, so the test gets a bound row even before
     * the list lays out children.
     */
    private View row(int listId) throws Exception {
        final ListView list = main.findViewById(listId);
        AppHost.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list.getAdapter().getView(0, null, list);
    }

    @Test
    public void linksMoreMenuAndCoordinatorsDial() throws Exception {
        assertEquals("http://www.tour-app.example/", tap(main.findViewById(R.id.wangzhi)).getDataString());
        Intent mail = tap(main.findViewById(R.id.conacteimls)).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("contact@tour-app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(Intent.ACTION_DIAL, tap(main.findViewById(R.id.comact_phone)).getAction());
        main.findViewById(R.id.relative_more).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        View coordinator = row(R.id.conact_listview);
        // The expected dial URI is built from the row's own trimmed text, so the check holds for
        // whatever number the server returns.
        String phone = ((TextView) coordinator.findViewById(R.id.conact_phone)).getText().toString().trim();
        assertEquals("tel:" + phone, tap(coordinator.findViewById(R.id.conact_phone)).getDataString());
    }

    @Test
    public void faqRowOpensItsAnswer() throws Exception {
        View question = row(R.id.conact_listiew);
        Intent next = tap(question.findViewById(R.id.relative_queste));
        Activity details = AppHost.start(next);
        assertTrue(details instanceof CommonQuestionsDetailsActivity);
        assertEquals("Do I need a visa for China?", ((TextView) details.findViewById(R.id.changjianyiirl)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.changjianyiircontent)).getText().toString().startsWith("Most travellers"));
        details.findViewById(R.id.ll_back).performClick();
        assertTrue(details.isFinishing());
    }
}
