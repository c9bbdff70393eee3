/*
 * Keeps one WalletLogListBean for the RefreshAdapter base and merges each new page into it, so the
 * item list grows as the user scrolls. Each row binds a WalletLogBean, opens the detail screen
 * with its order id when tapped, and shows a status label that depends on the item's module,
 * status, action and is_back values.
 */
package com.dalreto.playcar.business.mine.wallet.log;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.WalletLogBean;
import com.dalreto.playcar.bean.WalletLogListBean;
import com.dalreto.playcar.databinding.ItemWalletLogBinding;
import com.pridera.refresh.RefreshAdapter;

import java.util.List;

public class WalletLogAdapter extends RefreshAdapter<WalletLogListBean, RefreshAdapter.ItemHolder> {


    WalletLogAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean hasMore() {
        // More pages are requested only while the last response set has_more to 1.
        return mAdapterInfo != null && mAdapterInfo.getHas_more() == 1;
    }

    @Override
    public void updateAdapterInfo(WalletLogListBean newInfo) {
        // The first page, or any page that arrives while nothing is stored yet, replaces the
        // stored bean; later pages append their items to it and take its has_more, e.g. 20 items
        // plus a second page of 20 gives 40.
        if (mCurrentPage != mInitPage && mAdapterInfo != null) {
            mAdapterInfo.getList().addAll(newInfo.getList());
            mAdapterInfo.setHas_more(newInfo.getHas_more());
        } else {
            mAdapterInfo = newInfo;
        }
    }

    @Override
    public int getItemHolderCount() {
        // Returns 0 before the first response or when it has no list.
        return mAdapterInfo != null && mAdapterInfo.getList() != null ? mAdapterInfo.getList().size() : 0;
    }

    @Override
    public ItemHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(DataBindingUtil.inflate(mInflater, R.layout.item_wallet_log, parent, false));
    }

    @Override
    public void onBindItemHolder(ItemHolder holder, int position) {
        // Runs only for positions below getItemHolderCount, so mAdapterInfo and its list are set.
        final WalletLogBean logBean = mAdapterInfo.getList().get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.binding.setWalletBean(logBean);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WalletDetailActivity.start(mContext,logBean.getOrder_id());
            }
        });

        // The label is reset because holders are reused; otherwise a row that sets no label, such
        // as GAME with is_back 0, would show another row's text.
        myViewHolder.binding.tvCharge.setText("");
        myViewHolder.binding.tvCharge.setVisibility(View.GONE);
        // Modules not listed here keep the label hidden.
        switch (logBean.getModule()) {
            case "MONEYCASH":
                // Status values 1, 2 and 0 each get their own text, and any other value gets the
                // last text.
                if (logBean.getStatus() == 1) {
                    myViewHolder.binding.tvCharge.setText("提现申请已提交");
                } else if (logBean.getStatus() == 2) {
                    myViewHolder.binding.tvCharge.setText("提现成功");
                } else if (logBean.getStatus() == 0) {
                    myViewHolder.binding.tvCharge.setText("提现退回");
                } else {
                    myViewHolder.binding.tvCharge.setText("提现失败");
                }
                myViewHolder.binding.tvCharge.setVisibility(View.VISIBLE);
                myViewHolder.binding.tvCharge.setTextColor(mContext.getResources().getColor(R.color.text_grey));
                break;
            case "GAME":
                // For GAME, the label shows only when action is 1 and is_back is 1.
                if (logBean.getAction() == 1 && logBean.getIs_back() == 1) {
                    myViewHolder.binding.tvCharge.setText("已全额退回");
                    myViewHolder.binding.tvCharge.setVisibility(View.VISIBLE);
                    myViewHolder.binding.tvCharge.setTextColor(mContext.getResources().getColor(R.color.wallet_golden));
                }
                break;
            case "BOTTLE":
                // For BOTTLE with action 4, is_back 1 gives a full refund text and 2 shows
                // back_amount in the text.
                if (logBean.getAction() == 4) {
                    if (logBean.getIs_back() == 1) {
                        myViewHolder.binding.tvCharge.setText("已全额退回");
                    } else if (logBean.getIs_back() == 2) {
                        myViewHolder.binding.tvCharge.setText("已退款(¥" + logBean.getBack_amount() + ")");
                    }
                    myViewHolder.binding.tvCharge.setVisibility(View.VISIBLE);
                    myViewHolder.binding.tvCharge.setTextColor(mContext.getResources().getColor(R.color.wallet_golden));
                }
                break;
        }
    }

    /**
     * Returns the stored list that pages are appended to, or null before the first response; the
     * activity reads it to build headers.
     */
    public List<WalletLogBean> getList() {
        if (mAdapterInfo != null) {
            return mAdapterInfo.getList();
        } else {
            return null;
        }

    }

    public class MyViewHolder extends ItemHolder {
        public ItemWalletLogBinding binding;

        MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast needs the binding inflated from item_wallet_log, as onCreateItemHolder
            // does.
            this.binding = (ItemWalletLogBinding) binding;
        }
    }
}
