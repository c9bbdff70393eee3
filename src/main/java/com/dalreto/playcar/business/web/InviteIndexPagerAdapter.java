/*
 * Supplies the four invite pages to a ViewPager: one MineFansFragment per position 0 to 3, all
 * sharing a single game ID, each with a fixed title. The fragments are created once in the
 * constructor and handed out by position. The constructor is package-private, so only code in this
 * package can create the adapter.
 */
package com.dalreto.playcar.business.web;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.dalreto.playcar.business.mine.info.MineFansFragment;

import java.util.ArrayList;

public class InviteIndexPagerAdapter extends FragmentPagerAdapter {
    /**
     * Filled eagerly with four fragments. getItem returns these same instances, and getCount is
     * therefore always 4.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    InviteIndexPagerAdapter(FragmentManager fm, String gameId) {
        super(fm);

        mFragments.add(new MineFansFragment(0, gameId));
        mFragments.add(new MineFansFragment(1, gameId));
        mFragments.add(new MineFansFragment(2, gameId));
        mFragments.add(new MineFansFragment(3, gameId));
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * Only delegates to FragmentPagerAdapter, which reuses a fragment already attached for the
     * position before it calls getItem.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 0: return "最近联系人";
            case 1: return "关注";
            case 2: return "粉丝";
            case 3: return "密友";
            // Unlike the nested adapter in InviteIndexActivity, a position outside 0 to 3 gets an
            // empty title.
            default: return "";
        }
    }
}
