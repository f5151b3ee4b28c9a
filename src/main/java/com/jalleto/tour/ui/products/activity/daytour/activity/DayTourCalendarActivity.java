/*
 * Shows a tour's departure dates with adult prices as plain text. actionView stores the product id
 * in a static field before starting the screen, and initView then asks the presenter for that
 * product's dates. The presenter answers through dayTourCalendarSuccess, which fills the title and
 * the date list, or through sayTourCalendarFail, which shows a toast. The book-now bar opens the
 * passenger details screen.
 */
package com.jalleto.tour.ui.products.activity.daytour.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.DayTourDateBean;
import com.jalleto.tour.ui.products.activity.daytour.presenter.DayTourCalendarPresenter;
import com.jalleto.tour.ui.products.activity.daytour.view.DayTourCalendarActivityView;
import com.jalleto.tour.utils.UIUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class DayTourCalendarActivity extends MvpBaseActivity<DayTourCalendarActivityView,DayTourCalendarPresenter> implements View.OnClickListener, DayTourCalendarActivityView {
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.hutong_tour)
    TextView houtongName;
    private String CurrentTime;
    private TextView daytour_calendar;
    private ArrayAdapter<String> adapter;
    private RelativeLayout pageagebooking_nooknow;
    private List<String> dtopSpinner;
    private ArrayAdapter<String> dropAdapter;
    /**
     * Static so actionView can hand the id over without Intent extras; it holds the id from the
     * latest actionView call, so it must be set before initView runs.
     */
    private static String productId;


    TextView tv_baby;

    private static final DateFormat FORMATTER = SimpleDateFormat.getDateInstance();


    public static void actionView(Context context,String mId) {
        productId = mId;
        Intent intent = new Intent(context, DayTourCalendarActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected DayTourCalendarPresenter createPresenter() {
        return new DayTourCalendarPresenter();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_daytourcalendar);
    }

    @Override
    protected void initView() {
        pageagebooking_nooknow = (RelativeLayout) findViewById(R.id.pageagebooking_nooknow);
        linear_ll_back.setOnClickListener(this);
        pageagebooking_nooknow.setOnClickListener(this);
        daytour_calendar = (TextView) findViewById(R.id.daytour_calendar);
        // The request is sent only after daytour_calendar is found, because the reply writes into
        // it.
        mPresenter.getDate(productId);
    }




    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pageagebooking_nooknow:
                DayTourPassengerMessageActivity.actionView(DayTourCalendarActivity.this);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void dayTourCalendarSuccess(DayTourDateBean bean) {
        houtongName.setText(bean.ProductName);
        // Builds one line per departure: the date, two spaces, then the adult price. For example,
        // a departure with Date "A" and adultPrice 120 yields the line "A  120".
        StringBuilder dates = new StringBuilder();
        for (DayTourDateBean.EreyDay day : bean.ProductDepartureJsonModels) {
            dates.append(day.Date).append("  ").append(day.adultPrice).append('\n');
        }
        daytour_calendar.setText(dates);

    }

    @Override
    public void sayTourCalendarFail(String msg) {
        UIUtils.showToast(DayTourCalendarActivity.this,msg);
    }

}
