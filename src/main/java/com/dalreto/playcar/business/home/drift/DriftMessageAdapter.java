/*
 * Adapter that shows a rolling list of at most three bottle messages in a RecyclerView. add
 * appends at the end and, when three are already present, first drops the oldest. Each change is
 * reported with an item-level notify call instead of a full refresh. Each row binds one message to
 * the item_drift_message data-binding layout.
 */
package com.dalreto.playcar.business.home.drift;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.BottleMessageListBean;
import com.dalreto.playcar.databinding.ItemDriftMessageBinding;

import java.util.ArrayList;
import java.util.List;

public class DriftMessageAdapter extends RecyclerView.Adapter<DriftMessageAdapter.MyHolder> {
    private Context mContext;
    private List<BottleMessageListBean.BottleMessage> list = new ArrayList<>();

    public DriftMessageAdapter(Context context) {
        mContext = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder((ItemDriftMessageBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_drift_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.binding.setMessage(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void add(@Nullable BottleMessageListBean.BottleMessage data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // The cap is checked before the null test, so add(null) at three items still removes the
        // oldest and leaves two. Example: A,B,C plus D removes position 0 and inserts at position
        // 2, giving B,C,D.
        if (list.size() == 3) {
            list.remove(0);
            notifyItemRemoved(0);
        }
        if (data != null) {
            list.add(data);
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public class MyHolder extends BaseHolder<ItemDriftMessageBinding> {
        public MyHolder(ItemDriftMessageBinding binding) {
            super(binding);
        }
    }
}
