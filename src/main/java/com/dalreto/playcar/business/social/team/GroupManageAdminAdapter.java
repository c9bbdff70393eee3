/*
 * Shows at most three admins followed by one extra entry drawn with the admin_add image.
 * setMemberList builds a fresh list each time. The click callback receives only the tapped
 * position, leaving the host to tell the extra entry from the admins.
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
import com.dalreto.playcar.databinding.ItemMemberAdminBinding;

import java.util.ArrayList;
import java.util.List;

public class GroupManageAdminAdapter extends RecyclerView.Adapter<GroupManageAdminAdapter.MyHolder> {

    private final Context mContext;
    /**
     * Null until setMemberList runs; getItemCount treats that as empty.
     */
    private List<FriendInfoBean> mMemberList;
    /**
     * A no-op default so taps before setOnClick are ignored; the null check in onBindViewHolder
     * only matters if null is passed in.
     */
    private OnClick onClick = new OnClick() {
        @Override
        public void itemOnClick(int position) {
        }
    };

    public GroupManageAdminAdapter(Context context) {
        mContext = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMemberAdminBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_member_admin, parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // The listener captures the position at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GroupManageAdminAdapter.this.onClick != null) {
                    GroupManageAdminAdapter.this.onClick.itemOnClick(position);
                }
            }
        });
        FriendInfoBean infoBean = mMemberList.get(position);

        // Only the added entry sets a drawable, so a non-zero value means the fixed icon is drawn
        // and the member binding is skipped.
        if (infoBean.getDrawableRes() != 0) {
            holder.binding.ivIcon.setImageResource(infoBean.getDrawableRes());
        } else {
            holder.binding.setMember(infoBean);
        }
    }

    @Override
    public int getItemCount() {
        return mMemberList == null ? 0 : mMemberList.size();
    }

    public void setMemberList(List<FriendInfoBean> list) {
        // A new list is built each time so the caller's list is not changed: with 5 admins the
        // result is the first 3 plus the add entry, 4 items, and with an empty list it is just the
        // add entry.
        List<FriendInfoBean> memberList = new ArrayList<>();
        // A null input yields an empty list with no add entry.
        if (list != null) {
            if (list.size() > 3) {
                memberList.addAll(list.subList(0, 3));
            } else {
                memberList.addAll(list);
            }
            FriendInfoBean infoBean = new FriendInfoBean();
            infoBean.setDrawableRes(R.drawable.admin_add);
            memberList.add(infoBean);
        }
        mMemberList = memberList;
        notifyDataSetChanged();
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public class MyHolder extends BaseHolder<ItemMemberAdminBinding> {

        public MyHolder(ItemMemberAdminBinding binding) {
            super(binding);
        }
    }

    public interface OnClick {
        void itemOnClick(int position);
    }
}
