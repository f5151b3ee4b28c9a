/*
 * Fills a list or grid with the scenic spots of a city, using the base list adapter's flow:
 * getLayout names the row layout, createHolder wraps it in MyAboutGrHodler, and showView binds one
 * ScenicSpotInfo by position. Each row shows the spot name and image, and tapping the row opens
 * the spot screen for that record's Id.
 */
package com.jalleto.tour.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseListViewAdapter;
import com.jalleto.tour.bean.AboutCityBean;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.ui.mine.activity.AboutScenicSpotActivity;

public class AboutCityGridView extends BaseListViewAdapter<AboutCityBean.ScenicSpotInfo> {
    public AboutCityGridView(Activity Context) {
        mContext = Context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_aboutcitygrid;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyAboutGrHodler(view);
    }

    @Override
    public void showView(BaseAdapterHolder holder, int position) {
        final AboutCityBean.ScenicSpotInfo scenicSpotInfo = dataList.get(position);
        MyAboutGrHodler myAboutGrHodler =(MyAboutGrHodler) holder;
        // Joining with "" shows a null SpotName as the text "null" instead of passing null to
        // setText.
        myAboutGrHodler.oboutScenicSpot.setText("" + scenicSpotInfo.SpotName);
        ImageLoad.disPlay(scenicSpotInfo.ImageUrl, myAboutGrHodler.aboutGRphoto,R.mipmap.imageloadloding);
        // The id is not checked here, so the spot screen receives whatever Id holds, null
        // included.
        final String scenId =scenicSpotInfo.Id;
        myAboutGrHodler.relative_scenic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             AboutScenicSpotActivity.actionView(mContext,scenId);
            }
        });

    }


    public class MyAboutGrHodler extends BaseAdapterHolder {
        public TextView oboutScenicSpot;
        public ImageView aboutGRphoto;
        RelativeLayout  relative_scenic;
        /**
         * Views are found once when the holder is built and reused on every later bind of that
         * row.
         */
        public MyAboutGrHodler(View itemView) {
            super(itemView);
            oboutScenicSpot = (TextView) itemView.findViewById(R.id.aboutScenicspot);
            aboutGRphoto = (ImageView) itemView.findViewById(R.id.aboutgr_city);
            relative_scenic =(RelativeLayout)itemView.findViewById(R.id.relative_scenic);

        }
    }
}
