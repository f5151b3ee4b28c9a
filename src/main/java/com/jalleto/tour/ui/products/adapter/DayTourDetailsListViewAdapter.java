/*
 * Binds each scenic spot of a day tour to a row that shows the spot's name and picture. Spots of
 * type "20" or "50" hide the entryinterface image and ignore taps. Any other type shows that image
 * and opens the spot's page with its Id. The holder resolves the row views once, and showView sets
 * them for the position it is given.
 */
package com.jalleto.tour.ui.products.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseCenterTransAdapter;
import com.jalleto.tour.bean.DayDatelisBean;
import com.jalleto.tour.bean.DayTourBean;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.ui.mine.activity.AboutScenicSpotActivity;

import java.util.List;

public class DayTourDetailsListViewAdapter extends BaseCenterTransAdapter<DayTourBean.ProductSpotModels> {

    private List<DayDatelisBean> DayDatelisBean;

    public DayTourDetailsListViewAdapter(Activity mContext) {
        this.mContext = mContext;
    }


    @Override
    public int getLayout() {

        return R.layout.item_daytour;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyHolder(view);
    }

    @Override
    public void showView(BaseAdapterHolder holder, int position) {
        MyHolder myholder = (MyHolder) holder;
        final DayTourBean.ProductSpotModels bean = dataList.get(position);

        myholder.nameOfTheScenicSpot.setText(bean.SpotName);//景点名称的设置

        // The type must be non-null, because equals is called on the string itself.
        final String daytype = bean.type;
        if (daytype.equals("20")||daytype.equals("50")){
            myholder.entryinterface.setVisibility(View.GONE);
        } else {
            myholder.entryinterface.setVisibility(View.VISIBLE);


        }

        ImageLoad.disPlay(bean.ImageUrl, myholder.scenicSpotPicture, R.mipmap.housetong);//加载图片


        // The listener is replaced on every bind, so a reused row acts on its current spot. For
        // types "20" and "50" the click does nothing.
        myholder.relative_daydetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (daytype.equals("20") || daytype.equals("50")){

                }else {
                    AboutScenicSpotActivity.actionView(mContext,bean.Id);

                }

            }
        });

    }

    /**
     * Looks up the row's views once, so binding does not search the layout again.
     */
    public class MyHolder extends BaseAdapterHolder {

        TextView nameOfTheScenicSpot;//景点名称
        ImageView scenicSpotPicture;//景点图片
        private RelativeLayout relative_daydetails;
        ImageView entryinterface;

        public MyHolder(View itemView) {
            super(itemView);
            nameOfTheScenicSpot = (TextView) itemView.findViewById(R.id.day_tourscenicspotname);
            scenicSpotPicture = (ImageView) itemView.findViewById(R.id.day_tourscenicspots);
            relative_daydetails = (RelativeLayout) itemView.findViewById(R.id.relative_daydetails);
            entryinterface = (ImageView) itemView.findViewById(R.id.entryinterface);

        }

    }

}
