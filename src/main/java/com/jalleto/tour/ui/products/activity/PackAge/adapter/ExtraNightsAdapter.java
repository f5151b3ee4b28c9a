/*
 * Manages a swipe-to-delete list of ExtraNightsSelectBean rows, where the user picks a room type,
 * an extra-night option and passengers for each row. Tapping the room-type text opens a
 * SpinerPopWindow over the four roomList strings. Tapping the night-count text maps the current
 * room type to an index with getRoomType, and showDialog lists the options that getShowPopList
 * builds from nightDataList. Each choice is written into the row's bean and redrawn with
 * notifyDataSetChanged, and setNightDataList must supply the per-night prices before the dialog
 * has options to show.
 */
package com.jalleto.tour.ui.products.activity.PackAge.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.bean.ExtraNightShowBean;
import com.jalleto.tour.bean.ExtraNightsAtHotelBean;
import com.jalleto.tour.bean.ExtraNightsSelectBean;
import com.jalleto.tour.ui.adapter.DelBaseAdapter;
import com.jalleto.tour.ui.products.activity.PackAge.PackAgeUtils.SpinerPopWindow;
import com.jalleto.tour.ui.products.activity.PackAge.activity.ExtraNightsAtHotelActivity;
import com.jalleto.tour.ui.products.activity.PackAge.activity.SelectPassportActivity;
import com.jalleto.tour.utils.Dialogs;
import com.jalleto.tour.utils.SwipeMenuLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ExtraNightsAdapter extends DelBaseAdapter<ExtraNightsSelectBean> {

    /**
     * Per-night prices used by getShowPopList; stays null until setNightDataList is called.
     */
    List<ExtraNightsAtHotelBean> nightDataList;
    SpinerPopWindow<String> mSpinerPopWindow;//弹出框已选择房间类型
    /**
     * The four room-type strings in the order the spinner lists them; each one's index equals the
     * value getRoomType returns for it.
     */
    private List<String> roomList = new ArrayList<>();
    Dialog dialog;


    public ExtraNightsAdapter(Activity context) {
        super(context);
        roomList.add("singleRoom");
        roomList.add("twinRoom");
        roomList.add("doubleRoom");
        roomList.add("tripleRoom");
    }

    public void setNightDataList(List<ExtraNightsAtHotelBean> nightDataList) {
        this.nightDataList = nightDataList;
    }

    @Override
    public int getLayout() {
        return R.layout.item_extranightsadapter;
    }

    @Override
    public BaseViewHolder createHolder() {
        return new MyViewHodle();
    }

    @Override
    public void initWidget(BaseViewHolder holder, View view) {
        final MyViewHodle hodle = (MyViewHodle) holder;
        hodle.room_type = (TextView) view.findViewById(R.id.room_type);
        hodle.del_parent = (SwipeMenuLayout) view.findViewById(R.id.packfhits_del_parent);
        hodle.relative_delete = (RelativeLayout) view.findViewById(R.id.relative_packfhits_delete);
        hodle.night_count = (TextView) view.findViewById(R.id.night_count);
        hodle.add_person = (TextView) view.findViewById(R.id.add_person);
    }

    @Override
    public void showView(final int position, final BaseViewHolder holder, final ExtraNightsSelectBean bean) {
        final MyViewHodle hodle = (MyViewHodle) holder;
        // night_count shows the bean's selectroomprize, which the dialog's item listener fills
        // with a label and a price joined together.
        hodle.room_type.setText(bean.roomtype);
        hodle.night_count.setText(bean.selectroomprize);

        hodle.relative_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hodle.del_parent.quickClose();
                remove(position);
            }
        });

        hodle.room_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside this listener, position is the index into roomList, not the row.
                mSpinerPopWindow = new SpinerPopWindow<>(mContext, roomList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mSpinerPopWindow.dismiss();
                        // Writing the choice into the bean, not only into the view, keeps it when
                        // the row is rebound or its view recycled.
                        bean.roomtype = roomList.get(position);
                        notifyDataSetChanged();
                    }
                });
                mSpinerPopWindow.showAsDropDown(hodle.room_type);
            }
        });


        hodle.night_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The room type is read back from the displayed text, so a row whose text is not
                // one of the four roomList strings gives -1 and the tap does nothing.
                if (getRoomType(hodle.room_type.getText().toString()) != -1) {
                    showDialog(getRoomType(hodle.room_type.getText().toString()), bean);
                }
            }
        });

        hodle.add_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires mContext to be an ExtraNightsAtHotelActivity, whose mpersonDataList is
                // passed on together with this row's position; any other context fails the cast.
                SelectPassportActivity.actionView(
                        (Activity) mContext,
                        ((ExtraNightsAtHotelActivity) mContext).mpersonDataList, position);
            }
        });


    }


    class MyViewHodle extends BaseViewHolder {
        TextView room_type;
        TextView night_count;
        RelativeLayout relative_delete;
        SwipeMenuLayout del_parent;
        TextView add_person;
    }

    /**
     * Maps a room-type string to its index in roomList, e.g. "twinRoom" gives 1. Any other string,
     * including one that differs only in case, returns -1.
     */
    public int getRoomType(String currentRoom) {
        int roomType = -1;
        switch (currentRoom) {
            case "singleRoom":
                roomType = 0;
                break;
            case "twinRoom":
                roomType = 1;
                break;
            case "doubleRoom":
                roomType = 2;
                break;
            case "tripleRoom":
                roomType = 3;
                break;
        }
        return roomType;
    }


    /**
     * roomType is a room-type index from getRoomType. The dialog is kept in a field so the item
     * listener can dismiss it.
     */
    public void showDialog(final int roomType, final ExtraNightsSelectBean bean) {
        dialog = Dialogs.getCustomDialog((Activity) mContext, R.layout.dialogs_listview, new Dialogs.BindEventView() {
            @Override
            public void bindEventView(View v) {
                ListView listView = (ListView) v.findViewById(R.id.listivew);
                ExtraAddNightAdapter madapter = new ExtraAddNightAdapter((Activity) mContext);
                listView.setAdapter(madapter);
                madapter.setData(getShowPopList(roomType));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The list is rebuilt here from nightDataList, and the tapped entry's
                        // nightName and nightPrice are joined into one string, which the row then
                        // shows in night_count.
                        bean.selectroomprize = getShowPopList(roomType).get(position).nightName + getShowPopList(roomType).get(position).nightPrice;
                        notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Builds one entry for each element of nightDataList. Each entry's price is the running total
     * of the chosen room type's price over that night and all earlier ones, formatted with at most
     * two decimals. For example, single-room prices 100 and 120.5 with roomType 0 give ("0",
     * "ADD1NIGHT", "100") and then ("1", "ADD2NIGHT", "220.5"). Returns null, not an empty list,
     * when nightDataList is null or empty. A roomType outside 0 to 3 adds nothing, so every price
     * is "0".
     */
    public List<ExtraNightShowBean> getShowPopList(int roomType) {
        List<ExtraNightShowBean> showBeanList = null;
        if (nightDataList == null || nightDataList.size() == 0) {
        } else {
            showBeanList = new ArrayList<>();
            double price = 0;
            for (int i = 0, count = 0; i < nightDataList.size(); i++) {
                ExtraNightsAtHotelBean innerBean = nightDataList.get(i);
                ExtraNightShowBean showBean;
                count++;
                switch (roomType) {
                    case 0:
                        price += innerBean.singleRoomPrice;
                        break;
                    case 1:
                        price += innerBean.twinRoomPrice;
                        break;
                    case 2:
                        price += innerBean.doubleRoomPrice;
                        break;
                    case 3:
                        price += innerBean.tripleRoomPrice;
                        break;
                }
                showBean = new ExtraNightShowBean("" + i, "ADD" + count + "NIGHT", new DecimalFormat("0.##").format(price));
                showBeanList.add(showBean);
            }
        }
        return showBeanList;
    }

}
