/*
 * Wraps a calendar view in an alert dialog. getInstance stores the starting date on the new
 * fragment. onCreateDialog selects that date and shows its month when it is set. The OK button
 * passes the selected day to the listener only if a day is selected and a listener was set; Cancel
 * just dismisses.
 */
package com.jalleto.tour.utils.tokenutil;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Date;

/**
 * 选择日期的对话框, 确定后回调所选日期.
 */
public class MaterialCalendarDialog extends DialogFragment {
    /**
     * Set only through getInstance; when it is null the calendar keeps its own initial state.
     */
    private Date mDate;
    private OnOkClickLitener mListener;

    public interface OnOkClickLitener {
        void onOkClick(Date selectedDate);
    }

    public static MaterialCalendarDialog getInstance(Context context, Date date) {
        MaterialCalendarDialog dialog = new MaterialCalendarDialog();
        dialog.mDate = date;
        return dialog;
    }

    public void setOnOkClickLitener(OnOkClickLitener listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final MaterialCalendarView calendarView = new MaterialCalendarView(getActivity());
        if (mDate != null) {
            calendarView.setSelectedDate(mDate);
            // setSelectedDate marks the day, while setCurrentDate moves the visible page to it.
            calendarView.setCurrentDate(mDate);
        }
        return new AlertDialog.Builder(getActivity())
                .setView(calendarView)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Read when OK is pressed, so the day picked last in the calendar is
                        // returned, converted to a Date.
                        CalendarDay day = calendarView.getSelectedDate();
                        if (day != null && mListener != null) {
                            mListener.onOkClick(day.getDate());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
