/*
 * Walks day-tour and hotel purchases end to end from the products tab of a launched main screen.
 * The flows cover list rows, detail pages with collect toggles, date calendars, passenger forms
 * filled from a passport photo, booking and payment. Further tests cover offline refresh, stay
 * ranges across months and per-row guest data. Helpers replay input at the view level and reach
 * into fragments and adapters to read state. The logged-in user is chosen by the stored id, and
 * steps wait with until or await because replies arrive asynchronously.
 */
package com.jalleto.tour.dayhotel;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.jalleto.tour.AppHost;
import com.jalleto.tour.R;
import com.jalleto.tour.bean.PassengerMessage;
import com.jalleto.tour.bean.PassportDataBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.ui.main.MainActivity;
import com.jalleto.tour.ui.mine.activity.LoginActivity;
import com.jalleto.tour.ui.payment.PaymentActivity;
import com.jalleto.tour.ui.products.activity.daytour.activity.BuildActivity;
import com.jalleto.tour.ui.products.activity.daytour.activity.DayTourCalendarActivity;
import com.jalleto.tour.ui.products.activity.daytour.activity.DayTourDetailsActivity;
import com.jalleto.tour.ui.products.activity.daytour.activity.DayTourPassengerMessageActivity;
import com.jalleto.tour.ui.products.activity.daytour.adapter.DayTourPassengerMsgeLVAdapter;
import com.jalleto.tour.ui.products.activity.hotel.HotelBookingActivity;
import com.jalleto.tour.ui.products.activity.hotel.HotelDetailsActivity;
import com.jalleto.tour.ui.products.activity.hotel.activity.AtlasActivity;
import com.jalleto.tour.ui.products.activity.hotel.activity.HotelPassengerMessageActivity;
import com.jalleto.tour.ui.products.activity.hotel.activity.PredeterminedTimeActivity;
import com.jalleto.tour.ui.products.activity.hotel.adapter.HotelPassengerMsgeLVAdapter;
import com.jalleto.tour.utils.SPUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import server.StubServer;

import static com.jalleto.tour.AppHost.icon;
import static com.jalleto.tour.AppHost.open;
import static com.jalleto.tour.AppHost.text;
import static com.jalleto.tour.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Day tours, hotels and payment, tapped through from the products tab against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2000dp")
public class DayHotelTest {
    @Rule
    public final TestRule host = AppHost.rule();

    /** The year of the stand-in's stays and departures. */
    private static final int Y = StubServer.SEASON;

    /** ICAO specimen passport (machine-readable zone), uploaded as the cropped "photo". */
    private static final String MRZ = "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<\nL898902C36UTO7408122F1204159ZE184226B<<<<<10\n";

    /** Id of the seed's demo customer (the first the stand-in hands out): a logged-in user. */
    private static final String DEMO = "1001";

    /**
     * Used to write the nofirst and id preferences that decide where launch goes and who is logged
     * in.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Products tab, then the given sub-tab; returns the list inside its pull-to-refresh view. */
    private AbsListView products(MainActivity main, int tab, int list) throws Exception {
        main.findViewById(R.id.tab_products).performClick();
        // Passed a condition that is never true, await is used here only for its 200 ms wait,
        // letting the tab's fragment attach before the sub-tab is clicked.
        AppHost.await(() -> false, 200);
        main.findViewById(tab).performClick();
        AppHost.await(() -> false, 200);
        // Index 1 of the activity's fragments is taken as the products fragment, and its first
        // child fragment as the sub-tab shown; the order in which the main screen adds fragments
        // fixes these indexes.
        Fragment products = main.getSupportFragmentManager().getFragments().get(1);
        View shown = products.getChildFragmentManager().getFragments().get(0).getView();
        // Child 1 of that container is taken as the scrolling list, and the method returns only
        // once it has exactly three row views.
        AbsListView rows = (AbsListView) ((ViewGroup) shown.findViewById(list)).getChildAt(1);
        until(() -> rows.getChildCount() == 3);
        return rows;
    }

    /** Row's passport button, gallery, crop to the cached temp.jpg (the MRZ text), upload. */
    private static void passport(Activity a, View button) throws Exception {
        button.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_localphoto).performClick();
        // The crop output is written ahead of time to temp.jpg in the app cache, holding the MRZ
        // text as its content.
        File photo = new File(CommonConfig.instance().getAppCachePath(), "temp.jpg");
        photo.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(photo)) {
            w.write(MRZ);
        }
        // The picked file itself is left out of the media store: Robolectric's refuses file paths.
        Uri picked = Uri.fromFile(new File(photo.getParentFile(), "picked.jpg"));
        ShadowActivity shadow = shadowOf(a);
        // Two results are fed back in the order the screen asks for them: first the gallery pick
        // with a URI, then the crop with an empty intent.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
    }

    /** Opens the row's language dialog and picks the language at the index. */
    private static void language(View button, int index) {
        button.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = d.findViewById(R.id.lanage_listview);
        // performItemClick gets a freshly built row view for the index, which is all the dialog's
        // item listener needs; the confirm button then applies the pick.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        d.findViewById(R.id.comments).performClick();
    }

    /** Types into a passenger field as a user does: touch (marks the row), then text. */
    private static void type(View field, String s) {
        long t = SystemClock.uptimeMillis();
        // The ACTION_UP at (1, 1) is dispatched on its own, with equal down and event times, which
        // reaches the field's touch listener without a preceding ACTION_DOWN.
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        ((TextView) field).setText(s);
    }

    /** Taps the day on the calendar as a user does: its month, then the day's cell. */
    private static void tap(MaterialCalendarView calendar, int year, int month, int day) throws Exception {
        // CalendarDay months are zero-based here, so month 3 becomes 2; tap(calendar, Y, 3, 2)
        // selects March 2 of Y.
        CalendarDay date = CalendarDay.from(year, month - 1, day);
        calendar.setCurrentDate(date, false);
        // The short wait lets the month's page be built before its day cells are searched.
        AppHost.await(() -> false, 100);
        for (View v : calendar.getTouchables()) {
            // Day cells are matched by simple class name, and their getDate is invoked
            // reflectively with setAccessible so it can be reached.
            if (v.getClass().getSimpleName().equals("DayView")) {
                Method getDate = v.getClass().getMethod("getDate");
                getDate.setAccessible(true);
                if (date.equals(getDate.invoke(v))) {
                    v.performClick();
                    return;
                }
            }
        }
        // Reached when no touchable cell on the shown page carries that date.
        throw new AssertionError("no cell for " + date);
    }

    /** The app as started by its user once past the guide pages: its main screen. */
    private MainActivity main() throws Exception {
        // The nofirst preference is what sends launch past the guide; callers set id beforehand
        // when a logged-in user is wanted.
        SPUtils.put(app, "nofirst", "1");
        return AppHost.find(AppHost.launch(), MainActivity.class);
    }

    /** Starts a screen the way the app does, through its actionView from another screen. */
    private static Activity from(Consumer<Activity> actionView) throws Exception {
        // A bare host activity calls the screen's static actionView, and the intent it started is
        // then run through AppHost.start, so the screen gets exactly the extras actionView puts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        actionView.accept(host);
        return AppHost.start(shadowOf(host).getNextStartedActivity());
    }

    private static <T extends Activity> T start(Class<T> type) throws Exception {
        // The intent carries no extras, so the screen runs with its defaults and whatever its
        // static fields hold.
        return type.cast(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), type)));
    }

    @Test
    public void dayTourListDetailsCollectDatesPassengerFromPassportAndPayment() throws Exception {
        // Storing the id before launch makes the flow run as a logged-in customer whose collect
        // request is accepted.
        SPUtils.put(app, "id", DEMO);
        MainActivity main = main();
        AbsListView list = products(main, R.id.produes_daytour, R.id.listview);
        View first = list.getChildAt(0);
        assertEquals("Great Wall day trip", ((TextView) first.findViewById(R.id.daytour_titlename)).getText().toString());
        assertEquals("89", ((TextView) first.findViewById(R.id.daytour_price)).getText().toString());

        DayTourDetailsActivity details = open(main, first.findViewById(R.id.relative_listdaytour), DayTourDetailsActivity.class);
        until(() -> text(details, R.id.tv_city_name).equals("Beijing"));
        // The plain star means not collected. After the tap and a one-second wait, a fresh details
        // screen must show starlv, so the state comes from the server and not from the old screen.
        assertEquals(R.mipmap.star, icon(details, R.id.img_collection));
        details.findViewById(R.id.img_collection).performClick();
        AppHost.await(() -> false, 1000);
        DayTourDetailsActivity again = start(DayTourDetailsActivity.class);
        until(() -> text(again, R.id.tv_city_name).equals("Beijing"));
        assertEquals(R.mipmap.starlv, icon(again, R.id.img_collection));
        again.findViewById(R.id.img_collection).performClick();
        // The inclusions row reveals day_inclusion, which must become visible with the product's
        // inclusions text.
        again.findViewById(R.id.relative_inclusins).performClick();
        assertEquals(View.VISIBLE, again.findViewById(R.id.day_inclusion).getVisibility());
        assertEquals("Guide, transport, entrance ticket, lunch.", text(again, R.id.day_inclusion));

        DayTourCalendarActivity dates = open(again, again.findViewById(R.id.daytour_rom), DayTourCalendarActivity.class);
        until(() -> text(dates, R.id.hutong_tour).equals("Great Wall day trip"));
        // The calendar text lists each departure date with its price, two spaces apart, as in
        // Y-03-04  89.
        assertTrue(text(dates, R.id.daytour_calendar).contains(Y + "-03-04  89"));

        DayTourPassengerMessageActivity passengers = open(dates, dates.findViewById(R.id.pageagebooking_nooknow), DayTourPassengerMessageActivity.class);
        // The screen's lanangerBeanList field being non-null is taken as the signal that its data
        // has loaded.
        until(() -> passengers.lanangerBeanList != null);
        ListView rows = passengers.findViewById(R.id.passenger_listview);
        passport(passengers, rows.getChildAt(0).findViewById(R.id.daytour_calendar_passport));
        until(() -> text(passengers, R.id.day_tour_huzhao).equals("L898902C3"));
        // From the passport, first name gets the given names, surname the full name, and birth
        // date 1974-08-12 from the MRZ's 740812.
        assertEquals("ANNA MARIA", text(passengers, R.id.daytour_first_name));
        assertEquals("ANNA MARIA ERIKSSON", text(passengers, R.id.daymsg_surname));
        assertEquals("1974-08-12", text(passengers, R.id.daymsg_date_birth));
        // The footer makes the list wrap its adapter in a HeaderViewListAdapter, so the passenger
        // data is reached through getWrappedAdapter.
        List<PassengerMessage> data = ((DayTourPassengerMsgeLVAdapter) ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter()).getData();
        // Clearing the field must clear fist_name too, so an empty string is written through
        // rather than ignored.
        type(rows.getChildAt(0).findViewById(R.id.daytour_first_name), "");
        assertEquals("", data.get(0).fist_name);
        // Index 1 of the language dialog gives Español.
        language(rows.getChildAt(0).findViewById(R.id.daymsg_language), 1);
        AppHost.await(() -> false, 200);
        assertEquals("Español", text(passengers, R.id.daymsg_language));

        PaymentActivity payment = open(passengers, passengers.findViewById(R.id.relatie_daytour_comments), PaymentActivity.class);
        payment.findViewById(R.id.ll_back).performClick();
        assertTrue(payment.isFinishing());

        rows.getChildAt(1).performClick(); // the footer adds a blank passenger
        rows.getAdapter().getView(1, rows.getChildAt(0), rows); // as the list does when a scroll hands the first row's view on
        // The passport name must survive the first row's view being rebound to row 1, so a reused
        // view's field listeners must not write into the wrong passenger.
        assertEquals("ANNA MARIA ERIKSSON", data.get(0).name_cn);
    }

    @Test
    public void hotelGridDetailsGalleryCollectStayDatesGuestFromPassportBookingAndPayment() throws Exception {
        // An empty id means no user is logged in, so save leads to login and collecting is
        // refused.
        SPUtils.put(app, "id", "");
        MainActivity main = main();
        View first = products(main, R.id.produes_hotel, R.id.hotel_gridview).getChildAt(0);
        assertEquals("95", ((TextView) first.findViewById(R.id.hotel_price)).getText().toString());

        HotelDetailsActivity hotel = open(main, first.findViewById(R.id.hotel_whole), HotelDetailsActivity.class);
        until(() -> text(hotel, R.id.soothing).equals("Beijing Palace Hotel"));
        assertEquals("95", text(hotel, R.id.tv_single_room));
        // The map's target must sit at 39.914, 116.411, within 1e-6.
        LatLng pin = ((MapView) hotel.findViewById(R.id.hotel_map)).getMap().getMapStatus().target;
        assertEquals(39.914, pin.latitude, 1e-6);
        assertEquals(116.411, pin.longitude, 1e-6);
        ListView comments = hotel.findViewById(R.id.drawer_menu_listview);
        until(() -> comments.getAdapter().getCount() == 2);
        hotel.findViewById(R.id.relative_comments).performClick();
        DrawerLayout drawer = hotel.findViewById(R.id.hottel_details_Drawerlayout);
        // Forty 16 ms steps, about 640 ms, give the drawer's opening time to finish, with
        // computeScroll advancing it each step.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll(); // what drawing a frame does; Robolectric draws none
        }
        assertTrue(drawer.isDrawerOpen(comments));
        AtlasActivity atlas = open(hotel, hotel.findViewById(R.id.atlas_photo), AtlasActivity.class);
        assertEquals(2, ((ViewPager) atlas.findViewById(R.id.view_pager)).getAdapter().getCount());
        // With no user, the save button opens login; later, with the id set, the same button leads
        // to the stay dates.
        open(hotel, hotel.findViewById(R.id.hotel_detailsave), LoginActivity.class);
        hotel.findViewById(R.id.img_collection).performClick(); // no account yet: the server refuses
        // Waiting for the latest dialog to close marks the refused request as finished before the
        // icon is checked.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(R.mipmap.star, icon(hotel, R.id.img_collection));

        SPUtils.put(app, "id", DEMO);
        hotel.findViewById(R.id.img_collection).performClick();
        AppHost.await(() -> false, 1000);
        HotelDetailsActivity again = start(HotelDetailsActivity.class);
        until(() -> text(again, R.id.soothing).equals("Beijing Palace Hotel"));
        assertEquals(R.mipmap.starlv, icon(again, R.id.img_collection));
        SPUtils.put(app, "id", ""); // signed out meanwhile: the server refuses the cancel
        again.findViewById(R.id.img_collection).performClick();
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The refused cancel leaves starlv in place, so the icon follows the server's answer
        // rather than the tap.
        assertEquals(R.mipmap.starlv, icon(again, R.id.img_collection));
        SPUtils.put(app, "id", DEMO);
        again.findViewById(R.id.img_collection).performClick();

        PredeterminedTimeActivity stay = open(again, again.findViewById(R.id.hotel_detailsave), PredeterminedTimeActivity.class);
        until(() -> text(stay, R.id.hotel_aadress).equals("Beijing Palace Hotel"));
        MaterialCalendarView calendar = stay.findViewById(R.id.hotelcalendarView);
        // Tapping March 2 then March 3 picks a one-night stay whose opening date shows as Y.03.02.
        tap(calendar, Y, 3, 2);
        tap(calendar, Y, 3, 3);
        assertEquals(Y + ".03.02", text(stay, R.id.dateopening));

        HotelPassengerMessageActivity guests = open(stay, stay.findViewById(R.id.relayive_comtinue), HotelPassengerMessageActivity.class);
        // The lananger field being set is taken as the signal that the guest screen's data has
        // loaded.
        until(() -> guests.lananger != null);
        ListView rows = guests.findViewById(R.id.passenger_listview);
        passport(guests, rows.getChildAt(0).findViewById(R.id.hotelcalendar_passport));
        // For hotel guests the surname field gets ERIKSSON, the nationality UTO, and
        // hotel_first_name the full name.
        until(() -> text(guests, R.id.hotelpmsg_surname).equals("ERIKSSON"));
        assertEquals("UTO", text(guests, R.id.hotelpmsg_narionaliti));
        assertEquals("ANNA MARIA ERIKSSON", text(guests, R.id.hotel_first_name));
        // Index 2 of the language dialog gives Français.
        language(rows.getChildAt(0).findViewById(R.id.hotelpsm_language), 2);
        AppHost.await(() -> false, 200);
        assertEquals("Français", text(guests, R.id.hotelpsm_language));

        HotelBookingActivity booking = open(guests, guests.findViewById(R.id.comments), HotelBookingActivity.class);
        AppHost.await(() -> false, 200);
        // The full name matches the first-name field followed by the surname, which is why
        // ERIKSSON appears twice.
        assertEquals("ANNA MARIA ERIKSSON ERIKSSON", text(booking, R.id.full_name));
        assertEquals("L898902C3", text(booking, R.id.passport_booking));
        open(booking, booking.findViewById(R.id.hotelbooking_nooknow), PaymentActivity.class);
    }

    /** Drags down from the top of the pull-to-refresh view and lets go, as a user refreshes. */
    private static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        // Down at y=20, moves to y=150 and y=300, then up at t+100: a 280-pixel drag spread over
        // time, so the view sees a pull rather than a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 150, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 50, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 300, 0));
    }

    @Test
    public void hotelGridReachedOfflineCanStillBePulledToRefresh() throws Exception {
        MainActivity main = main();
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        // The current network info is kept so the test can restore it after reaching the grid
        // offline.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        main.findViewById(R.id.tab_products).performClick();
        AppHost.await(() -> false, 200);
        main.findViewById(R.id.produes_hotel).performClick();
        AppHost.await(() -> false, 200);
        Fragment products = main.getSupportFragmentManager().getFragments().get(1);
        // The grid is found through the products fragment as products() does, but without waiting
        // for rows, since none are expected yet.
        ViewGroup grid = products.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.hotel_gridview);
        // back online the user pulls; offline again before the rows come, which bring the grid's end into view
        shadowOf(cm).setActiveNetworkInfo(online);
        pull(grid);
        shadowOf(cm).setActiveNetworkInfo(null);
        // Child 1 of the grid container must hold three rows, the ones that arrived after going
        // offline again.
        until(() -> ((ViewGroup) grid.getChildAt(1)).getChildCount() == 3);
        int toasts = ShadowToast.shownToastCount();
        pull(grid);
        // Pulling again while offline must show exactly one new toast, carrying the offline
        // message.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("No hay conexión a Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void comingSoonScreenOpensFromTheDayTourShareAndGoesBack() throws Exception {
        // The details screen is opened for product "302" through actionView; its share button
        // leads to the coming-soon screen.
        DayTourDetailsActivity details = (DayTourDetailsActivity) from(a -> DayTourDetailsActivity.actionView(a, "302"));
        BuildActivity soon = open(details, details.findViewById(R.id.daydetails_share), BuildActivity.class);
        soon.findViewById(R.id.ll_back).performClick();
        assertTrue(soon.isFinishing());
    }

    @Test
    public void stayDatesFillTheRangeAcrossMonthsAndConfirmingShowsTheirPrices() throws Exception {
        PredeterminedTimeActivity stay = (PredeterminedTimeActivity) from(a -> PredeterminedTimeActivity.actionView(a, "401"));
        // Before any dates are chosen the twin price shows 95, the value the later 99 must
        // replace.
        until(() -> text(stay, R.id.twin_romm_rice).equals("95"));
        stay.findViewById(R.id.tv_confitm).performClick();
        // Confirming with no dates only shows the fixed toast text and fetches nothing.
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        MaterialCalendarView calendar = stay.findViewById(R.id.hotelcalendarView);

        // The two taps on 2025-01-10 leave no trace. Once March 30 and April 2 are tapped, the
        // selection holds exactly the four days from March 30 to April 2, across the month
        // boundary.
        tap(calendar, 2025, 1, 10);
        tap(calendar, Y, 3, 30);
        tap(calendar, 2025, 1, 10);
        tap(calendar, Y, 4, 2);
        assertEquals(Arrays.asList(CalendarDay.from(Y, 2, 30), CalendarDay.from(Y, 2, 31), CalendarDay.from(Y, 3, 1),
                CalendarDay.from(Y, 3, 2)), sorted(calendar));
        assertEquals(Y + ".03.30", text(stay, R.id.dateopening));
        assertEquals(Y + ".04.02", text(stay, R.id.endtime));

        // Tapping March 4 then March 2 still fills the range, giving three selected days.
        tap(calendar, Y, 3, 4);
        tap(calendar, Y, 3, 2);
        assertEquals(3, calendar.getSelectedDates().size());
        stay.findViewById(R.id.tv_confitm).performClick();
        // Confirming fetches prices for the chosen stay: twin becomes 99 and the single and triple
        // prices are filled.
        until(() -> text(stay, R.id.twin_romm_rice).equals("99"));
        assertEquals("115", text(stay, R.id.hotel_singkeroom));
        assertEquals("145", text(stay, R.id.triple_pice));
    }

    private static List<CalendarDay> sorted(MaterialCalendarView calendar) {
        List<CalendarDay> days = new ArrayList<>(calendar.getSelectedDates());
        // Sorting with isBefore and equals makes the comparison independent of the order
        // getSelectedDates returns.
        days.sort((a, b) -> a.isBefore(b) ? -1 : a.equals(b) ? 0 : 1);
        return days;
    }

    @Test
    public void guestFieldsAreKeptPerRowAndAtLeastOneGuestIsNeeded() throws Exception {
        HotelPassengerMessageActivity guests = start(HotelPassengerMessageActivity.class);
        ListView rows = guests.findViewById(R.id.passenger_listview);
        // Two children are the single blank row plus the footer.
        until(() -> rows.getChildCount() == 2);
        List<PassportDataBean> data = ((HotelPassengerMsgeLVAdapter) ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter()).getData();
        guests.findViewById(R.id.comments).performClick(); // the blank first row alone
        assertEquals("请至少添加一个人", ShadowToast.getTextOfLatestToast());
        // Null shows the check stopped the flow before any screen was started.
        assertNull(shadowOf(guests).getNextStartedActivity());
        View footer = rows.getChildAt(1);
        footer.performClick();
        AppHost.await(() -> false, 200);
        type(rows.getChildAt(1).findViewById(R.id.hotel_first_name), "Bo");
        type(rows.getChildAt(1).findViewById(R.id.hotel_emadd), "bo@example.org");
        // Each row writes only into its own PassportDataBean, so row 0 keeps an empty name while
        // row 1 gets Bo.
        assertEquals(Arrays.asList("", "Bo"), Arrays.asList(data.get(0).name_cn, data.get(1).name_cn));
        assertEquals("bo@example.org", data.get(1).emalladdress);
        // Clearing the email writes the empty string back rather than keeping the old address.
        type(rows.getChildAt(1).findViewById(R.id.hotel_emadd), "");
        assertEquals("", data.get(1).emalladdress);

        // Deleting row 0 removes its bean, so Bo's row moves to index 0 and is the only one left.
        rows.getChildAt(0).findViewById(R.id.iv_del).performClick();
        AppHost.await(() -> false, 200);
        assertEquals(1, data.size());
        assertEquals("Bo", text(guests, R.id.hotel_first_name));
        // Deleting the last row leaves no guest, and the next button is blocked with the same
        // toast.
        rows.getChildAt(0).findViewById(R.id.iv_del).performClick();
        guests.findViewById(R.id.comments).performClick();
        assertEquals("请至少添加一个人", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(guests).getNextStartedActivity());

        // Nine footer clicks add nine blank rows, indexes 0 to 8 in data.
        for (int i = 0; i < 9; i++) {
            footer.performClick();
        }
        AppHost.await(() -> false, 200);
        View first = rows.getChildAt(0);
        type(first.findViewById(R.id.hotel_first_name), "Ann");
        rows.getAdapter().getView(8, first, rows); // as the list does when a scroll hands that view on to a later row
        // Rebinding the view that held Ann to row 8 must neither copy Ann into row 8 nor clear row
        // 0.
        assertEquals(Arrays.asList("Ann", ""), Arrays.asList(data.get(0).name_cn, data.get(8).name_cn));
    }

    @Test
    public void bookingScreenStartedAnewWithoutItsGuestsShowsNone() throws Exception {
        // The guests reach the booking screen through a static field, which is cleared by
        // reflection before the screen starts.
        Field handed = HotelBookingActivity.class.getDeclaredField("passportDataBeen");
        handed.setAccessible(true);
        handed.set(null, null); // as in a new process, where the screen is recreated
        HotelBookingActivity booking = start(HotelBookingActivity.class);
        ListView bookers = booking.findViewById(R.id.hotebookingg_listview);
        // With that field null, the wrapped adapter must report zero rows instead of failing.
        assertEquals(0, ((HeaderViewListAdapter) bookers.getAdapter()).getWrappedAdapter().getCount());
    }
}
