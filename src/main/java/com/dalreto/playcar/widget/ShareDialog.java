/*
 * Shows two horizontal rows of icon-and-text items in a bottom dialog. The first row's items are
 * fixed in the constructor. The second row starts empty and hidden until setDataTwoMine or
 * setDataTwoOther fills it and shows it together with its divider. Both rows use the same adapter
 * class and are told apart by the viewId each adapter was given. A tap dismisses the dialog, then
 * reports the row id, the item's current position and the item to the click listener.
 */
package com.dalreto.playcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.DialogShareBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with a row of share targets (viewId 0) and an optional second row of actions
 * (viewId 1, filled by setDataTwoMine or setDataTwoOther). A tap reports the row, the index and
 * the item, then closes the sheet.
 */
public class ShareDialog extends Dialog {

    /**
     * Kept so that showSecondRow can reach the divider and the second list after construction.
     */
    private final DialogShareBinding binding;
    private final ShareAdapter mAdapterOne;
    private final ShareAdapter mAdapterTwo;
    /**
     * May be null; a tap then only closes the dialog.
     */
    private ItemOnClickListener mItemOnClickListener;

    public interface ItemOnClickListener {
        void itemOnClick(int viewId, int num, ShareBean mShareBean);
    }

    public static class ShareBean {
        private final String text;
        private final int iconRes;

        public ShareBean(String text, int iconRes) {
            this.text = text;
            this.iconRes = iconRes;
        }

        public String getText() {
            return text;
        }

        public int getIconRes() {
            return iconRes;
        }
    }

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.transparentFrameWindowStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_share, null, false);
        // Gives the layout's binding a reference to this dialog, so the layout can call its public
        // methods such as onCancel.
        binding.setDialog(this);
        setContentView(binding.getRoot());

        List<ShareBean> first = new ArrayList<>();
        first.add(new ShareBean("微信好友", R.drawable.ic_share_wechat));
        first.add(new ShareBean("朋友圈", R.drawable.ic_share_moments));
        first.add(new ShareBean("QQ", R.drawable.ic_share_qq));
        first.add(new ShareBean("微博", R.drawable.ic_share_weibo));
        // Row id 0 is the value the listener receives for taps in this row.
        mAdapterOne = new ShareAdapter(0, first);
        // Row id 1; its list starts empty, so the row shows no items until one of the setDataTwo
        // methods runs.
        mAdapterTwo = new ShareAdapter(1, new ArrayList<ShareBean>());
        binding.recyclerShare.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerShare.setAdapter(mAdapterOne);
        binding.recyclerShareTwo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerShareTwo.setAdapter(mAdapterTwo);
        // Hidden until a second row is set, so the sheet opens with one row.
        showSecondRow(false);

        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.main_menu_animstyle);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Only the width is changed; the height keeps whatever the window attributes already
            // held.
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);
    }

    /**
     * The divider and the second list are shown or hidden together.
     */
    private void showSecondRow(boolean show) {
        binding.line.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.recyclerShareTwo.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Second row for the owner: edit and delete. */
    public void setDataTwoMine() {
        List<ShareBean> list = new ArrayList<>();
        list.add(new ShareBean("编辑", R.drawable.ic_share_edit));
        list.add(new ShareBean("删除", R.drawable.ic_share_delete));
        // Replaces any earlier second row, so if both setters are called only the later one's
        // items remain.
        mAdapterTwo.setData(list);
        showSecondRow(true);
    }

    /** Second row for other users: report. */
    public void setDataTwoOther() {
        List<ShareBean> list = new ArrayList<>();
        list.add(new ShareBean("举报", R.drawable.ic_share_report));
        mAdapterTwo.setData(list);
        showSecondRow(true);
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }

    /** The cancel button. */
    public void onCancel() {
        dismiss();
    }

    private class ShareAdapter extends RecyclerView.Adapter<ShareHolder> {
        private final int mViewId;
        /**
         * Not final because setData swaps in a new list; the list is kept as given, not copied.
         */
        private List<ShareBean> mList;

        ShareAdapter(int viewId, List<ShareBean> list) {
            mViewId = viewId;
            mList = list;
        }

        void setData(List<ShareBean> list) {
            mList = list;
            // Redraws the whole row because the new list may have a different length.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ShareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ShareHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ShareHolder holder, int position) {
            final ShareBean bean = mList.get(position);
            holder.ivIcon.setImageResource(bean.getIconRes());
            holder.tvText.setText(bean.getText());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss comes first, so the listener runs while the dialog is already
                    // closing.
                    dismiss();
                    if (mItemOnClickListener != null) {
                        // The position is read at click time rather than captured at bind, so it
                        // matches the row's place when tapped; the third item of the first row
                        // reports viewId 0 and num 2.
                        mItemOnClickListener.itemOnClick(mViewId, holder.getAdapterPosition(), bean);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    private static class ShareHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvText;

        ShareHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_share_icon);
            tvText = (TextView) itemView.findViewById(R.id.tv_share_text);
        }
    }
}
