/*
 * Drives the Products tab and each package-booking screen in a Robolectric app against the seeded
 * test server. Each test reaches its screen by tapping, or through a screen's static actionView.
 * It then follows the started activity with next or open, or feeds back results and dialog taps.
 * Asynchronous loads are waited for with until. Fixed pauses use AppHost.await with a condition
 * that is never true. Some steps pass values through static fields such as
 * PackCalendarActivity.startDate, so a test sets them itself before opening the screen that reads
 * them.
 */
package com.jalleto.tour.packages;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalleto.tour.AppHost;
import com.jalleto.tour.R;
import com.jalleto.tour.bean.ExtraNightsAtHotelBean;
import com.jalleto.tour.bean.PackAgeDetailsBean;
import com.jalleto.tour.bean.PackAgePassengerMes;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.ui.main.MainActivity;
import com.jalleto.tour.ui.payment.PaymentActivity;
import com.jalleto.tour.ui.products.ProductsFragment;
import com.jalleto.tour.ui.products.activity.PackAge.PackAgeDetailActivity;
import com.jalleto.tour.ui.products.activity.PackAge.activity.ChooseCountryActivity;
import com.jalleto.tour.ui.products.activity.PackAge.activity.ExtraNightsAtHotelActivity;
import com.jalleto.tour.ui.products.activity.PackAge.activity.LuoYangActivity;
import com.jalleto.tour.ui.products.activity.PackAge.activity.OptionsActivity;
import com.jalleto.tour.ui.products.activity.PackAge.activity.PABookRoomActivity;
import com.jalleto.tour.ui.products.activity.PackAge.activity.PackAgeHotelBookingActivity;
import com.jalleto.tour.ui.products.activity.PackAge.activity.PackAgePassengerMsgActivity;
import com.jalleto.tour.ui.products.activity.PackAge.activity.PackAgeUrbanTrafficActivity;
import com.jalleto.tour.ui.products.activity.PackAge.activity.PackCalendarActivity;
import com.jalleto.tour.ui.products.activity.PackAge.activity.PackPersonDetailsActivity;
import com.jalleto.tour.ui.products.activity.PackAge.activity.SelectPassportActivity;
import com.jalleto.tour.ui.products.activity.PackAge.adapter.ExtraNightsAdapter;
import com.jalleto.tour.ui.products.activity.PackAge.adapter.PageAgePasrMsgLVAdapter;
import com.jalleto.tour.ui.products.activity.PackAge.packcalendar.CalendarTool;
import com.jalleto.tour.ui.products.activity.PackAge.packcalendar.DateEntity;
import com.jalleto.tour.ui.products.fragment.DayTourFragment;
import com.jalleto.tour.ui.products.fragment.HotelFragment;
import com.jalleto.tour.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.StubServer;

import static com.jalleto.tour.AppHost.icon;
import static com.jalleto.tour.AppHost.next;
import static com.jalleto.tour.AppHost.open;
import static com.jalleto.tour.AppHost.text;
import static com.jalleto.tour.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Products tab and the package chain, tapped through against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PackageTest {
    @Rule
    public final TestRule host = AppHost.rule();

    /**
     * Two lines of passport machine-readable text. They are written unchanged into the fake
     * gallery photo, and the passenger test expects the passport number and surname read from
     * them.
     */
    private static final String MRZ = "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<\nL898902C36UTO7408122F1204159ZE184226B<<<<<10\n";
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    /**
     * The preference values are stored before AppHost.launch, so the app finds them from its first
     * screen on.
     */
    @Before
    public void setUp() throws Exception {
        SPUtils.put(app, "id", "1001");
        SPUtils.put(app, "nofirst", "1");
        SPUtils.put(app, "JOUNNEYID", "201");
        main = AppHost.find(AppHost.launch(), MainActivity.class);
    }

    /**
     * Builds a fresh row view for position i from the adapter instead of using a laid-out child,
     * so rows that are off screen can be tapped too. The listener gets i as both the position and
     * the id, whatever getItemId would return.
     */
    private static void tapItem(AdapterView<?> list, int i) {
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    /**
     * getDeclaredField looks only at the runtime class itself, not its superclasses. Any
     * reflection failure becomes an AssertionError, so a renamed field fails the test at this
     * point.
     */
    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the products tab each time it is called, pauses 200 ms, and returns the first
     * ProductsFragment that MainActivity's fragment manager holds. If there is none, the test
     * fails.
     */
    private ProductsFragment products() throws Exception {
        main.findViewById(R.id.tab_products).performClick();
        // The condition never becomes true, so this always waits out the whole 200 ms.
        AppHost.await(() -> false, 200);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductsFragment) {
                return (ProductsFragment) f;
            }
        }
        throw new AssertionError("no products tab");
    }

    /**
     * Goes through products(), so each call taps the tab again before reading what sits in
     * product_frame.
     */
    private Fragment productTab() throws Exception {
        return products().getChildFragmentManager().findFragmentById(R.id.product_frame);
    }

    private PackAgeDetailActivity details() throws Exception {
        productTab();
        // The package rows are the second child (index 1) of the listview container, not the
        // container itself.
        AbsListView rows = (AbsListView) ((ViewGroup) main.findViewById(R.id.listview)).getChildAt(1);
        // Waits for the three seeded packages, then checks that the first one carries the seeded
        // route and price before it is opened.
        until(() -> rows.getChildCount() == 3);
        View first = rows.getChildAt(0);
        assertEquals("Classic China", ((TextView) first.findViewById(R.id.package_route)).getText().toString());
        assertEquals("1890", ((TextView) first.findViewById(R.id.package_price)).getText().toString());
        return open(main, first.findViewById(R.id.relative_zhengti), PackAgeDetailActivity.class);
    }

    @Test
    public void productTabsAndMoreMenu() throws Exception {
        // The default sub-tab is checked by simple class name.
        assertEquals("PackAgeFragment", productTab().getClass().getSimpleName());
        main.findViewById(R.id.produes_hotel).performClick();
        AppHost.await(() -> false, 200);
        assertTrue(productTab() instanceof HotelFragment);
        // The selected hotel tab is told apart by its label's text colour.
        assertEquals(app.getResources().getColor(R.color.color_4FA2A8), ((TextView) main.findViewById(R.id.hotel_tv)).getCurrentTextColor());
        main.findViewById(R.id.produes_daytour).performClick();
        AppHost.await(() -> false, 200);
        assertTrue(productTab() instanceof DayTourFragment);
        products().getView().findViewById(R.id.relative_more).performClick();
        // optionMenu is private, so its showing state is read by reflection.
        assertTrue(((PopupWindow) field(products(), "optionMenu")).isShowing());
    }

    @Test
    public void packageDetailsCitiesCommentsCollectAndContinue() throws Exception {
        PackAgeDetailActivity d = details();
        ListView cities = d.findViewById(R.id.listview);
        ListView spots = d.findViewById(R.id.packaghe_listview);
        ListView comments = d.findViewById(R.id.package_listview);
        // All three lists load on their own, so the test waits until they hold 2 cities, 3 spots
        // and 1 comment together.
        until(() -> cities.getAdapter().getCount() == 2 && spots.getAdapter().getCount() == 3 && comments.getAdapter().getCount() == 1);
        // Tapping the second city swaps the spot list for that city's spots, 3 down to 2.
        tapItem(cities, 1);
        assertEquals(2, spots.getAdapter().getCount());
        assertEquals(R.mipmap.star, icon(d, R.id.img_collection));
        d.findViewById(R.id.img_collection).performClick();
        // The star changes at once on the tap. The 1 s pause that follows gives the collect
        // request time to reach the server.
        assertEquals(R.mipmap.starlv, icon(d, R.id.img_collection));
        AppHost.await(() -> false, 1000);
        // A new details screen started with no extras still shows the filled star, so the
        // collected state comes back from the server and not from the first screen.
        PackAgeDetailActivity again = (PackAgeDetailActivity) AppHost.start(new Intent(app, PackAgeDetailActivity.class));
        until(() -> icon(again, R.id.img_collection) == R.mipmap.starlv);
        LuoYangActivity longmen = open(again, again.findViewById(R.id.packdetails_comments), LuoYangActivity.class);
        // The comments button hands the scenic id, product id and day count to LuoYangActivity
        // through its static fields.
        assertEquals(Arrays.asList("31", "101", 2), Arrays.asList(LuoYangActivity.ScenicId, LuoYangActivity.productId, LuoYangActivity.days));
        // details that come without a city list show no cities
        PackAgeDetailsBean noCities = new PackAgeDetailsBean();
        noCities.IsCollection = "0";
        // The success callback is called directly, skipping the network.
        d.PackAgeDetailSuccess(noCities);
        assertEquals(0, cities.getAdapter().getCount());
    }

    @Test
    public void longmenAddOnTextPhotosAudioThenCalendar() throws Exception {
        // Opens the add-on screen for scenic "31", product "101", 2 days, the same values the
        // details test sees passed along.
        LuoYangActivity.actionView(main, "31", "101", 2);
        LuoYangActivity l = next(main, LuoYangActivity.class);
        until(() -> text(l, R.id.lomen_content).equals("Buddhist caves carved into the river cliffs."));
        assertEquals("Longmen Grottoes", text(l, R.id.longmen_title));
        l.findViewById(R.id.longmenatlas).performClick();
        // The regex removes everything up to the last dot, which leaves the bare class name of the
        // started activity.
        assertEquals("AtlasActivity", shadowOf(l).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        l.findViewById(R.id.longmenbofang).performClick();
        l.findViewById(R.id.longmenbofang).performClick();
        // After two taps on play, the button shows the semllsuspend icon.
        assertEquals(R.mipmap.semllsuspend, icon(l, R.id.longmenbofang));
        open(l, l.findViewById(R.id.luoyang_add), PackCalendarActivity.class);
    }

    @Test
    public void calendarPricesAndChosenDate() throws Exception {
        // The product details for "101" are opened and settled before the calendar is started.
        PackAgeDetailActivity.actionView(main, "101");
        AppHost.settle(main);
        PackCalendarActivity.actionView(main, "31", 2);
        PackCalendarActivity c = next(main, PackCalendarActivity.class);
        AdapterView<?> grid = c.findViewById(R.id.calendar_gridview);
        // the first departure that the server offers from today on (in the seed March 2, 1890)
        until(() -> field(grid.getAdapter(), "mPrizeList") != null);
        // Entries in mPrizeList carry Date as year-month-day text. That form is split here and
        // rebuilt below for the comparison.
        DateEntity first = ((List<DateEntity>) field(grid.getAdapter(), "mPrizeList")).get(0);
        String[] ymd = first.Date.split("-");
        // Pages forward until the bar title matches, for example "2027-03-05" gives "2027年3月",
        // since parseInt drops the leading zero. The 24-step cap keeps a missing month from
        // looping forever.
        for (int i = 0; i < 24 && !text(c, R.id.calendar_bar_tv_date).equals(Integer.parseInt(ymd[0]) + "年" + Integer.parseInt(ymd[1]) + "月"); i++) {
            c.findViewById(R.id.calendar_bar_iv_next).performClick();
        }
        int cell = -1;
        DateEntity day;
        // Scans cells from 0, reading each cell's DateEntity tag and formatting it as
        // %d-%02d-%02d, so year 2027, month 3, day 5 matches "2027-03-05". Days from the
        // neighbouring months that fill the grid carry another month, so they never match.
        do {
            day = (DateEntity) grid.getAdapter().getView(++cell, null, grid).getTag();
        } while (!first.Date.equals(String.format(Locale.US, "%d-%02d-%02d", day.year, day.month, day.day)));
        // The cell for that date shows the entry's AllPrice as its price text.
        assertEquals(first.AllPrice, ((TextView) grid.getAdapter().getView(cell, null, grid).findViewById(R.id.pice)).getText().toString());
        tapItem(grid, cell);
        // Tapping the cell stores the chosen date in the static startDate, which later screens
        // read.
        assertEquals(first.Date, PackCalendarActivity.startDate);
        open(c, c.findViewById(R.id.relative_packclendar), PackAgePassengerMsgActivity.class);
    }

    @Test
    public void passengersFromPassportEditedWithCountryAndLanguage() throws Exception {
        PackAgePassengerMsgActivity.actionView(main);
        PackAgePassengerMsgActivity p = next(main, PackAgePassengerMsgActivity.class);
        ListView rows = p.findViewById(R.id.pack_passenger_listview);
        // languageList is loaded asynchronously, so the test waits for it before tapping.
        until(() -> p.languageList != null);
        // Tapping the third child raises the count to 4. The count comes from the
        // HeaderViewListAdapter wrapper, so it includes any header and footer views.
        rows.getChildAt(2).performClick();
        assertEquals(4, rows.getAdapter().getCount());
        rows.getChildAt(0).findViewById(R.id.pageage_passenger_passport).performClick();
        // The passport button records which row the upload belongs to, here row 0.
        assertEquals(0, field(p, "upLoadIndex"));
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_localphoto).performClick();
        // The "photo" is a text file holding the machine-readable lines, placed at the cache path
        // as temp.jpg.
        File photo = new File(CommonConfig.instance().getAppCachePath(), "temp.jpg");
        photo.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(photo)) {
            w.write(MRZ);
        }
        ShadowActivity shadow = shadowOf(p);
        // the gallery's intent leaves the started list too, so that next() finds the details screen
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Recognising the photo takes time, so the test waits until the next activity has been
        // started.
        until(() -> shadow.peekNextStartedActivity() != null);
        PackPersonDetailsActivity person = next(p, PackPersonDetailsActivity.class);
        // The passport number and surname come from the written text.
        assertEquals("L898902C3", text(person, R.id.pk_passpirt));
        assertEquals("ERIKSSON", text(person, R.id.pk_surname));
        person.findViewById(R.id.pk_narionaliti).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(person).getNextStartedActivityForResult();
        // The country picker started for a result is launched by hand from its intent. Its result
        // code and intent are then fed back to the details screen.
        ChooseCountryActivity countries = (ChooseCountryActivity) AppHost.start(pick.intent);
        ListView list = countries.findViewById(R.id.listview);
        until(() -> list.getAdapter().getCount() == 10);
        // Position 8 of the 10 countries is the one the details screen then shows as "Spain".
        tapItem(list, 8);
        shadowOf(person).receiveResult(pick.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("Spain", text(person, R.id.pk_narionaliti));
        person.findViewById(R.id.ps_language).performClick();
        ListView languages = ShadowDialog.getLatestDialog().findViewById(R.id.lv_select);
        // The language list sits in a dialog and fills asynchronously with 4 entries. Position 1
        // is shown as "Español".
        until(() -> languages.getAdapter().getCount() == 4);
        tapItem(languages, 1);
        assertEquals("Español", text(person, R.id.ps_language));
        person.findViewById(R.id.packdetermine).performClick();
        // Confirming finishes the details screen.
        until(person::isFinishing);
        // The edited passenger is read from row 0 of the unwrapped adapter. Its name joins the
        // first names and the surname read from the passport.
        PackAgePassengerMes edited = ((PageAgePasrMsgLVAdapter) ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter()).getPersonDataList().get(0);
        assertEquals(Arrays.asList("ANNA MARIA ERIKSSON", "ERIKSSON", "Spain"), Arrays.asList(edited.name, edited.surname, edited.country));
    }

    @Test
    public void roomsAndTheirPassengers() throws Exception {
        // One passenger with only a name set is enough for the room screen to list it.
        PackAgePassengerMes anna = new PackAgePassengerMes();
        anna.name = "ANNA";
        PABookRoomActivity.actionView(main, Arrays.asList(anna));
        PABookRoomActivity rooms = next(main, PABookRoomActivity.class);
        View row = ((ListView) rooms.findViewById(R.id.packagebookingg_listview)).getChildAt(0);
        row.findViewById(R.id.hotel_single_room).performClick();
        // Choosing triple in the room-type dialog writes "triple room" into the row's button text.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_triple).performClick();
        AppHost.await(() -> false, 100);
        assertEquals("triple room", ((TextView) row.findViewById(R.id.hotel_single_room)).getText().toString());
        SelectPassportActivity pick = open(rooms, row.findViewById(R.id.passport), SelectPassportActivity.class);
        // The passport picker lists the passenger handed to PABookRoomActivity.
        assertEquals("ANNA", ((TextView) ((ListView) pick.findViewById(R.id.listview)).getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        open(rooms, rooms.findViewById(R.id.extra_nights), ExtraNightsAtHotelActivity.class);
    }

    @Test
    public void extraNightsEachRowItsOwnRoomType() throws Exception {
        PackAgeDetailActivity.actionView(main, "101");
        AppHost.settle(main);
        // The start date is set directly, so this screen has a date without going through the
        // calendar.
        PackCalendarActivity.startDate = StubServer.SEASON + "-03-02";
        ExtraNightsAtHotelActivity.actionView(main, null);
        ExtraNightsAtHotelActivity e = next(main, ExtraNightsAtHotelActivity.class);
        until(() -> text(e, R.id.end_et_title).equals("Xi'an Bell Tower Hotel"));
        assertEquals("Beijing Palace Hotel", text(e, R.id.start_et_title));
        ListView start = e.findViewById(R.id.satrt_extranig);
        // Tapping the second row comes first. The room type picked next for row 0 must leave row
        // 1's type empty.
        start.getChildAt(1).performClick();
        AppHost.await(() -> false, 100);
        TextView first = start.getChildAt(0).findViewById(R.id.room_type);
        first.performClick();
        Object adapter = ((HeaderViewListAdapter) start.getAdapter()).getWrappedAdapter();
        // The room-type popup is held privately in the wrapped adapter, and its content view is
        // the ListView of choices. Position 2 gives "doubleRoom".
        tapItem((ListView) ((PopupWindow) field(adapter, "mSpinerPopWindow")).getContentView(), 2);
        AppHost.await(() -> false, 100);
        assertEquals("doubleRoom", first.getText().toString());
        assertEquals("", ((TextView) start.getChildAt(1).findViewById(R.id.room_type)).getText().toString());
        start.getChildAt(0).findViewById(R.id.night_count).performClick();
        // Picking entry 1 of the nights dialog writes that entry's name and price into row 0's
        // night-count text.
        tapItem((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listivew), 1);
        AppHost.await(() -> false, 100);
        assertEquals("ADD2NIGHT195", ((TextView) start.getChildAt(0).findViewById(R.id.night_count)).getText().toString());
    }

    @Test
    public void optionTabsTicketsAndCityTrafficDates() throws Exception {
        OptionsActivity.actionView(main);
        OptionsActivity o = next(main, OptionsActivity.class);
        // The option fragment's root view is the ListView itself.
        ListView nights = (ListView) o.getSupportFragmentManager().findFragmentById(R.id.optionfragment).getView();
        // Tapping the first row leaves the nights list with 2 entries, as tapping the first ticket
        // row does below.
        nights.getChildAt(0).performClick();
        assertEquals(2, nights.getAdapter().getCount());
        o.findViewById(R.id.tickets).performClick();
        AppHost.await(() -> false, 200);
        ListView tickets = o.findViewById(R.id.ticktslistview);
        tickets.getChildAt(0).performClick();
        assertEquals(2, tickets.getAdapter().getCount());
        PackAgeUrbanTrafficActivity.actionView(main);
        PackAgeUrbanTrafficActivity u = next(main, PackAgeUrbanTrafficActivity.class);
        ListView dinners = u.findViewById(R.id.package_hoteldinners_listview);
        assertEquals("caoza", ((TextView) dinners.getChildAt(0).findViewById(R.id.tv_traffic_hotel)).getText().toString());
        ListView traffic = u.findViewById(R.id.package_urbantrafice_listview);
        traffic.getChildAt(0).performClick();
        AppHost.await(() -> false, 200);
        // After the first two rows are tapped, tapping row 0's start-time field opens a date
        // picker, which is the screen's only fragment.
        traffic.getChildAt(1).performClick();
        AppHost.await(() -> false, 200);
        traffic.getChildAt(0).findViewById(R.id.edt_starttime).performClick();
        AppHost.await(() -> false, 200);
        assertEquals(1, u.getSupportFragmentManager().getFragments().size());
        // the first row's date, picked today, stays with its row: deleting that row leaves the next one without it
        ((DialogFragment) u.getSupportFragmentManager().getFragments().get(0)).getDialog().findViewById(android.R.id.button1).performClick();
        AppHost.await(() -> false, 200);
        // Today's date is formatted the same way the row shows it.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        assertEquals(today, ((TextView) traffic.getChildAt(0).findViewById(R.id.edt_starttime)).getText().toString());
        // The urbanrapassort button on row 0 removes that row, leaving 2.
        traffic.getChildAt(0).findViewById(R.id.urbanrapassort).performClick();
        AppHost.await(() -> false, 200);
        assertEquals(2, traffic.getAdapter().getCount());
        assertEquals("", ((TextView) traffic.getChildAt(0).findViewById(R.id.edt_starttime)).getText().toString());
    }

    @Test
    public void bookingRowsThenPayment() throws Exception {
        PackAgeHotelBookingActivity.actionView(main);
        PackAgeHotelBookingActivity b = next(main, PackAgeHotelBookingActivity.class);
        View row = ((ListView) b.findViewById(R.id.packeagebookingg_listview)).getChildAt(0);
        // A booking row with no passenger chosen shows "SELECT PAX".
        assertEquals("SELECT PAX", ((TextView) row.findViewById(R.id.passport)).getText().toString());
        open(b, b.findViewById(R.id.packeagehotelbooking_nooknow), PaymentActivity.class);
    }

    @Test
    public void monthGridStartsOnMondayAndKeepsNeighbourDays() {
        CalendarTool tool = new CalendarTool(app);
        List<DateEntity> feb = tool.getDateEntityList(2027, 2);
        // February 2027 starts on a Monday and ends on a Sunday, so its grid holds exactly 28 days
        // with no neighbouring days.
        assertEquals(28, feb.size());
        // The tool's current calendar follows the last month asked for, with x as the year and y
        // as the month.
        assertEquals(2027 * 100 + 2, tool.getNowCalendar().x * 100 + tool.getNowCalendar().y);
        List<DateEntity> dec = tool.getDateEntityList(2026, 12);
        // December 2026 starts on a Tuesday, so the grid opens with Monday 30 November, marked as
        // not in the month. Five weeks, 35 cells, run up to Sunday 3 January 2027.
        assertEquals(35, dec.size());
        DateEntity first = dec.get(0), last = dec.get(34);
        // 周一 is the Monday label and 周日 the Sunday label.
        assertEquals(Arrays.asList(11, 30, "周一", false), Arrays.asList(first.month, first.day, first.weekDay, first.isSelfMonthDate));
        assertEquals(Arrays.asList(2027, 1, 3, "周日"), Arrays.asList(last.year, last.month, last.day, last.weekDay));
        assertTrue(dec.get(1).isSelfMonthDate);
    }

    @Test
    public void extraNightPricesAddUpWithCents() throws Exception {
        ExtraNightsAdapter adapter = new ExtraNightsAdapter(main);
        // Before any night data is set, no popup list exists for row 0.
        assertNull(adapter.getShowPopList(0));
        ExtraNightsAtHotelBean cents = new ExtraNightsAtHotelBean();
        cents.twinRoomPrice = 80.5;
        adapter.setNightDataList(Arrays.asList(cents, cents));
        // In row 1's popup list, entry 1 joins name and price as "ADD2NIGHT161": two nights at
        // 80.5 come to 161, shown without a decimal part. Entry 0 keeps the single-night "80.5".
        assertEquals("ADD2NIGHT161", adapter.getShowPopList(1).get(1).nightName + adapter.getShowPopList(1).get(1).nightPrice);
        assertEquals("80.5", adapter.getShowPopList(1).get(0).nightPrice);
    }

    @Test
    public void passengerWithCountryOpensItsDetailsAndSexNeedsAPick() throws Exception {
        PackAgePassengerMsgActivity.actionView(main);
        PackAgePassengerMsgActivity p = next(main, PackAgePassengerMsgActivity.class);
        // a gallery result that reaches the screen with no upload started in it (as after its recreation) is dropped
        shadowOf(p).callOnActivityResult(10, Activity.RESULT_OK, new Intent());
        PackAgePassengerMes known = new PackAgePassengerMes();
        known.country = "Chile";
        known.name = "LUIS";
        // Puts a passenger that already has a country into row 1.
        p.notifiAdapter(known, 1);
        ListView rows = p.findViewById(R.id.pack_passenger_listview);
        AppHost.await(() -> false, 100);
        // For this row the passport button opens the details screen directly, filled from the
        // row's data.
        PackPersonDetailsActivity person = open(p, rows.getChildAt(1).findViewById(R.id.pageage_passenger_passport), PackPersonDetailsActivity.class);
        assertEquals("LUIS", text(person, R.id.pk_first_name));
        person.findViewById(R.id.pk_sex).performClick();
        Dialog sex = ShadowDialog.getLatestDialog();
        sex.findViewById(R.id.determine).performClick();
        // Confirming with no sex picked leaves the dialog open.
        assertTrue(sex.isShowing());
        sex.findViewById(R.id.typefamale).performClick();
        sex.findViewById(R.id.determine).performClick();
        assertFalse(sex.isShowing());
        assertEquals("Female", text(person, R.id.pk_sex));
        PackPersonDetailsActivity.actionView(p, 2);
        // Opening details for index 2, a row with no data, shows an empty first name.
        assertEquals("", text(next(p, PackPersonDetailsActivity.class), R.id.pk_first_name));
    }
}
