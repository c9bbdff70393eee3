/*
 * RecyclerView adapter over a group's tag list, binding each TagBean to an item layout with a
 * remove icon. Removing works directly on the list it was given, so whoever set that list sees the
 * removal. When the list becomes empty, it sets the shared no-tag flag to true.
 */
package com.dalreto.playcar.business.social.team.edit;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.TagBean;
import com.dalreto.playcar.databinding.ItemEditTagBinding;

import java.util.List;

public class EditGroupTagAdapter extends RecyclerView.Adapter<EditGroupTagAdapter.TagViewHolder> {
    private final Context mContext;
    private List<TagBean> mList;

    // 是否没有标签
    private ObservableBoolean mIsNotTag;

    public EditGroupTagAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new TagViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_edit_tag, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder tagViewHolder, int i) {
        final TagViewHolder holder = tagViewHolder;
        // 绑定数据
        TagBean bean = mList.get(i);
        holder.binding.setTagBean(bean);
        // 设置移除事件
        holder.binding.ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time instead of using the bound index, because
                // earlier removals shift rows without rebinding them; NO_POSITION means the row is
                // already leaving.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                int size = mList.size();
                mList.remove(pos);
                notifyItemRemoved(pos);
                // Rebinds only the rows that moved up: with 5 items and pos 1, size - pos - 1 = 3
                // rows starting at 1.
                notifyItemRangeChanged(pos, size - pos - 1);
                if (mList.size() == 0) {
                    mIsNotTag.set(true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as when the group had no tags, counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public void setList(List<TagBean> list) {
        mList = list;
    }

    public List<TagBean> getList() {
        return mList;
    }

    /**
     * Must be set before any remove click, since the click handler writes to this flag when the
     * list empties.
     */
    public void setIsNotTag(ObservableBoolean isNotTag) {
        mIsNotTag = isNotTag;
    }

    public class TagViewHolder extends BaseHolder<ItemEditTagBinding> {

        public TagViewHolder(ItemEditTagBinding binding) {
            super(binding);
        }

    }
}
