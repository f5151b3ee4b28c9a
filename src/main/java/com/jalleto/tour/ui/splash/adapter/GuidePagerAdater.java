package com.jalleto.tour.ui.splash.adapter;

import android.widget.ImageView;

import com.jalleto.tour.ui.products.activity.hotel.adapter.BannerAdapter1;

import java.util.List;

/**
 * 引导页适配器：与BannerAdapter1相同
 */
public class GuidePagerAdater extends BannerAdapter1 {

    public GuidePagerAdater(List<ImageView> views) {
        super(views);
    }
}
