/*
 * Shows the filter options in a single-choice grid and reports the chosen option's filter id to a
 * listener. The index of the selected item is kept in mCurSelectedPos; a tap on an unselected item
 * moves the selection, redraws the old and new cells, then calls the listener. setList must run
 * before the grid lays out, since getItemCount reads mList.
 */
package com.dalreto.playcar.business.mine.wallet.log;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.TravelFilterBean;
import com.dalreto.playcar.databinding.ItemFilterWalletBinding;
import com.dalreto.playcar.utils.Utils;

import java.util.List;

public class WalletLogFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TravelFilterBean> mList;
    private final Context mContext;
    /**
     * Starts at 0 to match a list whose first item is created selected.
     */
    private int mCurSelectedPos = 0;
    private OnItemClick mClickListener;

    WalletLogFilterAdapter(Context context) {
        this.mContext = context;
    }

    public void setClickListener(OnItemClick clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_filter_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final TravelFilterBean filterBean = mList.get(position);
        MyHolder myHolder = (MyHolder) holder;
        myHolder.binding.setFilterBean(filterBean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the item that is already selected does nothing, so no reload is started.
                if (!filterBean.isSelect()) {
                    filterBean.setSelect(!filterBean.isSelect());
                    // The old index is read before mCurSelectedPos changes, e.g. with 0 selected,
                    // tapping 2 clears item 0, redraws cells 0 and 2, and stores 2.
                    TravelFilterBean preFilterBean = mList.get(mCurSelectedPos);
                    preFilterBean.setSelect(false);
                    notifyItemChanged(mCurSelectedPos, preFilterBean);
                    mCurSelectedPos = holder.getAdapterPosition();
                    notifyItemChanged(holder.getAdapterPosition(), filterBean);
                    // The click listener must be set before any tap reaches this line.
                    mClickListener.ItemClick(v, filterBean.getFilter_id());
                }

            }
        });
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Each bind sets a left margin of 16 dp and a top margin of 10 dp on the cell.
        params.setMargins(Utils.dip2px(16), Utils.dip2px(10), 0, 0);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setList(List<TravelFilterBean> list) {
        mList = list;
    }

    public class MyHolder extends BaseHolder<ItemFilterWalletBinding> {

        public MyHolder(ItemFilterWalletBinding t) {
            super(t);
        }
    }

    public interface OnItemClick {
        void ItemClick(View itemView, String id);
    }
}
