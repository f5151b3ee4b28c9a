/*
 * Pages the given image views exactly as BannerAdapter does, one view per page.
 */
package com.jalleto.tour.ui.splash.adapter;

import android.widget.ImageView;

import com.jalleto.tour.ui.products.activity.hotel.adapter.BannerAdapter;

import java.util.List;

/**
 * 引导页适配器：与BannerAdapter相同
 */
public class GuidePagerAdater extends BannerAdapter {

    public GuidePagerAdater(List<ImageView> views) {
        super(views);
    }
}
