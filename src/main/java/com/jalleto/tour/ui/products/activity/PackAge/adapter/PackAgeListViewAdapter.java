/*
 * Binds one booking row per PageAgeBookingBean, showing its room type as text and letting the user
 * delete the row, pick a passport or change the room type. Changing the type takes two steps that
 * share adapter fields. A tap on the room-type text records the row in currentCLickPosition and
 * opens a dialog. The adapter is itself the dialog's click listener: onClick writes the chosen
 * code into that row's bean and refreshes the list. Codes 0 to 3 mean the same four room options
 * in both showView and onClick.
 */
package com.jalleto.tour.ui.products.activity.PackAge.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseListViewAdapter;
import com.jalleto.tour.bean.PageAgeBookingBean;
import com.jalleto.tour.ui.products.activity.PackAge.activity.PABookRoomActivity;
import com.jalleto.tour.ui.products.activity.PackAge.activity.SelectPassportActivity;
import com.jalleto.tour.utils.Dialogs;

public class PackAgeListViewAdapter  extends BaseListViewAdapter<PageAgeBookingBean> implements View.OnClickListener {
    /**
     * Holds the dialog that showRoomTypeDialog opened, so onClick can dismiss it after a choice;
     * each call replaces it with a newly built dialog.
     */
    Dialog dialogRoomType;
    /**
     * Row whose room type is being edited; it stays -1 until a room-type tap sets it, and onClick
     * reads it, so the dialog has to be opened from a row tap first.
     */
    int currentCLickPosition = -1;

    public PackAgeListViewAdapter(Activity context) {
       mContext = context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_hotelbooking_pa;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void showView(final BaseAdapterHolder h, final int position) {
        final ViewHolder  holder = (ViewHolder) h;
        final PageAgeBookingBean bean = dataList.get(position);
        // Codes outside 0 to 3 keep this placeholder text; for example, roomType 2 shows "twin
        // room two bed".
        String strRoomTYpeName = "RoomType";
        switch (bean.roomType) {
            case 0:
                strRoomTYpeName = "single room";
                break;
            case 1:
                strRoomTYpeName = "twin room one bed";
                break;
            case 2:
                strRoomTYpeName = "twin room two bed";
                break;
            case 3:
                strRoomTYpeName = "triple room";
                break;
        }
        holder.hotel_single_room.setText(strRoomTYpeName);
        holder.relative_hotelbooking_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the item at the position captured when the row was bound;
                // notifyDataSetChanged then rebinds the remaining rows, so their listeners capture
                // their new positions.
                dataList.remove(position);
                notifyDataSetChanged();
            }
        });
        holder.passport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passport selection only launches when the host is PABookRoomActivity, because it
                // passes that activity's static person list along with this row's position.
                if (mContext instanceof PABookRoomActivity) {
                    SelectPassportActivity.actionView(mContext, PABookRoomActivity.mpersonDataList, position);
                }
            }
        });
        holder.hotel_single_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentCLickPosition = position;
                showRoomTypeDialog();
            }
        });

    }

    class ViewHolder extends BaseAdapterHolder {
        RelativeLayout relative_hotelbooking_delete;
        TextView passport;
        ListView person_select;
        TextView hotel_single_room;

        public ViewHolder(View convertView) {
            super(convertView);
            relative_hotelbooking_delete = (RelativeLayout) convertView.findViewById(R.id.relative_hotelbooking_delete);
            passport = (TextView) convertView.findViewById(R.id.passport);
            person_select = (ListView) convertView.findViewById(R.id.person_select);
            hotel_single_room = (TextView) convertView.findViewById(R.id.hotel_single_room);
        }
    }

    public void showRoomTypeDialog() {
        dialogRoomType = Dialogs.getCustomDialog(mContext, R.layout.item_room_type, new Dialogs.BindEventView() {
            @Override
            public void bindEventView(View v) {
                // All four options go to this adapter's onClick, which tells them apart by view
                // id.
                v.findViewById(R.id.ll_single).setOnClickListener(PackAgeListViewAdapter.this);
                v.findViewById(R.id.ll_triple).setOnClickListener(PackAgeListViewAdapter.this);
                v.findViewById(R.id.ll_twin_one_bed).setOnClickListener(PackAgeListViewAdapter.this);
                v.findViewById(R.id.ll_twin_two_bed).setOnClickListener(PackAgeListViewAdapter.this);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // An id outside the four options leaves -1, and that value is stored as the row's room
        // type.
        int selectRoomType = -1;
        switch (view.getId()) {
            case R.id.ll_single:
                selectRoomType = 0;
                break;
            case R.id.ll_twin_one_bed:
                selectRoomType = 1;
                break;
            case R.id.ll_twin_two_bed:
                selectRoomType = 2;
                break;
            case R.id.ll_triple:
                selectRoomType = 3;
                break;
        }
        // Writes into the row chosen before the dialog opened, then rebinds so the label follows;
        // for example, tapping ll_triple stores roomType 3 and the row then shows "triple room".
        dataList.get(currentCLickPosition).roomType = selectRoomType;
        notifyDataSetChanged();
        dialogRoomType.dismiss();
    }
}
