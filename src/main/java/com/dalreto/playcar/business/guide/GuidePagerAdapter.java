/*
 * Supplies the four guide pages to a ViewPager, inflating one fixed layout per position. Each
 * page's root view is both added to the container and returned as its key, which is why
 * isViewFromObject compares by identity and destroyItem casts the key back to a View.
 */
package com.dalreto.playcar.business.guide;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class GuidePagerAdapter extends PagerAdapter {

    private Activity mActivity;
    private LayoutInflater mInflater;

    GuidePagerAdapter(Activity activity) {
        this.mActivity = activity;
        this.mInflater = LayoutInflater.from(activity);
    }


    @Override
    public int getCount() {
        // Fixed at four; GuideActivity builds four indicator dots to match.
        return 4;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View rootView = null;
        switch (position) {
            case 0:
                // Inflated with attachToRoot false and added below, so the returned view is the
                // page root rather than the container.
                rootView = mInflater.inflate(R.layout.guide_first_pager, container, false);
                break;
            case 1:
                rootView = mInflater.inflate(R.layout.guide_two_pager, container, false);
                break;
            case 2:
                rootView = mInflater.inflate(R.layout.guide_three_pager, container, false);
                break;
            case 3:
                rootView = mInflater.inflate(R.layout.guide_four_pager, container, false);
                break;

        }

        // A position outside 0 to 3 leaves rootView null, so nothing is added and null is
        // returned.
        if (null != rootView){
            container.addView(rootView);
        }
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        switch (position) {
            case 3:
                break;
        }
    }

    @Override
    public float getPageWidth(int position) {
        if (position == 4)
            return 0.5f;
        return super.getPageWidth(position);
    }

}
