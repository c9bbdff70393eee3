/*
 * Feeds a RecyclerView with car items, binding each CarInfoBean to item_mine_friend_car and
 * showing at most max entries of the list. An optional item width is applied as each holder is
 * built. Row taps go to an OnClick callback that does nothing until one is set.
 */
package com.dalreto.playcar.business.mine;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.databinding.ItemMineFriendCarBinding;

import java.util.List;

public class MineFriendCarListAdapter extends RecyclerView.Adapter<MineFriendCarListAdapter.MyHolder> {
    private Context mContext;
    private List<CarInfoBean> mCarInfoBeanList;
    /**
     * Zero keeps the inflated layout width; only positive values override it.
     */
    private int mItemWidth =0;
    private int max = 10;

    public MineFriendCarListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMineFriendCarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_mine_friend_car, parent,false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // getItemCount returns 0 for a null list, so binding happens only once a list has been
        // set.
        holder.binding.setCar(mCarInfoBeanList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClick != null){
                    // Reports the position captured at bind time, not the holder's current adapter
                    // position.
                    onClick.itemOnClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Caps rows at max, e.g. 15 cars with the default 10 shows the first 10; a null list shows
        // none.
        return mCarInfoBeanList != null? (mCarInfoBeanList.size() > max?max:mCarInfoBeanList.size()) : 0;
    }

    public List<CarInfoBean> getmCarInfoBeanList() {
        return mCarInfoBeanList;
    }

    public void setmCarInfoBeanList(List<CarInfoBean> mCarInfoBeanList) {
        this.mCarInfoBeanList = mCarInfoBeanList;
        notifyDataSetChanged();
    }

    /**
     * Does not notify, and the width is read only in the holder constructor, so it affects only
     * holders created after this call.
     */
    public void setmItemWidth(int mItemWidth) {
        this.mItemWidth = mItemWidth;
    }

    public void setMax(int max) {
        this.max = max;
        notifyDataSetChanged();
    }

    public class MyHolder extends BaseHolder<ItemMineFriendCarBinding> {
        public MyHolder(ItemMineFriendCarBinding binding) {
            super(binding);
            // Read once per holder; a recycled holder keeps the width it was built with.
            if(mItemWidth>0) {
                ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
                layoutParams.width = mItemWidth;
                binding.getRoot().setLayoutParams(layoutParams);
            }
        }
    }
    /**
     * Starts as a no-op so taps do nothing until setOnClick is called; setting null is also
     * handled by the check in onBindViewHolder.
     */
    private OnClick onClick = new OnClick() {
        @Override
        public void itemOnClick(int position) {

        }
    };
    public void setOnClick(OnClick onClick){
        this.onClick = onClick;
    }

    public interface OnClick {
        void itemOnClick(int position);
    }
}
