/*
 * Shows a titled dialog with a vertical list of SingleSelectBean rows and lets the user pick one.
 * Items are added with addItem, which marks the first added item as selected and refreshes the
 * list. Tapping a row that is not selected clears every item's flag, selects that row, reports its
 * position to the listener, redraws the list and closes the dialog. The list and the adapter share
 * mItems, so items and the listener can be set before or after showing.
 */
package com.dalreto.playcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.SingleSelectBean;
import com.dalreto.playcar.databinding.DialogSingleSelectBinding;
import com.dalreto.playcar.databinding.ItemSingleSelectBinding;

import java.util.ArrayList;

/**
 * 单项选择对话框
 */


public class SingleSelectDialog extends Dialog
{
    private ArrayList<SingleSelectBean> mItems = new ArrayList<>();
    private OnSelectedListener mListener;
    private SingleSelectAdapter mAdapter;

    /**
     * Field initializers run after the Dialog constructor, so getLayoutInflater already works
     * here, and the binding exists before the constructor body calls setContentView.
     */
    private DialogSingleSelectBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout
            .dialog_single_select, null, false);

    /**
     * Sets up the list once; the adapter reads mItems directly, so later addItem calls need only a
     * notify.
     */
    public SingleSelectDialog(@NonNull Context context, int themeResId)
    {
        super(context, themeResId);
        setContentView(binding.getRoot());
        binding.rvSelect.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new SingleSelectAdapter();
        binding.rvSelect.setAdapter(mAdapter);
    }

    public SingleSelectDialog(@NonNull Context context)
    {
        this(context, R.style.Dialog_grey);
    }

    public SingleSelectDialog setTitle(String title)
    {
        binding.tvTitle.setText(title);
        return this;
    }

    public SingleSelectDialog addItem(SingleSelectBean item)
    {
        // Only the first added item is forced to selected, so the list opens with a choice; later
        // items keep whatever flag they carry.
        if (mItems.size() == 0)
        {
            item.setSelected(true);
        }
        mItems.add(item);
        if (mAdapter != null)
        {
            mAdapter.notifyDataSetChanged();
        }
        return this;
    }

    private class SingleSelectAdapter extends RecyclerView.Adapter<SingleSelectAdapter
            .MyHolder>
    {

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            ItemSingleSelectBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout
                    .item_single_select, null, false);
            return new MyHolder(binding);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, final int position)
        {
            // The row's position is captured at bind time and is the value passed to onSelected.
            final SingleSelectBean item = mItems.get(position);
            holder.binding.setItem(item);
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Tapping the row that is already selected does nothing and leaves the dialog
                    // open.
                    if (!item.isSelected())
                    {
                        clearSelect();
                        item.setSelected(true);
                        if (mListener != null)
                        {
                            mListener.onSelected(position);
                        }
                        // Redraw before dismiss so the rows show the new selection if the same
                        // dialog is shown again.
                        notifyDataSetChanged();

                        dismiss();

                    }
                }
            });
        }

        @Override
        public int getItemCount()
        {
            return mItems.size();
        }

        /**
         * Resets every item so that, after the caller sets one, exactly one item is selected.
         */
        private void clearSelect()
        {
            for (SingleSelectBean bean : mItems)
            {
                bean.setSelected(false);
            }
        }

        class MyHolder extends BaseHolder<ItemSingleSelectBinding>
        {

            public MyHolder(ItemSingleSelectBinding binding)
            {
                super(binding);
            }
        }
    }

    public void setListener(OnSelectedListener listener)
    {
        mListener = listener;
    }

    public interface OnSelectedListener
    {
        void onSelected(int position);
    }
}
