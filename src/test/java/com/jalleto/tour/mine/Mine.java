/*
 * Helpers the Mine tab tests share. They log an account in by writing its id, e-mail and SHA-256
 * password hash into SPUtils, and call the test server directly over HTTP to set up or check data.
 * They also start the app to its Mine tab, tap views, type text, and read toasts and list rows.
 * app must run first in each test, since it sets the storage paths and the "nofirst" flag before
 * any screen starts. newUser and demo then store a login that screens opened later through mineTab
 * read.
 */
package com.jalleto.tour.mine;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalleto.tour.AppHost;
import com.jalleto.tour.R;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.ui.main.MainActivity;
import com.jalleto.tour.ui.mine.MineFragment;
import com.jalleto.tour.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Scanner;

import static org.robolectric.Shadows.shadowOf;

/** Steps the Mine tab tests share: accounts on the backend stand-in, the app started to its Mine tab. */
final class Mine {
    /**
     * Fixed credentials of the demo account, and the password every account made by newUser gets.
     */
    static final String DEMO = "demo@guide-app.example", DEMO_PW = "demo1234", PW = "abc12345";
    /**
     * Counts newUser calls so each generated e-mail differs even if two calls fall in the same
     * nanoTime tick.
     */
    private static int users;

    private Mine() {
    }

    static Application app() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new CommonConfig(app); // this run's storage paths
        SPUtils.put(app, "nofirst", "1");
        return app;
    }

    /** The data of the stand-in's answer to a POST with these query parameters (key, value, ...). */
    static JsonObject post(String path, String... kv) throws Exception {
        StringBuilder q = new StringBuilder(BaseUrl.WEB_ROOT + path + "?");
        // Keys are appended as given and values URL-encoded, each pair ending in '&'. For example,
        // ("customers/login", "userName", "a b") gives WEB_ROOT + "customers/login?userName=a+b&".
        // kv must have an even length, or kv[i + 1] throws.
        for (int i = 0; i < kv.length; i += 2) q.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
        HttpURLConnection c = (HttpURLConnection) new URL(q.toString()).openConnection();
        c.setRequestMethod("POST");
        // The \\A delimiter makes next() return the whole body as one token; an empty body makes
        // next() throw.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JsonObject o = JsonParser.parseString(s.next()).getAsJsonObject();
            // An answer wrapped in a "data" object is unwrapped; any other JSON object comes back
            // whole.
            return o.has("data") && o.get("data").isJsonObject() ? o.getAsJsonObject("data") : o;
        }
    }

    /** A new account on the stand-in (password PW), logged in on the device as LoginActivity leaves it; returns its id. */
    static String newUser(Application app) throws Exception {
        // The first call gives "user1-" plus the nanoTime plus the domain, so reruns against the
        // same server do not collide.
        String email = "user" + (++users) + "-" + System.nanoTime() + "@guide-app.example";
        return logIn(app, post("customers/register", "email", email, "password", PW), PW);
    }

    /**
     * Reads Id and Email from a server answer and stores them with the password hash; tests
     * compare SAVETHEPASSWORD with sha256 of the password they typed.
     */
    static String logIn(Application app, JsonObject user, String password) throws Exception {
        SPUtils.put(app, "id", user.get("Id").getAsString());
        SPUtils.put(app, "realEmail", user.get("Email").getAsString());
        SPUtils.put(app, "SAVETHEPASSWORD", sha256(password));
        return user.get("Id").getAsString();
    }

    static String demo(Application app) throws Exception {
        return logIn(app, post("customers/login", "userName", DEMO, "password", DEMO_PW), DEMO_PW);
    }

    static String sha256(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        // Formats each digest byte as two lowercase hex digits, so the 32-byte SHA-256 digest
        // becomes 64 characters.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes("UTF-8"))) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** The app started to its main screen with the Mine tab tapped. */
    static MineFragment mineTab() throws Exception {
        MainActivity main = AppHost.find(AppHost.launch(), MainActivity.class);
        main.findViewById(R.id.tab_mine).performClick();
        // The tab click is expected to have added the fragment by now; if none is a MineFragment,
        // the test fails.
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        throw new AssertionError("no Mine tab");
    }

    /** Taps the view and starts the activity the tap asked for. */
    static Activity tap(Activity from, View view) throws Exception {
        view.performClick();
        // Takes the next activity the shadow recorded as started and brings it up through
        // AppHost.start.
        return AppHost.start(shadowOf(from).getNextStartedActivity());
    }

    static Activity tap(Activity from, int id) throws Exception {
        return tap(from, from.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The list inside a pull-to-refresh view, or the list itself. */
    static ListView list(Activity a, int id) {
        View v = a.findViewById(id);
        // In the pull-to-refresh case, the list is taken to be the container's second child (index
        // 1); any other layout fails the cast.
        return v instanceof ListView ? (ListView) v : (ListView) ((ViewGroup) v).getChildAt(1);
    }

    static View row(Activity a, int id, int position) {
        ListView l = list(a, id);
        // Builds a fresh row from the adapter with no view to reuse, so clicks on it run the
        // adapter's listeners even though the row is not on screen.
        return l.getAdapter().getView(position, null, l);
    }

    static int rows(Activity a, int id) {
        // The adapter's count, which on the contact screens includes the trailing add row.
        return list(a, id).getAdapter().getCount();
    }
}
