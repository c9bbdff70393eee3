/*
 * Shows a drift-bottle user list under a single header on top of RefreshAdapter paging. The type
 * chooses the header layout and the chat label. updateAdapterInfo replaces the data for the first
 * page and appends it for later pages. The header binds the whole list bean, while each row binds
 * one user and a chat button that opens a one-to-one session with that row's IM user id. Empty and
 * loading placeholders are turned off, so an empty result shows only the header.
 */
package com.dalreto.playcar.business.home.drift.list;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.BottleUserInfoBean;
import com.dalreto.playcar.bean.BottleUserListBean;
import com.dalreto.playcar.databinding.ItemDriftBinding;
import com.dalreto.playcar.databinding.ItemDriftHeadGetBinding;
import com.dalreto.playcar.databinding.ItemDriftHeadMineBinding;
import com.netease.nim.uikit.api.NimUIKit;
import com.pridera.refresh.RefreshAdapter;

public class DriftListAdapter extends RefreshAdapter<BottleUserListBean, DriftListAdapter.DriftHolder> {

    /**
     * Stays on the thrown type when the one-argument constructor is used.
     */
    private int mType = DriftListFragment.TYPE_MINE_RELEASE;

    public DriftListAdapter(Context context) {
        super(context);

    }

    public DriftListAdapter(Context context, int type) {
        super(context);
        this.mType = type;
    }


    @Override
    public void updateAdapterInfo(BottleUserListBean bottleUserListBean) {
        // The first page, or having no data yet, replaces the whole bean, even with null. A later
        // page appends its rows and takes its has_more flag. For example, 10 rows on the first
        // page plus 5 on the next gives 15 rows. A null later page changes nothing.
        if (mCurrentPage == mInitPage || mAdapterInfo == null) {
            this.mAdapterInfo = bottleUserListBean;
        } else {
            if (bottleUserListBean != null) {
                if (bottleUserListBean.getList() != null) {
                    mAdapterInfo.getList().addAll(bottleUserListBean.getList());
                }
                this.mAdapterInfo.setHas_more(bottleUserListBean.getHas_more());
            }
        }
    }

    @Override
    public ItemHolder onCreateHeaderHolder(ViewGroup parent, int viewType) {
        // Only TYPE_MINE_GET gets the fetched header, and any other type gets the thrown one.
        // onBindHeaderHolder uses the same test, so its casts match the holder created here.
        if (mType == DriftListFragment.TYPE_MINE_GET) {
            return new GetHeadHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_drift_head_get, parent, false));
        } else {
            return new MineHeadHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_drift_head_mine, parent, false));
        }
    }

    @Override
    public void onBindHeaderHolder(ItemHolder holder, int position) {
        if (mType == DriftListFragment.TYPE_MINE_GET) {
            ((GetHeadHolder) holder).binding.setBottleBean(mAdapterInfo);
        } else {
            ((MineHeadHolder) holder).binding.setBottleBean(mAdapterInfo);
        }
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
    public int getItemHeaderCount() {
        return 1;
    }

    @Override
    public int getItemHolderCount() {
        // A null bean or a null list counts as zero rows.
        return mAdapterInfo == null || mAdapterInfo.getList() == null ?
                0 : mAdapterInfo.getList().size();
    }

    @Override
    public DriftHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new DriftHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_drift, parent, false));
    }

    @Override
    public void onBindItemHolder(DriftHolder holder, int position) {
        BottleUserInfoBean bean = mAdapterInfo.getList().get(position);
        holder.binding.setBottleBean(bean);
        // The thrown list always shows "聊天". Otherwise sex 0 gives "撩他" and any other value gives
        // "撩她".
        if (mType == DriftListFragment.TYPE_MINE_RELEASE) {
            holder.binding.tvChat.setText("聊天");
        } else {
            holder.binding.tvChat.setText(bean.getSex() == 0 ? "撩他" : "撩她");
        }
        // Holders are recycled, so each bind replaces the previous listener with one that captures
        // this row's bean.
        holder.binding.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //聊天
                NimUIKit.startP2PSession(mContext, bean.getIm_userid());
            }
        });
        holder.binding.llBottle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //漂流瓶
            }
        });
    }

    /**
     * 抛出漂流瓶
     */
    public class MineHeadHolder extends ItemHolder {
        private ItemDriftHeadMineBinding binding;

        public MineHeadHolder(ItemDriftHeadMineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 获取漂流瓶
     */
    public class GetHeadHolder extends ItemHolder {
        private ItemDriftHeadGetBinding binding;

        public GetHeadHolder(ItemDriftHeadGetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Keeps the generated binding so onBindItemHolder can set the row bean and reach the chat and
     * bottle views.
     */
    public class DriftHolder extends ItemHolder {
        private ItemDriftBinding binding;

        public DriftHolder(ItemDriftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
