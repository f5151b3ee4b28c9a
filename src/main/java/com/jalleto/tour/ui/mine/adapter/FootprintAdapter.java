/*
 * Backs an expandable list in which each group is a product (CoordinatorBean.Items) and its
 * children are the coordinators in that item's coorInfo list. Group and child views reuse
 * convertView and keep a holder in the view's tag, so layout lookups happen only on first
 * inflation. A child row shows the date, coordinator name, phone, city and an uncached photo.
 * Tapping the phone opens the dialer with that number.
 */
package com.jalleto.tour.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.bean.CoordinatorBean;
import com.jalleto.tour.imageloader.ImageLoad;

import java.util.List;

public class FootprintAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<CoordinatorBean.Items> groupList;
    private LayoutInflater inflater;

    /**
     * The list is kept by reference, so changes made to it by the caller appear after the list is
     * told to refresh.
     */
    public FootprintAdapter(Context context, List<CoordinatorBean.Items> groupList) {
        this.context = context;
        this.groupList = groupList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        // A null list gives zero groups, so nothing else is asked for.
        return groupList != null ? groupList.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's coorInfo has to be non-null. A null one throws NullPointerException here,
        // because only the outer list is null-checked.
        return groupList.get(groupPosition).coorInfo.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).coorInfo.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are simply their positions.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder = null;
        // First use inflates the row, finds its views and stores the holder in the tag. A recycled
        // view returns that same holder, so both branches end with a filled groupHolder.
        if (convertView == null) {
            groupHolder = new GroupHolder();
            convertView = inflater.inflate(R.layout.item_coordinscenicroute, null);
            groupHolder.scenicroute = (TextView) convertView.findViewById(R.id.scenicroute);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        CoordinatorBean.Items groupItem = groupList.get(groupPosition);
        groupHolder.scenicroute.setText(groupItem.ProductName);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHoler childHoler = null;
        if (convertView == null) {
            childHoler = new ChildHoler();
            // Same holder pattern as the group rows, with the six child views found once per
            // inflated view.
            convertView = inflater.inflate(R.layout.item_footprintadapter, null);
            childHoler.tv_coorname = (TextView) convertView.findViewById(R.id.foot_name);
            childHoler.servicedate = (TextView) convertView.findViewById(R.id.tv_date);
            childHoler.tv_coorphone = (TextView) convertView.findViewById(R.id.conact_phone);
            childHoler.conactcity = (TextView) convertView.findViewById(R.id.conactcity);
            childHoler.relative_coor =(RelativeLayout)convertView.findViewById(R.id.relative_coor);
            childHoler.Coordinatortouxianglo = (ImageView)convertView.findViewById(R.id.Coordinatortouxianglo);
            convertView.setTag(childHoler);
        } else {
            childHoler = (ChildHoler) convertView.getTag();
        }
        CoordinatorBean.coorInfo coordinatorBean = groupList.get(groupPosition).coorInfo.get(childPosition);
        // Joining with "" turns null fields into the text "null". CityName below is set without
        // this.
        childHoler.servicedate.setText("" + coordinatorBean.Date);
        childHoler.tv_coorname.setText(""  + coordinatorBean.CoorName);
        childHoler.tv_coorphone.setText(""  + coordinatorBean.Phone);
        childHoler.conactcity.setText(coordinatorBean.CityName);
        ImageLoad.disPlayNoCache(coordinatorBean.CoorUrl,childHoler.Coordinatortouxianglo, R.mipmap.imageloadloding);
        // The raw phone is captured for the listener. If Phone is null the label shows "null" but
        // a tap does nothing.
        final String shouji =coordinatorBean.Phone;
        childHoler.tv_coorphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shouji!=null){
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shouji));
                    // The adapter holds a plain Context, which may not be an Activity. Starting an
                    // activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class GroupHolder {
        public TextView scenicroute;
    }

    class ChildHoler {
        public TextView tv_coorname, servicedate, tv_coorphone,conactcity;
        public ImageView Coordinatortouxianglo;
        public RelativeLayout relative_coor;
    }

}
