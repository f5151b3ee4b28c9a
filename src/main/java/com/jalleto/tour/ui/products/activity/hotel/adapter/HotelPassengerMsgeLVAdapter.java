/*
 * Edits a list of PassportDataBean traveller records in rows of text fields and writes what the
 * user types back into dataList. showView fills a row from its bean and then attaches text
 * watchers. Each watcher writes only when index, set by onTouch from the touched field's tag,
 * names its row. The row's controls pass the passport-copy click to the AdapterUploadPic listener,
 * delete the bean, or open a language dialog that reads its list from the hosting
 * HotelPassengerMessageActivity. refreshData lets the caller put an updated bean back at a
 * position.
 */
package com.jalleto.tour.ui.products.activity.hotel.adapter;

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
import com.jalleto.tour.bean.PassportDataBean;
import com.jalleto.tour.ui.products.activity.PackAge.adapter.LanaguagerListViewAdapter;
import com.jalleto.tour.ui.products.activity.hotel.activity.HotelPassengerMessageActivity;
import com.jalleto.tour.utils.Dialogs;
import com.jalleto.tour.utils.MyTextWatcher;
import com.jalleto.tour.utils.Strings;
import com.jalleto.tour.utils.UIUtils;

/**
 * 顾客信息
 */

public class HotelPassengerMsgeLVAdapter extends BaseListViewAdapter<PassportDataBean> implements View.OnTouchListener {
    /**
     * The language dialog built last. Its buttons dismiss whatever this field holds when they are
     * clicked.
     */
    private Dialog dialog;
    /**
     * Position of the row whose field was touched last (set on ACTION_UP), or -1 before any touch.
     * The text watchers write to dataList only when their position equals this. showView drops a
     * row's earlier watchers before it sets the row's text, so that text reaches no other bean.
     */
    int index = -1;
    /**
     * Gets the row position when the passport-copy label is clicked. It is called without a null
     * check.
     */
    AdapterUploadPic mListener;

    /**
     * Replaces the bean at postion and redraws. A null list or a postion at or past the end is
     * ignored. For example, with size 3 and postion 3, nothing happens.
     */
    public void refreshData(PassportDataBean dataBean, int postion) {
        if (dataList != null && dataList.size() > postion) {
            dataList.set(postion, dataBean);
            notifyDataSetChanged();
        }
    }

    /**
     * The caller's hook for a row's passport copy. refreshData is the shown way to put a changed
     * bean back at that position.
     */
    public interface AdapterUploadPic {
        void goUplad(int position);
    }

    /**
     * singleDialog casts mContext to HotelPassengerMessageActivity, so activity must be of that
     * type for the language picker to work.
     */
    public HotelPassengerMsgeLVAdapter(Activity activity, AdapterUploadPic listener) {
        mListener = listener;
        mContext = activity;
    }

    @Override
    public int getLayout() {
        return R.layout.item_hotelpassmsg;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyHolder(view);
    }

    @Override
    public void showView(BaseAdapterHolder holder, final int position) {
        final MyHolder myHolder = (MyHolder) holder;
        // bean may be null, and then the fields keep whatever text the reused row showed before.
        PassportDataBean bean = dataList.get(position);
        myHolder.passportcopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.showToast(mContext, "点击获取数据");
                mListener.goUplad(position);

            }
        });
        // A reused row first drops the watchers of its earlier position.
        EditText[] fields = {myHolder.firstname, myHolder.surname, myHolder.nationality, myHolder.dateofbirth, myHolder.emalladdress};
        // fields and watchers share the order 0 to 4, so the i-th watcher comes off its own field.
        // language has no watcher.
        for (int i = 0; i < fields.length; i++) {
            fields[i].removeTextChangedListener(myHolder.watchers[i]);
        }
        if (bean != null) {
            // This text is set after the old watchers are removed and before the new ones are
            // added, so filling the row fires no watcher.
            myHolder.firstname.setText(bean.name_cn);
            myHolder.surname.setText(bean.surname);
            myHolder.nationality.setText(bean.country);
            myHolder.language.setText(bean.language);
            myHolder.dateofbirth.setText(bean.birth_date);
            myHolder.emalladdress.setText(bean.emalladdress);
        }

        //箭头下拉
        myHolder.img_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the arrow icon, then asks the whole list to redraw.
                myHolder.img_down.setImageResource(R.mipmap.up);
                notifyDataSetChanged();
            }
        });
        // The content area is made visible on every bind, whatever state the reused view was in.
        myHolder.relative.setVisibility(View.VISIBLE);
        //删除 customer information from detail view  with this button action.
        myHolder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing shifts each later bean down one place, and the redraw rebinds rows so
                // their captured positions and tags match again. For example, deleting position 1
                // of 3 makes the old position-2 bean position 1.
                dataList.remove(position);
                notifyDataSetChanged();
            }
        });

        // The tag carries this row's position to onTouch, which copies it into index.
        myHolder.firstname.setTag(position);
        myHolder.firstname.setOnTouchListener(this);
        myHolder.surname.setTag(position);
        myHolder.surname.setOnTouchListener(this);
        myHolder.nationality.setTag(position);
        myHolder.nationality.setOnTouchListener(this);
        myHolder.dateofbirth.setTag(position);
        myHolder.dateofbirth.setOnTouchListener(this);
        myHolder.emalladdress.setTag(position);
        myHolder.emalladdress.setOnTouchListener(this);

        // Each watcher is stored in the holder slot that matches its field, so the next bind of
        // this row can remove it.
        myHolder.firstname.addTextChangedListener(myHolder.watchers[0] = new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A cleared field reaches the bean as "".
                if (index >= 0 && index == position) {
                    dataList.get(position).name_cn = Strings.isNotEmpty(s.toString()) ? s.toString() : "";
                }
            }
        });

        myHolder.surname.addTextChangedListener(myHolder.watchers[1] = new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // For example, after a touch on row 2's surname, index is 2, so only row 2's
                // watchers write, and typing "Li" stores "Li" in dataList.get(2).surname.
                if (index >= 0 && index == position) {
                    dataList.get(position).surname = Strings.isNotEmpty(s.toString()) ? s.toString() : "";
                }
            }
        });

        myHolder.nationality.addTextChangedListener(myHolder.watchers[2] = new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (index >= 0 && index == position) {
                    dataList.get(position).country = Strings.isNotEmpty(s.toString()) ? s.toString() : "";
                }
            }
        });

        myHolder.dateofbirth.addTextChangedListener(myHolder.watchers[3] = new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (index >= 0 && index == position) {
                    dataList.get(position).birth_date = Strings.isNotEmpty(s.toString()) ? s.toString() : "";
                }
            }
        });
        myHolder.emalladdress.addTextChangedListener(myHolder.watchers[4] = new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (index >= 0 && index == position) {
                    dataList.get(position).emalladdress = Strings.isNotEmpty(s.toString()) ? s.toString() : "";
                }
            }
        });

        // The click passes this bind's position, so the picker changes the language of the row it
        // was opened from.
        myHolder.language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singleDialog(position);
            }
        });

    }

    public class MyHolder extends BaseAdapterHolder {

        EditText surname;
        EditText nationality;
        TextView jsonData, hotel_passpirt;
        TextView passportcopy;
        TextView passenger;
        TextView contactperson;
        TextView language;
        ImageView iv_del;
        EditText emalladdress;
        ImageView img_down, up;
        EditText firstname;
        EditText dateofbirth;
        RelativeLayout relative;
        MyTextWatcher[] watchers = new MyTextWatcher[5];

        public MyHolder(View itemView) {
            super(itemView);
            passenger = (TextView) itemView.findViewById(R.id.hotelpmsg_passenger);
            passportcopy = (TextView) itemView.findViewById(R.id.hotelcalendar_passport);
            contactperson = (TextView) itemView.findViewById(R.id.tv_contactperson);
            firstname = (EditText) itemView.findViewById(R.id.hotel_first_name);
            surname = (EditText) itemView.findViewById(R.id.hotelpmsg_surname);
            nationality = (EditText) itemView.findViewById(R.id.hotelpmsg_narionaliti);
            language = (TextView) itemView.findViewById(R.id.hotelpsm_language);
            img_down = (ImageView) itemView.findViewById(R.id.up_down);
            iv_del = (ImageView) itemView.findViewById(R.id.iv_del);
            dateofbirth = (EditText) itemView.findViewById(R.id.date_of_birth);
            emalladdress = (EditText) itemView.findViewById(R.id.hotel_emadd);
            relative = (RelativeLayout) itemView.findViewById(R.id.hotelcententpass);
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP updates index, so a touch that is still down leaves the previous row in
        // place.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            index = (Integer) v.getTag();
        }

        // Returning false leaves the event unconsumed, so the EditText still handles the touch
        // itself.
        return false;
    }


    /**
     * Language picker for row. Both buttons only dismiss it; an item click sets the row's language.
     */
    private void singleDialog(final int row) {
        // The dialog is built on mContext, which is the activity passed to the constructor.
        dialog = Dialogs.getCustomDialog(mContext, R.layout.dialogs_language, new Dialogs.BindEventView() {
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
                        dialog.dismiss();
                    }
                });

                /**
                 * 语言列表
                 */
                ListView listview = (ListView) v.findViewById(R.id.lanage_listview);
                // A new language adapter is made for each dialog and filled from the activity's
                // lananger list.
                LanaguagerListViewAdapter adapter = new LanaguagerListViewAdapter(mContext);
                listview.setAdapter(adapter);
                listview.setDividerHeight(0);

                adapter.setData(((HotelPassengerMessageActivity) mContext).lananger);
                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Here position indexes the language list and row indexes the travellers.
                        // The Name is read from the same list the adapter shows, and the redraw
                        // puts it into the row's language text while the dialog stays open.
                        dataList.get(row).language = ((HotelPassengerMessageActivity) mContext).lananger.get(position).Name;
                        notifyDataSetChanged();
                    }
                });

            }
        });

    }

}
