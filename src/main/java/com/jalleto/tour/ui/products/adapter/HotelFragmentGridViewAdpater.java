/*
 * Fills each hotel tile with the hotel's name, city, price and picture, chooses which star badge
 * to show from the hotel's star rating, and opens the hotel's details page by id on tap. The
 * holder finds the tile views once. showView sets every view, including both badges and the
 * listener, on each bind, so a reused tile keeps no state from its previous hotel.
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
import com.jalleto.tour.bean.HotelListBean;
import com.jalleto.tour.imageloader.ImageLoad;
import com.jalleto.tour.ui.products.activity.hotel.HotelDetailsActivity;

public class HotelFragmentGridViewAdpater extends BaseCenterTransAdapter<HotelListBean> {


    public HotelFragmentGridViewAdpater(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getLayout() {
        return R.layout.item_list_hotel;
    }

    @Override
    public BaseAdapterHolder createHolder(View view) {
        return new MyHolder(view);
    }

    @Override
    public void showView(BaseAdapterHolder holder, int position) {

        MyHolder myhodler = (MyHolder) holder;
        final HotelListBean bean = dataList.get(position);

            myhodler.hotel_name.setText(bean.TitleName);
            myhodler.hotel_address.setText(bean.City);
            myhodler.hotel_price.setText(bean.Price);
            ImageLoad.disPlay(bean.Picture,myhodler.hotel_background,R.mipmap.item);
            Log.e("酒店产品ID",bean.getId());
            // The rating is matched as a string, so it must be non-null, since a switch on a null
            // String throws NullPointerException. For example, "4" shows hotel_forphoto and hides
            // hotel_fivephoto, and "5" does the reverse.
            String star =bean.getStar();
            switch (star){
                case "4" :
                    myhodler.hotel_forphoto.setVisibility(View.VISIBLE);
                    myhodler.hotel_fivephoto.setVisibility(View.GONE);
                    break;
                case "5" :
                    myhodler.hotel_forphoto.setVisibility(View.GONE);
                    myhodler.hotel_fivephoto.setVisibility(View.VISIBLE);
                    break;
                // Any other rating, such as "3", gets the same display as "5".
                default:
                    myhodler.hotel_forphoto.setVisibility(View.GONE);
                    myhodler.hotel_fivephoto.setVisibility(View.VISIBLE);
            }
            myhodler.hotel_whole.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HotelDetailsActivity.actionView(mContext,bean.getId());

                }
            });
    }
    public class MyHolder extends BaseAdapterHolder {

        ImageView hotel_background;
        TextView hotel_name;
        TextView hotel_address;
        TextView hotel_price;
        ImageView hotel_forphoto;
        ImageView hotel_fivephoto;
        TextView level;
        RelativeLayout hotel_whole;



        public MyHolder(View itemView) {
            super(itemView);
            hotel_address = (TextView) itemView.findViewById(R.id.hotel_address);
            hotel_name = (TextView) itemView.findViewById(R.id.hotel_nme);
            hotel_price = (TextView) itemView.findViewById(R.id.hotel_price);
            hotel_background = (ImageView) itemView.findViewById(R.id.hotel_background);
            hotel_forphoto = (ImageView) itemView.findViewById(R.id.hotel_forphoto);
            // The field and the view id differ in name: hotel_fivephoto is bound to
            // R.id.hotel_photo.
            hotel_fivephoto = (ImageView) itemView.findViewById(R.id.hotel_photo);
            hotel_whole = (RelativeLayout) itemView.findViewById(R.id.hotel_whole);
        }
    }
}
