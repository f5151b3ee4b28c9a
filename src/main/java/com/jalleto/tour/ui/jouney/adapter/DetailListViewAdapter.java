/*
 * Binds each city entry of a package's details to a row that shows only its day count. The holder
 * also looks up a time field and a container, which showView leaves untouched.
 */
package com.jalleto.tour.ui.jouney.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseCenterTransAdapter;
import com.jalleto.tour.bean.PackAgeDetailsBean;
import com.jalleto.tour.utils.L;

public class DetailListViewAdapter extends BaseCenterTransAdapter<PackAgeDetailsBean.ProductCityModelsBean> {

    public DetailListViewAdapter(Activity mContent){
         this.mContext = mContent;
    }


    @Override
    public int getLayout() {
        return R.layout.listview_details_item;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyPackageHolder(view);
    }

    @Override
    public void showView(BaseAdapterHolder holder, int position) {
        final MyPackageHolder myPackageHolder = (MyPackageHolder)holder;
        PackAgeDetailsBean.ProductCityModelsBean packAgeDetailsBean = dataList.get(position);
        // Concatenating with an empty string hands setText a String, so a numeric Days is shown as
        // text instead of being taken as a string resource id.
        myPackageHolder.days.setText(""+packAgeDetailsBean.Days);
        L.e(packAgeDetailsBean.Days+" adapter  content");

    }
    /**
     * Row views are found once per inflated row and reused by every later showView on that row.
     */
    public   class  MyPackageHolder extends BaseAdapterHolder {
               public TextView days,details_time;  //天数；
               public RelativeLayout package_days;

        public MyPackageHolder(View itemView) {
            super(itemView);
            days = (TextView)itemView.findViewById(R.id.details_days);
            package_days = (RelativeLayout)itemView.findViewById(R.id.package_days);
            details_time = (TextView)itemView.findViewById(R.id.details_time);

        }
    }

}
