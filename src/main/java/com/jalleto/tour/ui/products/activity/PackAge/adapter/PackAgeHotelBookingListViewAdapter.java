/*
 * A plain BaseAdapter for package hotel-booking rows that shows each PackAgeHotelBookingBean's
 * selected passenger text and lets the user pick a time for the row's date field. The adapter
 * shares the caller's list, so addData changes that list in place and then refreshes the view.
 * getView recycles rows through a ViewHodler kept in the view tag and snapshots the current hour
 * and minute into fields. It also reattaches the date listener, whose TimePickerDialog writes the
 * picked time straight into the row's text view.
 */
package com.jalleto.tour.ui.products.activity.PackAge.adapter;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.TimePicker;

import com.jalleto.tour.R;
import com.jalleto.tour.bean.PackAgeHotelBookingBean;
import com.jalleto.tour.ui.products.activity.PackAge.activity.PackAgeHotelBookingActivity;

import java.util.Calendar;
import java.util.List;

public class PackAgeHotelBookingListViewAdapter extends BaseAdapter {


    private Context mContext;
    private List<PackAgeHotelBookingBean> packAgeHotelData;
    private PackAgeHotelBookingActivity mActivity;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private int hourOfDay;
    private int minute;


    /**
     * Keeps the given list itself rather than a copy, so changes made by either side show up in
     * the adapter after the next notifyDataSetChanged.
     */
    public PackAgeHotelBookingListViewAdapter(List<PackAgeHotelBookingBean> packAgeHotelData, Context mContext, PackAgeHotelBookingActivity mActivity) {
        this.packAgeHotelData = packAgeHotelData;
        this.mContext = mContext;
        this.mActivity = mActivity;
    }


    /**
     * Ignored when the adapter was built with a null list.
     */
    public void addData(PackAgeHotelBookingBean addData) {
        if (packAgeHotelData != null) {
            packAgeHotelData.add(addData);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        return packAgeHotelData.size();
    }

    @Override
    public Object getItem(int position) {
        return packAgeHotelData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.ERA);
        monthOfYear = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // The date listener reads these fields when tapped, so the picker opens at the time of the
        // most recent getView call for any row, not at the current time.
        hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        final ViewHodler hodler;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_packhotel_booking, null);
            hodler = new ViewHodler();
            hodler.select_pax = (TextView) convertView.findViewById(R.id.passport);
            hodler.hotole_book = (TextView) convertView.findViewById(R.id.hotole_book);
            hodler.packhotel_date = (TextView) convertView.findViewById(R.id.packhotel_date);

            hodler.hotole_book.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }

        hodler.select_pax.setText(packAgeHotelData.get(position).getSelect_pax());
        hodler.packhotel_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // The picked time goes only into the view's text, not into the bean, and
                        // is not zero-padded: 9 hours 5 minutes shows as "9:5".
                        hodler.packhotel_date.setText(hourOfDay + ":" + minute);
                    }
                }, hourOfDay, minute, true);
                timePickerDialog.show();

            }
        });
        return convertView;
    }

    class ViewHodler {
        TextView select_pax;
        TextView hotole_book;
        TextView packhotel_date;

    }

}
