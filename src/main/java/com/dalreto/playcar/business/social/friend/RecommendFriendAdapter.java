/*
 * Feeds a refreshable list with one fixed header row, followed by one contact row per
 * FriendInfoBean. The header is bound to the add-friend view model. Each row's view type comes
 * from its bean's own type value. A new list replaces the old one and redraws every row, and
 * tapping a row hands its bean to the registered MyListener. Paging is off because hasMore always
 * reports false.
 */
package com.dalreto.playcar.business.social.friend;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.databinding.AddFriendTopBinding;
import com.dalreto.playcar.databinding.ItemContactBinding;
import com.dalreto.playcar.utils.TimeUtils;
import com.pridera.refresh.RefreshAdapter;

import java.util.List;

public class RecommendFriendAdapter extends RefreshAdapter<List<FriendInfoBean>, RefreshAdapter.ItemHolder> {

    /**
     * Shared with the header row, so its bindings act on the same view model as the screen that
     * owns this adapter.
     */
    private AddFriendViewModel mViewModel;
    /**
     * Callbacks for the owner. Only onMailListener is invoked in this adapter, when a contact row
     * is tapped.
     */
    public interface MyListener{
        void search();
        void onMailListener(FriendInfoBean bean);
    }

    public void setListener(MyListener listener) {
        this.mListener = listener;
    }

    private MyListener mListener;

    public RecommendFriendAdapter(Context context, AddFriendViewModel viewModel) {
        super(context);
        this.mViewModel = viewModel;
    }
    @Override
    public void updateAdapterInfo(List<FriendInfoBean> info) {
        // Keeps the given list by reference rather than copying it, then redraws all rows.
        this.mAdapterInfo = info;
        notifyDataSetChanged();
    }

    public FriendInfoBean getInfoBean(int pos) {
        return mAdapterInfo.get(pos);
    }

    @Override
    public int getItemHolderCount() {
        // A null list counts as zero contact rows instead of failing; the header row is counted
        // separately.
        return mAdapterInfo!= null ? mAdapterInfo.size() : 0;
    }

    @Override
    public int getItemHolderType(int position) {
        // The row's view type is taken directly from the bean's getType value.
        return mAdapterInfo.get(position).getType();
    }

    @Override
    public ItemHolder onCreateHeaderHolder(ViewGroup parent, int viewType) {
        return new TopHolder(DataBindingUtil.inflate(mInflater, R.layout.add_friend_top, parent, false));
    }

    @Override
    public ItemHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(DataBindingUtil.inflate(mInflater, R.layout.item_contact, parent, false));
    }

    @Override
    public void onBindHeaderHolder(ItemHolder holder, int position) {
        TopHolder topHolder = (TopHolder) holder;
        // Gives the header binding the shared view model so its views act on the owning screen.
        topHolder.mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void onBindItemHolder(ItemHolder holder, int position) {
        FriendInfoBean user = mAdapterInfo.get(position);
        ItemViewHolder dataHolder = (ItemViewHolder) holder;
        dataHolder.mDataBinding.setUser(user);
        // Contact rows in this list never show a checked state.
        dataHolder.mDataBinding.setHasCheck(false);
        dataHolder.mDataBinding.setTime(getTimeStr(user));
        // The click listener is set again on every bind and captures this position's user, so a
        // recycled row reports the bean it was last bound to.
        dataHolder.mDataBinding.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until an owner registers a listener through setListener.
                if(mListener !=null){
                    mListener.onMailListener(user);
                }
            }
        });
        // Applies the bindings now instead of on the next frame, so a recycled row does not
        // briefly show the previous user.
        dataHolder.mDataBinding.executePendingBindings();
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    public String getTimeStr(FriendInfoBean user) {
        // Scales last_time by 1000 before formatting, in long arithmetic because of the L suffix.
        // For example, 1,500,000,000 becomes 1,500,000,000,000, which would overflow an int.
        return TimeUtils.getShowLastTime(user.getLast_time()*1000L);
    }

    @Override
    public int getItemHeaderCount() {
        // Exactly one header row, created by onCreateHeaderHolder and bound by onBindHeaderHolder.
        return 1;
    }
    public static class ItemViewHolder extends ItemHolder {
        public ItemContactBinding mDataBinding;

        private ItemViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            // The cast relies on the binding having been inflated from item_contact in
            // onCreateItemHolder.
            mDataBinding = (ItemContactBinding) dataBinding;
        }
    }

    public static class TopHolder extends ItemHolder {
        public AddFriendTopBinding mDataBinding;

        public TopHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            // The cast relies on the binding having been inflated from add_friend_top in
            // onCreateHeaderHolder.
            mDataBinding = (AddFriendTopBinding) dataBinding;
        }
    }
}
