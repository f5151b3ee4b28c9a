/*
 * Robolectric tests that drive the app's journey screens end to end, checking what a user would
 * see or hear through views, adapters, dialogs, toasts and the shared PlayService. Each test
 * writes login and journey keys with SPUtils, launches the app through AppHost and then follows
 * the activities that each screen starts. The helpers share one path: main() seeds preferences
 * before launch, next() starts whatever the previous activity requested, post() calls the web root
 * directly to seed or read notes, and locate() feeds a GPS fix and then idles the main looper.
 * setUp fixes every shadow media source to a 60-second track before anything plays.
 */
package com.jalleto.tour.journey;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.jalleto.tour.AppHost;
import com.jalleto.tour.R;
import com.jalleto.tour.bean.CommentsDataBean;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.ui.jouney.JouneyFragment;
import com.jalleto.tour.ui.jouney.activity.AllJouneysActivity;
import com.jalleto.tour.ui.jouney.activity.DiannerAtHotelActivity;
import com.jalleto.tour.ui.jouney.activity.GaoDeMapsActivity;
import com.jalleto.tour.ui.jouney.activity.JounyNotesActivity;
import com.jalleto.tour.ui.jouney.activity.JounyShufflingActivity;
import com.jalleto.tour.ui.jouney.activity.PlayActivity;
import com.jalleto.tour.ui.jouney.adapter.CommentListViewAdapter;
import com.jalleto.tour.ui.main.MainActivity;
import com.jalleto.tour.ui.mine.activity.LoginActivity;
import com.jalleto.tour.ui.mine.activity.MyDownloadActivity;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.Strings;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import me.wcy.music.application.AppCache;
import me.wcy.music.service.PlayService;

import server.StubServer;

import static com.jalleto.tour.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The journey tab, the guided map with its audio, the player and the journey screens, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class JourneyTest {
    /**
     * JUnit applies this rule around every test method; its setup and teardown come from
     * AppHost.rule().
     */
    @Rule
    public final TestRule host = AppHost.rule();

    /**
     * Fetched again in setUp, so each test's preference writes go to that test's application
     * context.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // MediaInfo(60000, 0) gives every source a 60000 ms duration and no preparation delay, so
        // the player can seek to 59000 and reach completion within two seconds of idling.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Written before any launch, so every AppHost.launch in these tests starts with this key
        // already set.
        SPUtils.put(app, "nofirst", "1");
    }

    /** Logged in as the seed's traveller (account 1001) on journey 201; the app started to its main screen. */
    private MainActivity main(boolean loggedIn) throws Exception {
        // An empty id is how the logged-out case is expressed; journey 201 is stored either way so
        // the journey tab has something to load.
        SPUtils.put(app, "id", loggedIn ? "1001" : "");
        SPUtils.put(app, "JOUNNEYID", "201");
        // launch() returns the started activities in order, and find picks the MainActivity among
        // them; this matters when a LoginActivity is started on top of it.
        return AppHost.find(AppHost.launch(), MainActivity.class);
    }

    /**
     * Casts without a check, so the id must name a ListView in the activity's current layout.
     */
    private static ListAdapter adapter(Activity a, int list) {
        return ((ListView) a.findViewById(list)).getAdapter();
    }

    /**
     * Builds a fresh row from the adapter instead of reading an on-screen child, so it works even
     * when the list has not been laid out; a null convertView means no row is recycled.
     */
    private static View row(Activity a, int list, int position) {
        ListView view = a.findViewById(list);
        return view.getAdapter().getView(position, null, view);
    }

    /**
     * getNextStartedActivity pops the intent the activity last asked to start, so calling next
     * twice on one activity moves on to the following intent.
     */
    private static Activity next(Activity from) throws Exception {
        return AppHost.start(shadowOf(from).getNextStartedActivity());
    }

    /**
     * Sends a bare POST with the query carried in the path and returns the whole response body as
     * one string.
     */
    private static String post(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BaseUrl.WEB_ROOT + path).openConnection();
        c.setRequestMethod("POST");
        // The \A delimiter makes Scanner treat the whole stream as one token; an empty body makes
        // next() throw NoSuchElementException.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    /**
     * Read from AppCache on every call rather than cached, so a service created after a later
     * launch is still seen.
     */
    private static PlayService player() {
        return AppCache.getPlayService();
    }

    /**
     * Checks days and per-day spots for journey 201, the adapter's disappear state, a fresh
     * details payload replacing the days, and a logged-out launch.
     */
    @Test
    public void journeyTabShowsDayByDayAndLoggedOutOpensLogin() throws Exception {
        MainActivity main = main(true);
        // Four days load for journey 201, and the first day, shown by default, has three spot
        // rows.
        until(() -> adapter(main, R.id.date_listview).getCount() == 4);
        assertEquals(3, adapter(main, R.id.jouny_listview).getCount());
        ListView days = main.findViewById(R.id.date_listview);
        // Position 1 selects the second day, which has a single row.
        days.performItemClick(days, 1, 1);
        assertEquals(1, adapter(main, R.id.jouny_listview).getCount());

        JouneyFragment journey = (JouneyFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The one-element array lets the anonymous observer increment a count that the test reads
        // afterwards.
        final int[] refreshes = {0};
        journey.jouneyDetailsAdapter.registerDataSetObserver(new android.database.DataSetObserver() {
            @Override
            public void onChanged() {
                refreshes[0]++;
            }
        });
        // A positive state hides top_location in the first rebuilt row and notifies observers
        // exactly once, which is what the count of 1 checks; -10 then restores the normal state
        // before new data arrives.
        journey.jouneyDetailsAdapter.setDisappearState(10);
        assertEquals(View.GONE, row(main, R.id.jouny_listview, 0).findViewById(R.id.top_location).getVisibility());
        assertEquals(1, refreshes[0]);
        journey.jouneyDetailsAdapter.setDisappearState(-10);
        // Two days go straight to the success callback. Day one lists Beijing, which has the spot
        // Wumen, and then Xi'an; day two lists Beijing, then Xi'an with the spot Bell Tower.
        journey.JouneyDetailsSuccess(com.jalleto.tour.utils.JsonUtil.parseJson("{\"JourneyDetailsList\":[{\"Id\":\"2011\",\"Date\":\"2027-03-02\",\"NoteId\":\"0\","
                + "\"JourneyCityModels\":[{\"CityId\":\"1\",\"CityName\":\"Beijing\",\"ProductSpotModels\":[{\"Id\":\"11\",\"SpotName\":\"Wumen\",\"type\":\"1\"}]},"
                + "{\"CityId\":\"2\",\"CityName\":\"Xi'an\"}]},{\"Id\":\"2012\",\"Date\":\"2027-03-03\",\"NoteId\":\"0\",\"JourneyCityModels\":[{\"CityId\":\"1\",\"CityName\":\"Beijing\"},"
                + "{\"CityId\":\"2\",\"CityName\":\"Xi'an\",\"ProductSpotModels\":[{\"Id\":\"21\",\"SpotName\":\"Bell Tower\",\"type\":\"1\"}]}]}]}", com.jalleto.tour.bean.JouneyDetailsBean.class));
        // The day list shrinks from 4 to 2, and day two shows one row, Xi'an, so the city without
        // a spot there is not listed.
        assertEquals(2, adapter(main, R.id.date_listview).getCount());
        assertEquals("Beijing", ((TextView) row(main, R.id.jouny_listview, 0).findViewById(R.id.strtcity)).getText().toString());
        days.performItemClick(days, 1, 1);
        assertEquals(1, adapter(main, R.id.jouny_listview).getCount());
        assertEquals("Xi'an", ((TextView) row(main, R.id.jouny_listview, 0).findViewById(R.id.strtcity)).getText().toString());

        // Clearing the id and relaunching follows the logged-out path: LoginActivity is started
        // last and the journey fragment beneath it stays hidden.
        SPUtils.put(app, "id", "");
        List<Activity> started = AppHost.launch();
        assertTrue(started.get(started.size() - 1) instanceof LoginActivity);
        MainActivity out = AppHost.find(started, MainActivity.class);
        assertTrue(out.getSupportFragmentManager().getFragments().get(0).isHidden());
    }

    /**
     * Opens the all-journeys list from the back control, checks the delete behaviour of
     * JouneyFragmentListviewAdapter, then makes journey 202 the current one.
     */
    @Test
    public void allJourneysSwitchesTheCurrentOne() throws Exception {
        MainActivity main = main(true);
        main.findViewById(R.id.ll_back).performClick();
        Activity all = next(main);
        assertTrue(all instanceof AllJouneysActivity);
        // The view behind R.id.listview is a container, so its children are scanned for a ListView
        // and the last one found wins; if there is none, list stays null and getAdapter throws.
        android.view.ViewGroup pull = all.findViewById(R.id.listview);
        ListView list = null;
        for (int i = 0; i < pull.getChildCount(); i++) {
            if (pull.getChildAt(i) instanceof ListView) list = (ListView) pull.getChildAt(i);
        }
        ListAdapter rows = list.getAdapter();
        until(() -> rows.getCount() >= 2);
        // Once at least two journeys have loaded, the last row is the second journey.
        View second = rows.getView(rows.getCount() - 1, null, list);
        assertEquals("Shanghai weekend", ((TextView) second.findViewById(R.id.route)).getText().toString());
        // Items is an inner class, so each instance needs the outer bean to be constructed.
        com.jalleto.tour.bean.MyJouneyBean bean = new com.jalleto.tour.bean.MyJouneyBean();
        com.jalleto.tour.bean.MyJouneyBean.Items booked = bean.new Items(), own = bean.new Items();
        // The two listtype values give two delete outcomes: on the first row, delete leaves the
        // row in place with the unpald background; on the second, it removes the row, so the count
        // drops from 2 to 1.
        booked.listtype = "3";
        own.listtype = "1";
        com.jalleto.tour.ui.jouney.adapter.JouneyFragmentListviewAdapter marks = new com.jalleto.tour.ui.jouney.adapter.JouneyFragmentListviewAdapter(all);
        marks.setData(Arrays.asList(booked, own));
        View bookedRow = marks.getView(0, null, list);
        bookedRow.findViewById(R.id.relative_myjouney_delete).performClick();
        assertEquals(R.mipmap.unpald, shadowOf(bookedRow.findViewById(R.id.usertype).getBackground()).getCreatedFromResId());
        marks.getView(1, null, list).findViewById(R.id.relative_myjouney_delete).performClick();
        assertEquals(1, marks.getCount());
        // Choosing a journey stores 202 under JOUNNEYID, starts MainActivity and finishes the list
        // screen.
        second.findViewById(R.id.relative_zhengti).performClick();
        assertEquals("202", SPUtils.get(app, "JOUNNEYID", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
        assertTrue(all.isFinishing());
    }

    /**
     * Seeds three day notes by posting to the server directly, then reads, edits, saves and
     * deletes them through JounyNotesActivity, checking that each save keeps its own day's date.
     */
    @Test
    public void dayNoteIsReadSavedUnderItsDayAndDeleted() throws Exception {
        post("customers/journeynotes?custometId=1001&journeyDetailId=2011&content=Lunch%20at%20noon&date=" + StubServer.SEASON + "-03-02");
        post("customers/journeynotes?custometId=1001&journeyDetailId=2012&content=Bring%20gloves&date=" + StubServer.SEASON + "-03-03");
        // 310 copies of a ten-character string make 3100 characters, 100 more than the 3000 the
        // note screen keeps.
        String longNote = String.join("", Collections.nCopies(310, "abcdefghij"));
        // The long note goes into the URL unencoded, which works because it holds only letters.
        post("customers/journeynotes?custometId=1001&journeyDetailId=2013&content=" + longNote + "&date=" + StubServer.SEASON + "-03-04");
        MainActivity main = main(true);
        until(() -> main.findViewById(R.id.relative_notesjouny).getVisibility() == View.VISIBLE);
        // The note button's tag holds the note id for the selected day; it is kept so the server
        // can be queried after saving and after deleting.
        String noteId = (String) main.findViewById(R.id.relative_notesjouny).getTag();
        main.findViewById(R.id.relative_notesjouny).performClick();
        JounyNotesActivity notes = (JounyNotesActivity) next(main);
        TextView text = notes.findViewById(R.id.jouny_notest);
        until(() -> text.getText().toString().equals("Lunch at noon"));
        text.setText("Lunch at one");
        notes.findViewById(R.id.notesjounyok).performClick();
        // Saving is asynchronous, so the server is polled until both the edited text and day one's
        // date appear.
        until(() -> {
            String saved = post("customers/journeynotesdetails?noteId=" + noteId);
            return saved.contains("Lunch at one") && saved.contains("\"Date\":\"" + StubServer.SEASON + "-03-02\"");
        });
        notes.findViewById(R.id.notes_del).performClick();
        until(notes::isFinishing);
        // Once the note is deleted, the lookup answers with a code whose first digit is nonzero.
        assertTrue(post("customers/journeynotesdetails?noteId=" + noteId).matches(".*\"code\":\\s*[1-9].*"));

        // Selecting day two moves the tag to that day's note id; saving the unchanged text must
        // keep the 03-03 date rather than day one's.
        ListView days = main.findViewById(R.id.date_listview);
        days.performItemClick(days, 1, 1);
        String second = (String) main.findViewById(R.id.relative_notesjouny).getTag();
        main.findViewById(R.id.relative_notesjouny).performClick();
        JounyNotesActivity dayTwo = (JounyNotesActivity) next(main);
        TextView gloves = dayTwo.findViewById(R.id.jouny_notest);
        until(() -> gloves.getText().toString().equals("Bring gloves"));
        dayTwo.findViewById(R.id.notesjounyok).performClick();
        until(() -> post("customers/journeynotesdetails?noteId=" + second).contains("\"Date\":\"" + StubServer.SEASON + "-03-03\""));

        // Day three holds the 3100-character note: the editor shows only the first 3000 characters
        // and the counter reads 3000.
        days.performItemClick(days, 2, 2);
        main.findViewById(R.id.relative_notesjouny).performClick();
        JounyNotesActivity dayThree = (JounyNotesActivity) next(main);
        TextView over = dayThree.findViewById(R.id.jouny_notest);
        until(() -> over.length() == 3000);
        assertEquals(longNote.substring(0, 3000), over.getText().toString());
        assertEquals("3000", AppHost.text(dayThree, R.id.jounytvnotest));
        // Appending after the load leaves the text unchanged, so the 3000 limit holds for typed
        // text as well as loaded text.
        over.getEditableText().append(longNote);
        assertEquals(longNote.substring(0, 3000), over.getText().toString());
    }

    /** The guided map of spot 11 (areas 111 and 112), opened from the journey tab's first spot. */
    private GaoDeMapsActivity guidedMap() throws Exception {
        MainActivity main = main(true);
        // Waits for the first day's three rows so that relative_jouneydata exists before it is
        // tapped.
        until(() -> adapter(main, R.id.jouny_listview).getCount() == 3);
        row(main, R.id.jouny_listview, 0).findViewById(R.id.relative_jouneydata).performClick();
        GaoDeMapsActivity maps = (GaoDeMapsActivity) next(main);
        // A non-empty title marks the spot data as loaded; callers rely on this before they touch
        // the map or its list.
        until(() -> ((TextView) maps.findViewById(R.id.fu_title)).getText().length() > 0);
        return maps;
    }

    /**
     * Taps an area on the map, checks that it plays and replays after a stop, then controls the
     * track from PlayActivity, including pause, the photo pager and the appreciate toggle.
     */
    @Test
    public void guidedMapPlaysATappedSpotReplaysItAndOpensThePlayer() throws Exception {
        GaoDeMapsActivity maps = guidedMap();
        assertEquals("Wumen", ((TextView) maps.findViewById(R.id.fu_title)).getText().toString());
        MapView mapView = maps.findViewById(R.id.bmapView);
        // The location button is clicked again on every check until the map target reaches
        // longitude 116.4035; the double is compared exactly.
        until(() -> {
            maps.findViewById(R.id.guide_location).performClick();
            return mapView.getMap().getMapStatus().target.longitude == 116.4035;
        });
        // toScreen is reached by reflection with setAccessible, and it turns the area point
        // 39.911, 116.397 into screen pixels for the tap.
        Method toScreen = BaiduMap.class.getDeclaredMethod("toScreen", LatLng.class);
        toScreen.setAccessible(true);
        android.graphics.PointF at = (android.graphics.PointF) toScreen.invoke(mapView.getMap(), new LatLng(39.911, 116.397));
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at that point serves as the tap, with no ACTION_DOWN sent before it.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at.x, at.y, 0));
        until(() -> player().isPlaying());
        assertEquals("Wumen", player().getPlayingMusic().getTitle());
        // The track's title is the spot name, Wumen, while its file name holds Meridian Gate.
        assertEquals("Meridian Gate", player().getPlayingMusic().getFileName());

        // stop() followed by play(null) clears the current track, so the refresh button must
        // restart it from the map's own data.
        player().stop();
        player().play(null);
        maps.findViewById(R.id.maps_refresh).performClick();
        until(() -> player().isPlaying());
        assertEquals("Wumen", player().getPlayingMusic().getTitle());

        // This opens PlayActivity for the current track, whose subtitle shows the spot name.
        maps.findViewById(R.id.relativelayout_hah).performClick();
        PlayActivity play = (PlayActivity) next(maps);
        assertEquals("Wumen", ((TextView) play.findViewById(R.id.tv_subtitle)).getText().toString());
        // zanting1 toggles: the first click pauses and the second resumes.
        play.findViewById(R.id.zanting1).performClick();
        assertTrue(player().isPausing());
        play.findViewById(R.id.zanting1).performClick();
        assertTrue(player().isPlaying());
        until(() -> ((ViewPager) play.findViewById(R.id.playview_pager)).getAdapter() != null);
        assertEquals(1, ((ViewPager) play.findViewById(R.id.playview_pager)).getAdapter().getCount());
        // Appreciate toggles the count from 0 to 1 and back; each change is polled because it
        // updates asynchronously.
        play.findViewById(R.id.relative_appreciate).performClick();
        until(() -> ((TextView) play.findViewById(R.id.play_number)).getText().toString().equals("1"));
        play.findViewById(R.id.relative_appreciate).performClick();
        until(() -> ((TextView) play.findViewById(R.id.play_number)).getText().toString().equals("0"));
    }

    /**
     * Simulates a GPS fix through the shadow LocationManager with current wall-clock and
     * elapsed-realtime stamps, then idles the main looper for three seconds so location callbacks
     * and any prompt run before the test looks.
     */
    private static void locate(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    }

    /** The latest area prompt, if any. */
    private static Dialog prompt() {
        // Walks the shown dialogs from newest to oldest and returns the first that holds
        // dialog_scenicname; null when no area prompt has been shown.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (d.findViewById(R.id.dialog_scenicname) != null) return d;
        }
        return null;
    }

    /**
     * A fix outside both areas shows no prompt; a fix inside one prompts with the area's name, and
     * yes plays it and adds its track to PLAYTOO.
     */
    @Test
    public void enteringAnAreaPromptsOnceAndYesPlaysIt() throws Exception {
        GaoDeMapsActivity maps = guidedMap();
        locate(39.9300, 116.3000);
        assertNull(prompt());
        locate(39.9155, 116.3972);
        Dialog prompt = prompt();
        assertEquals("Taihedian", ((TextView) prompt.findViewById(R.id.dialog_scenicname)).getText().toString());
        prompt.findViewById(R.id.dialogmps_yes).performClick();
        until(() -> player().isPlaying());
        assertEquals("Taihedian", player().getPlayingMusic().getTitle());
        assertTrue(((String) SPUtils.get(app, "PLAYTOO", "")).contains("supreme-harmony.mp3"));

        // Moving into the other area raises a new prompt, which is declined; returning to the
        // first area shows nothing new, so the latest prompt is still the declined one.
        locate(39.9110, 116.3970);
        Dialog other = prompt();
        assertNotEquals(prompt, other);
        other.findViewById(R.id.dialogmps_no).performClick();
        locate(39.9155, 116.3972);
        assertEquals(other, prompt());
    }

    /**
     * Switches the guided map to list mode, plays the second row, downloads the first and finds it
     * in MyDownloadActivity, then makes the track fail to load.
     */
    @Test
    public void audioListPlaysARowMarksItAndDownloadsForMyDownloads() throws Exception {
        GaoDeMapsActivity maps = guidedMap();
        maps.findViewById(R.id.relative_contenmode).performClick();
        // The list exists only after the switch, hence the null check before its adapter is read.
        until(() -> maps.findViewById(R.id.listview) != null && adapter(maps, R.id.listview).getCount() == 2);
        row(maps, R.id.listview, 1).findViewById(R.id.item_one).performClick();
        until(() -> player().isPlaying());
        assertEquals("Taihedian", player().getPlayingMusic().getTitle());
        // Only the playing row shows mapmodenofang; the other row keeps it GONE.
        assertEquals(View.VISIBLE, row(maps, R.id.listview, 1).findViewById(R.id.mapmodenofang).getVisibility());
        assertEquals(View.GONE, row(maps, R.id.listview, 0).findViewById(R.id.mapmodenofang).getVisibility());

        row(maps, R.id.listview, 0).findViewById(R.id.img_photo).performClick();
        // The download reports through a toast, whose text is compared exactly as written.
        until(() -> "Descargar Exitos".equals(ShadowToast.getTextOfLatestToast()));
        MyDownloadActivity.actionView(maps);
        MyDownloadActivity downloads = (MyDownloadActivity) next(maps);
        until(() -> adapter(downloads, R.id.mydown_listview).getCount() == 1);
        assertEquals(View.GONE, downloads.findViewById(R.id.tv_empty).getVisibility());
        // AppCache's music list then holds the downloaded Wumen track first.
        assertEquals("Wumen", AppCache.getMusicList().get(0).getTitle());

        // the track can no longer be fetched: the row's wait for its playback ends
        ShadowMediaPlayer.addException(DataSource.toDataSource(player().getPlayingMusic().getPath()), new IOException("offline"));
        // Tapping the row again hits the IOException registered for its source, so playback does
        // not start.
        row(maps, R.id.listview, 1).findViewById(R.id.item_one).performClick();
        assertFalse(player().isPlaying());
        // Scans every live thread's stack for the adapter's class name, so a row thread still
        // looping after the failure would keep this check false.
        until(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> Arrays.toString(t.getStackTrace()).contains("MapModeLvAdapter")));
    }

    /**
     * Covers map taps while the data is held back, a prompt cancelled and list mode idled past 10
     * seconds, and a restart of the last area after the player has dropped its track.
     */
    @Test
    public void guidedMapTakesTapsBeforeItsDataAfterItsTrackEndedAndAfterItWasLeft() throws Exception {
        MainActivity main = main(true);
        until(() -> adapter(main, R.id.jouny_listview).getCount() == 3);
        // A server started on the web root's port; its monitor is held while the map opens and
        // mylocation is clicked, so the map must take that click before it has its spot data.
        StubServer server = StubServer.start(java.net.URI.create(BaseUrl.WEB_ROOT).getPort());
        GaoDeMapsActivity maps;
        synchronized (server) { // the server answers once the map has been used
            row(main, R.id.jouny_listview, 0).findViewById(R.id.relative_jouneydata).performClick();
            maps = (GaoDeMapsActivity) next(main);
            maps.findViewById(R.id.mylocation).performClick();
        }
        until(() -> ((TextView) maps.findViewById(R.id.fu_title)).getText().length() > 0);

        locate(39.9155, 116.3972);
        // The prompt is cancelled without an answer, and 11 idle seconds in list mode must not
        // start any playback.
        prompt().cancel();
        maps.findViewById(R.id.relative_contenmode).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        assertFalse(player().isPlaying());

        until(() -> maps.findViewById(R.id.listview) != null && adapter(maps, R.id.listview).getCount() == 2);
        row(maps, R.id.listview, 1).findViewById(R.id.item_one).performClick();
        until(() -> player().isPlaying());
        maps.findViewById(R.id.relative_mapmode).performClick();
        // Back in map mode, zoom 16 shows the map is restored; 61 idle seconds pass the 60-second
        // track from setUp, after which the player holds no music.
        until(() -> maps.findViewById(R.id.bmapView) != null && ((MapView) maps.findViewById(R.id.bmapView)).getMap().getMapStatus().zoom == 16);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertNull(player().getPlayingMusic());
        // startplay still plays the area chosen last, Taihedian, even though the player no longer
        // holds it.
        maps.findViewById(R.id.startplay).performClick();
        until(() -> player().isPlaying());
        assertEquals("Taihedian", player().getPlayingMusic().getTitle());
    }

    /**
     * Runs under the es qualifier, so the review is translated into Spanish; it also opens the
     * two-image photo pager and the dinner screen, whose back control finishes it.
     */
    @Test
    @Config(qualifiers = "es")
    public void reviewIsShownAndTranslatedPhotoPagerAndDinnerOpen() throws Exception {
        MainActivity main = main(true);
        CommentsDataBean.Items review = new CommentsDataBean.Items();
        review.CustomerName = "Ann";
        review.ReviewText = "The palace is beautiful";
        review.Rating = 4;
        CommentListViewAdapter comments = new CommentListViewAdapter(main);
        comments.setData(Collections.singletonList(review));
        // A null parent is passed because the row is built outside any list.
        View row = comments.getView(0, null, null);
        assertEquals("The palace is beautiful", ((TextView) row.findViewById(R.id.bubble)).getText().toString());
        // Translate fills translate_content asynchronously, so only the opening words are checked.
        row.findViewById(R.id.translate).performClick();
        TextView translated = row.findViewById(R.id.translate_content);
        until(() -> translated.getText().length() > 0);
        assertTrue(translated.getText().toString().startsWith("El palacio"));

        JounyShufflingActivity.actionView(main, Arrays.asList("a.png", "b.png"));
        Activity photos = next(main);
        assertEquals(2, ((ViewPager) photos.findViewById(R.id.view_pager)).getAdapter().getCount());
        Activity dinner = AppHost.start(new Intent(app, DiannerAtHotelActivity.class));
        dinner.findViewById(R.id.ll_back).performClick();
        assertTrue(dinner.isFinishing());
    }

    @Test
    public void mp3LengthTextIsParsedToMilliseconds() {
        // Three colon-separated fields are read as hours, minutes and seconds: 1×3600000 + 2×60000
        // + 3×1000 = 3723000; empty or non-numeric text gives 0 instead of throwing.
        assertEquals(3723000, Strings.getMP3Length("1:02:03"));
        assertEquals(0, Strings.getMP3Length(""));
        assertEquals(0, Strings.getMP3Length("abc"));
    }

    /**
     * Drives one online track through preparing, playing, pausing, seeking near the end,
     * completing and stopping.
     */
    @Test
    public void playerGoesThroughItsStates() throws Exception {
        main(true);
        PlayService player = player();
        final boolean[] completed = {false};
        player.setOnPlayEventListener(new com.jalleto.tour.ui.scenicspot.impl.OnPlayerEventImpl() {
            @Override
            public void onPlayComplete() {
                completed[0] = true;
            }
        });
        // The 60000 duration matches the media info set in setUp, and the file is served from
        // WEB_ROOTTWO.
        player.play(new me.wcy.music.model.Music(me.wcy.music.model.Music.Type.ONLINE, 0, "t", "", "", 60000,
                BaseUrl.WEB_ROOTTWO + "files/audio.mp3", "", "f", 0, "", ""));
        // Right after play() the service is preparing, and it must be playing within the 2000 ms
        // await.
        assertTrue(player.isPreparing());
        assertTrue(AppHost.await(player::isPlaying, 2000));
        player.playPause();
        assertTrue(player.isPausing());
        // Seeking to 59000 of 60000 while paused leaves one second, so two seconds of idling after
        // resuming reaches onPlayComplete.
        player.seekTo(59000);
        player.playPause();
        assertTrue(player.isPlaying());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(completed[0]);
        assertFalse(player.isPlaying());
        // stop() keeps the current music, as the title check shows, while play(null) clears it.
        player.stop();
        assertEquals("t", player.getPlayingMusic().getTitle());
        player.play(null);
        assertNull(player.getPlayingMusic());
    }
}
