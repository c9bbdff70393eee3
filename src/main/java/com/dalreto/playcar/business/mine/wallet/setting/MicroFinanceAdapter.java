/*
 * Shows the fixed free-amount options as a single-choice RecyclerView list. The rows are built
 * lazily from moneys on first access, with the row matching mLastSelectedValue marked. A row click
 * moves the selection and redraws only the old and new rows. getSelectedAmount() reads the chosen
 * value. setLastSelectedValue() only has an effect if it is called before the list is first built.
 */
package com.dalreto.playcar.business.mine.wallet.setting;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.databinding.ItemMicroFinanceBinding;

import java.util.ArrayList;

/**
 * 免密支付金额列表适配器
 */
public class MicroFinanceAdapter extends RecyclerView.Adapter<MicroFinanceAdapter.ItemHolder> {

    /**
     * Each option's index is also its row position. A value of 0 is shown as the "关闭" label
     * instead of a formatted amount.
     */
    private final int[] moneys = new int[]{0, 10, 20, 50, 100, 200, 500};

    private final Context mContext;
    private final String mFormatStr;

    private ArrayList<MicroFinanceBean> mDataList;
    /**
     * This is the amount to preselect. If it matches none of the options, mLastSelected stays 0
     * and the first row is selected.
     */
    private int mLastSelectedValue;
    /**
     * This is the position of the one selected row. It is kept in step with the beans' isSelected
     * flags.
     */
    private int mLastSelected;

    public MicroFinanceAdapter(Context context) {
        mContext = context;
        // Each non-zero amount is put into this format string with String.format when the row
        // labels are built.
        mFormatStr = mContext.getString(R.string.wallet_free_amount);
    }

    public class MicroFinanceBean {

        public MicroFinanceBean(String des, int value) {
            this.des = des;
            this.value = value;
        }

        private String des;
        private int value;
        private boolean isSelected;

        public String getDes() {
            return des;
        }

        public int getValue() {
            return value;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

    }

    public class ItemHolder extends BaseHolder<ItemMicroFinanceBinding> {

        public ItemHolder(ItemMicroFinanceBinding binding) {
            super(binding);
        }

    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_micro_finance, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        // The holder's adapter position is used to index the list rather than the position
        // argument.
        int adapterPosition = holder.getAdapterPosition();
        final MicroFinanceBean bean = getDataList().get(adapterPosition);
        holder.binding.setBean(bean);

        // The position is read again at click time, because the holder may have been rebound since
        // this listener was set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 同一个,不用更新
                if (holder.getAdapterPosition() == mLastSelected) {
                    return;
                }
                // The flag moves from the old row to the new one before both rows are notified, so
                // the rebind shows the updated state.
                MicroFinanceBean lastBean = mDataList.get(mLastSelected);
                MicroFinanceBean currentBean = mDataList.get(holder.getAdapterPosition());

                lastBean.setSelected(false);
                currentBean.setSelected(true);

                notifyItemChanged(mLastSelected, lastBean);
                notifyItemChanged(holder.getAdapterPosition(), currentBean);

                mLastSelected = holder.getAdapterPosition();
            }
        });

    }

    @Override
    public int getItemCount() {
        return getDataList().size();
    }

    /**
     * The list is built only once. For example, a last value of 50 matches index 3, so
     * mLastSelected becomes 3 and that row starts selected.
     */
    private ArrayList<MicroFinanceBean> getDataList() {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
            for (int i = 0, length = moneys.length; i < length; i++) {
                int value = moneys[i];

                if (mLastSelectedValue == value) {
                    mLastSelected = i;
                }

                MicroFinanceBean bean = new MicroFinanceBean(value == 0 ? "关闭" :
                        String.format(mFormatStr, value), value);
                mDataList.add(bean);

            }
            mDataList.get(mLastSelected).setSelected(true);
        }
        return mDataList;
    }

    public void setLastSelectedValue(int lastSelectedValue) {
        mLastSelectedValue = lastSelectedValue;
    }

    /**
     * This reads the row at mLastSelected. For example, position 4 gives 100.
     */
    public int getSelectedAmount() {
        return mDataList.get(mLastSelected).getValue();
    }
}
