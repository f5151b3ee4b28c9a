/*
 * Shows a month grid for picking a package departure day, with arrows to step between months and
 * links to the next booking steps. initView builds the current month's grid from CalendarTool. It
 * then asks the presenter for departure data for PackAgeDetailActivity.productId from today
 * onward, and the answer arrives in packCalenSuccess or packCalenFail. The scenery id and day
 * count come in through static fields that actionView sets. A tapped day is kept in the static
 * startDate so later pages can read it.
 */
package com.jalleto.tour.ui.products.activity.PackAge.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.ui.products.activity.PackAge.PackAgeDetailActivity;
import com.jalleto.tour.ui.products.activity.PackAge.packcalendar.CalendarGridView;
import com.jalleto.tour.ui.products.activity.PackAge.packcalendar.CalendarGridViewAdapter;
import com.jalleto.tour.ui.products.activity.PackAge.packcalendar.CalendarTool;
import com.jalleto.tour.ui.products.activity.PackAge.packcalendar.DateEntity;
import com.jalleto.tour.ui.products.activity.PackAge.packcalendar.PackageCalenderBean;
import com.jalleto.tour.ui.products.activity.PackAge.presenter.PackCalendarPresenter;
import com.jalleto.tour.ui.products.activity.PackAge.view.PackCalendarView;
import com.jalleto.tour.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PackCalendarActivity extends MvpBaseActivity<PackCalendarView, PackCalendarPresenter> implements View.OnClickListener, PackCalendarView {
    /**
     * Holds the last string that getTime produced.
     */
    private String CurrentTime;
    /**
     * Static so actionView can set it before the activity exists; onClick later passes it on to
     * LuoYangActivity. It stays null, and severalDays stays 0, until actionView runs.
     */
    private static String sceneryId;
    private ImageView mPrevioursIv;
    private ImageView mNextIv;
    private TextView mCalendarTv;
    private CalendarGridView mGridView;
    private CalendarGridViewAdapter mAdapter;
    private List<DateEntity> mDateEntityList;
    /**
     * Year in x and month in y, as the header text built from them shows.
     */
    private Point mNowCalendarPoint;
    private CalendarTool mCalendarTool;
    private boolean mIsSearch;
    private int mCurrenPage;
    private static final int PAGE_SIZE = 10;
    private static int severalDays;
    /**
     * The departure day last tapped, "yyyy-MM-dd"; the next steps read it.
     */
    public static String startDate;

    private RelativeLayout pack_calendar_comtimue;


    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;

    @BindView(R.id.relative_packclendar)
    RelativeLayout relative_packclendar;
    @BindView(R.id.addlonmen_photo)
    ImageView addlonmen_photo;
    @BindView(R.id.longmen_content)
    TextView longmen_content;
    @BindView(R.id.package_luoyang)
    RelativeLayout package_luoyang;


    /**
     * The statics are written before startActivity so that initView and onClick see them; because
     * they are shared, a later call also changes them for any page already open.
     */
    public static void actionView(Context mcontext, String scenery, int days) {
        sceneryId = scenery;
        severalDays = days;
        Intent intent = new Intent(mcontext, PackCalendarActivity.class);
        mcontext.startActivity(intent);
    }


    @Override
    protected PackCalendarPresenter createPresenter() {
        return new PackCalendarPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_pack_calendar);

    }

    @Override
    protected void initView() {

        mPrevioursIv = (ImageView) findViewById(R.id.calendar_bar_iv_previours);
        mNextIv = (ImageView) findViewById(R.id.calendar_bar_iv_next);
        mCalendarTv = (TextView) findViewById(R.id.calendar_bar_tv_date);


        mGridView = (CalendarGridView) findViewById(R.id.calendar_gridview);
        mGridView.setOnItemClickListener(new CalendarItemClickListener());
        mPrevioursIv.setOnClickListener(new ImageViewClickListener());
        mNextIv.setOnClickListener(new ImageViewClickListener());

        mCalendarTool = new CalendarTool(this);
        mNowCalendarPoint = mCalendarTool.getNowCalendar();
        mCalendarTv.setText(mNowCalendarPoint.x + "年" + mNowCalendarPoint.y + "月");
        mDateEntityList = mCalendarTool.getDateEntityList(mNowCalendarPoint.x, mNowCalendarPoint.y);
        mAdapter = new CalendarGridViewAdapter(this, getResources());
        linear_ll_back.setOnClickListener(this);
        mGridView.setAdapter(mAdapter);
        // The first ten characters of "yyyy-MM-dd HH:mm:ss" are the "yyyy-MM-dd" date part sent
        // with the request; the result reaches packCalenSuccess or packCalenFail.
        mPresenter.getPackAgeDate(PackAgeDetailActivity.productId, getTime().substring(0, 10));
        package_luoyang.setOnClickListener(this);
        relative_packclendar.setOnClickListener(this);
        mNowCalendarPoint = mCalendarTool.getNowCalendar();
        mDateEntityList.clear();
        // Only years 1990 through 2037 get a grid; outside that range the list stays empty after
        // the clear, and the header keeps the text set earlier.
        if (mNowCalendarPoint.x >= 1990 && mNowCalendarPoint.x < 2038) {

            mDateEntityList = mCalendarTool.getDateEntityList(mNowCalendarPoint.x, mNowCalendarPoint.y);

            mAdapter.setDateList(mDateEntityList);
            mAdapter.notifyDataSetChanged();

            // The header is read back from the tool after loading, so it shows whatever month the
            // tool now reports.
            mNowCalendarPoint = mCalendarTool.getNowCalendar();
            mCalendarTv.setText(mNowCalendarPoint.x + "年" + mNowCalendarPoint.y + "月");
        }
    }

    /**
     * Returns the number of days in the current month from a calendar in the China locale, for
     * example 28 for February in a non-leap year or 30 for April.
     */
    public static int getDayOfMonth() {
        Calendar aCalendar = Calendar.getInstance(Locale.CHINA);
        int day = aCalendar.getActualMaximum(Calendar.DATE);
        return day;
    }

    @Override
    public void packCalenSuccess(PackageCalenderBean packCalendarBean) {
        // Departure entries from the response go to the adapter as its prize list; the grid's days
        // are not rebuilt here.
        mAdapter.setPrizeList(packCalendarBean.ProductPackageDateDepartureJsonModels);
    }

    @Override
    public void packCalenFail(String message) {
        // The presenter's error message is shown to the user as a toast.
        UIUtils.showToast(this, message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.package_luoyang:
                // Passes on the statics set by actionView together with the product id from
                // PackAgeDetailActivity.
                LuoYangActivity.actionView(this, sceneryId, PackAgeDetailActivity.productId, severalDays);
                break;
            //点击停留，进行下一步的填写
            case R.id.relative_packclendar:
                PackAgePassengerMsgActivity.actionView(this);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Shared by both arrows; each step is one month from the month the tool reports as current,
     * not from the header text.
     */
    class ImageViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.calendar_bar_iv_previours://上一月
                    mDateEntityList.clear();
                    mNowCalendarPoint = mCalendarTool.getNowCalendar();
                    if (mNowCalendarPoint.x >= 1990 && mNowCalendarPoint.x < 2038) {


                        // Wraps backwards across the year: from month 1 the grid loads month 12 of
                        // the previous year.
                        if (mNowCalendarPoint.y - 1 <= 0) {
                            mDateEntityList = mCalendarTool.getDateEntityList(mNowCalendarPoint.x - 1, 12);
                        } else {
                            mDateEntityList = mCalendarTool.getDateEntityList(mNowCalendarPoint.x, mNowCalendarPoint.y - 1);
                        }
                        mAdapter.setDateList(mDateEntityList);
                        mAdapter.notifyDataSetChanged();

                        // The header is read back from the tool rather than built from the
                        // requested month, so it shows the month the tool now holds.
                        mNowCalendarPoint = mCalendarTool.getNowCalendar();
                        mCalendarTv.setText(mNowCalendarPoint.x + "年" + mNowCalendarPoint.y + "月");
                    }


                    break;
                case R.id.calendar_bar_iv_next://下一月
                    mNowCalendarPoint = mCalendarTool.getNowCalendar();
                    mDateEntityList.clear();
                    if (mNowCalendarPoint.x >= 1990 && mNowCalendarPoint.x < 2038) {
                        // Wraps forwards across the year: from month 12 the grid loads month 1 of
                        // the next year.
                        if (mNowCalendarPoint.y + 1 > 12) {
                            mDateEntityList = mCalendarTool.getDateEntityList(mNowCalendarPoint.x + 1, 1);
                        } else {
                            mDateEntityList = mCalendarTool.getDateEntityList(mNowCalendarPoint.x, mNowCalendarPoint.y + 1);
                        }
                        mAdapter.setDateList(mDateEntityList);
                        mAdapter.notifyDataSetChanged();

                        mNowCalendarPoint = mCalendarTool.getNowCalendar();
                        mCalendarTv.setText(mNowCalendarPoint.x + "年" + mNowCalendarPoint.y + "月");
                    }

                    break;
                case R.id.ll_back:
                    finish();
                    break;
            }
        }
    }

    class CalendarItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Reads the DateEntity that the adapter stored as the cell's tag; the position and id
            // arguments are not used.
            DateEntity itemDate = (DateEntity) view.getTag();
            // Locale.US keeps the digits ASCII, and %02d pads month and day, so month 3 and day 5
            // are stored as "03" and "05" while the toast below shows "3" and "5".
            startDate = String.format(Locale.US, "%d-%02d-%02d", itemDate.year, itemDate.month, itemDate.day);
            Toast.makeText(PackCalendarActivity.this, "选中的是" + itemDate.year + "-" + itemDate.month + "-" + itemDate.day, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Formats the current time in the device's default locale with a 24-hour clock (HH), and also
     * keeps the result in CurrentTime.
     */
    public String getTime() {
        Date date = new Date();
        //yyyy:年    MM:月   dd:日  hh:12小时制时间    HH:24小时制时间    mm:分    ss:秒
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        CurrentTime = sdf.format(date);
        return CurrentTime;
    }
}
