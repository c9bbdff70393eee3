/*
 * Lists members that can be picked for deletion and lets callers grow or shrink that list in
 * place. setmList keeps the given list by reference, so add and remove also change the caller's
 * list. Each row click reports its bound position and bean to the OnClick callback.
 */
package com.dalreto.playcar.business.social.team;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.databinding.ItemMemberSelectDeleteBinding;

import java.util.ArrayList;
import java.util.List;

public class MemberDeleteAdapter extends RecyclerView.Adapter<MemberDeleteAdapter.MyHolder> {

    private Context mContext;
    private List<FriendInfoBean> mList;
    /**
     * Default no-op. onClick is called without a null check, so setOnClick must not be given null.
     */
    private OnClick onClick = new OnClick() {
        @Override
        public void itemOnClick(int position, FriendInfoBean bean) {

        }
    };

    public MemberDeleteAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(
                DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_member_select_delete, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.binding.setBean(mList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time, and mList is read again when the
                // click happens.
                onClick.itemOnClick(position, mList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setmList(List<FriendInfoBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public class MyHolder extends BaseHolder<ItemMemberSelectDeleteBinding> {

        public MyHolder(ItemMemberSelectDeleteBinding binding) {
            super(binding);
        }

    }

    /**
     * Matches by equals through List.remove. The full refresh runs only when something was
     * actually removed, and a null list is left untouched.
     */
    public void remove(FriendInfoBean bean) {
        if (mList != null) {
            int index = mList.indexOf(bean);
            if (mList.remove(bean)) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Creates the list on first use. With three items the new one lands at index 3, which is the
     * position passed to notifyItemInserted.
     */
    public void add(FriendInfoBean bean) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(bean);
        notifyItemInserted(mList.size() - 1);
    }

    public interface OnClick {
        void itemOnClick(int position, FriendInfoBean bean);
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

}
