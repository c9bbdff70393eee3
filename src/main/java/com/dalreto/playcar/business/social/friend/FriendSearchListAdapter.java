/*
 * Backs a search result list that mixes section titles, users and groups from one SearchListBean,
 * picking a row layout from the fields of each SearchInfoBean. getItemHolderType maps each entry
 * to a view type. onCreateItemHolder inflates the matching data-binding layout. onBindItemHolder
 * fills that layout and sets taps to open a user profile or a group page. updateAdapterInfo swaps
 * the whole bean and redraws, and hasMore reads its has_more flag to drive RefreshAdapter paging.
 */
package com.dalreto.playcar.business.social.friend;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.SearchInfoBean;
import com.dalreto.playcar.bean.SearchListBean;
import com.dalreto.playcar.business.home.person.UserInfoActivity;
import com.dalreto.playcar.business.social.team.GroupDataActivity;
import com.dalreto.playcar.databinding.ItemFriendSearchBinding;
import com.dalreto.playcar.databinding.ItemGroupSearchBinding;
import com.dalreto.playcar.databinding.ItemSearchTypeTitleBinding;
import com.dalreto.playcar.utils.ConvertUtils;
import com.pridera.refresh.RefreshAdapter;

public class FriendSearchListAdapter extends RefreshAdapter<SearchListBean, RefreshAdapter.ItemHolder> {

    /**
     * View type codes returned by getItemHolderType and tested in onCreateItemHolder to choose a
     * layout.
     */
    public static final int TYPE_TITLE = 100;
    public static final int TYPE_USER = 101;
    public static final int TYPE_GROUP = 102;

    public FriendSearchListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemHolderType(int position) {
        // Checks run in order, so an itemType of -1 wins over type: a title entry whose type is 1
        // is still drawn as a title. After that, type 1 is a user and type 2 is a group.
        if (mAdapterInfo != null && mAdapterInfo.getList() != null && mAdapterInfo.getList().size() > 0) {
            if (mAdapterInfo.getList().get(position).getItemType() == -1) {
                return TYPE_TITLE;
            } else if (mAdapterInfo.getList().get(position).getType() == 1) {
                return TYPE_USER;
            } else if (mAdapterInfo.getList().get(position).getType() == 2) {
                return TYPE_GROUP;
            }
        }
        // Any other entry, or an unset or empty list, falls back to the base class type, and
        // onCreateItemHolder turns that into a title row.
        return super.getItemHolderType(position);
    }

    @Override
    public boolean hasMore() {
        // Only a has_more value of exactly 1 means another page exists; any other value, or no
        // bean, stops loading.
        return mAdapterInfo != null && mAdapterInfo.getHas_more() == 1;
    }

    @Override
    public void updateAdapterInfo(SearchListBean o) {
        // The new bean replaces the old one rather than being appended, so the rows shown
        // afterwards come only from the list in o.
        this.mAdapterInfo = o;
        notifyDataSetChanged();
    }

    @Override
    public int getItemHolderCount() {
        // The count is zero when no bean or list is set, so binding never reads from missing data.
        return mAdapterInfo != null && mAdapterInfo.getList() != null ? mAdapterInfo.getList().size() : 0;
    }

    @Override
    public ItemHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        // Every view type other than group or user, including the base class fallback, gets the
        // title layout.
        if (viewType == TYPE_GROUP) {
            ItemGroupSearchBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_group_search, parent, false);
            return new GroupHolder(binding);
        } else if (viewType == TYPE_USER) {
            ItemFriendSearchBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_friend_search, parent, false);
            return new MyHolder(binding);
        } else {
            ItemSearchTypeTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_type_title, parent, false);
            return new TitleHolder(binding);
        }
    }

    @Override
    public void onBindItemHolder(ItemHolder h, int position) {
        // One entry type serves all three row kinds; the fields that are read depend on which
        // holder getItemHolderType led to.
        final SearchInfoBean user = mAdapterInfo.getList().get(position);
        if (h instanceof MyHolder) {
            MyHolder holder = (MyHolder) h;
            holder.binding.setUser(user);
            // The plate background and the plate text colour are both looked up from the same
            // plate_color through ConvertUtils, so the two stay paired.
            holder.binding.setBgPlate(mContext.getResources().getDrawable(ConvertUtils.getResCarPlateDrawable(user.getPlate_color())));
            holder.binding.tvPlate.setTextColor(mContext.getResources().getColor(ConvertUtils.getResCarPlateColorText(user.getPlate_color())));
            // A new listener is set on each bind, so a recycled row opens the user it currently
            // shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfoActivity.startSystem(mContext, user.getUserid());
                }
            });
        } else if (h instanceof GroupHolder) {
            GroupHolder holder = (GroupHolder) h;
            holder.binding.setUser(user);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GroupDataActivity.class);
                    // The group id is passed under the "group_id" extra key.
                    intent.putExtra("group_id", user.getGroupid());
                    mContext.startActivity(intent);
                }
            });
        } else if (h instanceof TitleHolder) {
            TitleHolder holder = (TitleHolder) h;
            // Title rows only show text and get no click handler.
            holder.binding.setTitle(user.getTitleText());
        }
    }

    /**
     * Holder for user rows; it keeps the binding so onBindItemHolder can set data without looking
     * up views.
     */
    public class MyHolder extends RefreshAdapter.ItemHolder {

        public ItemFriendSearchBinding binding;

        public MyHolder(ItemFriendSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Holder for group rows; its binding is also fed through setUser with the same SearchInfoBean.
     */
    public class GroupHolder extends RefreshAdapter.ItemHolder {

        public ItemGroupSearchBinding binding;

        public GroupHolder(ItemGroupSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for section title rows, bound from getTitleText.
     */
    public class TitleHolder extends RefreshAdapter.ItemHolder {

        public ItemSearchTypeTitleBinding binding;

        public TitleHolder(ItemSearchTypeTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
