/*
 * Shows a swipe-to-delete list of PackAgeTraddicBean rows, each displaying the bean's
 * getTraddicbean text. initWidget looks up the text view, swipe layout and delete area into a
 * MyViewHodler, and showView then reads those same fields, so a holder must pass through
 * initWidget before showView binds it.
 */
package com.jalleto.tour.ui.products.activity.PackAge.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.bean.PackAgeTraddicBean;
import com.jalleto.tour.ui.adapter.DelBaseAdapter;
import com.jalleto.tour.utils.SwipeMenuLayout;

public class DinnersAtHotelListViewAdapter extends DelBaseAdapter<PackAgeTraddicBean> {

    public DinnersAtHotelListViewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.item_package_hoteldinners;
    }

    @Override
    public BaseViewHolder createHolder() {
        return new MyViewHodler();
    }

    @Override
    public void initWidget(BaseViewHolder holder, View view) {
        MyViewHodler myViewHodler = (MyViewHodler) holder;
        myViewHodler.traddicbean = (TextView) view.findViewById(R.id.tv_traffic_hotel);
        myViewHodler.del_parent = (SwipeMenuLayout) view.findViewById(R.id.urbantraffic_del_parent);
        myViewHodler.relative_delete = (RelativeLayout) view.findViewById(R.id.relative_packageurbean_delete);

    }

    @Override
    public void showView(final int position, BaseViewHolder holder, PackAgeTraddicBean bean) {
        final MyViewHodler myViewHodler = (MyViewHodler) holder;
        myViewHodler.traddicbean.setText(bean.getTraddicbean());

        // The listener is reattached on every bind so it captures this row's position and holder.
        // Tapping delete first snaps the swipe menu shut with quickClose, then calls remove with
        // that position.
        myViewHodler.relative_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myViewHodler.del_parent.quickClose();
                remove(position);
            }
        });
    }

    class MyViewHodler extends BaseViewHolder {
        TextView traddicbean;
        RelativeLayout relative_delete;
        SwipeMenuLayout del_parent;

    }


}
