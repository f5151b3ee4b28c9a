/*
 * Binds LanangerBean rows for a language list, showing each bean's Name in the single text view of
 * item_lanager. The holder finds that view once when it is created, and showView reads the bean at
 * the row's position from dataList.
 */
package com.jalleto.tour.ui.products.activity.PackAge.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseListViewAdapter;
import com.jalleto.tour.bean.LanangerBean;

/**
 * 选择语言
 */

public class LanaguagerListViewAdapter extends BaseListViewAdapter<LanangerBean> {


    public LanaguagerListViewAdapter(Activity context) {
        this.mContext = context;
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
    public void showView(BaseAdapterHolder holder, int position) {
        myHodlerView viewHolder = (myHodlerView) holder;
        LanangerBean lanangerBean = dataList.get(position);
        viewHolder.lanage_textview.setText(lanangerBean.Name);
    }

    /**
     * Holder that createHolder builds around the inflated item view; its one lookup is reused on
     * every later bind.
     */
    class myHodlerView extends BaseAdapterHolder {
        TextView lanage_textview;

        public myHodlerView(View itemView) {
            super(itemView);
            lanage_textview = (TextView) itemView.findViewById(R.id.lanage_textview);
        }
    }

}
