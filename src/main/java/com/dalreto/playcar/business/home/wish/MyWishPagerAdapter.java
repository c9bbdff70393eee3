/*
 * Supplies the two MyWishFragment pages, release then take, to the pager and remembers which one
 * the pager made primary. Both fragments are built once in the constructor and handed out by
 * index. getCurrentFragment lets MyWishActivity route activity results to the visible page.
 */
package com.dalreto.playcar.business.home.wish;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public class MyWishPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private Fragment mCurrentFragment;

    public MyWishPagerAdapter(FragmentManager fm) {
        super(fm);
        mFragments.add(new MyWishFragment(MyWishFragment.TYPE_MINE_RELEASE));
        mFragments.add(new MyWishFragment(MyWishFragment.TYPE_MINE_TAKE));
    }

    @Override
    public Fragment getItem(int i) {
        return mFragments.get(i);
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
        // Recorded before the super call on every primary change; stays null until the first
        // change.
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles follow the page order set in the constructor; any other position gets an
        // empty title.
        switch (position) {
            case 0:
                return "发布";
            case 1:
                return "揭榜";
            default:
                return "";
        }
    }
}
