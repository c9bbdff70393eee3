/*
 * Binds wish items into the old-wish row layout, configuring each row's barrage view the same way
 * on every bind. Binding row 0 also controls the danmaku timer: it clears all pending Handler
 * messages, then either posts message 0 after one second or hides that row's barrage, according to
 * the flag set by isShowDanmaku. Row clicks go to the registered listener with the item at the
 * row's current position. The list is the one passed in, and addData appends to it in place.
 */
package com.dalreto.playcar.business.home.wish;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.databinding.ItemOldWishListBinding;

import java.util.List;

public class OldWishAdapter extends RecyclerView.Adapter<OldWishAdapter.MyHolder> {
    private Context mContext;
    private List<NewWishBean> mList;
    private ItemOnClickListener itemOnClickListener;

    public OldWishAdapter(Context context, List<NewWishBean> list) {
        mContext = context;
        mList = list;
    }

    private Handler mHandler;
    public void bindHandler(Handler handler){
        mHandler=handler;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOldWishListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_old_wish_list, parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {

        NewWishBean item = mList.get(position);
        holder.binding.setWish(item);

        // Every bind makes the barrage visible again, since a reused holder may still be hidden
        // from an earlier bind of row 0.
        holder.binding.barrageView.setVisibility(View.VISIBLE);
        holder.binding.barrageView.setRowNum(4);
        holder.binding.barrageView.setDuration(8000);
        holder.binding.barrageView.setBackgroundAlpha(255);

        // Rebinding row 0 removes every pending callback and message on the handler first, so only
        // one delayed message 0 is queued at a time.
        if(position==0 && mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);

            if(mIsShow) {
                mHandler.sendMessageDelayed(mHandler.obtainMessage(0),1000);
            }else{
                holder.binding.barrageView.setVisibility(View.GONE);
            }
        }

        //设置item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not captured at bind time, so it
                // stays correct after inserts or removals; rows without a position are ignored.
                if(itemOnClickListener!=null && holder.getAdapterPosition()!=RecyclerView.NO_POSITION) {
                    itemOnClickListener.onItemClick(holder, mList.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    public void addData(List<NewWishBean> datas) {
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    private boolean mIsShow;
    /**
     * Read only when row 0 binds, so a change takes effect after that row is rebound.
     */
    public void isShowDanmaku(boolean isShow){
        mIsShow=isShow;
    }

    public List<NewWishBean> getmList() {
        return mList;
    }

    /**
     * 对外提供点击item监听
     * @param listener
     */
    public void setItemOnClickListener(ItemOnClickListener listener){
        itemOnClickListener=listener;
    }

    public class MyHolder extends BaseHolder<ItemOldWishListBinding> {
        public MyHolder(ItemOldWishListBinding binding) {
            super(binding);
        }
    }

    public interface ItemOnClickListener{
        void onItemClick(MyHolder holder,NewWishBean item);
    }
}
