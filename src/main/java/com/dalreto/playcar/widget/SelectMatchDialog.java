/*
 * Shows entries in a RecyclerView inside a bottom dialog and lets the user pick one. The
 * constructor copies the entries into mList, which the adapter reads by position. Each entry is an
 * observable bean whose selected flag the item layout is bound to, so a click only has to change
 * flags. The click handler marks the tapped bean, clears the others, passes the bean to the
 * listener and dismisses.
 */
package com.dalreto.playcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalreto.playcar.BR;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.DialogSelectMatchBinding;
import com.dalreto.playcar.databinding.ItemSelectMatchBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list to pick one entry (for example an emotion state); the picked entry shows a check
 * and is reported to the OnSelectedListener.
 */
public class SelectMatchDialog extends Dialog {

    /**
     * Holds the same bean objects the caller passed, so the selected flags set here stay on the
     * caller's beans after the dialog closes.
     */
    private final List<SelectBean> mList = new ArrayList<>();
    private final SelectAdapter mAdapter = new SelectAdapter();
    /**
     * May be null; a pick then only updates the flags and closes the dialog.
     */
    private OnSelectedListener mListener;

    public interface OnSelectedListener {
        void onSelected(SelectBean bean);
    }

    /** One entry; selected is observed by the item binding. */
    public static class SelectBean extends BaseObservable {
        private String id;
        private String name;
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Bindable
        public boolean isSelected() {
            return selected;
        }

        /**
         * Notifying BR.selected makes any binding that shows this bean redraw its check without
         * the adapter being notified.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
            notifyPropertyChanged(BR.selected);
        }
    }

    /**
     * A null list gives an empty dialog. Entries added to the caller's list later are not shown,
     * because the list is copied here.
     */
    public SelectMatchDialog(@NonNull Context context, List<SelectBean> list) {
        super(context, R.style.transparentFrameWindowStyle);
        DialogSelectMatchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_select_match, null, false);
        if (list != null) {
            mList.addAll(list);
        }
        binding.recyclerSelect.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerSelect.setAdapter(mAdapter);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Width fills the screen and height wraps the list.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    private class SelectAdapter extends RecyclerView.Adapter<SelectHolder> {
        @NonNull
        @Override
        public SelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SelectHolder(ItemSelectMatchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SelectHolder holder, int position) {
            final SelectBean bean = mList.get(position);
            holder.binding.setSelect(bean);
            // Applies the new bean at once rather than on the next frame, so a recycled row does
            // not briefly show the previous entry's state.
            holder.binding.executePendingBindings();
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compares by identity, so exactly one bean ends up selected even if two beans
                    // have equal ids or names, and an earlier pick is cleared.
                    for (SelectBean item : mList) {
                        item.setSelected(item == bean);
                    }
                    if (mListener != null) {
                        // Called before dismiss.
                        mListener.onSelected(bean);
                    }
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    private static class SelectHolder extends RecyclerView.ViewHolder {
        final ItemSelectMatchBinding binding;

        SelectHolder(ItemSelectMatchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
