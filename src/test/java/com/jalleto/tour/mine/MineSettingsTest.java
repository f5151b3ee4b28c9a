/*
 * Robolectric tests for the settings screens, the about and update flow, the city guide with its
 * audio player, and the footprint map, each run against the test server. Setup gives every media
 * source a 60-second duration with no preparation delay, so audio starts within the test. field
 * reads private state the screens hold. The city guide test also holds the server's monitor to
 * keep an answer from arriving, checking what play does before an introduction has loaded.
 */
package com.jalleto.tour.mine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.jalleto.tour.AppHost;
import com.jalleto.tour.R;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.ui.mine.MineFragment;
import com.jalleto.tour.ui.mine.activity.AboutCityActivity;
import com.jalleto.tour.ui.mine.activity.AboutTouramigoActivity;
import com.jalleto.tour.ui.mine.activity.UpDatasActivity;
import com.jalleto.tour.utils.ChinaMapView;
import com.jalleto.tour.utils.ChinaMapView.Area;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.SwitchView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.EnumSet;
import java.nio.file.Files;
import java.util.Map;

import me.wcy.music.application.AppCache;
import server.StubServer;

import static com.jalleto.tour.AppHost.until;
import static com.jalleto.tour.mine.Mine.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings (cache, log out, notice switches, do-not-disturb, about), the city guide with its audio and the footprint map. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {
    @Rule
    public final TestRule host = AppHost.rule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = Mine.app();
        // Every source reports a 60000 ms duration and a 0 ms preparation delay, so playback can
        // start for any path.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * Reads a private field declared on the object's own class.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void settingsClearTheCacheAndLogOut() throws Exception {
        newUser(app);
        MineFragment mine = mineTab();
        View v = mine.getView();
        File junk = new File(app.getCacheDir(), "junk.bin");
        // A 4096-byte file in the cache makes the shown cache size non-zero.
        Files.write(junk.toPath(), new byte[4096]);
        Activity setUp = tap(mine.getActivity(), R.id.relative_setup);
        assertNotEquals("0", text(setUp.getWindow().getDecorView(), R.id.cachesize));
        setUp.findViewById(R.id.clearcahe).performClick();
        assertEquals("OK", toast());
        // Clearing deletes the file, and the size then shows "0".
        assertEquals("0", text(setUp.getWindow().getDecorView(), R.id.cachesize));
        assertFalse(junk.exists());
        setUp.findViewById(R.id.setloginout).performClick();
        // Confirming the log-out dialog clears the stored id.
        ShadowDialog.getLatestDialog().findViewById(R.id.setloginoutok).performClick();
        assertEquals("", SPUtils.get(app, "id", ""));
        // The Mine tab then switches to its logged-out rows.
        until(() -> v.findViewById(R.id.not_login).getVisibility() == View.VISIBLE && v.findViewById(R.id.is_login).getVisibility() == View.GONE);
    }

    @Test
    public void noticeSoundAndVibrationSwitchesAndDoNotDisturb() throws Exception {
        String me = newUser(app);
        // Sets the server values: vibration "0" and ring bell "1".
        post("customers/UpdateCustomerInfo", "customerId", me, "isShock", "0", "isRingBell", "1");
        Activity setUp = tap(mineTab().getActivity(), R.id.relative_setup);
        // The settings screen holds the server's values in statics; this waits for them before
        // opening the notice settings.
        until(() -> field(setUp, "sIsRingBell") != null);
        Activity settings = tap(setUp, R.id.notice_setting);
        SwitchView sound = settings.findViewById(R.id.sound_swtich), shock = settings.findViewById(R.id.shockswitch);
        // The switches show the reverse of the server's values: open for "0", closed for "1".
        assertTrue(shock.isOpened());
        assertFalse(sound.isOpened());
        sound.performClick();
        assertTrue(sound.isOpened());
        // Opening the sound switch saves "0" for ring bell, the same reversed mapping.
        until(() -> "0".equals(post("customers/CustomerSetting", "customerId", me).get("IsRingBell").getAsString()));
        shock.performClick();
        // Closing vibration saves "1".
        until(() -> "1".equals(post("customers/CustomerSetting", "customerId", me).get("IsShock").getAsString()));
        Activity quiet = tap(settings, R.id.relative_sound);
        quiet.findViewById(R.id.relative_close).performClick();
        // Choosing close in do-not-disturb shows the close mark and hides the open one.
        assertEquals(View.VISIBLE, quiet.findViewById(R.id.img_close).getVisibility());
        assertEquals(View.GONE, quiet.findViewById(R.id.img_open).getVisibility());
    }

    @Test
    public void aboutFromSettingsOffersTheServersVersionAndDownloadsItToTheInstaller() throws Exception {
        Activity setUp = tap(mineTab().getActivity(), R.id.relative_setup);
        UpDatasActivity about = (UpDatasActivity) tap(setUp, R.id.aboutouramigo);
        // The update dialog appears once the server's version answer arrives.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice) != null);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice).getRootView();
        // The notice names the version the server offers.
        assertEquals("new  V2", text(dialog, R.id.tv_notice));
        dialog.findViewById(R.id.tv_go_update).performClick();
        Intent[] install = new Intent[1];
        // Polls until the download finishes and the installer starts; the array lets the lambda
        // hand the intent out.
        until(() -> (install[0] = shadowOf(about).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The saved APK has the same length as the server's file.
        assertEquals(new File("stubs/server/files/tour.apk").length(), new File(CommonConfig.PATH + "tour-2.apk").length());
        // The company screen is built directly, and its phone row opens the dialer.
        Activity company = Robolectric.buildActivity(AboutTouramigoActivity.class).setup().get();
        company.findViewById(R.id.touramigophone).performClick();
        Intent dial = shadowOf(company).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }

    @Test
    public void cityGuideOpensCityAndSpotIntroductionsThatPlayTheirAudio() throws Exception {
        mineTab(); // the app started, its player service bound
        // The guide is built directly rather than opened by a tap.
        AboutCityActivity guide = Robolectric.buildActivity(AboutCityActivity.class).setup().get();
        RecyclerView cities = guide.findViewById(R.id.about_recycle);
        GridView spots = guide.findViewById(R.id.about_gridview);
        until(() -> cities.getAdapter() != null && cities.getAdapter().getItemCount() > 0 && spots.getAdapter() != null && spots.getAdapter().getCount() > 0);
        RecyclerView.Adapter adapter = cities.getAdapter();
        // The first city's view holder is created and bound by hand, as the RecyclerView would do.
        RecyclerView.ViewHolder city = adapter.createViewHolder(cities, adapter.getItemViewType(0));
        adapter.bindViewHolder(city, 0);
        View spot = spots.getAdapter().getView(0, null, spots);
        // The first city and the first spot each open their introduction.
        Activity[] intros = {tap(guide, city.itemView.findViewById(R.id.relative_aboutcitysdetails)),
                tap(guide, spot.findViewById(R.id.relative_scenic))};
        // For each introduction, this holds the view that shows its loaded name and the view that
        // plays its audio.
        int[][] ids = {{R.id.about_cityname, R.id.about_zanting}, {R.id.scenicname, R.id.aboutscen_photo}};
        for (int i = 0; i < 2; i++) {
            Activity intro = intros[i];
            int name = ids[i][0];
            // Waits for the introduction's text before tapping play.
            until(() -> !text(intro.getWindow().getDecorView(), name).isEmpty());
            intro.findViewById(ids[i][1]).performClick();
            until(() -> AppCache.getPlayService().isPlaying());
            // The audio played is the server's audio file.
            assertTrue(AppCache.getPlayService().getPlayingMusic().getPath().contains("files/audio.mp3"));
            AppCache.getPlayService().stop();
            // Stops the audio before the next round; the held-server checks below then expect no
            // music to be current.
            AppCache.getPlayService().play(null);
        }
        // play tapped before the introduction's answer has arrived (the server held): nothing to play yet
        View[] opens = {city.itemView.findViewById(R.id.relative_aboutcitysdetails), spot.findViewById(R.id.relative_scenic)};
        // The server instance on WEB_ROOT's port, whose monitor holds back its answers.
        StubServer server = StubServer.start(URI.create(BaseUrl.WEB_ROOT).getPort());
        for (int i = 0; i < 2; i++) {
            // While this thread holds the monitor, the introduction's answer is not sent, so play
            // is tapped with nothing loaded.
            synchronized (server) {
                opens[i].performClick();
                Activity early = AppHost.start(shadowOf(guide).getNextStartedActivity());
                early.findViewById(ids[i][1]).performClick();
                assertNull(AppCache.getPlayService().getPlayingMusic());
                // Instead of playing, the screen asks the user to try again.
                assertEquals(early.getString(R.string.Bufferingpleasetryagainlater), toast());
            }
        }
    }

    @Test
    public void footprintPaintsEachVisitedAreaAndGoesBack() throws Exception {
        demo(app);
        Activity footprint = tap(mineTab().getActivity(), R.id.myfootprint);
        ChinaMapView map = footprint.findViewById(R.id.vp);
        // Waits until the map's private colors map holds exactly these four areas for the demo
        // account.
        until(() -> ((Map<?, ?>) field(map, "colors")).keySet().equals(EnumSet.of(Area.BEIJING, Area.HENAN, Area.SHAANXI, Area.SHANGHAI)));
        footprint.findViewById(R.id.ll_back).performClick();
        // The back button finishes the screen.
        assertTrue(footprint.isFinishing());
    }
}
