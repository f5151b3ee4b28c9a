/*
 * Binds ExtraNightShowBean rows, showing each bean's nightName and nightPrice in two text views.
 * The holder looks up both views once, when createHolder wraps a newly given item view, and
 * showView then fills them from dataList at the row's position. ExtraNightsAdapter fills this
 * adapter through setData inside its night-count dialog.
 */
package com.jalleto.tour.ui.products.activity.PackAge.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseListViewAdapter;
import com.jalleto.tour.bean.ExtraNightShowBean;

public class ExtraAddNightAdapter extends BaseListViewAdapter<ExtraNightShowBean> {

    public ExtraAddNightAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getLayout() {
        return R.layout.item_extra_add_night;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void showView(BaseAdapterHolder h, int position) {
        MyViewHolder holder = (MyViewHolder) h;
        ExtraNightShowBean bean = dataList.get(position);
        holder.tv_night_name.setText(bean.nightName);
        holder.tv_night_price.setText(bean.nightPrice);
    }

    /**
     * Holds the two text views found inside the item view passed to its constructor, so repeated
     * binds reuse them without new lookups.
     */
    class MyViewHolder extends BaseAdapterHolder {

        TextView tv_night_price;
        TextView tv_night_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_night_price = (TextView) itemView.findViewById(R.id.tv_night_price);
            tv_night_name = (TextView) itemView.findViewById(R.id.tv_night_name);
        }
    }

    interface SelectListener {
        void hadSelect(int pos);
    }

}
