/*
 * Lists OptionBean entries, each in an item_dimmers row whose swipe menu has a delete area.
 * createHolder makes an empty holder, and initWidget fills that holder's fields from the row view.
 * showView writes the bean's dinners text and wires the delete click. initWidget must therefore
 * run on a holder before showView reads its fields.
 */
package com.jalleto.tour.ui.products.activity.hotel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.bean.OptionBean;
import com.jalleto.tour.ui.adapter.DelBaseAdapter;
import com.jalleto.tour.utils.SwipeMenuLayout;

/**
 * Description:选项适配器
 */

public class HotelBookingListViewAdapteroption extends DelBaseAdapter<OptionBean> {
    public HotelBookingListViewAdapteroption(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.item_dimmers;
    }
    @Override
    public BaseViewHolder createHolder() {
        return new MyiewHodler();
    }

    @Override
    public void initWidget(final BaseViewHolder holder, View convertView) {
        final MyiewHodler hodler = (MyiewHodler) holder;
         hodler.dinners_at_hotel = (TextView) convertView.findViewById(R.id.dinners);
         hodler.img_clan = (ImageView) convertView.findViewById(R.id.hote_clean);
         hodler.del_parent = (SwipeMenuLayout) convertView.findViewById(R.id.hotelbooking_del_parent);
         hodler.relative_delete = (RelativeLayout) convertView.findViewById(R.id.relative_hotel_delete);
    }

    @Override
    public void showView(final int position, BaseViewHolder holder, OptionBean bean) {
        final MyiewHodler hodler = (MyiewHodler) holder;
        hodler.dinners_at_hotel.setText(bean.getDinners_at_hotel());

        // The listener is set again on every bind, so it captures the position this row shows now
        // rather than one from an earlier use of the view.
        hodler.relative_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the open swipe menu first, then the base adapter's remove drops the item
                // at this row's position.
                hodler.del_parent.quickClose();
                remove(position);
            }
        });
    }


    class MyiewHodler extends BaseViewHolder {
        TextView dinners_at_hotel;
        ImageView img_clan;
        SwipeMenuLayout del_parent;
        RelativeLayout relative_delete;

    }
}
