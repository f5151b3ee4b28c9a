/*
 * Binds each passenger row of the day-tour form. Six text fields are filled from the
 * PassengerMessage at that position, and edits are written back into it. The passport button asks
 * the AdapterUploadPic listener to upload a photo for the row, the language field opens a
 * single-choice dialog, and the delete icon removes the row. Touching a field records its row in
 * index, and each field's watcher writes only when index equals its own row. refreshData lets the
 * activity swap in the passenger parsed from an upload response.
 */
package com.jalleto.tour.ui.products.activity.daytour.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseListViewAdapter;
import com.jalleto.tour.bean.PassengerMessage;
import com.jalleto.tour.ui.products.activity.PackAge.adapter.LanaguagerListViewAdapter;
import com.jalleto.tour.ui.products.activity.daytour.activity.DayTourPassengerMessageActivity;
import com.jalleto.tour.utils.Dialogs;
import com.jalleto.tour.utils.MyTextWatcher;
import com.jalleto.tour.utils.Strings;

public class DayTourPassengerMsgeLVAdapter extends BaseListViewAdapter<PassengerMessage> implements View.OnTouchListener {
    /**
     * One flag for the whole adapter rather than one per passenger; any row's arrow click flips
     * it.
     */
    private boolean isVisible = false;
    /**
     * Holds the open language dialog so its buttons can dismiss it.
     */
    Dialog dialog;
    /**
     * Position of the row whose field was touched last, set on ACTION_UP. Each bind first drops
     * the row's earlier watchers, so a recycled view carries only those of its current position.
     * Only the watcher whose position equals this index writes.
     */
    int index = -1;//所选数据所在位置

    /**
     * Implemented by the activity; goUplad receives the position of the row whose passport button
     * was clicked.
     */
    public interface AdapterUploadPic {
        void goUplad(int position);
    }

    AdapterUploadPic mListener;

    /**
     * mContext holds the Activity, and singleDialog later casts it to
     * DayTourPassengerMessageActivity.
     */
    public DayTourPassengerMsgeLVAdapter(Activity activity, AdapterUploadPic mListener) {
        mContext = activity;
        this.mListener = mListener;
    }

    /**
     * Replaces the passenger at postion with dataBean and redraws. A null list, or a postion at or
     * past the size, changes nothing: in a 3-row list, postion 2 is replaced and postion 3 is
     * ignored.
     */
    public void refreshData(PassengerMessage dataBean, int postion) {

        if (dataList != null && dataList.size() > postion) {
            dataList.set(postion, dataBean);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getLayout() {
        return R.layout.item_daytour_passengermessage;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyDayHolder(view);
    }

    @Override
    public void showView(BaseAdapterHolder holder, final int position) {
        // Listeners are set again on every bind, because the holder is reused and each closure
        // captures the current position.
        final MyDayHolder myDayHolder = (MyDayHolder) holder;
        myDayHolder.img_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isVisible is true, the click shows relative and clears the flag. Otherwise
                // it hides relative and sets the flag. notifyDataSetChanged then rebinds every
                // row.
                if (isVisible) {
                    isVisible = false;
                    myDayHolder.relative.setVisibility(View.VISIBLE);
                    myDayHolder.img_down.setImageResource(R.mipmap.up);
                } else {
                    myDayHolder.relative.setVisibility(View.GONE);
                    myDayHolder.img_down.setImageResource(R.mipmap.up);
                    isVisible = true;
                }
                notifyDataSetChanged();
            }
        });

        // A reused row first drops the watchers of its earlier position.
        TextView[] fields = {myDayHolder.firstname, myDayHolder.surname, myDayHolder.nationality, myDayHolder.passport_number, myDayHolder.dateofbirth, myDayHolder.emalladdress};
        // watchers[i] holds the watcher that the previous bind added to fields[i], and the slot is
        // null on a holder's first bind. Removing it before setText keeps watchers bound to an
        // earlier position from reacting to the new text.
        for (int i = 0; i < fields.length; i++) {
            fields[i].removeTextChangedListener(myDayHolder.watchers[i]);
        }
        PassengerMessage bean = dataList.get(position);
        // setText runs before the new watchers are added, so filling the fields does not write
        // back into dataList. The surname field shows and stores name_cn.
        myDayHolder.firstname.setText(bean.fist_name);
        myDayHolder.surname.setText(bean.name_cn);
        myDayHolder.nationality.setText(bean.country);
        myDayHolder.passport_number.setText(bean.passport_no);
        myDayHolder.dateofbirth.setText(bean.birth_date);
        myDayHolder.emalladdress.setText(bean.emails);
        // language gets no watcher; it changes only through singleDialog.
        myDayHolder.language.setText(bean.language);
        // The tag carries the row position, which onTouch copies into index.
        myDayHolder.firstname.setTag(position);
        myDayHolder.firstname.setOnTouchListener(this);
        myDayHolder.surname.setTag(position);
        myDayHolder.surname.setOnTouchListener(this);
        myDayHolder.nationality.setTag(position);
        myDayHolder.nationality.setOnTouchListener(this);
        myDayHolder.passport_number.setTag(position);
        myDayHolder.passport_number.setOnTouchListener(this);
        myDayHolder.dateofbirth.setTag(position);
        myDayHolder.dateofbirth.setOnTouchListener(this);
        myDayHolder.emalladdress.setTag(position);
        myDayHolder.emalladdress.setOnTouchListener(this);


        // A cleared field is written as "".
        myDayHolder.firstname.addTextChangedListener(myDayHolder.watchers[0] = new MyTextWatcher(){

            // The watcher is kept in watchers[0] so the next bind of this holder can detach it.
            @Override
            public void afterTextChanged(Editable s) {
                //只保存最近被触摸的那一行的输入
                if(index>=0&& index==position)
                    dataList.get(position).fist_name= Strings.isNotEmpty(s.toString())?s.toString():"";
            }
        });

        // The other five fields follow the same pattern, using watchers[1] to watchers[5], and
        // each writes one PassengerMessage field only for the touched row.
        myDayHolder.surname.addTextChangedListener(myDayHolder.watchers[1] = new MyTextWatcher(){

            @Override
            public void afterTextChanged(Editable s) {

                // If row 2 was touched last, index is 2, so typing changes only row 2's name_cn. A
                // watcher for row 0 would see index 2 and skip the write.
                if(index>=0&& index==position)
                    dataList.get(position).name_cn= Strings.isNotEmpty(s.toString())?s.toString():"";

            }
        });

        myDayHolder.nationality.addTextChangedListener(myDayHolder.watchers[2] = new MyTextWatcher(){

            @Override
            public void afterTextChanged(Editable s) {


                if(index>=0&& index==position)
                    dataList.get(position).country= Strings.isNotEmpty(s.toString())?s.toString():"";

            }
        });

        myDayHolder.passport_number.addTextChangedListener(myDayHolder.watchers[3] = new MyTextWatcher(){

            @Override
            public void afterTextChanged(Editable s) {
                if(index>=0&& index==position)
                    dataList.get(position).passport_no= Strings.isNotEmpty(s.toString())?s.toString():"";
            }
        });

        myDayHolder.dateofbirth.addTextChangedListener(myDayHolder.watchers[4] = new MyTextWatcher(){

            @Override
            public void afterTextChanged(Editable s) {

                if(index>=0&& index==position)
                    dataList.get(position).birth_date= Strings.isNotEmpty(s.toString())?s.toString():"";
            }
        });

        myDayHolder.emalladdress.addTextChangedListener(myDayHolder.watchers[5] = new MyTextWatcher(){

            @Override
            public void afterTextChanged(Editable s) {

                if(index>=0&& index==position)
                    dataList.get(position).emails= Strings.isNotEmpty(s.toString())?s.toString():"";
            }
        });

        // Hands the row position to the activity, which keeps it until the upload response
        // arrives.
        myDayHolder.passportcopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.goUplad(position);
            }
        });

        // Opens the language dialog bound to this row.
        myDayHolder.language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleDialog(position);

            }
        });

        // Removes the bound row and redraws. The redraw rebinds every row, so the positions
        // captured by listeners and tags are set again.
        myDayHolder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataList.remove(position);
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Only ACTION_UP records the row, and the tag holds the position set in showView.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the touch to the EditText, so focus and cursor still work.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            index = (int) view.getTag();
        }
        return false;
    }

    /**
     * Looks up the row's views once per inflated layout. watchers has one slot per editable field,
     * in the same order as the fields array in showView.
     */
    public class MyDayHolder extends BaseAdapterHolder {
        TextView passenger, passportcopy, package_content_hah, passport_number;
        EditText firstname, contactperson, surname, nationality, dateofbirth,
                emalladdress;
        TextView language;
        ImageView img_down, iv_del, up;
        RelativeLayout relative;
        MyTextWatcher[] watchers = new MyTextWatcher[6];

        public MyDayHolder(View itemView) {
            super(itemView);
            passenger = itemView.findViewById(R.id.tv_passenger);
            passportcopy = itemView.findViewById(R.id.daytour_calendar_passport);
            firstname = itemView.findViewById(R.id.daytour_first_name);
            surname = itemView.findViewById(R.id.daymsg_surname);
            nationality = itemView.findViewById(R.id.day_tour_narionaliti);
            dateofbirth = itemView.findViewById(R.id.daymsg_date_birth);
            language = itemView.findViewById(R.id.daymsg_language);
            img_down = itemView.findViewById(R.id.daymsg_up_down);
            iv_del = itemView.findViewById(R.id.dayrour_iv_del);
            emalladdress = itemView.findViewById(R.id.daymegemaladdre);
            relative = itemView.findViewById(R.id.daytour_centent_passenger);
            package_content_hah = itemView.findViewById(R.id.package_content_hah);
            passport_number = itemView.findViewById(R.id.day_tour_huzhao);

        }
    }

    /**
     * 语言选择对话框
     */
    private void singleDialog(final int row) {
        // Both buttons only dismiss the dialog; an item click sets the row's language. The list is
        // filled from the activity's lanangerBeanList, so the cast needs the adapter to have been
        // built with a DayTourPassengerMessageActivity. Before the languages load, it is null.
        dialog = Dialogs.getCustomDialog(mContext, R.layout.dialogs_language, new Dialogs.BindEventView() {
            @Override
            public void bindEventView(View v) {
                v.findViewById(R.id.shape_fenxiang).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                v.findViewById(R.id.comments).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // A new LanaguagerListViewAdapter is built each time the dialog opens, so it shows
                // the activity's list as it is at that moment.
                ListView listview = v.findViewById(R.id.lanage_listview);
                LanaguagerListViewAdapter adapter = new LanaguagerListViewAdapter(mContext);
                listview.setDividerHeight(0);
                listview.setAdapter(adapter);
                adapter.setData(((DayTourPassengerMessageActivity) mContext).lanangerBeanList);
                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The clicked position indexes lanangerBeanList directly, so item 1 writes
                        // the Name of the list's second entry into this row's language. This
                        // listener does not dismiss the dialog.
                        dataList.get(row).language = ((DayTourPassengerMessageActivity) mContext).lanangerBeanList.get(position).Name;
                        notifyDataSetChanged();
                    }
                });


            }
        });
    }
}
