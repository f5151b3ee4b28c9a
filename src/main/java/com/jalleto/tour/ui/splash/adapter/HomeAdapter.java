/*
 * Pages the given fragments in list order; both the page count and each page are read from the
 * list passed in.
 */
package com.jalleto.tour.ui.splash.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per given fragment.
 */
public class HomeAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public HomeAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie between 0 and size-1, or get throws.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
