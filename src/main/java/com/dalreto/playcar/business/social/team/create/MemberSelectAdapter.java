/*
 * Shows the friends already picked as a removable list. Tapping a row unchecks that friend, takes
 * it out of the list and tells the RecyclerView, then reports the friend to the OnItemClick
 * listener. setList stores the list by reference, so these removals also change the caller's own
 * list.
 */
package com.dalreto.playcar.business.social.team.create;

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

/**
 * 用于显示已选择的用户
 */
public class MemberSelectAdapter extends RecyclerView.Adapter<MemberSelectAdapter.MyHolder> {

    private final Context mContext;
    /**
     * Null until setList is called, and getItemCount reports 0 until then.
     */
    private ArrayList<FriendInfoBean> mList;
    private OnItemClick mOnItemClick;

    public MemberSelectAdapter(Context context) {
        mContext = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder((ItemMemberSelectDeleteBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_member_select_delete, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        FriendInfoBean friendInfoBean = mList.get(position);
        holder.binding.setBean(friendInfoBean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消选中
                friendInfoBean.setChecked(false);
                //移除列表
                int adapterPosition = holder.getAdapterPosition();
                mList.remove(friendInfoBean);
                // Removal notifications use the holder's adapter position taken before removal. The items after
                // it are rebound so their positions stay correct.
                notifyItemRemoved(adapterPosition);
                // Example: with 5 items, tapping position 1 leaves 4, so the range covers
                // positions 1 to 3, the rows that moved up.
                notifyItemRangeChanged(adapterPosition, (mList.size() - adapterPosition));

                // The listener runs after removal, so it sees the list without the friend and the
                // friend already unchecked.
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(friendInfoBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setList(ArrayList<FriendInfoBean> list) {
        mList = list;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public class MyHolder extends BaseHolder<ItemMemberSelectDeleteBinding> {

        public MyHolder(ItemMemberSelectDeleteBinding binding) {
            super(binding);
        }

    }

    public interface OnItemClick {
        void onItemClick(FriendInfoBean bean);
    }

}
