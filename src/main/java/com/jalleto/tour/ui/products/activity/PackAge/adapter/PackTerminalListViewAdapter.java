/*
 * Binds swipe-to-delete rows of TerminalBean items using the item_terminal layout. The base
 * adapter supplies a holder from createHolder, and initWidget fills that holder with the row's
 * views. For each row, showView then attaches a delete action that closes the swipe menu and
 * removes the item at that row's position. No field of the item is displayed.
 */
package com.jalleto.tour.ui.products.activity.PackAge.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.bean.TerminalBean;
import com.jalleto.tour.ui.adapter.DelBaseAdapter;
import com.jalleto.tour.utils.SwipeMenuLayout;

public class PackTerminalListViewAdapter  extends DelBaseAdapter<TerminalBean> {


    public PackTerminalListViewAdapter( Context context) {
       super(context);
    }
    @Override
    public int getLayout() {
        return R.layout.item_terminal;
    }

    @Override
    public BaseViewHolder createHolder() {
        return new MyViewHodler();
    }

    @Override
    public void initWidget(BaseViewHolder holder,View view) {
        final  MyViewHodler myViewHodler = (MyViewHodler) holder;
        // The views are found by this layout's own ids, such as single_roomtremin and
        // packteminal_del_parent, which differ from the extra-nights layout even though the holder
        // fields have the same names.
        myViewHodler.single_room = (TextView) view.findViewById(R.id.single_roomtremin);
        myViewHodler.del_parent = (SwipeMenuLayout) view.findViewById(R.id.packteminal_del_parent);
        myViewHodler.relative_delete= (RelativeLayout) view.findViewById(R.id.relative_packterminal_delete);
    }

    @Override
    public void showView(final int position, BaseViewHolder holder,TerminalBean item) {

        final MyViewHodler myViewHodler =(MyViewHodler) holder;
        myViewHodler.relative_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the swiped-open menu first, then removes the item at the position this
                // row was bound with.
                myViewHodler.del_parent.quickClose();
                remove(position);
            }
        });

    }
    class MyViewHodler extends  DelBaseAdapter.BaseViewHolder {
        TextView single_room;
        RelativeLayout relative_delete;
        SwipeMenuLayout del_parent;
   }

  }
