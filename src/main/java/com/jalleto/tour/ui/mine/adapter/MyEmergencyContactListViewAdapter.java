/*
 * Shows emergency contacts in swipeable rows and supports editing and deleting them. showView
 * copies the item's fields into final locals so both listeners use the values from this bind.
 * Tapping the row opens AddEmergrncyContactActivity with the mode "2" and those fields. Deleting
 * removes the item locally, asks the hosting EmergencyContactActivity to delete it by id and
 * customer id, closes the swipe menu and refreshes the list.
 */
package com.jalleto.tour.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseCenterTransAdapter;
import com.jalleto.tour.bean.EmergengcyCommtactBean;
import com.jalleto.tour.ui.mine.activity.AddEmergrncyContactActivity;
import com.jalleto.tour.ui.mine.activity.EmergencyContactActivity;
import com.jalleto.tour.utils.SwipeMenuLayout;

public class MyEmergencyContactListViewAdapter extends BaseCenterTransAdapter<EmergengcyCommtactBean.Items> {


    /**
     * The activity has to be an EmergencyContactActivity, because the delete listener casts
     * mContext to that type.
     */
    public MyEmergencyContactListViewAdapter(Activity Context) {
        mContext = Context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_emergency_contact;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyJiHolder(view);
    }

    @Override
    public void showView(final BaseAdapterHolder holder, final int position) {
        final MyJiHolder myJiHolder = (MyJiHolder) holder;
        final EmergengcyCommtactBean.Items emergengcyCommtactBean = dataList.get(position);
        // These finals feed both the displayed text and the edit screen's arguments, so the two
        // always agree for this bind.
        final String emphone = emergengcyCommtactBean.Phone;
        final String emLastName = emergengcyCommtactBean.LastName;
        final String emEmails = emergengcyCommtactBean.Email;
        final String emCommFirstName = emergengcyCommtactBean.FirstName;

        myJiHolder.phone.setText(emphone);
        myJiHolder.namezi.setText(emLastName);
        myJiHolder.ec_emails.setText(emEmails);
        // Joining with "" shows a null first name as "null", while the edit screen gets
        // emCommFirstName unchanged, null included.
        myJiHolder.tv_name_FirstName.setText("" + emergengcyCommtactBean.FirstName);
        final String customerId = emergengcyCommtactBean.CustomerId;
        final String id = emergengcyCommtactBean.Id;
        myJiHolder.relative_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time. The activity call then takes the
                // item's Id first and CustomerId second.
                dataList.remove(position);
                ((EmergencyContactActivity) mContext).deleteEmergencyContact(id, customerId);
                myJiHolder.my_jouney_del_parent.smoothClose();
                // Rebinding gives every visible row a new listener with its current position, so
                // the next delete removes the intended item.
                notifyDataSetChanged();
            }
        });
        myJiHolder.relative_emergency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments go in the order last name, phone, email, first name and id, after the
                // literal "2".
                AddEmergrncyContactActivity.actionView(mContext, "2", emLastName, emphone, emEmails, emCommFirstName,id);
            }
        });
    }


    public class MyJiHolder extends BaseAdapterHolder {
        ImageView img_touxiang;
        TextView city, date,tv_name_FirstName;
        TextView phone,namezi,ec_emails;
        RelativeLayout relative_emergency, relative_delete;
        SwipeMenuLayout my_jouney_del_parent;

        /**
         * Views are looked up once per holder and reused by every later bind of that row.
         */
        public MyJiHolder(View itemView) {
            super(itemView);
            city = (TextView) itemView.findViewById(R.id.tv_city);
            date = (TextView) itemView.findViewById(R.id.tv_datas);
            tv_name_FirstName = (TextView) itemView.findViewById(R.id.tv_name_FirstName);
            phone = (TextView) itemView.findViewById(R.id.tv_phone);
            ec_emails = (TextView) itemView.findViewById(R.id.ec_emails);
            relative_delete = (RelativeLayout) itemView.findViewById(R.id.relative_delete);
            relative_emergency = (RelativeLayout) itemView.findViewById(R.id.relative_emergency);
            namezi = (TextView) itemView.findViewById(R.id.namezi);
            my_jouney_del_parent = (SwipeMenuLayout) itemView.findViewById(R.id.my_jouney_del_parent);
        }
    }
}
