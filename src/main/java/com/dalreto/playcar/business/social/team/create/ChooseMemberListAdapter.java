/*
 * Shows friends as one flat RecyclerView list built from headers, initial-letter rows and contact
 * rows. Each header can collapse or expand its section, either recent chats or friends. This works
 * by removing the section's beans from mDataList or inserting them back, while mRecentList and
 * mFriendsList keep the full sections. Tapping a contact row toggles its checked flag and reports
 * it through onItemSelected. onItemChange then copies that flag to every copy of the bean, because
 * one friend can sit in both sections.
 */
package com.dalreto.playcar.business.social.team.create;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.ChooseMemberBean;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.LocationBean;
import com.dalreto.playcar.databinding.ItemContactBinding;
import com.dalreto.playcar.databinding.ItemExpandTitleBinding;
import com.dalreto.playcar.databinding.ItemInitialBinding;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooseMemberListAdapter extends RecyclerView.Adapter<BaseHolder> {
    /**
     * Rows as displayed, aliased by setDataList. A collapsed section's beans are absent here but
     * remain in their section list.
     */
    private List<FriendInfoBean> mDataList = new ArrayList<>(); // 全部数据
    private List<FriendInfoBean> mFriendsList; // 好友列表数据
    private ArrayList<FriendInfoBean> mRecentList; // 最近聊天列表数据
    private onItemSelected mItemSelected;
    private final Context mContext;

    public ChooseMemberListAdapter(Context context) {
        mContext = context;
    }

    public List<FriendInfoBean> getDataList() {
        return mDataList;
    }

    public void setDataList(List<FriendInfoBean> dataList) {
        mDataList = dataList;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Letter rows and headers get their own layouts, and every other type is bound as a
        // contact row.
        switch (viewType) {
            case FriendInfoBean.TYPE_LATTER:
                return new InitialHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_initial, parent, false));
            case FriendInfoBean.TYPE_EXPAND:
                return new ExpandHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_expand_title, parent, false));
            default:
                return new ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_contact, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        final FriendInfoBean friendInfoBean = mDataList.get(position);
        if (holder instanceof ExpandHolder) {
            ExpandHolder expandHolder = (ExpandHolder) holder;
            // The casts hold because getItemViewType gives TYPE_EXPAND only to ChooseMemberBean
            // rows with a non-empty title.
            expandHolder.binding.setTitle(((ChooseMemberBean) friendInfoBean).getExpandTitle());
            expandHolder.binding.setIsExpand(((ChooseMemberBean) friendInfoBean).isExpand());
            expandHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not at bind time, because rows above may
                    // have been inserted or removed since. The section's rows start right under
                    // the header.
                    int expPos = holder.getAdapterPosition() + 1;
                    int count;
                    if (((ChooseMemberBean) friendInfoBean).isExpand()) { // 消失
                        ((ChooseMemberBean) friendInfoBean).setExpand(false);
                        if (((ChooseMemberBean) friendInfoBean).getExpandType() == 0) {
                            // Expand type 0 is the recent section. indexOf removes the earliest
                            // copy and lastIndexOf the latest, so a friend listed in both sections
                            // loses only the copy from the section being collapsed. This relies on
                            // the recent section sitting above the friends section.
                            for (FriendInfoBean bean : mRecentList) {
                                mDataList.remove(mDataList.indexOf(bean));
                            }
                             count = mRecentList.size();
                        } else {
                            for (FriendInfoBean bean : mFriendsList) {
                                mDataList.remove(mDataList.lastIndexOf(bean));
                            }
                            count = mFriendsList.size();
                        }
                        // For a header at position 2 and five recent chats, rows 3 to 7 are
                        // removed.
                        notifyItemRangeRemoved(expPos, count);
                    } else { // 出现
                        ((ChooseMemberBean) friendInfoBean).setExpand(true);
                        if (((ChooseMemberBean) friendInfoBean).getExpandType() == 0) {
                            mDataList.addAll(expPos, mRecentList);
                            count = mRecentList.size();
                        } else {
                            mDataList.addAll(expPos, mFriendsList);
                            count = mFriendsList.size();
                        }
                        notifyItemRangeInserted(expPos, count);
                    }
                    // The header is redrawn for its new expand flag. The rows after it are
                    // re-bound because their positions shifted.
                    notifyItemChanged(holder.getAdapterPosition(), friendInfoBean);
                    notifyItemRangeChanged(expPos, count);
                }
            });
        } else if (holder instanceof InitialHolder) {
            ((InitialHolder) holder).binding.setInitial(friendInfoBean.getFirst());
        } else {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.binding.setUser(friendInfoBean);
            itemHolder.binding.setHasCheck(true);
            // The distance is shown only when a latitude is present, and then the longitude must
            // parse as well. calculateLineDistance returns metres, so 1534 m is passed as 1.534 to
            // the formatter and the "km·" suffix is appended.
            if (!TextUtils.isEmpty(friendInfoBean.getLatitude())) {
                LatLng latLng = new LatLng(Double.parseDouble(friendInfoBean.getLatitude()), Double.parseDouble(friendInfoBean.getLongitude()));
                LocationBean mineLocation = SPUtils.getInstanceOther().getMineLocation();
                float v = AMapUtils.calculateLineDistance(latLng, new LatLng(mineLocation.latitude, mineLocation.longitude));
                itemHolder.binding.setTime(ConvertUtils.doubleFormat2_Num(v / 1000) + "km·" + getTimeStr(friendInfoBean));
            } else {
                itemHolder.binding.setTime(getTimeStr(friendInfoBean));
            }
            // The checkbox only mirrors the flag, and the whole row takes the tap instead.
            itemHolder.binding.cb.setEnabled(false);
            itemHolder.binding.cb.setClickable(false);
            itemHolder.binding.relContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is flipped first so the listener and onItemChange both see the new
                    // value.
                    friendInfoBean.setChecked(!friendInfoBean.isChecked());
                    if (mItemSelected != null) {
                        mItemSelected.onSelected(friendInfoBean.isChecked(), friendInfoBean);
                    }
                    onItemChange(friendInfoBean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Headers are ChooseMemberBean rows with a title. Other ChooseMemberBean rows take the
        // base class default of 0, and plain beans report their own type.
        FriendInfoBean item = mDataList.get(position);
        if (item instanceof ChooseMemberBean) {
            if (!TextUtils.isEmpty(((ChooseMemberBean) item).getExpandTitle())) {
                return FriendInfoBean.TYPE_EXPAND;
            }
            return super.getItemViewType(position);
        } else {
            return item.getType();
        }
    }

    /**
     * Syncs the checked state to both copies of a bean when it appears in the recent and friends
     * sections. A collapsed section's copy is not in mDataList; it takes the state in its section
     * list, so it shows it when the section opens again.
     */
    public void onItemChange(FriendInfoBean bean) {
        for (List<FriendInfoBean> section : Arrays.<List<FriendInfoBean>>asList(mRecentList, mFriendsList)) {
            int index = section == null ? -1 : section.indexOf(bean);
            if (index >= 0) {
                section.get(index).setChecked(bean.isChecked());
            }
        }
        // A bean can appear at most once per section, so its first and last indexes cover both
        // copies. When they are equal, only one row is refreshed.
        int firstIndex = mDataList.indexOf(bean);
        int lastIndex = mDataList.lastIndexOf(bean);
        if (firstIndex < 0) {
            return;
        }
        FriendInfoBean friendInfoBean = mDataList.get(firstIndex);
        friendInfoBean.setChecked(bean.isChecked());
        notifyItemChanged(firstIndex, bean);
        if (firstIndex != lastIndex) {
            friendInfoBean = mDataList.get(lastIndex);
            friendInfoBean.setChecked(bean.isChecked());
            notifyItemChanged(lastIndex, bean);
        }
    }

    public class InitialHolder extends BaseHolder<ItemInitialBinding> {

        public InitialHolder(ItemInitialBinding binding) {
            super(binding);
        }

    }

    public class ItemHolder extends BaseHolder<ItemContactBinding> {

        public ItemHolder(ItemContactBinding binding) {
            super(binding);
        }

    }

    public class ExpandHolder extends BaseHolder<ItemExpandTitleBinding> {

        public ExpandHolder(ItemExpandTitleBinding binding) {
            super(binding);
        }
    }

    public void setRecentList(ArrayList<FriendInfoBean> recentList) {
        mRecentList = recentList;
    }

    public void setFriendsList(List<FriendInfoBean> friendsList) {
        mFriendsList = friendsList;
    }

    /**
     * Online friends show "在线". Otherwise last_time is taken as seconds and converted to
     * milliseconds, and multiplying by 1000L keeps the product in long arithmetic, where 3,000,000
     * s would exceed the int range.
     */
    public String getTimeStr(FriendInfoBean bean) {
        if (bean.getIs_online() == 1)
            return "在线";
        return TimeUtils.getShowLastTime(bean.getLast_time() * 1000L);
    }

    public void setItemSelected(onItemSelected itemSelected) {
        mItemSelected = itemSelected;
    }

    public interface onItemSelected {
        void onSelected(boolean isSelected, FriendInfoBean bean);
    }

}
