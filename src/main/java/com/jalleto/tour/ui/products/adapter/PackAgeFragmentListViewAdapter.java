/*
 * Binds package tour items to rows that show the city, route title, price and picture. Each row's
 * click is set to open the package details for that item's Id. The holder resolves the row views
 * once, and showView rewrites the views and the listener on every bind.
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
import com.jalleto.tour.bean.PackAgeTourBean;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.ui.products.activity.PackAge.PackAgeDetailActivity;

/**
 * List of package tours; a row opens the details of its package.
 */
public class PackAgeFragmentListViewAdapter extends BaseCenterTransAdapter<PackAgeTourBean.Items> {

    public PackAgeFragmentListViewAdapter(Activity mContext) {

        this.mContext = mContext;
    }

    @Override
    public int getLayout() {

        return R.layout.item_list_package;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyHolder(view);
    }

    @Override
    public void showView(BaseAdapterHolder holder, int position) {


        MyHolder myHolder = (MyHolder) holder;
        // dataList is indexed directly, so the position must lie within the list's size.
        final PackAgeTourBean.Items bean = dataList.get(position);
        myHolder.package_city.setText(bean.City);
        // The "" keeps a missing City from reaching Log as a null message, which Android's Log
        // throws on.
        Log.e("City",""+bean.City);
        myHolder.package_route.setText(bean.TitleName);
        // Price is displayed as stored, with no formatting applied here.
        myHolder.package_price.setText(bean.Price);

        ImageLoad.disPlay(bean.Picture,myHolder.pack_photo,R.mipmap.item);
        // The listener is set on each bind and captures the final bean, so a tapped row opens the
        // package it currently shows.
        myHolder.relative_zhengti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackAgeDetailActivity.actionView(mContext, bean.Id);
            }
        });

    }

    public class MyHolder extends BaseAdapterHolder {

        TextView package_price;
        TextView package_route;
        TextView package_city;
        ImageView pack_photo;


        RelativeLayout relative_zhengti;



        public MyHolder(View itemView) {
            super(itemView);
            package_price = (TextView) itemView.findViewById(R.id.package_price);
            package_route = (TextView) itemView.findViewById(R.id.package_route);
            package_city = (TextView) itemView.findViewById(R.id.package_city);
            // pack_photo is bound to R.id.package_img, so the field name and the view id differ.
            pack_photo = (ImageView) itemView.findViewById(R.id.package_img);
            relative_zhengti = (RelativeLayout) itemView.findViewById(R.id.relative_zhengti);



        }

    }
}
