/*
 * Shows each LanangerBean from dataList as one text row in a list view. getLayout names the row
 * layout, and createHolder wraps a row view in a holder that looks up its text view once. showView
 * then copies the Name of the bean at a position into that holder.
 */
package com.jalleto.tour.ui.products.activity.hotel.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseListViewAdapter;
import com.jalleto.tour.bean.LanangerBean;

public class DialogLanuageLVAdapter extends BaseListViewAdapter<LanangerBean> {

    public DialogLanuageLVAdapter(Activity actvitiy){
        this.mContext = actvitiy;

    }


    @Override
    public int getLayout() {
        return R.layout.item_lanager;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new myHodlerView(view);
    }

    @Override
    public void showView(BaseAdapterHolder holder, final int position) {

        myHodlerView viewHolder = (myHodlerView) holder;
        // position indexes dataList directly, so the list must hold at least position + 1 beans
        // when the row is bound.
        LanangerBean lanangerBean = dataList.get(position);
        viewHolder.lanage_textview.setText(lanangerBean.Name);
    }


    class myHodlerView extends BaseAdapterHolder {

        TextView lanage_textview;

        /**
         * The lookup runs once per holder, so showView can reuse the field on each rebind without
         * searching the view again.
         */
        public myHodlerView(View itemView) {
            super(itemView);
            lanage_textview = (TextView) itemView.findViewById(R.id.lanage_textview);
        }
    }
}
