/*
 * Robolectric tests that drive the account side of the Mine tab against the test server. Each
 * starts from Mine.app and logs in through preferences or the login screen. It then taps rows and
 * buttons and checks the activity each tap starts, the toast shown and the preferences written.
 * Server-side effects are confirmed by calling the server directly with Mine.post, and the test
 * that changes the shared demo account puts its data back. The language test resets the static
 * language id and the locale in a finally block, since both outlive the test.
 */
package com.jalleto.tour.mine;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.jalleto.tour.AppHost;
import com.jalleto.tour.R;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.ui.mine.MineFragment;
import com.jalleto.tour.ui.mine.activity.*;
import com.jalleto.tour.ui.push.MyPushReceiver;
import com.jalleto.tour.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import server.StubServer;

import static com.jalleto.tour.AppHost.until;
import static com.jalleto.tour.mine.Mine.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab and its account screens: log in, register, reset, profile, e-mail, password, passport, feedback, language. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {
    @Rule
    public final TestRule host = AppHost.rule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = Mine.app();
    }

    /**
     * Returns the class name of the next activity the screen started, or null if none.
     * getNextStartedActivity removes it from the queue, so each call sees a later start.
     */
    private static String id(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void mineTabShowsTheAccountAndItsRowsOpenTheScreens() throws Exception {
        String me = demo(app);
        MineFragment mine = mineTab();
        View v = mine.getView();
        // The fragment fills its header asynchronously, so the test polls until the demo name
        // appears.
        until(() -> "Demo Traveller".equals(text(v, R.id.tvlogin)));
        assertEquals(View.GONE, v.findViewById(R.id.not_login).getVisibility());
        // The count is read from the server rather than fixed, so the badge check holds whatever
        // the demo account's unread count is.
        String unread = post("customers/returnuserinfo", "customerId", me).get("UnReadNoticeCount").getAsString();
        assertEquals(unread, text(v, R.id.tv_had_newmsg));
        // rows and screens are parallel arrays: clicking rows[i] must start screens[i].
        int[] rows = {R.id.is_login, R.id.mynotice, R.id.relative_mynotes, R.id.myfootprint, R.id.mycoordinator,
                R.id.relative_common_contact, R.id.realtive_contact, R.id.relative_download, R.id.relative_setup};
        Class<?>[] screens = {PersonalCenterActivity.class, MyNoticeActivity.class, MyAllJounnyNnotesActivity.class,
                MyFootprintActivity.class, MyCoordinatorActivity.class, CommonContactActivity.class,
                EmergencyContactActivity.class, MyDownloadActivity.class, SetUpActivity.class};
        for (int i = 0; i < rows.length; i++) {
            v.findViewById(rows[i]).performClick();
            // id consumes the start each click makes, so one row's screen cannot satisfy the next
            // row's check.
            assertEquals(screens[i].getName(), id(mine.getActivity()));
        }
        // a push refreshes the unread badge
        String first = post("customers/PushMessageList", "customerId", me, "pageindex", "1", "pagesize", "1")
                .getAsJsonArray("Items").get(0).getAsJsonObject().get("Id").getAsString();
        // Marking the newest push read on the server and then broadcasting the push action makes
        // the fragment fetch again. An unread count of 3 must then show as 2.
        post("customers/PushRead", "pushId", first, "IsRead", "1");
        app.sendBroadcast(new Intent(MyPushReceiver.PUSHACTIONFILTER).putExtra(MyPushReceiver.NOTIFICATIONSTATE, 0));
        until(() -> text(v, R.id.tv_had_newmsg).equals(String.valueOf(Integer.parseInt(unread) - 1)));
        // Sets the push back to unread so the demo account's count is as it was for other tests.
        post("customers/PushRead", "pushId", first, "IsRead", "0");
    }

    @Test
    public void loggedOutRowsOpenLoginWithoutAskingTheServerAndAFailedRequestSaysWhy() throws Exception {
        MineFragment mine = mineTab();
        View v = mine.getView();
        // With no id stored, the logged-out header is shown.
        assertEquals(View.VISIBLE, v.findViewById(R.id.not_login).getVisibility());
        for (int row : new int[]{R.id.not_login, R.id.mynotice, R.id.realtive_contact}) {
            v.findViewById(row).performClick();
            assertEquals(LoginActivity.class.getName(), id(mine.getActivity()));
        }
        // No toast means none of the logged-out rows produced a failed request.
        assertNull(toast());
        Activity setUp = tap(mine.getActivity(), R.id.relative_setup);
        setUp.findViewById(R.id.account).performClick();
        assertEquals(LoginActivity.class.getName(), id(setUp));
        newUser(app); // logged in there, then back on the settings
        // With an id now stored, the same row opens account and security instead of the login
        // screen.
        setUp.findViewById(R.id.account).performClick();
        assertEquals(AccountAndSecurityActivity.class.getName(), id(setUp));
        // An id the server does not know makes the fragment's request on resume fail, and the
        // toast carries the server's message.
        SPUtils.put(app, "id", "424242");
        mine.onResume();
        until(() -> "unknown customer 424242".equals(toast()));
    }

    @Test
    public void logInWithEmailAndPasswordAndShowThePassword() throws Exception {
        Activity login = tap(mineTab().getActivity(), R.id.not_login);
        EditText pass = login.findViewById(R.id.pass);
        // The empty-field check runs before any request, so its toast is there at once without
        // polling.
        login.findViewById(R.id.relative_login).performClick();
        assertEquals("Complete todos los campos, por favor", toast());
        type(login, R.id.email, DEMO);
        type(login, R.id.pass, "wrong1");
        // Each tap on this button toggles the field between shown and hidden text.
        login.findViewById(R.id.showhiddenpassword).performClick();
        assertTrue(pass.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        login.findViewById(R.id.showhiddenpassword).performClick();
        assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.findViewById(R.id.relative_login).performClick();
        // The wrong password reaches the server, and its rejection comes back as a toast, so this
        // waits.
        until(() -> "La contraseña proporcionada es incorrecta".equals(toast()));
        type(login, R.id.pass, DEMO_PW);
        login.findViewById(R.id.relative_login).performClick();
        until(login::isFinishing);
        // A successful login stores the server's id for the account and the SHA-256 hex of the
        // typed password.
        assertEquals(post("customers/login", "userName", DEMO, "password", DEMO_PW).get("Id").getAsString(), SPUtils.get(app, "id", ""));
        assertEquals(sha256(DEMO_PW), SPUtils.get(app, "SAVETHEPASSWORD", ""));
    }

    @Test
    public void registerWithTheEmailedCodeAndRequestAPasswordReset() throws Exception {
        Activity login = tap(mineTab().getActivity(), R.id.not_login);
        // The reset screen is opened from the login screen and kept for the end of the test, after
        // registering.
        Activity reset = tap(login, R.id.forgetthepassword);
        Activity register = tap(login, R.id.register);
        String email = "new" + System.nanoTime() + "@guide-app.example";
        type(register, R.id.regist_email, email);
        register.findViewById(R.id.tv_getcode).performClick();
        // Waits until the server has mailed this address and the progress dialog has closed.
        until(() -> StubServer.lastMail(email) != null && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(register.isFinishing());
        // Asking for a code neither finishes the screen nor stores an id.
        assertEquals("", SPUtils.get(app, "id", ""));
        type(register, R.id.ed_pass, PW);
        register.findViewById(R.id.confirm).performClick();
        until(register::isFinishing);
        assertEquals(sha256(PW), SPUtils.get(app, "SAVETHEPASSWORD", ""));
        // A new register screen repeats the same e-mail, which the server now refuses.
        Activity again = reopen(register);
        type(again, R.id.regist_email, email);
        type(again, R.id.ed_pass, PW);
        again.findViewById(R.id.confirm).performClick();
        until(() -> "e-mail already registered".equals(toast()) && !ShadowDialog.getLatestDialog().isShowing());

        type(reset, R.id.forgetthepassword_email, email);
        reset.findViewById(R.id.forgetthepassword_ok).performClick();
        until(reset::isFinishing);
        // The reset makes the server mail the address a new password.
        assertTrue(StubServer.lastMail(email).startsWith("new password "));
    }

    /**
     * A new instance of the same screen class, started from an intent that names only the class.
     */
    private static Activity reopen(Activity like) throws Exception {
        return com.jalleto.tour.AppHost.start(new Intent(like, like.getClass()));
    }

    /**
     * Opens settings, then account and security. The caller must log in first, since when logged
     * out the account row opens the login screen.
     */
    private Activity accountAndSecurity() throws Exception {
        Activity setUp = tap(mineTab().getActivity(), R.id.relative_setup);
        return tap(setUp, R.id.account);
    }

    @Test
    public void changeTheEmailWithTheCodeItWasSent() throws Exception {
        newUser(app);
        Activity modify = tap(accountAndSecurity(), R.id.relative_account);
        String email = "moved" + System.nanoTime() + "@guide-app.example";
        type(modify, R.id.modify_newcount, email);
        modify.findViewById(R.id.tv_getcode).performClick();
        until(() -> StubServer.lastMail(email) != null);
        type(modify, R.id.modify_password, PW);
        // The mailed text is "verification code " followed by the code, so removing that prefix
        // leaves the code.
        type(modify, R.id.modify_code, StubServer.lastMail(email).replace("verification code ", ""));
        modify.findViewById(R.id.accountconfirm).performClick();
        until(() -> "OK".equals(toast()));
        // After the change, the app logs out and starts the login screen.
        assertEquals(LoginActivity.class.getName(), id(modify));
        assertEquals("", SPUtils.get(app, "id", ""));
        // The server accepts the new address with the unchanged password.
        assertEquals(email, post("customers/login", "userName", email, "password", PW).get("Email").getAsString());
    }

    @Test
    public void changeThePasswordOnlyWithTheOldOneAndAValidNewOne() throws Exception {
        newUser(app);
        Activity change = tap(accountAndSecurity(), R.id.relative_password);
        // The account field shows the logged-in e-mail, used below to log in with the new
        // password.
        String email = text(change.getWindow().getDecorView(), R.id.ed_account);
        type(change, R.id.ed_oldaccount, PW);
        type(change, R.id.ed_newpassword, "abcdefgh");
        type(change, R.id.ok_passworld, "abcdefgh");
        change.findViewById(R.id.ok_confirm).performClick();
        // "abcdefgh" has no digits, so the format check rejects it before the two fields are
        // compared.
        assertEquals("La contraseña debe tener 6-12 letras y números", toast());
        type(change, R.id.ok_passworld, "xyz98765");
        change.findViewById(R.id.ok_confirm).performClick();
        // The confirmation now has a valid format but still differs from the new-password field.
        assertEquals("La contraseña y confirmación de la contraseña no coinciden", toast());
        type(change, R.id.ed_newpassword, "xyz98765");
        change.findViewById(R.id.ok_confirm).performClick();
        // Changing the password logs out, clearing the stored id.
        until(() -> "".equals(SPUtils.get(app, "id", "")));
        assertEquals(LoginActivity.class.getName(), id(change));
        assertEquals(email, post("customers/login", "userName", email, "password", "xyz98765").get("Email").getAsString());
    }

    @Test
    public void savePassportNumberConfirmedByThePassword() throws Exception {
        newUser(app);
        Activity passport = tap(accountAndSecurity(), R.id.relative_passport);
        passport.findViewById(R.id.prothconfirm).performClick();
        // An empty passport number is rejected before any request.
        assertEquals("Introduzca su núm de pasaporte", toast());
        type(passport, R.id.passport_number, "X1234567");
        type(passport, R.id.passport_number_password, "wrong1");
        passport.findViewById(R.id.prothconfirm).performClick();
        // A wrong confirming password comes back rejected.
        assertEquals("La contraseña proporcionada es incorrecta", toast());
        type(passport, R.id.passport_number_password, PW);
        passport.findViewById(R.id.prothconfirm).performClick();
        until(passport::isFinishing);
        assertEquals("OK", toast());
    }

    /** The media store as a targetSdk 28 app finds it on a device: a file path may be inserted. */
    public static class Media extends ContentProvider {
        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        public String getType(Uri uri) {
            return "image/jpeg";
        }

        /**
         * Returns the given uri with "/1" appended, so every insert yields a non-null Uri.
         */
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, "1");
        }

        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void profileNicknameAndAvatarFromGalleryOrCamera() throws Exception {
        // Registers Media under the media store's authority so the camera option's insert gets a
        // Uri back.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        String me = newUser(app);
        Activity center = tap(mineTab().getActivity(), R.id.is_login);
        // The name the screen should show is read from the server.
        String name = post("customers/returnuserinfo", "customerId", me).get("UserName").getAsString();
        until(() -> name.equals(text(center.getWindow().getDecorView(), R.id.tv_personniname)));
        // On this screen, R.id.mynotice is the row that opens the nickname editor.
        Activity nick = tap(center, R.id.mynotice);
        type(nick, R.id.nickname_content, "Nick");
        nick.findViewById(R.id.confirm).performClick();
        // Polls the server until the new nickname is saved there.
        until(() -> "Nick".equals(post("customers/returnuserinfo", "customerId", me).get("UserName").getAsString()));

        center.findViewById(R.id.addphoto).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_photo).performClick();
        // The camera option starts an activity for a result with an output Uri from the media
        // store.
        Intent camera = shadowOf(center).getNextStartedActivityForResult().intent;
        assertTrue(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT) != null);
        center.findViewById(R.id.addphoto).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_localphoto).performClick();
        Intent gallery = shadowOf(center).getNextStartedActivityForResult().intent;
        File photo = new File(CommonConfig.CACHE, "picked.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Hands the picked file back as the gallery result; the screen answers by starting a crop.
        shadowOf(center).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // CommonConfig.CACHE outlives this test; DayHotelTest picks this name as a file that is not there.
        photo.delete();
        Intent crop = shadowOf(center).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // Written before the crop result, which carries no data, so a cropped-image file exists in
        // the cache when the result arrives.
        Files.write(new File(CommonConfig.CACHE, "temp.jpg").toPath(), new byte[]{4, 5, 6});
        shadowOf(center).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // Once uploaded, the profile picture stored on the server is a URL under WEB_ROOTTWO.
        until(() -> post("customers/returnuserinfo", "customerId", me).get("Picture").getAsString().startsWith(BaseUrl.WEB_ROOTTWO));
    }

    @Test
    public void feedbackIsSentWithItsChosenType() throws Exception {
        newUser(app);
        Activity setUp = tap(mineTab().getActivity(), R.id.relative_setup);
        Activity feedback = tap(setUp, R.id.feedback);
        feedback.findViewById(R.id.feedback_commit).performClick();
        // Submitting with no content shows the prompt string.
        assertEquals(feedback.getString(R.string.pleaseputinyourfeedback), toast());
        feedback.findViewById(R.id.feedbacktype).performClick();
        // Picks the second type in the chooser dialog, then its confirm button.
        ShadowDialog.getLatestDialog().findViewById(R.id.typetwo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.feeddetermine).performClick();
        type(feedback, R.id.feedback_content, "Great guide");
        feedback.findViewById(R.id.feedback_commit).performClick();
        until(feedback::isFinishing);
        // The server's recorded feedback is read through its private feedback() method by
        // reflection.
        java.lang.reflect.Method all = StubServer.class.getDeclaredMethod("feedback");
        all.setAccessible(true);
        // StubServer.start is given the port of WEB_ROOTTWO, and its result is the server whose
        // feedback is read.
        com.google.gson.JsonArray sent = (com.google.gson.JsonArray) all.invoke(StubServer.start(java.net.URI.create(BaseUrl.WEB_ROOTTWO).getPort()));
        // The newest entry must carry the subject that the second type maps to.
        assertEquals("After sale", sent.get(sent.size() - 1).getAsJsonObject().get("subject").getAsString());
    }

    @Test
    public void switchingTheLanguageRestartsTheAppInIt() throws Exception {
        Activity setUp = tap(mineTab().getActivity(), R.id.relative_setup);
        Activity languages = tap(setUp, R.id.relative_lanager);
        try {
            languages.findViewById(R.id.relative_espaol).performClick();
            // Confirming the restart dialog applies the chosen language.
            ShadowDialog.getLatestDialog().findViewById(R.id.restart_yes).performClick();
            // Spanish is language id "3", held both in the static and in preferences.
            assertEquals("3", CommonConfig.langagerID);
            assertEquals("3", SPUtils.get(app, "selectlanger", ""));
            assertTrue(languages.isFinishing());
            Intent restart = shadowOf(app).getNextStartedActivity();
            // The restart starts the app's launcher activity.
            assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), restart.getComponent());
            // The resources now resolve strings in Spanish.
            assertEquals("Ajustes", app.getResources().getString(R.string.SETTING));
        } finally {
            // Restores English and id "1", because the static and the configuration outlive this
            // test.
            CommonConfig.langagerID = "1";
            app.getResources().getConfiguration().setLocale(Locale.ENGLISH);
        }
    }
}
