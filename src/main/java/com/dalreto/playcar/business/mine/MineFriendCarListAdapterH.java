/*
 * Adapts a list of CarInfoBean to item_mine_friend_car_h rows for a RecyclerView, showing no more
 * than max items. Each bound row forwards taps with its position to an OnClick callback, which
 * does nothing until the caller sets one.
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
import com.dalreto.playcar.databinding.ItemMineFriendCarHBinding;

import java.util.List;

public class MineFriendCarListAdapterH extends RecyclerView.Adapter<MineFriendCarListAdapterH.MyHolder> {
    private Context mContext;
    private List<CarInfoBean> mCarInfoBeanList;
    private int max = 10;

    public MineFriendCarListAdapterH(Context context) {
        this.mContext = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMineFriendCarHBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_mine_friend_car_h, parent,false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // The listener captures the position passed to this bind, so taps report that value until
        // the row is rebound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClick != null){
                    onClick.itemOnClick(position);
                }
            }
        });
        // Reached only for positions below getItemCount, which is 0 while the list is null.
        holder.binding.setCar(mCarInfoBeanList.get(position));
    }


    @Override
    public int getItemCount() {
        // Returns the smaller of list size and max, or 0 for a null list; e.g. setMax(3) with 5
        // cars shows 3.
        return mCarInfoBeanList != null? (mCarInfoBeanList.size() > max?max:mCarInfoBeanList.size()) : 0;
    }

    public List<CarInfoBean> getmCarInfoBeanList() {
        return mCarInfoBeanList;
    }

    /**
     * Stores the given list reference and redraws every row.
     */
    public void setmCarInfoBeanList(List<CarInfoBean> mCarInfoBeanList) {
        this.mCarInfoBeanList = mCarInfoBeanList;
        notifyDataSetChanged();
    }

    /**
     * Redraws at once, so lowering max drops the trailing rows.
     */
    public void setMax(int max) {
        this.max = max;
        notifyDataSetChanged();
    }

    public class MyHolder extends BaseHolder<ItemMineFriendCarHBinding> {
        public MyHolder(ItemMineFriendCarHBinding binding) {
            super(binding);
        }
    }
    /**
     * Default no-op listener; setOnClick(null) is also handled because the click handler checks
     * for null.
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
