/*
 * Lists HotelBook room entries in swipe-to-delete rows and shows two text values from each bean.
 * initWidget looks up the row's views into a MyViewHolder. showView binds the text and three click
 * handlers: the delete area closes the swipe menu and removes the row, the room label opens a
 * dialog hosted by HotelBookingActivity, and the clear icon overwrites both texts. The dialog is
 * kept in a field so that its own buttons can dismiss it.
 */
package com.jalleto.tour.ui.products.activity.hotel.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.bean.HotelBook;
import com.jalleto.tour.ui.adapter.DelBaseAdapter;
import com.jalleto.tour.ui.products.activity.hotel.HotelBookingActivity;
import com.jalleto.tour.utils.Dialogs;
import com.jalleto.tour.utils.SwipeMenuLayout;

/**
 * 选择房间适配器
 */

public class HotelBookingListviewHoteBookAdapter extends DelBaseAdapter<HotelBook> {
    private HotelBookingActivity mActivity;
    /**
     * Holds the dialog that singleDialog built last. The button listeners read this field when
     * clicked, so they dismiss whatever dialog it holds at that moment.
     */
    private Dialog dialog;



    /**
     * context goes to the base adapter, while activity is kept only to host the room dialog.
     */
    public HotelBookingListviewHoteBookAdapter(Context context, HotelBookingActivity activity) {
        super(context);
        mActivity = activity;
    }

    @Override
    public int getLayout() {
        return R.layout.item_hotelbooking;
    }

    @Override
    public BaseViewHolder createHolder() {
        return new MyViewHolder();
    }

    @Override
    public void initWidget(final BaseViewHolder holder, View convertView) {

        // Each view is looked up once here, and showView later reuses the fields every time the
        // row is rebound.
        final MyViewHolder myviewholder = (MyViewHolder) holder;
        myviewholder.img_clean = (ImageView) convertView.findViewById(R.id.iv_clean);
        myviewholder.singleroom = (TextView) convertView.findViewById(R.id.single_room);
        myviewholder.hotel_single_room = (TextView) convertView.findViewById(R.id.hotel_single_room);
        myviewholder.del_parent = (SwipeMenuLayout) convertView.findViewById(R.id.del_parent);
        myviewholder.relative_delete = (RelativeLayout) convertView.findViewById(R.id.relative_hotelbooking_delete);
        myviewholder.passport_booking = (TextView) convertView.findViewById(R.id.passport_booking);
        myviewholder.full_name = (TextView) convertView.findViewById(R.id.full_name);
        myviewholder.relative_two = (RelativeLayout) convertView.findViewById(R.id.relative_two);
    }

    @Override
    public void showView(final int position, BaseViewHolder holder, HotelBook bean) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        // full_name shows getSingleroom and passport_booking shows getGetgoli.
        myViewHolder.full_name.setText(bean.getSingleroom());
        myViewHolder.passport_booking.setText(bean.getGetgoli());

        // Rebinding replaces this listener, so position always refers to the item the row shows
        // now.
        myViewHolder.relative_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myViewHolder.del_parent.quickClose();
                remove(position);
            }
        });

        myViewHolder.hotel_single_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singleDialog();
            }
        });
        myViewHolder.img_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the views change and the bean keeps its values. The next bind of this row
                // writes the bean's text again.
                myViewHolder.full_name.setText("没有数据");
                myViewHolder.passport_booking.setText("没有数据");
            }
        });
    }


    class MyViewHolder extends BaseViewHolder {
        TextView singleroom;
        RelativeLayout relative_delete;
        SwipeMenuLayout del_parent;
        ImageView img_clean;

        RelativeLayout relative_top, relative_two;
        TextView hotel_single_room;
        TextView full_name;
        TextView passport_booking;
    }


    /**
     * Builds a dialog from dialog_hotelbooking on mActivity, and the callback wires the close and
     * confirm buttons found in view v.
     */
    private void singleDialog() {
        dialog = Dialogs.getCustomDialog(mActivity, R.layout.dialog_hotelbooking, new Dialogs.BindEventView() {
            @Override
            public void bindEventView(View v) {
                v.findViewById(R.id.shape_fenxiang).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                //确定提交按钮
                v.findViewById(R.id.comments).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dialog.findViewById searches the whole dialog content, so the view does
                        // not have to sit inside the clicked button.
                        TextView textView = (TextView) dialog.findViewById(R.id.tiemone);
                        textView.setText("hahahah");
                        dialog.dismiss();
                    }
                });

            }
        });
    }

}
