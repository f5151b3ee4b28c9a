/*
 * Binds swipe-to-delete rows of UrbantraPassportBean, each showing a passport value and a date.
 * Tapping a row's date opens a calendar dialog preset to the date shown. The chosen date is
 * written both to the text view and to the bean, so later binds of that row show it. Deleting
 * closes the swipe menu and removes the item at the row's bound position. getTime separately
 * returns today's date in the same yyyy-MM-dd form.
 */
package com.jalleto.tour.ui.products.activity.PackAge.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.bean.UrbantraPassportBean;
import com.jalleto.tour.ui.adapter.DelBaseAdapter;
import com.jalleto.tour.ui.products.activity.PackAge.activity.OptionsActivity;
import com.jalleto.tour.utils.DateTimeHelper;
import com.jalleto.tour.utils.SwipeMenuLayout;
import com.jalleto.tour.utils.tokenutil.MaterialCalendarDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UrbantrafficListViewAdapter  extends DelBaseAdapter<UrbantraPassportBean> {
    private  String CurrentTime;
    private DatePickerDialog dataDialog;
    private  String dataStr;
    final Calendar c = Calendar.getInstance();
    private OptionsActivity activity;
    public UrbantrafficListViewAdapter( Context context) {
      super(context);
      // the date dialog needs the hosting activity's fragment manager
      if (context instanceof OptionsActivity) {
          activity = (OptionsActivity) context;
      }
    }
    @Override
    public int getLayout() {
        return R.layout.item_urbantraffic;
    }

    @Override
    public BaseViewHolder createHolder() {
        return new MyViewHolder();
    }

    @Override
    public void initWidget(BaseViewHolder holder,View view) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.urbantra_passport = (TextView) view.findViewById(R.id.urbantra_passport);
        myViewHolder.del_parent = (SwipeMenuLayout) view.findViewById(R.id.urbantraffic_del_parent);
        myViewHolder.relative_delete= (RelativeLayout) view.findViewById(R.id.urbanrapassort);
        // The date text is the view with id edt_starttime; its click listener is set in showView.
        myViewHolder.flight_date = (TextView) view.findViewById(R.id.edt_starttime);
    }

    @Override
    public void showView(final int position, BaseViewHolder holder,final UrbantraPassportBean item) {
        final MyViewHolder myViewHolder =(MyViewHolder) holder;
        myViewHolder.urbantra_passport.setText(item.getUrbantra_passport());
        // Refilled from the bean on every bind, so a picked date only stays on screen because the
        // dialog callback also stores it in item.
        myViewHolder.flight_date.setText(item.getDate());
        myViewHolder.relative_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the swiped-open menu first, then removes the item at the position this
                // row was bound with.
                myViewHolder.del_parent.quickClose();
                remove(position);
            }
        });

        //日期
        myViewHolder.flight_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Defaults to the current time; empty or unparsable date text keeps this value,
                // because a ParseException is thrown before the assignment happens.
                Date todayDate = Calendar.getInstance().getTime();
                if(!TextUtils.isEmpty(myViewHolder.flight_date.getText().toString())){
                    try {
                        todayDate = DateTimeHelper.parseStringToDate(myViewHolder.flight_date.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // The dialog opens at todayDate, which is either the row's parsed date or the
                // current time.
                MaterialCalendarDialog calendarDialog =MaterialCalendarDialog.getInstance(mContext, todayDate);
                calendarDialog.setOnOkClickLitener(new MaterialCalendarDialog.OnOkClickLitener() {
                    @Override
                    public void onOkClick(Date selectedDate) {
                        // Written as yyyy-MM-dd, and kept in the row's bean, which showView
                        // reads.
                        myViewHolder.flight_date.setText(DateTimeHelper.formatToString(selectedDate, "yyyy-MM-dd"));
                        // The value stored is read back from the view, so the bean holds exactly
                        // the formatted text that is displayed.
                        item.setDate(myViewHolder.flight_date.getText().toString());
                    }
                });
                // mContext must be a FragmentActivity to get its fragment manager; with any other
                // context the cast fails when the date is tapped.
                calendarDialog.show(((FragmentActivity) mContext).getSupportFragmentManager()," hah");
            }
        });

    }

    /**
     * Formats the current date as yyyy-MM-dd, keeps the text in CurrentTime and returns it; each
     * call builds a new formatter.
     */
    public String getTime() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        CurrentTime = sdf.format(date);
        return CurrentTime;
    }


    class MyViewHolder extends  DelBaseAdapter.BaseViewHolder {
        TextView urbantra_passport;
        SwipeMenuLayout del_parent;
        RelativeLayout relative_delete;
        TextView flight_date;
    }

}
