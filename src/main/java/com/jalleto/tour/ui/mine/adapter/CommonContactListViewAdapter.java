/*
 * Shows saved common contacts in swipeable rows with a delete action. showView writes the
 * username, email and passport number of the item at its position. Tapping the row opens the
 * person details screen, and the delete action removes the item from dataList, closes the swipe
 * menu, and asks the hosting CommonContactActivity to delete the contact. It passes the value
 * stored under "id" (default "") and the item's Id, then refreshes the list.
 */
package com.jalleto.tour.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseCenterTransAdapter;
import com.jalleto.tour.bean.CommonContactBean;
import com.jalleto.tour.ui.mine.activity.CommonContactActivity;
import com.jalleto.tour.ui.products.activity.PackAge.activity.PackPersonDetailsActivity;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.SwipeMenuLayout;

public class CommonContactListViewAdapter extends BaseCenterTransAdapter<CommonContactBean.Items> {
    /**
     * The activity passed in has to be a CommonContactActivity, because the delete listener casts
     * mContext to that type. Any other activity throws ClassCastException on the first delete tap.
     */
    public CommonContactListViewAdapter(Activity Context) {
        mContext = Context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_commoncontact;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyComHolder(view);
    }

    @Override
    public void showView(BaseAdapterHolder holder, final int position) {
        final MyComHolder myComHolder = (MyComHolder) holder;
        final CommonContactBean.Items commonContactBean = dataList.get(position);
        myComHolder.name.setText(commonContactBean.Username);
        myComHolder.mailbox.setText(commonContactBean.Email);
        myComHolder.number.setText(commonContactBean.PassportNum);
        myComHolder.relative_common.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the context is passed, so the opened screen gets no data about the tapped
                // contact from here.
                PackPersonDetailsActivity.actionViewActivity(mContext);
            }
        });
        myComHolder.relative_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured when this row was bound. The local list changes
                // before the activity's delete call is made.
                dataList.remove(position);
                myComHolder.my_jouney_del_parent.smoothClose();
                ((CommonContactActivity)mContext).deleteCommonContacts((String) SPUtils.get(mContext, "id", ""), commonContactBean.Id);
                // Rebinding all rows attaches new listeners, so each row again captures its
                // current position after the removal.
                notifyDataSetChanged();
            }

        });
    }

    public class MyComHolder extends BaseAdapterHolder {
        TextView name, mailbox, number,person;
        RelativeLayout relative_common;
        RelativeLayout relative_delete;
        SwipeMenuLayout my_jouney_del_parent;


        public MyComHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            mailbox = (TextView) itemView.findViewById(R.id.emails);
            relative_common = (RelativeLayout) itemView.findViewById(R.id.relative_common);
            number = (TextView) itemView.findViewById(R.id.number);
            relative_delete = (RelativeLayout) itemView.findViewById(R.id.relative_delete);
            my_jouney_del_parent = (SwipeMenuLayout) itemView.findViewById(R.id.my_jouney_del_parent);
        }
    }
}
