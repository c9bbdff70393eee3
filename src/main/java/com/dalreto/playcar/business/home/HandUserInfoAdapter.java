package com.dalreto.playcar.business.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the Home tab; holds the caller's list itself, so fragments added to it show after
 * notifyDataSetChanged.
 */
public class HandUserInfoAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public HandUserInfoAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The caller's list is kept as is, not copied; after changing it, call
        // notifyDataSetChanged so the pager reads the new count.
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
