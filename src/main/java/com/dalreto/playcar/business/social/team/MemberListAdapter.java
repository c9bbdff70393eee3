/*
 * Shows a group's members with per-row remove, set-admin and remove-admin actions, an optional
 * checkbox mode, and an optional footer for adding managers. The data lives in mAdapterInfo from
 * RefreshAdapter; the item count, binding, checkbox listener and the remove and role helpers all
 * read or change it in place. Each FriendInfoBean carries its own checked flag. mType is fixed at
 * construction; 4 and 5 make checking single-select, and 6 and 8 hide actions. Every row and
 * footer action is forwarded to MyListener.
 */
package com.dalreto.playcar.business.social.team;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.databinding.FootMemberAddManageBinding;
import com.dalreto.playcar.databinding.ItemMemberBinding;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.utils.TimeUtils;
import com.pridera.refresh.RefreshAdapter;

import java.util.List;

public class MemberListAdapter extends RefreshAdapter<List<FriendInfoBean>, MemberListAdapter.ItemViewHolder> {


    /**
     * Only the values 4, 5, 6 and 8 change behaviour in this adapter.
     */
    private int mType;
    private boolean hasCheck = false;
    /**
     * Adds one footer row when true. isFoot does not refresh, so set it before the data is shown
     * or notify afterwards.
     */
    private boolean isFoot = false;
    private MyListener mListener;
    private GroupInfoBean mGroupInfo;

    public MemberListAdapter(Context context, int type, GroupInfoBean groupInfo) {
        super(context);
        this.mType = type;
        this.mGroupInfo = groupInfo;
    }

    public void isFoot(boolean isFoot) {
        this.isFoot = isFoot;
    }

    public void setListener(MyListener listener) {
        this.mListener = listener;
    }

    /**
     * Replaces the list reference and redraws everything. From then on the remove helpers and the
     * checkbox listener change this same list object in place.
     */
    public void updateAdapterInfo(List<FriendInfoBean> newAdapterInfo) {
        mAdapterInfo = newAdapterInfo;
        notifyDataSetChanged();
    }

    @Override
    public int getItemFooterCount() {
        return isFoot ? 1 : 0;
    }

    public FriendInfoBean getInfoBean(int position) {
        return mAdapterInfo.get(position);
    }

    @Override
    public int getItemHolderCount() {
        return mAdapterInfo != null ? mAdapterInfo.size() : 0;
    }

    @Override
    public AddManageHolder onCreateFooterHolder(ViewGroup parent, final int viewType) {
        return new AddManageHolder(DataBindingUtil.inflate(mInflater, R.layout.foot_member_add_manage, parent, false));
    }

    @Override
    public void onBindFooterHolder(ItemHolder holder, final int position) {
        AddManageHolder manageHolder = (AddManageHolder) holder;
        manageHolder.mFootBinding.setToAddManage(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mListener is used here without a null check, so setListener must be called
                // before the footer can be clicked.
                mListener.onAddManage(position);
            }
        });
    }

    @Override
    public ItemViewHolder onCreateItemHolder(ViewGroup parent, int type) {
        ItemMemberBinding dataBinding = DataBindingUtil.inflate(mInflater, R.layout.item_member, parent, false);
        return new ItemViewHolder(dataBinding);
    }

    @Override
    public void onBindItemHolder(ItemViewHolder holder, final int position) {
        final FriendInfoBean itemBean = mAdapterInfo.get(position);
        holder.mDataBinding.setRole(mGroupInfo.getRole());
        holder.mDataBinding.setUser(itemBean);
        holder.mDataBinding.setTime(getTimeStr(itemBean));
        // The plate background and the text colour are both resource ids looked up from the
        // member's plate_color through ConvertUtils.
        holder.mDataBinding.setPlateColor(mContext.getResources().getDrawable(ConvertUtils.getResCarPlateDrawable(mAdapterInfo.get(position).getPlate_color())));
        holder.mDataBinding.tvPlate.setTextColor(mContext.getResources().getColor(ConvertUtils.getResCarPlateColorText(mAdapterInfo.get(position).getPlate_color())));
        holder.mDataBinding.setHasCheck(hasCheck);

        holder.mDataBinding.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onMailListener(itemBean);
            }
        });
        // Clear the old listener before executePendingBindings. Otherwise the checked state the
        // binding applies for this member would fire the listener left from the holder's previous
        // member.
        holder.mDataBinding.cb.setOnCheckedChangeListener(null);
        holder.mDataBinding.executePendingBindings();
        holder.mDataBinding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Looks the bean up again instead of using the bound position, because
                // notifyItemRemoved shifts positions without rebinding rows. If the bean is no
                // longer in the list, the change is ignored.
                int current = mAdapterInfo.indexOf(itemBean);
                if (current < 0) {
                    return;
                }
                if (mListener != null) {
                    // The listener hears about the change before the bean's flag and the
                    // single-select clearing are updated.
                    mListener.onChecked(current, itemBean, isChecked);
                }
                mAdapterInfo.get(current).setChecked(isChecked);
                if (isChecked) {
                    //这两种类型下只能选择一个成员
                    if (mType == 4 || mType == 5) {
                        for (int i = 0; i < mAdapterInfo.size(); i++) {
                            mAdapterInfo.get(i).setChecked(false);
                        }
                        mAdapterInfo.get(current).setChecked(true);
                    }
                }
            }
        });
        holder.mDataBinding.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onRemove(mAdapterInfo.indexOf(itemBean), itemBean);

                }
            }
        });

        holder.mDataBinding.tvRemoveAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onRemoveAdmin(mAdapterInfo.indexOf(itemBean), itemBean);

                }
            }
        });
        holder.mDataBinding.tvSetAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onSetAdmin(mAdapterInfo.indexOf(itemBean), itemBean);

                }
            }
        });
        // mType never changes after construction, so hiding these views without a matching show
        // branch gives every row the same state.
        if (mType == 6 || mType == 8) {
            holder.mDataBinding.tvRemove.setVisibility(View.GONE);
            holder.mDataBinding.tvSetAdmin.setVisibility(View.GONE);
        }
        if (mType == 6) {
            holder.mDataBinding.tvRemoveAdmin.setBackgroundResource(R.color.remove_from_group);
        }
    }


    /**
     * A member with is_online equal to 1 gets the online label. Otherwise last_time is multiplied
     * by the long 1000L, so 3,000,000 becomes 3,000,000,000 instead of wrapping as an int product
     * would.
     */
    public String getTimeStr(FriendInfoBean user) {
        if (user.getIs_online() == 1) {
            return "在线";
        }
        return TimeUtils.getShowLastTime(user.getLast_time() * 1000L);
    }


    /**
     * Entering or leaving check mode clears every member's checked flag first, then redraws all
     * rows in the new mode.
     */
    public void setHasCheck(boolean hasCheck) {
        this.hasCheck = hasCheck;
        if (mAdapterInfo != null) {
            for (int i = 0; i < mAdapterInfo.size(); i++) {
                mAdapterInfo.get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    public boolean getHasCheck() {
        return hasCheck;
    }

    public static class ItemViewHolder extends RefreshAdapter.ItemHolder {
        public ItemMemberBinding mDataBinding;

        private ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.mDataBinding = (ItemMemberBinding) binding;
        }
    }

    public static class AddManageHolder extends RefreshAdapter.ItemHolder {
        FootMemberAddManageBinding mFootBinding;

        AddManageHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.mFootBinding = (FootMemberAddManageBinding) binding;
        }
    }

    /**
     * The index is found before removing. A bean that is not in the list gives -1 and no notify;
     * with [a, b, c], removing b notifies position 1.
     */
    public void removeMember(FriendInfoBean bean) {
        int position = mAdapterInfo.indexOf(bean);
        mAdapterInfo.remove(bean);
        if (position >= 0 && position <= mAdapterInfo.size()) {
            notifyItemRemoved(position);
        }
    }

    /**
     * Matches by equals and may remove rows at scattered positions, so the whole list is redrawn.
     */
    public void removeMembers(List<FriendInfoBean> list) {
        mAdapterInfo.removeAll(list);
        notifyDataSetChanged();
    }

    /**
     * position must be a valid index of mAdapterInfo, as List.remove(int) throws otherwise.
     * changeRole has the same requirement.
     */
    public void removeMember(int position) {
        mAdapterInfo.remove(position);
        notifyItemRemoved(position);
    }

    public void changeRole(int position, int role) {
        mAdapterInfo.get(position).setRole(role);
        notifyItemChanged(position);
    }

    /**
     * Always false, so the base adapter is never told there is more to load.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    public interface MyListener {
        void onMailListener(FriendInfoBean bean);

        void onRemove(int position, FriendInfoBean bean);

        void onRemoveAdmin(int position, FriendInfoBean bean);

        void onSetAdmin(int position, FriendInfoBean bean);

        void onAddManage(int position);

        void onChecked(int position, FriendInfoBean bean, boolean isChecked);
    }
}
