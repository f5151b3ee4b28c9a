/*
 * Lists day tours, filling each row with the tour's city, title, price and picture. Tapping a row
 * opens that tour's details page by its Id. The holder resolves the row views once, and showView
 * rebinds the text, the image and the click listener for every position it is given, so a reused
 * row shows its current tour.
 */
package com.jalleto.tour.ui.products.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseCenterTransAdapter;
import com.jalleto.tour.bean.DayTourList;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.ui.products.activity.daytour.activity.DayTourDetailsActivity;

public class DayTourFragmentListviewAdapter extends BaseCenterTransAdapter<DayTourList> {
    public DayTourFragmentListviewAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getLayout() {

        return R.layout.item_list_daytour;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyHolder(view);

    }

    @Override
    public void showView(BaseAdapterHolder holder, int position) {


        MyHolder myholder = (MyHolder) holder;
        final DayTourList bean = dataList.get(position);

        myholder.daytour_location.setText(bean.City);
        myholder.daytour_titlename.setText(bean.TitleName);
        // Price is shown as stored, with no number or currency formatting added here.
        myholder.daytour_price.setText(bean.Price);
        ImageLoad.disPlay(bean.Picture,myholder.daytour_photo,R.mipmap.item);
        // Logs each bound Id at error level. Android's Log throws on a null message, so the Id
        // must be present.
        Log.e("czTouramigo",bean.Id);
        myholder.relative_listdaytour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is final, so the listener captures this row's tour at bind time.
                DayTourDetailsActivity.actionView(mContext,bean.Id);
            }
        });
    }

    public class MyHolder extends BaseAdapterHolder {

        TextView daytour_price;
        TextView daytour_location;
        TextView daytour_titlename;
        ImageView daytour_photo;


       RelativeLayout relative_listdaytour;

        public MyHolder(View itemView) {
            super(itemView);

            daytour_price = (TextView) itemView.findViewById(R.id.daytour_price);
            daytour_location = (TextView) itemView.findViewById(R.id.daytour_location);
            daytour_titlename = (TextView) itemView.findViewById(R.id.daytour_titlename);
            daytour_photo = (ImageView) itemView.findViewById(R.id.daytour_photo);
            relative_listdaytour = (RelativeLayout) itemView.findViewById(R.id.relative_listdaytour);

        }

    }
}
