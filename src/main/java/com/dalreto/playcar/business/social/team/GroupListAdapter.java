/*
 * Adapts a GroupListBean to the refresh list: each row binds one GroupInfoBean into the item_group
 * layout, and a new bean replaces the whole data set at once.
 */
package com.dalreto.playcar.business.social.team;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.bean.GroupListBean;
import com.dalreto.playcar.databinding.ItemGroupBinding;
import com.pridera.refresh.RefreshAdapter;

import java.util.List;

public class GroupListAdapter extends RefreshAdapter<GroupListBean, GroupListAdapter.MyHolder> {


    public GroupListAdapter(Context context) {
        super(context);
    }

    /**
     * Indexes the current bean's list directly, so info must already be set and position must lie
     * within 0 to size-1.
     */
    public GroupInfoBean getItemBean(int position) {
        return mAdapterInfo.getList().get(position);
    }

    @Override
    public void updateAdapterInfo(GroupListBean adapterInfo) {
        mAdapterInfo = adapterInfo;
        notifyDataSetChanged();
    }

    @Override
    public boolean hasMore() {
        // Only a has_more of exactly 1 reports more pages; GroupListViewModel always sets 0.
        return mAdapterInfo != null && mAdapterInfo.getHas_more() == 1;
    }

    @Override
    public int getItemHolderCount() {
        // Zero rows until the first updateAdapterInfo.
        return mAdapterInfo != null ? mAdapterInfo.getList().size() : 0;
    }

    @Override
    public MyHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding mDataBinding = DataBindingUtil.inflate(
                mInflater, R.layout.item_group, parent, false);
        return new MyHolder(mDataBinding);
    }

    @Override
    public void onBindItemHolder(MyHolder holder, int position) {
        GroupInfoBean bean = getItemBean(position);
        holder.mDataBinding.setGroup(bean);
    }

    public static class MyHolder extends RefreshAdapter.ItemHolder {
        public ItemGroupBinding mDataBinding;

        public MyHolder(ViewDataBinding db) {
            super(db.getRoot());
            // The cast holds because onCreateItemHolder inflates item_group, whose generated
            // binding is ItemGroupBinding.
            mDataBinding = (ItemGroupBinding) db;
        }
    }

    public List<GroupInfoBean> getList() {
        // Null rather than empty before any info is set; callers check for that.
        return mAdapterInfo == null ? null : mAdapterInfo.getList();
    }


}
