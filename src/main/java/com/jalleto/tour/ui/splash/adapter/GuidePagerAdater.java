package com.jalleto.tour.ui.splash.adapter;

import android.widget.ImageView;

import com.jalleto.tour.ui.products.activity.hotel.adapter.ViewsPagerAdapter;

import java.util.List;

/**
 * 引导页适配器：与ViewsPagerAdapter相同
 */
public class GuidePagerAdater extends ViewsPagerAdapter {

    public GuidePagerAdater(List<ImageView> views) {
        super(views);
    }
}
