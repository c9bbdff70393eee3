/*
 * Supplies the ViewPager with two list fragments created once in the constructor: index 0 is
 * thrown bottles and index 1 is fetched bottles. It also records which fragment the pager
 * currently shows. getPageTitle gives a title for these two positions and an empty string for any
 * other.
 */
package com.dalreto.playcar.business.home.drift.list;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public class DriftPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private Fragment mCurrentFragment;

    public DriftPagerAdapter(FragmentManager fm) {
        super(fm);
        mFragments.add(new DriftListFragment(DriftListFragment.TYPE_MINE_RELEASE));
        mFragments.add(new DriftListFragment(DriftListFragment.TYPE_MINE_GET));
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this with the page it shows, so getCurrentFragment returns null until
        // the first call.
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "扔出";
            case 1:
                return "获取";
            default:
                return "";
        }
    }
}
