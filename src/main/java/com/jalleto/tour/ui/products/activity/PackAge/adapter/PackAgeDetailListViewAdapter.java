/*
 * Binds the ProductSpotModelsBean entries of a package's details to rows that show a spot image
 * and SpotName. MyHolder looks up both views once per item view. On every bind, showView loads
 * bean.ImageUrl through ImageLoad, sets the name and logs the city at error level.
 */
package com.jalleto.tour.ui.products.activity.PackAge.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.BaseAdapterHolder;
import com.jalleto.tour.base.BaseListViewAdapter;
import com.jalleto.tour.bean.PackAgeDetailsBean;
import com.jalleto.tour.imageloader.ImageLoad;

public class PackAgeDetailListViewAdapter extends BaseListViewAdapter<PackAgeDetailsBean.ProductSpotModelsBean> {

    public static final int PINNED_HEADER_GONE = 0;
    public static final int PINNED_HEADER_VISIBLE = 1;
    public static final int PINNED_HEADER_PUSHED_UP = 2;
    /**
     * Overwritten by each showView call, so it holds whichever bean was bound last. That follows
     * scroll and recycling order rather than any fixed position, and the field is null before the
     * first bind.
     */
    public PackAgeDetailsBean.ProductSpotModelsBean dataBean;

    public PackAgeDetailListViewAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getLayout() {
        return R.layout.item_packagedetails;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyHolder(view);
    }

    @Override
    public void showView(BaseAdapterHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        PackAgeDetailsBean.ProductSpotModelsBean bean = dataList.get(position);
        ImageLoad.disPlay(bean.ImageUrl,myHolder.item_package_img_photo,R.mipmap.item);
        myHolder.packa_cenicspot.setText(bean.SpotName);
        // Runs on every bind, so scrolling logs each visible spot's city again.
        Log.e("CityName+++++===", "" + bean.CityName);
        dataBean = bean;
    }

    public class MyHolder extends BaseAdapterHolder{
        private ImageView item_package_img_photo;
        private TextView packa_cenicspot;

        public MyHolder(View itemView) {
           super(itemView);
            item_package_img_photo = (ImageView) itemView.findViewById(R.id.item_package_img_photo);
            packa_cenicspot = (TextView) itemView.findViewById(R.id.packa_cenicspot);
        }
    }
}
