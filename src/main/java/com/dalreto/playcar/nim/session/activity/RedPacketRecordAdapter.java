/*
 * Paged list adapter for red packet records built on RefreshAdapter. Each loaded page bean is
 * merged into mAdapterInfo, which drives one header row bound to the whole bean and one row per
 * list entry. hasMore reads the merged has_more flag so the list knows whether to ask for another
 * page. The page type given at construction decides which fields fill each row's two texts, and
 * tapping a type "1" entry opens its detail screen.
 */
package com.dalreto.playcar.nim.session.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.RedPacketFriendBean;
import com.dalreto.playcar.bean.RedPacketRecordListBean;
import com.dalreto.playcar.databinding.ItemRedPacketRecordBinding;
import com.dalreto.playcar.databinding.ItemRedPacketRecordHeaderBinding;
import com.pridera.refresh.RefreshAdapter;

public class RedPacketRecordAdapter extends RefreshAdapter<RedPacketRecordListBean, RefreshAdapter.ItemHolder> {

    /**
     * 1 for the sent list; any other value is shown as the received list.
     */
    private int mPageType;

    public interface OnItemClick {
        void onClick(View view);
    }

    RedPacketRecordAdapter(Context context, int pageType) {
        super(context);
        mPageType = pageType;
    }

    @Override
    public boolean isShowEmpty() {
        return false;
    }

    @Override
    public boolean hasMore() {
        // More pages only once a bean is loaded and its has_more is exactly 1; before the first
        // load this is false.
        return mAdapterInfo != null && mAdapterInfo.getHas_more() == 1;
    }

    @Override
    public void updateAdapterInfo(RedPacketRecordListBean info) {
        // On a later page the new entries are appended and has_more comes from the newest page; on
        // the first page, or with nothing loaded, the incoming bean replaces the old one. Example:
        // page 1 with 20 entries and then page 2 with 5 gives 25 rows and page 2's flag.
        if (mCurrentPage != mInitPage && mAdapterInfo != null) {
            mAdapterInfo.getList().addAll(info.getList());
            mAdapterInfo.setHas_more(info.getHas_more());
        } else {
            mAdapterInfo = info;
        }
    }

    @Override
    public int getItemHolderCount() {
        // Zero rows while nothing is loaded or the bean has no list.
        return mAdapterInfo == null || mAdapterInfo.getList() == null ? 0 : mAdapterInfo.getList().size();
    }

    @Override
    public ItemHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new MyHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_red_packet_record, parent, false));
    }

    @Override
    public void onBindItemHolder(RefreshAdapter.ItemHolder holder, int position) {
        final RedPacketFriendBean RedBean = mAdapterInfo.getList().get(position);
        MyHolder myHolder = (MyHolder) holder;
        myHolder.binding.setRedBean(RedBean);
        // Sent list: formatted type as the title and formatted status beside it; received list:
        // the other party's name and the formatted type.
        if (mPageType == 1) {
            myHolder.binding.tvName.setText(RedBean.getFormatType());
            myHolder.binding.tvType.setText(RedBean.getFormatStatus());
        } else {
            myHolder.binding.tvName.setText(RedBean.getName());
            myHolder.binding.tvType.setText(RedBean.getFormatType());
        }
        myHolder.binding.tvName.requestLayout();
        // Applies the setRedBean binding now rather than on the next frame, so the row is complete
        // when it is drawn.
        myHolder.binding.executePendingBindings();
        // A new listener on each bind captures this row's bean, so a recycled view opens the entry
        // it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only entries of type "1" open the detail page; taps on others do nothing.
                if(RedBean.getType().equals("1")){
                    RedPacketDetailActivity.start(mContext,RedBean.getPs_id());
                }
            }
        });
    }

    @Override
    public int getItemHeaderCount() {
        // One header once any page has loaded, none before.
        return mAdapterInfo == null ? 0 : 1;
    }

    @Override
    public ItemHolder onCreateHeaderHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_red_packet_record_header, parent, false));
    }

    @Override
    public void onBindHeaderHolder(RefreshAdapter.ItemHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).binding.setRedBean(mAdapterInfo);
        }
    }

    public class MyHolder extends RefreshAdapter.ItemHolder {
        private ItemRedPacketRecordBinding binding;

        MyHolder(ItemRedPacketRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public class HeaderHolder extends RefreshAdapter.ItemHolder {
        private ItemRedPacketRecordHeaderBinding binding;

        HeaderHolder(ItemRedPacketRecordHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


}
