/*
 * Shows at most mMaxCount group members as avatar items, each forced to a set width. setMemberList
 * stores the list and refreshes, and getItemCount caps what RecyclerView asks for, so
 * onBindViewHolder only reads the first mMaxCount entries. Width is applied when a holder is made
 * and again on each bind. Item clicks are passed by position to the OnClick callback.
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
import com.dalreto.playcar.databinding.ItemMemberAvatarBinding;

import java.util.List;

public class GroupMemberListAdapter extends RecyclerView.Adapter<GroupMemberListAdapter.MyHolder> {


    /**
     * Width written into each item's layout params. New holders apply any value, but a bind skips
     * values of zero or less.
     */
    private int mItemWidth = 200;
    private int mMaxCount = 20;
    private List<FriendInfoBean> memberList;
    private Context mContext;
    /**
     * Starts as a no-op, so clicks do nothing until setOnClick is called. onBindViewHolder still
     * checks for null in case null is set.
     */
    private OnClick onClick = new OnClick() {
        @Override
        public void itemOnClick(int position) {

        }
    };

    public GroupMemberListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(
                DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_member_avatar, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    onClick.itemOnClick(position);
                }
            }
        });
        holder.binding.setMember(memberList.get(position));
        // A holder made before setmItemWidth keeps its first width; each bind applies the current one.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (mItemWidth > 0 && layoutParams.width != mItemWidth) {
            layoutParams.width = mItemWidth;
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at mMaxCount: 25 members with the default 20 gives 20, 5 members gives 5,
        // and a null list gives 0.
        return memberList != null ? (memberList.size() > mMaxCount ? mMaxCount : memberList.size()) : 0;
    }

    /**
     * Does not refresh, so a new cap shows only after the next notify, such as from setMemberList
     * or setmItemWidth.
     */
    public void setMaxCount(int mMaxCount) {
        this.mMaxCount = mMaxCount;
    }

    public void setmItemWidth(int mItemWidth) {
        this.mItemWidth = mItemWidth;
        notifyDataSetChanged();
    }

    public void setMemberList(List<FriendInfoBean> memberList) {
        this.memberList = memberList;
        notifyDataSetChanged();
    }

    /**
     * Inner rather than static so the constructor can read mItemWidth. It overwrites the inflated
     * layout width when the holder is created.
     */
    public class MyHolder extends BaseHolder<ItemMemberAvatarBinding> {
        public MyHolder(ItemMemberAvatarBinding binding) {
            super(binding);
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = mItemWidth;
            binding.getRoot().setLayoutParams(layoutParams);
        }
    }

    public interface OnClick {
        void itemOnClick(int position);
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }
}
