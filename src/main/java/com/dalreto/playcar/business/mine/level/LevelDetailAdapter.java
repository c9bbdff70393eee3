/*
 * Keeps every page of experience history in one UserExpListBean. The first page replaces the
 * stored bean, and each later page appends its entries and updates has_more. The adapter reports a
 * single header bound to the whole bean, followed by one row per stored entry.
 */
package com.dalreto.playcar.business.mine.level;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserExpListBean;
import com.dalreto.playcar.databinding.ItemLevelDetailBodyBinding;
import com.dalreto.playcar.databinding.ItemLevelDetailHeaderBinding;
import com.pridera.refresh.RefreshAdapter;

public class LevelDetailAdapter extends RefreshAdapter<UserExpListBean, LevelDetailAdapter.bodyHolder> {
    LevelDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean hasMore() {
        // Only a has_more value of 1 allows another page; any other value, or no data yet, stops
        // paging.
        return mAdapterInfo != null && mAdapterInfo.getHas_more() == 1;
    }

    @Override
    public boolean isShowEmpty() {
        return false;
    }

    @Override
    public boolean isShowLoadingView() {
        return false;
    }

    @Override
    public void updateAdapterInfo(UserExpListBean b) {
        // On the first page, or with nothing stored yet, the new bean replaces the old one, even
        // if it is null. On later pages a null bean changes nothing, and a null entry list still
        // updates has_more.
        if (mCurrentPage == mInitPage || mAdapterInfo == null) {
            mAdapterInfo = b;
        } else {
            if (b != null) {
                if (b.getList() != null) {
                    mAdapterInfo.getList().addAll(b.getList());
                }
                mAdapterInfo.setHas_more(b.getHas_more());
            }
        }
    }

    @Override
    public ItemHolder onCreateHeaderHolder(ViewGroup parent, int headerType) {
        return new LevelHeadHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_level_detail_header, parent, false));
    }

    @Override
    public void onBindHeaderHolder(ItemHolder holder, int headerPosition) {
        ((LevelHeadHolder)holder).binding.setExpBean(mAdapterInfo);
    }

    @Override
    public int getItemHeaderCount() {
        return 1;
    }

    @Override
    public bodyHolder onCreateItemHolder(ViewGroup parent, int itemType) {
        return new bodyHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_level_detail_body, parent, false));
    }

    @Override
    public void onBindItemHolder(bodyHolder holder, int itemPosition) {
        // Entries are read from the accumulated list, so rows from every loaded page stay bound.
        UserExpListBean.userExpBean t = mAdapterInfo.getList().get(itemPosition);
        holder.binding.setExpBean(t);
    }

    @Override
    public int getItemHolderCount() {
        // Zero until a bean with a list has been stored, so no rows are bound before data arrives.
        return mAdapterInfo != null && mAdapterInfo.getList() != null ? mAdapterInfo.getList().size() : 0;
    }

    class bodyHolder extends ItemHolder{
        private ItemLevelDetailBodyBinding binding;
        bodyHolder(ItemLevelDetailBodyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class LevelHeadHolder extends ItemHolder{
        private ItemLevelDetailHeaderBinding binding;
        LevelHeadHolder(ItemLevelDetailHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
