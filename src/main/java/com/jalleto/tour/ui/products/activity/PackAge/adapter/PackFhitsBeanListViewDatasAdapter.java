/*
 * Binds swipe-to-delete rows of AddNifhtsBean items using the item_extranightsadapter layout. The
 * base adapter supplies a holder from createHolder, and initWidget fills that holder with the
 * row's views. For each row, showView then attaches a delete action that closes the swipe menu and
 * removes the item at that row's position. No field of the item is shown in the row.
 */
package com.jalleto.tour.ui.products.activity.PackAge.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.bean.AddNifhtsBean;
import com.jalleto.tour.ui.adapter.DelBaseAdapter;
import com.jalleto.tour.utils.SwipeMenuLayout;

public class PackFhitsBeanListViewDatasAdapter extends DelBaseAdapter<AddNifhtsBean> {

    public PackFhitsBeanListViewDatasAdapter( Context context) {
       super(context);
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
    public void initWidget(BaseViewHolder holder,View view) {
        // Stores the looked-up views in the holder, so showView can use them without searching the
        // row view again.
        final MyViewHodle hodle =(MyViewHodle) holder;
        hodle.single_room = (TextView) view.findViewById(R.id.single_room);
        hodle.del_parent = (SwipeMenuLayout) view.findViewById(R.id.packfhits_del_parent);
        hodle.relative_delete= (RelativeLayout) view.findViewById(R.id.relative_packfhits_delete);
    }

    @Override
    public void showView(final int position, BaseViewHolder holder,AddNifhtsBean item) {
        final  MyViewHodle hodle = (MyViewHodle) holder;
        hodle.relative_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the swiped-open menu first, then removes the item at the position this
                // row was bound with.
                hodle.del_parent.quickClose();
                remove(position);
            }
        });
    }
  class  MyViewHodle extends  DelBaseAdapter.BaseViewHolder {
      TextView single_room;
      RelativeLayout relative_delete;
      SwipeMenuLayout del_parent;
   }

  }
