package com.jalleto.tour;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.network.okhttp.OkHttpUtils;

import me.wcy.music.application.AppCache;
import me.wcy.music.service.PlayService;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The host's part of a start under Robolectric: what Android itself would do for the app; and the screen reads the tests share. */
public final class AppHost {

    private AppHost() {
    }

    /** A device with mounted storage; grants what the manifest asks for (a user who allows it) and binds PlayService. */
    public static void prepare() throws Exception {
        AppCache.setPlayService(null);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        ShadowApplication shadow = shadowOf(app);
        shadow.grantPermissions(info.requestedPermissions);
        PlayService service = Robolectric.setupService(PlayService.class);
        Intent bind = new Intent(app, PlayService.class);
        shadow.setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, PlayService.class), service.onBind(bind));
    }

    /**
     * Frames an app test: the stub server up and the host prepared before it; after it, the requests its app still has
     * in flight end and their answers run while its PlayService is bound, so that none reaches the next test's set-up.
     */
    public static TestRule rule() {
        return (test, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                TestServer.start();
                prepare();
                try {
                    test.evaluate();
                } finally {
                    Field api = ApiRetrofit.class.getDeclaredField("apiRetrofit");
                    api.setAccessible(true);
                    ApiRetrofit retrofit = (ApiRetrofit) api.get(null);
                    until(() -> done(OkHttpUtils.getInstance().getOkHttpClient()) && (retrofit == null || done(retrofit.okHttpClient)));
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
        };
    }

    private static boolean done(OkHttpClient client) {
        return client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0;
    }

    /** Starts the launcher activity and follows the activities it starts until the app settles; returns them in order. */
    public static List<Activity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Activity> started = new ArrayList<>();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null) {
            started.add(start(next));
            next = settle(started.get(started.size() - 1));
        }
        return started;
    }

    /** The first activity of the given type among those started. */
    public static <T extends Activity> T find(List<Activity> started, Class<T> type) {
        for (Activity a : started) {
            if (type.isInstance(a)) {
                return type.cast(a);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started: " + started);
    }

    /** Starts the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the activity's timers and background work (0.4 s of real time for the server's answers) run; returns the intent of the next activity it starts, if any. */
    public static Intent settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    /** Runs the main looper, in real time, until done holds or ms have passed. */
    public static boolean await(BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** A condition that may ask the server. */
    public interface Check {
        boolean holds() throws Exception;
    }

    /** Fails unless done holds within 10 s; an exception from it fails at once. */
    public static void until(Check done) throws Exception {
        assertTrue(await(() -> {
            try {
                return done.holds();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10000));
    }

    /** The activity that the app started last from the given one, which must be of the given type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent intent = settle(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return type.cast(start(intent));
    }

    /** Taps the view, then starts the activity it opened, which must be of the given type. */
    public static <T extends Activity> T open(Activity from, View tap, Class<T> type) throws Exception {
        tap.performClick();
        return next(from, type);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The resource the ImageView's drawable was made from. */
    public static int icon(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
