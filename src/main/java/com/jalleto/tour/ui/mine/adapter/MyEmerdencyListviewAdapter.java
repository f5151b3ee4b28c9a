/*
 * Shows emergency contacts in swipeable rows through DelBaseAdapter's split holder setup.
 * createHolder returns an empty MyViewodel, and initWidget fills its fields from the inflated row
 * layout. showView then receives the position, that holder and the bean to write name, phone and
 * mailbox. Deleting closes the swipe menu and calls the base class's remove.
 */
package com.jalleto.tour.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.bean.EmergengcyCommtactBean;
import com.jalleto.tour.ui.adapter.DelBaseAdapter;
import com.jalleto.tour.utils.SwipeMenuLayout;

public class MyEmerdencyListviewAdapter extends DelBaseAdapter<EmergengcyCommtactBean.Items> {

    /**
     * Only hands the context to DelBaseAdapter; the base class holds it.
     */
    public MyEmerdencyListviewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.item_cst_swipe;
    }

    @Override
    public BaseViewHolder createHolder() {
        return new MyViewodel();
    }

    @Override
    public void initWidget(BaseViewHolder holder, View layoutView) {
        MyViewodel hodler = (MyViewodel) holder;
        hodler.mailbox = (TextView) layoutView.findViewById(R.id.tv_mailbox);
        hodler.name = (TextView) layoutView.findViewById(R.id.tv_name);
        hodler.phone = (TextView) layoutView.findViewById(R.id.tv_phone);

        hodler.del_parent = (SwipeMenuLayout) layoutView.findViewById(R.id.del_parent);
        hodler.btnDelete = (TextView) layoutView.findViewById(R.id.btnDelete);
        hodler.relative_delete =(RelativeLayout)layoutView.findViewById(R.id.relative_delete);

    }

    /**
     * Shows the contact's name, phone and mailbox and binds the delete action, which uses the
     * position captured at this bind.
     */
    @Override
    public void showView(final int position, final BaseViewHolder holder, EmergengcyCommtactBean.Items bean) {
        final  MyViewodel hodler = (MyViewodel) holder;
        hodler.name.setText(bean.UserName);
        hodler.phone.setText(bean.Phone);
        hodler.mailbox.setText(bean.Email);
        hodler.relative_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is closed at once, before removal, so the view is not left swiped open
                // when it is reused for another row.
                hodler.del_parent.quickClose();
                remove(position);

            }
        });
    }

    /**
     * Holds fields only. It looks nothing up itself; initWidget assigns what showView needs.
     */
    class MyViewodel extends BaseViewHolder {
        TextView mailbox, name, phone, date;
        TextView btnDelete;
        ImageView img_touxiang;
        SwipeMenuLayout del_parent;
        RelativeLayout relative_delete;
    }
}
