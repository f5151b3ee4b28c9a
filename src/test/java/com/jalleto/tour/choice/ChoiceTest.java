/*
 * Checks that a message built with two options renders those options as child views and that the
 * first tap wins. The first tap sends only its option to the message's session. The second tap
 * sends nothing more. The message is updated exactly once.
 */
package com.jalleto.tour.choice;

import android.view.ViewGroup;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.NIMClient;
import com.qiyukf.nimlib.sdk.msg.MsgService;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.c_2;
import com.qiyukf.unicorn.e.a.c.i;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ChoiceTest {

    @Test
    public void firstPickIsMarkedAndSentOnceSecondPickSendsNothing() {
        i.a yes = new i.a("Yes");
        i.a no = new i.a("No");
        IMMessage message = new IMMessage("session-choice", new i("Was the tour booked?", Arrays.asList(yes, no)));
        ViewGroup view = (ViewGroup) new com.qiyukf.unicorn.ui.choice.i().a(RuntimeEnvironment.getApplication(), message);
        assertEquals("Yes", ((TextView) view.getChildAt(1)).getText().toString());

        // Both taps run before any assertion, so the sent list and the update count show the
        // outcome of the pair, not of the first tap alone.
        view.getChildAt(1).performClick();
        view.getChildAt(2).performClick();

        assertEquals(Collections.singletonList(yes), c_2.f().sentTo("session-choice"));
        assertEquals(1, Collections.frequency(NIMClient.getService(MsgService.class).updatedMessages(), message));
    }
}
