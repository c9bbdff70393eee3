/*
 * Shows a list of FilterBean rows in one of two layouts, picked once per adapter by the
 * constructor's mode. TYPE_BOTTLE gives BottleHolder rows from item_bottle_filter; any other mode
 * gives MyHolder rows from item_wish_filter. Both kinds bind the bean through data binding, and a
 * click flips its selected flag. The list is kept by reference, so these toggles change the
 * caller's FilterBean objects.
 */
package com.dalreto.playcar.business.home.wish;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.FilterBean;
import com.dalreto.playcar.databinding.ItemBottleFilterBinding;
import com.dalreto.playcar.databinding.ItemWishFilterBinding;

import java.util.List;

public class WishFilterAdapter extends RecyclerView.Adapter<BaseHolder> {
    private Context mContext;
    private List<FilterBean> items;
    /**
     * Stays 0 with the one-argument constructor, and 0 never equals TYPE_BOTTLE, so that adapter
     * always uses the wish layout.
     */
    private int mType; //类型
    public static final int TYPE_BOTTLE = 101;

    public WishFilterAdapter(Context context,int type) {
        mContext = context;
        mType = type;
    }

    public WishFilterAdapter(Context context) {
        mContext = context;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored here, so every row in one adapter shares the same layout.
        if (mType==TYPE_BOTTLE){
            ItemBottleFilterBinding itemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_bottle_filter
                            , parent, false);
            return  new BottleHolder(itemBinding);
        }
        ItemWishFilterBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_wish_filter
                        , parent, false);
        return new MyHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, int position) {
        if (holder instanceof  MyHolder){
            final MyHolder myHolder = (MyHolder) holder;
            myHolder.binding.setItem(items.get(position));
            myHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener reads the holder's current adapter position rather than the
                    // position captured at bind time, so the click maps to the row now shown after
                    // items move.
                    FilterBean item = items.get(holder.getAdapterPosition());
                    item.setSelected(!item.getSelected());
                }
            });
        }else if (holder instanceof BottleHolder){
            final BottleHolder bottleHolder = (BottleHolder) holder;
            bottleHolder.binding.setItem(items.get(position));
            bottleHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FilterBean item = items.get(holder.getAdapterPosition());
                    item.setSelected(!item.getSelected());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Before the first setData the list is null and the grid shows no rows.
        return items != null ? items.size() : 0;
    }

    /**
     * Stores the given list itself, not a copy, and redraws every row.
     */
    public void setData(List<FilterBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<FilterBean> getItems() {
        return items;
    }

    public class MyHolder extends BaseHolder<ItemWishFilterBinding>{

        public MyHolder(ItemWishFilterBinding itemBinding) {
            super(itemBinding);
        }
    }
    public class BottleHolder extends BaseHolder<ItemBottleFilterBinding>{

        public BottleHolder(ItemBottleFilterBinding itemBinding) {
            super(itemBinding);
        }
    }
}
