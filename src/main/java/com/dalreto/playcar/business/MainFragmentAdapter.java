/*
 * Supplies the main pager's three pages, created once in the constructor in the order home,
 * social, mine, and returns those same instances from getItem. setPrimaryItem records the page the
 * pager marks as current, and getCurrentFragment exposes it; it stays null until the first primary
 * item is set.
 */
package com.dalreto.playcar.business;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.dalreto.playcar.business.home.HomeFragment;
import com.dalreto.playcar.business.mine.MineFragment;
import com.dalreto.playcar.business.social.SocialFragment;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Indices match MainActivity's tabs: 0 is home, 1 is social and 2 is mine.
     */
    private List<Fragment> mFragment = new ArrayList<>();
    private Fragment mCurrentFragment;

    public MainFragmentAdapter(FragmentManager fm) {
        super(fm);
        mFragment.add(new HomeFragment());
        mFragment.add(new SocialFragment());
        mFragment.add(new MineFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return mFragment.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        mCurrentFragment = (Fragment) object;
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }
}
