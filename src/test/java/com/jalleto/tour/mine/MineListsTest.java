/*
 * Robolectric tests for the Mine tab's list screens, each driven against the test server. Rows are
 * built straight from the adapters, tapped to open the next screen, and checked against what the
 * server returns. Add and edit screens also go through recreated, which rebuilds a screen from
 * only its intent and saved state with its static fields cleared. Each such screen must therefore
 * work after a process restart. Server state is checked with items, which reads the first page of
 * a list.
 */
package com.jalleto.tour.mine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;

import com.baidu.mapapi.map.MapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalleto.tour.AppHost;
import com.jalleto.tour.R;
import com.jalleto.tour.utils.HorizontalListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import static com.jalleto.tour.AppHost.until;
import static com.jalleto.tour.mine.Mine.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab's lists: emergency and common contacts, coordinators, notes and notices. */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {
    @Rule
    public final TestRule host = AppHost.rule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = Mine.app();
    }

    /**
     * A fresh instance of the screen's class, so its list is loaded again.
     */
    private static Activity reopen(Activity a) throws Exception {
        return AppHost.start(new Intent(a, a.getClass()));
    }

    /** The screen as the system brings it back after its process was killed: its statics unset, a new one from its intent and saved state. */
    private static Activity recreated(Activity a) throws Exception {
        Bundle saved = new Bundle();
        // onSaveInstanceState is protected, so it is called by reflection to fill the bundle as
        // the system would.
        Method save = Activity.class.getDeclaredMethod("onSaveInstanceState", Bundle.class);
        save.setAccessible(true);
        save.invoke(a, saved);
        // Only fields declared on the screen's own class are cleared. Primitives are skipped
        // because set(null) cannot unbox into them.
        for (Field f : a.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && !f.getType().isPrimitive()) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
        // The new instance gets the old intent and the saved bundle.
        return Robolectric.buildActivity(a.getClass(), a.getIntent()).setup(saved).get();
    }

    private static JsonArray items(String path, String id) throws Exception {
        // Returns the first page, of up to 30 entries, of the customer's list.
        return post(path, "customerId", id, "pageindex", "1", "pagesize", "30").getAsJsonArray("Items");
    }

    @Test
    public void emergencyContactsAreListedAddedEditedAndDeleted() throws Exception {
        String me = newUser(app);
        Activity list = tap(mineTab().getActivity(), R.id.realtive_contact);
        // The last row is the add entry; the add screen opened from it is rebuilt before use.
        Activity add = recreated(tap(list, row(list, R.id.em_listview, rows(list, R.id.em_listview) - 1)));
        add.findViewById(R.id.emergrncy_add).performClick();
        assertEquals("Complete todos los campos, por favor", toast());
        type(add, R.id.add_first_name, "Ann");
        type(add, R.id.add_surname, "Lee");
        // Phone "55a" passes the empty-field check but fails the phone-number check.
        type(add, R.id.add_phone, "55a");
        type(add, R.id.add_emails, "ann@guide-app.example");
        add.findViewById(R.id.emergrncy_add).performClick();
        assertEquals("Introduzca un correcto núm de teléfono ", toast());
        type(add, R.id.add_phone, "5550000");
        add.findViewById(R.id.emergrncy_add).performClick();
        until(add::isFinishing);

        Activity again = reopen(list);
        // Two rows: the new contact and the add entry.
        until(() -> rows(again, R.id.em_listview) == 2);
        ListAdapter adapter = list(again, R.id.em_listview).getAdapter();
        int[] changes = {0};
        // Counts data-change notifications from here on.
        adapter.registerDataSetObserver(new DataSetObserver() {
            public void onChanged() {
                changes[0]++;
            }
        });
        View row = row(again, R.id.em_listview, 0);
        // Building a row with getView must not notify the adapter of a change.
        assertEquals(0, changes[0]);
        assertEquals("5550000", text(row, R.id.tv_phone));
        // Tapping the row opens the edit screen for this contact, rebuilt like the add screen.
        Activity edit = recreated(tap(again, row.findViewById(R.id.relative_emergency)));
        type(edit, R.id.add_phone, "5550001");
        edit.findViewById(R.id.emergrncy_add).performClick();
        until(edit::isFinishing);
        JsonObject saved = items("customers/getemergencycontactlists", me).get(0).getAsJsonObject();
        assertEquals("5550001", saved.get("Phone").getAsString());
        // Only the phone was edited; the e-mail stays as added.
        assertEquals("ann@guide-app.example", saved.get("Email").getAsString());

        // The delete button on the row built earlier still acts on that contact.
        row.findViewById(R.id.relative_delete).performClick();
        until(() -> items("customers/getemergencycontactlists", me).size() == 0);
    }

    @Test
    public void commonContactsAreListedAddedAndDeleted() throws Exception {
        String me = newUser(app);
        Activity list = tap(mineTab().getActivity(), R.id.relative_common_contact);
        // Here too the last row opens the add screen.
        Activity add = tap(list, row(list, R.id.commomcontacilistview, rows(list, R.id.commomcontacilistview) - 1));
        type(add, R.id.add_first_name, "Bo");
        type(add, R.id.add_surname, "Chen");
        type(add, R.id.pk_passpirt, "E7654321");
        type(add, R.id.add_emails, "bo@guide-app.example");
        add.findViewById(R.id.tv_add).performClick();
        until(add::isFinishing);
        Activity again = reopen(list);
        until(() -> rows(again, R.id.commomcontacilistview) == 2);
        View row = row(again, R.id.commomcontacilistview, 0);
        // The row shows the first name and surname joined by one space.
        assertEquals("Bo Chen", text(row, R.id.tv_name));
        assertEquals("E7654321", text(row, R.id.number));
        row.findViewById(R.id.relative_delete).performClick();
        // Deleting empties the customer's common-contact list on the server.
        until(() -> items("customers/commoncontact", me).size() == 0);
    }

    @Test
    public void coordinatorsAreListedByJourneyAndOneIsDialled() throws Exception {
        demo(app);
        Activity coordinators = tap(mineTab().getActivity(), R.id.mycoordinator);
        ExpandableListView list = coordinators.findViewById(R.id.coorlistview);
        // Waits until the adapter is set and has at least one journey group.
        until(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // The first coordinator of the first group, built directly from the adapter.
        View child = adapter.getChildView(0, 0, false, null, list);
        String phone = text(child, R.id.conact_phone);
        child.findViewById(R.id.conact_phone).performClick();
        Intent dial = shadowOf(coordinators).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Tapping the phone starts the dialer with that number rather than placing a call.
        assertEquals("tel:" + phone, dial.getDataString());
    }

    @Test
    public void notesOfASavedJourneyByDayAndADayNoteIsWritten() throws Exception {
        demo(app);
        Activity journeys = tap(mineTab().getActivity(), R.id.relative_mynotes);
        until(() -> rows(journeys, R.id.listview) > 0);
        // The first saved journey's all-notes button opens its notes by day.
        Activity notes = tap(journeys, row(journeys, R.id.listview, 0).findViewById(R.id.relative_allnotes));
        until(() -> rows(notes, R.id.listview) > 0);
        View day = row(notes, R.id.listview, 0);
        Activity write = recreated(tap(notes, day.findViewById(R.id.relative_nores)));
        // An empty note is refused with a toast before any request.
        type(write, R.id.addedtest, "");
        write.findViewById(R.id.notesok).performClick();
        assertEquals("内容不能为空", toast());
        // nanoTime makes the note unique, so the check below cannot match a note left by an
        // earlier run.
        String note = "Walked the wall " + System.nanoTime();
        type(write, R.id.addedtest, note);
        write.findViewById(R.id.notesok).performClick();
        until(write::isFinishing);
        Activity reread = reopen(notes);
        // The reopened list's first day must show the new note.
        until(() -> rows(reread, R.id.listview) > 0 && note.equals(text(row(reread, R.id.listview, 0), R.id.segmentingline)));
    }

    @Test
    public void noticesAreListedOpenedAsReadShownWithTheirPinAndSwipeDeleted() throws Exception {
        String me = newUser(app);
        Activity notices = tap(mineTab().getActivity(), R.id.mynotice);
        until(() -> rows(notices, R.id.listview) > 0);
        JsonObject first = items("customers/PushMessageList", me).get(0).getAsJsonObject();
        JsonObject content = first.getAsJsonObject("Noticecontent");
        View row = row(notices, R.id.listview, 0);
        // A new account's first notice starts unread, so the new-message mark is visible.
        assertEquals(View.VISIBLE, row.findViewById(R.id.nohad_newmsg).getVisibility());
        Activity detail = tap(notices, row.findViewById(R.id.relativ_noteic));
        assertEquals(content.get("TextTitle").getAsString(), text(detail.getWindow().getDecorView(), R.id.notice_title));
        assertEquals(content.get("TextContent").getAsString(), text(detail.getWindow().getDecorView(), R.id.tv_noticeed));
        // The detail shows as many images as the server lists for the notice.
        assertEquals(first.getAsJsonArray("Noticeimg").size(), ((HorizontalListView) detail.findViewById(R.id.notice_recycle)).getAdapter().getCount());
        MapView map = detail.findViewById(R.id.addmap);
        // The map is centred on the notice's coordinates, within 1e-9 degrees.
        assertEquals(Double.parseDouble(content.get("TextLat").getAsString()), map.getMap().getMapStatus().target.latitude, 1e-9);
        assertEquals(Double.parseDouble(content.get("TextLon").getAsString()), map.getMap().getMapStatus().target.longitude, 1e-9);
        // Opening the detail marks the notice read on the server.
        until(() -> items("customers/PushMessageList", me).get(0).getAsJsonObject().get("IsRead").getAsInt() == 1);
        int count = items("customers/PushMessageList", me).size();
        row.findViewById(R.id.relative_delnotifications).performClick();
        // Deleting from the row removes exactly one notice.
        until(() -> items("customers/PushMessageList", me).size() == count - 1);
    }
}
