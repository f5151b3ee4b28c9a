/*
 * Binds city records to rows of a recycler list. The base adapter inflates item_aboutcity, wraps
 * each row in MyAboutHodler through createHolder, and calls showView with the holder and the row's
 * index into dataList. showView writes the city name, starts loading the city picture with a
 * placeholder, and makes the row's detail area open the city screen for that record's CityId.
 */
package com.jalleto.tour.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseRecycleViewAdapter;
import com.jalleto.tour.bean.AboutCityBean;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.ui.mine.activity.AboutCitytsActivity;
import com.jalleto.tour.utils.L;

public class AboutCityAdapter extends BaseRecycleViewAdapter<AboutCityBean.ReturnAboutCity> {
    /**
     * The base adapter works from mContext, so the activity is stored here. The click listener
     * also passes it on when it opens the detail screen.
     */
    public AboutCityAdapter(Activity Context) {
        mContext = Context;
    }

    @Override
    public int getLayout() {
        return R.layout.item_aboutcity;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyAboutHodler(view);
    }

    @Override
    public void showView(final BaseAdapterHolder holder, final int position) {
        // The holder passed in is always one made by createHolder, so the cast to MyAboutHodler
        // below holds.
        final AboutCityBean.ReturnAboutCity returnAboutCityBeann = dataList.get(position);
        final MyAboutHodler myComHolder = (MyAboutHodler) holder;
        myComHolder.about_city.setText(returnAboutCityBeann.CityName);
        L.e("position  "+position+"   cityname  "+returnAboutCityBeann.CityName);
        ImageLoad.disPlay(returnAboutCityBeann.CityPicture, myComHolder.about_photo, R.mipmap.imageloadloding);
        // The id goes into a final local so the listener keeps the value from this bind. A null
        // CityId makes the tap do nothing.
        final String cityId = returnAboutCityBeann.CityId;
        myComHolder.relative_aboutcitysdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cityId!=null){
                    AboutCitytsActivity.actionView(mContext,cityId);
                }
            }
        });
    }

    public class MyAboutHodler extends BaseAdapterHolder {
        TextView about_city;
        ImageView about_photo,lication;
        RelativeLayout relative_aboutcitysdetails;

        /**
         * Each view is looked up once per holder, so showView only writes values and never
         * searches the layout again.
         */
        public MyAboutHodler(View itemView) {
            super(itemView);
            about_city = (TextView) itemView.findViewById(R.id.about_city);
            about_photo = (ImageView) itemView.findViewById(R.id.about_photo);
            relative_aboutcitysdetails =(RelativeLayout)itemView.findViewById(R.id.relative_aboutcitysdetails);
            lication = (ImageView)itemView.findViewById(R.id.citys_lication);
        }
    }
}
