/*
 * Pages a list of banner image URLs, one data-bound item per page, and reports its count to
 * ViewPagerIndicator. Each page's key is its binding rather than its view, so isViewFromObject and
 * destroyItem both go through getRoot(). Returning POSITION_NONE makes every page rebuild after
 * setmPictureUrlArray, and a click on a page reports its position to an optional listener.
 */
package com.dalreto.playcar.business.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ItemBannerPictureBinding;
import com.dalreto.playcar.widget.ViewPagerIndicator;

import java.util.List;

public class PictureViewPagerAdapter extends PagerAdapter implements ViewPagerIndicator.IndicatorAdapter {
    private List<String> mPictureUrlArray;
    private LayoutInflater mInflater;
    private ImgClickListener mListener;

    @Override
    public int getIndicatorCount() {
        // Same as getCount, so the indicator shows one mark per URL and none for a null list.
        return getCount();
    }

    public interface ImgClickListener {
        void onImgListener(int postion);
    }

    public void setImgClickListener(ImgClickListener listener) {
        this.mListener = listener;
    }

    public PictureViewPagerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }


    public PictureViewPagerAdapter(Context context, List<String> list) {
        mInflater = LayoutInflater.from(context);
        mPictureUrlArray = list;
    }

    @Override
    public int getCount() {
        // A null list, as left by the one-argument constructor, gives zero pages.
        return mPictureUrlArray == null ? 0 : mPictureUrlArray.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((ItemBannerPictureBinding) object).getRoot());
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        ItemBannerPictureBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_banner_picture, container, false);

        container.addView(binding.getRoot());

        // position indexes the current list directly, so the list must not shrink without
        // notifyDataSetChanged.
        binding.setBannerUrl(mPictureUrlArray.get(position));

        binding.setImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured per page; clicks are ignored while no listener is set.
                if (mListener != null)
                    mListener.onImgListener(position);
            }
        });

        return binding;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((ItemBannerPictureBinding) object).getRoot();
    }

    public List<String> getmPictureUrlArray() {
        return mPictureUrlArray;
    }

    public void setmPictureUrlArray(List<String> mPictureUrlArray) {
        this.mPictureUrlArray = mPictureUrlArray;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Treats every page as gone, so notifyDataSetChanged destroys and re-creates all pages
        // with the new URLs.
        return POSITION_NONE;
    }
}
