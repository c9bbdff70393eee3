/*
 * Binds a list of wealth entries to rows, each row an inflated item layout whose bean variable is
 * set for its position. setData replaces the whole list, and callers must call
 * notifyDataSetChanged themselves afterwards.
 */
package com.dalreto.playcar.business.mine.info;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.WealthBean;
import com.dalreto.playcar.databinding.ItemWealthInfoBinding;

import java.util.List;

public class WealthInfoAdapter extends RecyclerView.Adapter<WealthInfoAdapter.MyHolder> {
    private final Context mContext;
    private List<WealthBean.Bean> mList;

    public WealthInfoAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<WealthBean.Bean> list) {
        // Keeps a reference to the caller's list rather than a copy, so later changes to that list
        // appear at the next bind.
        mList = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWealthInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_wealth_info, parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        WealthBean.Bean bean = mList.get(position);
        holder.binding.setBean(bean);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. This covers the time before the first load and a response
        // with no entries, so onBindViewHolder is never reached with a null list.
        return mList == null ? 0 : mList.size();
    }

    public class MyHolder extends BaseHolder<ItemWealthInfoBinding> {

        public MyHolder(ItemWealthInfoBinding binding) {
            super(binding);
        }
    }
}
