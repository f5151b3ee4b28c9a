/*
 * Renders one calendar day per grid cell from a list of DateEntity, showing the day number and,
 * when a matching price entry exists, its price. Callers set the date list and the price list
 * separately, and each setter refreshes the grid. A cell finds its price by building a yyyy-MM-dd
 * string and matching it against each price entry's Date.
 */
package com.jalleto.tour.ui.products.activity.PackAge.packcalendar;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.utils.Strings;

import java.util.List;

public class CalendarGridViewAdapter extends BaseAdapter {

    private List<DateEntity> mDataList;
    private List<DateEntity> mPrizeList;
    private Context mContext;
    private Resources mRes;
    private int temp;

    public CalendarGridViewAdapter(Context context, Resources res) {
        mContext = context;
        mRes = res;
    }

    public void setDateList(List<DateEntity> dataList) {
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    public void setPrizeList(List<DateEntity> dataList) {
        this.mPrizeList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // A null date list gives an empty grid instead of failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RelativeLayout rl = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.calendar_item_layout, null);
        TextView tvDate = (TextView) rl.findViewById(R.id.calendar_item_tv_day);
        TextView pice = (TextView) rl.findViewById(R.id.pice);
        TextView tv_dollar = (TextView) rl.findViewById(R.id.dollar);
        RelativeLayout linear = (RelativeLayout) rl.findViewById(R.id.relative_clendar);
        if (mDataList != null) {
            tvDate.setText(mDataList.get(position).day + "");
            if (mPrizeList != null) {
                // Pads month and day to two digits so the key matches the price dates; for
                // example, month 3 and day 7 give -03-07.
                String currentDate = mDataList.get(position).year + "-" + (mDataList.get(position).month < 10 ? "0" + mDataList.get(position).month : mDataList.get(position).month) +
                        "-" + (mDataList.get(position).day < 10 ? "0" + mDataList.get(position).day : mDataList.get(position).day);
                for (int i = 0; i < mPrizeList.size(); i++) {
                    if (Strings.strEquals(mPrizeList.get(i).Date, currentDate)) {
                        // Trims a trailing .0000, so 1200.0000 becomes 1200. The entry itself is
                        // overwritten, so later lookups see the shortened value. AllPrice must be
                        // non-null for any matched entry.
                        if (mPrizeList.get(i).AllPrice.contains(".0000")){
                            mPrizeList.get(i).AllPrice = mPrizeList.get(i).AllPrice.replace(".0000", "");
                        }
                        pice.setText(mPrizeList.get(i).AllPrice);
                        // Stops at the first entry whose Date matches, so duplicate dates use the
                        // earliest one.
                        break;
                    }
                }
            }
            if (!TextUtils.equals("周六", mDataList.get(position).weekDay) && TextUtils.equals("周日", mDataList.get(position).weekDay)) {
            }

            if (mDataList.get(position).isNowDate && mDataList.get(position).isSelfMonthDate) {
                tvDate.setTextColor(mRes.getColor(R.color.color_333333));
            }
            // Days outside the shown month are greyed, and both the price and currency labels are
            // hidden.
            if (!mDataList.get(position).isSelfMonthDate) {
                tvDate.setTextColor(mRes.getColor(R.color.color_ADABA9));
                pice.setVisibility(View.GONE);
                tv_dollar.setVisibility(View.GONE);
            }
            // Stores the entity as the cell's tag, where anyone holding the view can read the day
            // back.
            rl.setTag(mDataList.get(position));
        }
        return rl;
    }
}
