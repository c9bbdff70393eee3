/*
 * Supplies a pager with fragments from a caller-supplied list and attaches the adapter's tap and
 * long-press listeners to each ImageFragment or VideoFragment as the pager requests it. Listeners
 * set after a page is created reach that page only when it is created again. setData swaps the
 * list and notifies the pager, and getItemPosition makes every existing page count as stale, so
 * all pages are rebuilt.
 */
package com.example.mediapicker;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import java.util.List;

public class PreviewFragmentAdapter extends FragmentStatePagerAdapter {

    public ViewClickListener listener;
    public void setViewClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    public void setLongClickListener(ItemLongClickListener listener) {
        this.mLongClickListener = listener;
    }
    private ItemLongClickListener mLongClickListener;
    private List<Fragment> mList;
    PreviewFragmentAdapter(FragmentManager fm, List<Fragment> data){
        super(fm);
        mList=data;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment=mList.get(position);

        // Fragments of any other type are returned without listeners.
        if (fragment instanceof ImageFragment){
            ImageFragment fragment1=(ImageFragment)fragment;
            fragment1.setLongClickListener(mLongClickListener);
            fragment1.setViewClickListener(listener);
        }else if(fragment instanceof  VideoFragment){
            VideoFragment fragment1=(VideoFragment)fragment;
            fragment1.setLongClickListener(mLongClickListener);
            fragment1.setViewClickListener(listener);
        }
        return mList.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the adapter can exist before data arrives.
        return mList==null?0:mList.size();
    }

    public void setData(List<Fragment> data){
        mList=data;
        notifyDataSetChanged();
    }

    public interface ViewClickListener{
        void OnTapListener(View view,float x,float y,int position);
        void OnFinishListener(View view);
    }


    public interface  ItemLongClickListener{
        void onItemLongClick(String url);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop each current page on notifyDataSetChanged and call
        // getItem again, so pages follow the new list.
        return POSITION_NONE;
    }
}
