/*
 * Shows one hotel product's city, name and room prices, and lets the user pick a check-in and
 * check-out range on a multi-select calendar. actionView stores the product id in a static field
 * before it starts the screen. initView reads that id to wire listeners and ask the presenter for
 * hotel data, and PredeterminedSuccess fills the labels. Calendar taps take turns through
 * currentState: the first tap clears the old selection, and the second calls getSelectList.
 * getSelectList fills the days between, writes strStartTime and strEndTime as yyyy.MM.dd and shows
 * them. The confirm button sends that range to the presenter again once hotel data has arrived.
 */
package com.jalleto.tour.ui.products.activity.hotel.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.HotelPredetDateBean;
import com.jalleto.tour.ui.products.activity.hotel.presenter.PredeterminedTimePresenter;
import com.jalleto.tour.ui.products.activity.hotel.view.PredeterminedTimeView;
import com.jalleto.tour.utils.L;
import com.jalleto.tour.utils.UIUtils;
import com.jalleto.tour.utils.UserMsgUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The activity is both the presenter's view (PredeterminedSuccess, PredeterminedFail) and the
 * listener for its own clicks and calendar taps.
 */
public class PredeterminedTimeActivity extends MvpBaseActivity<PredeterminedTimeView, PredeterminedTimePresenter> implements View.OnClickListener, OnDateSelectedListener, PredeterminedTimeView {


    /**
     * Default-locale date format, read only by getSelectedDatesString.
     */
    private static final DateFormat FORMATTER = SimpleDateFormat.getDateInstance();

    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;//返回图片
    @BindView(R.id.tv_confitm)
    TextView tv_confitm;//确定
    @BindView(R.id.hotelcalendarView)
    MaterialCalendarView widget;//  日期选择
    @BindView(R.id.dateopening)
    TextView dateopening;
    @BindView(R.id.endtime)
    TextView endTime;
    String newSartTime;
    String newStrEndTime;
    @BindView(R.id.twin_romm_rice)
    TextView twin_romm_rice;//单人间
    @BindView(R.id.hotel_singkeroom)
    TextView hotel_singkeroom;//双人间
    @BindView(R.id.triple_pice)
    TextView triple_pice;//三人间
    @BindView(R.id.hotel_name)
    TextView hotel_name;//城市
    @BindView(R.id.hotel_aadress)
    TextView hotel_aadress;//产品名称
    @BindView(R.id.predmined_share)
    RelativeLayout predmined_share;//分享
    /**
     * Stays null until PredeterminedSuccess runs; the confirm branch in onClick depends on that.
     */
    HotelPredetDateBean hotelPredetDateBean;
    private RelativeLayout relayive_comtinue;
    private TextView comments;
    private String selectDate;
    /**
     * Static, so it is shared by every instance and holds the id from the most recent actionView
     * call.
     */
    private static String productId;

    @Override
    protected PredeterminedTimePresenter createPresenter() {
        return new PredeterminedTimePresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_predetermined_time);
    }


    /**
     * Sets productId before the activity is created, because initView reads it when the screen
     * starts.
     */
    public static void actionView(Context context, String id) {
        productId = id;
        context.startActivity(new Intent(context, PredeterminedTimeActivity.class));
    }


    @Override
    protected void initView() {
        // Looked up by hand rather than bound, so the generated binding never clears this field.
        relayive_comtinue = (RelativeLayout) findViewById(R.id.relayive_comtinue);//   预定
        relayive_comtinue.setOnClickListener(this);
        linear_ll_back.setOnClickListener(this);
        tv_confitm.setOnClickListener(this);
        widget.setOnDateChangedListener(this);
        predmined_share.setOnClickListener(this);
        widget.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        // Multiple selection lets the whole stay be drawn as selected days, not just the two ends.
        widget.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);
        // The field initializers have already run by now, so this first request always sends empty
        // start and end strings.
        mPresenter.getHotel(productId, strStartTime, strEndTime);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //            自动识别用户身份
            case R.id.predmined_share:
                UserMsgUtils.requireLogin(PredeterminedTimeActivity.this);
                break;
            case R.id.relayive_comtinue:
                //跳转使用
                HotelPassengerMessageActivity.actionView(PredeterminedTimeActivity.this);
                break;
            case R.id.tv_confitm:
                // Both strings stay empty until a check-out tap has gone through getSelectList.
                if ((strStartTime.isEmpty()) & (strEndTime.isEmpty())) {
                    UIUtils.showToast(PredeterminedTimeActivity.this, "请选择日期");
                } else {
                    // Before hotel data has arrived, the copies match and only the toast is shown;
                    // no request is made.
                    if (hotelPredetDateBean == null) {
                        newSartTime = strStartTime;
                        newStrEndTime = strEndTime;
                        if ((newSartTime.equals(strStartTime)) & (newStrEndTime.equals(strEndTime)))
                            UIUtils.showToast(PredeterminedTimeActivity.this, "请重新选择日期");
                    } else {
                        // Asks the presenter again for the same product, now with the chosen
                        // range.
                        mPresenter.getHotel(productId, strStartTime, strEndTime);
                    }
                }
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * 0 means the next valid tap is the check-in day, and 1 means it is the check-out day.
     */
    int currentState = 0;
    String strStartTime = "";
    String strEndTime = "";

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        if (!selected) {
            UIUtils.showToast(mContext, "请选择日期");
        } else {
            String nowDate = getSelectedDatesString();
            // getTime gives "yyyy-MM-dd HH:mm:ss", so characters 0–4, 5–7 and 8–10 are the year,
            // month and day.
            String systemYear = getTime().substring(0, 4);
            String systemMonth = getTime().substring(5, 7);
            String systemDay = getTime().substring(8, 10);
            int Sys_user_year = Integer.parseInt(systemYear);
            int Sys_user_month = Integer.parseInt(systemMonth);
            int Sys_user_day = Integer.parseInt(systemDay);
            // The tapped day, with a 1-based month (CalendarDay months are 0-based).
            int user_year = date.getYear();
            int user_month = date.getMonth() + 1;
            int user_day = date.getDay();
            // Taps before today never change currentState, and the day is unselected again. A past
            // month in the current year returns silently, and a past day in the current month also
            // shows a toast.
            if (user_year >= Sys_user_year) {
                if (user_year == Sys_user_year) {
                    if (user_month < Sys_user_month) {
                        widget.setDateSelected(date, false);
                        return;
                    } else if (user_month == Sys_user_month) {
                        if (user_day < Sys_user_day) {
                            widget.setDateSelected(date, false);
                            UIUtils.showToast(this, "不能选择之前日期");
                            return;
                        }
                    }
                }
                // The check-in tap clears the earlier selection; the check-out tap adds to it.
                if (currentState == 0) {
                    currentState = 1;
                    // The days are copied to an array first, because unselecting them changes the
                    // widget's selected list during the loop.
                    for (CalendarDay d : widget.getSelectedDates().toArray(new CalendarDay[0])) {
                        if (!d.equals(date)) {
                            widget.setDateSelected(d, false);
                        }
                    }
                    Toast toast = Toast.makeText(this, "PLEASE CHOOSE CHECK-OUT DATE", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    currentState = 0;
                    // Going back to state 0 means the next tap starts a new range.
                    getSelectList();
                }
            } else {
                // A tap in an earlier year is undone without any message.
                widget.setDateSelected(date, false);
            }

        }
    }

    /**
     * Sorts the selected days and fills every day between the earliest and latest. It then stores
     * and shows those two ends as the start and end times. With no days selected, the fields keep
     * their previous values.
     */
    private void getSelectList() {
        List<CalendarDay> date = widget.getSelectedDates();
        if (date == null) {
            Log.e("after", "没有选择日子");
        }
        CalendarDay calArray[] = new CalendarDay[date.size()];
        date.toArray(calArray);
        //将日期按从晚到早排序
        CalendarDay centerYear;
        // A pairwise swap sort, latest day first, comparing year, then month, then day. Taps on
        // the 5th and then the 2nd of one month give [5th, 2nd]. So calArray[0] is always
        // check-out and the last element is check-in, whatever order the taps came in.
        for (int i = 0; i < calArray.length; i++) {
            for (int j = i + 1; j < calArray.length; j++) {
                if (calArray[i].getYear() < calArray[j].getYear()) {
                    centerYear = calArray[i];
                    calArray[i] = calArray[j];
                    calArray[j] = centerYear;
                } else if ((calArray[i].getYear()) == (calArray[j].getYear())) {  //判断年是否一样
                    if (calArray[i].getMonth() < calArray[j].getMonth()) {
                        centerYear = calArray[i];
                        calArray[i] = calArray[j];
                        calArray[j] = centerYear;
                    } else if (calArray[i].getMonth() == calArray[j].getMonth()) {
                        if (calArray[i].getDay() < calArray[j].getDay()) {
                            centerYear = calArray[i];
                            calArray[i] = calArray[j];
                            calArray[j] = centerYear;
                        }
                    }
                }
            }
        }
        if (!(calArray.length == 0)) {

            //留下日子之间的全部选中
            // Walks the calendar day by day, so a range across months or years is filled too.
            Calendar day = calArray[calArray.length - 1].getCalendar();
            // Starts one day after the earliest day and stops before the latest day. An earliest
            // of the 2nd and latest of the 5th selects the 3rd and 4th.
            for (day.add(Calendar.DATE, 1); day.before(calArray[0].getCalendar()); day.add(Calendar.DATE, 1)) {
                widget.setDateSelected(CalendarDay.from(day), true);

            }

            // Each part is zero-padded, and the month gets +1 because CalendarDay months start at
            // 0. Month index 2 and day 7 become "03" and "07".
            for (int i = 0; i < calArray.length; i++) {
                if (i == 0) {
                    strEndTime = calArray[i].getYear() + "." + (
                            calArray[i].getMonth()+1 < 10 ? "0" + (calArray[i].getMonth()+1) : (calArray[i].getMonth()+1)) + "." +
                            (calArray[i].getDay() < 10 ? "0" + calArray[i].getDay() : calArray[i].getDay());


                }
                if (i == calArray.length - 1) {
                    strStartTime = calArray[i].getYear() + "." + (
                            calArray[i].getMonth()+1 < 10 ? "0" + (calArray[i].getMonth()+1) : (calArray[i].getMonth()+1)) + "." +
                            (calArray[i].getDay() < 10 ? "0" + calArray[i].getDay() : calArray[i].getDay());
                }

                // After the loop, selectDate holds the last element, which is the earliest day.
                selectDate = calArray[i].getYear() + "." + (calArray[i].getMonth()+1 < 10 ? "0" + (calArray[i].getMonth()+1) : (calArray[i].getMonth()+1)) + "." +
                        (calArray[i].getDay() < 10 ? "0" + calArray[i].getDay() : calArray[i].getDay());
            }
        }
        L.e("开始 时间  " + strStartTime + "\n结束时间  " + strEndTime);
        dateopening.setText(strStartTime);
        endTime.setText(strEndTime);
    }


    @Override
    public void PredeterminedFail(String msg) {
    }

    private String CurrentTime;

    /**
     * Formats the current moment, caches it in CurrentTime and returns it; onDateSelected calls it
     * three times per tap.
     */
    public String getTime() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        CurrentTime = sdf.format(date);  //当期日期
        return CurrentTime;
    }


    @Override
    public void PredeterminedSuccess(HotelPredetDateBean hotelDatebean) {
        hotel_aadress.setText(hotelDatebean.ProductName);
        hotel_name.setText(hotelDatebean.CityName);
        intSetDate(hotelDatebean);
    }

    /**
     * Storing the bean in the field is what switches onClick's confirm path from a toast to a
     * presenter request.
     */
    private void intSetDate(HotelPredetDateBean hotelPredetDateBean) {
        this.hotelPredetDateBean = hotelPredetDateBean;
        initSetDate();
    }

    //    设置金额用
    private void initSetDate() {
        hotel_singkeroom.setText(hotelPredetDateBean.twinRoomPrice);
        twin_romm_rice.setText(hotelPredetDateBean.SingleRoomPrice);
        triple_pice.setText(hotelPredetDateBean.tripleRoomPrice);

    }

    /**
     * Returns "No Selection" when the widget has no selected day; otherwise it formats that day
     * with FORMATTER.
     */
    private String getSelectedDatesString() {
        CalendarDay date = widget.getSelectedDate();

        if (date == null) {
            return "No Selection";
        }
        return FORMATTER.format(date.getDate());

    }


}
