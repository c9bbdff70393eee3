/*
 * Holds the tag items and builds one view for each on request. A single listener, set by the
 * layout showing the adapter, is told when the items change so it can rebuild. A null list is
 * replaced by an empty one, so counts and lookups never see null.
 */
package com.dalreto.playcar.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of a TagFlowLayout: one view per item from getView; notifyDataChanged rebuilds the views.
 */
public abstract class TagAdapter<T> {
    /**
     * The list passed in is kept as given, not copied. Changes made through it show on screen only
     * after notifyDataChanged.
     */
    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    /**
     * Package-private, so only classes in this package, such as TagFlowLayout, can register.
     */
    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(List<T> datas) {
        mTagDatas = datas != null ? datas : new ArrayList<T>();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public List<T> getTagDatas() {
        return mTagDatas;
    }

    /** Replaces the items and shows them. */
    public void setmTagDatas(List<T> datas) {
        mTagDatas = datas != null ? datas : new ArrayList<T>();
        notifyDataChanged();
    }

    /**
     * Does nothing until a layout has attached itself with setAdapter.
     */
    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
