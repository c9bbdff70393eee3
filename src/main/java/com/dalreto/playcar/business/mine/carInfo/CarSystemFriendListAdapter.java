/*
 * Shows a paged friend list for one car system on top of RefreshAdapter. Each page's response is
 * merged into one FriendListBean, which every other method reads from. One shared state value is
 * given to every row's binding, so switching the activity into hide-setting mode updates all
 * visible rows. Taps on a row's car-state icon go to a replaceable callback with the row's
 * position.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.FriendListBean;
import com.dalreto.playcar.databinding.ItemCarSystemFriendBinding;
import com.dalreto.playcar.utils.ConvertUtils;
import com.pridera.refresh.RefreshAdapter;

public class CarSystemFriendListAdapter extends RefreshAdapter<FriendListBean, CarSystemFriendListAdapter.MyHolder> {

    /**
     * Every row binds this same instance, so one set() call reaches all rows.
     */
    public ObservableInt state = new ObservableInt(CarSystemFriendsActivity.STATE_DEFAULT); //状态的设置

    /**
     * A no-op default, so taps do nothing until the activity sets a real callback.
     */
    private CarHideOnClick carHideOnClick = new CarHideOnClick() {
        @Override
        public void hideOnClick(int position) {

        }
    };

    public CarSystemFriendListAdapter(Context context) {
        super(context);
    }

    @Override
    public void updateAdapterInfo(FriendListBean newInfo) {
        // Pages after the initial one are appended to the existing list, and its has_more flag is
        // updated. The initial page, or a first response with no data yet, replaces everything.
        if (mCurrentPage != mInitPage && mAdapterInfo != null) {
            mAdapterInfo.getList().addAll(newInfo.getList());
            mAdapterInfo.setHas_more(newInfo.getHas_more());
        } else {
            mAdapterInfo = newInfo;
        }
    }

    public FriendInfoBean getItemBean(int position) {
        return mAdapterInfo.getList().get(position);
    }

    @Override
    public boolean hasMore() {
        // Further pages are offered only when the last response had has_more equal to 1.
        return mAdapterInfo != null && mAdapterInfo.getHas_more() == 1;
    }

    @Override
    public int getItemHolderCount() {
        return mAdapterInfo == null || mAdapterInfo.getList() == null ? 0 : mAdapterInfo.getList().size();
    }

    @Override
    public MyHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new MyHolder(DataBindingUtil.inflate(mInflater, R.layout.item_car_system_friend, parent, false));
    }

    @Override
    public void onBindItemHolder(MyHolder holder, int position) {
        final MyHolder itemHolder = holder;
        // The item is read at the holder's current adapter position, not the passed position.
        FriendInfoBean bean = mAdapterInfo.getList().get(itemHolder.getAdapterPosition());

        itemHolder.binding.setState(state);

        // The plate background and the plate text color both come from the friend's plate color,
        // so they stay in step.
        itemHolder.binding.setPlateColor(mContext.getResources().getDrawable(ConvertUtils.getResCarPlateDrawable(bean.getPlate_color())));
        itemHolder.binding.tvPlate.setTextColor(mContext.getResources().getColor(ConvertUtils.getResCarPlateColorText(bean.getPlate_color())));

        itemHolder.binding.setFriend(bean);
        itemHolder.binding.ivCarOpenState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so it still points at the correct
                // item after rows move.
                carHideOnClick.hideOnClick(itemHolder.getAdapterPosition());
            }
        });
    }

    public FriendListBean getMAdapterInfo() {
        return mAdapterInfo;
    }

    public void setCarHideOnClick(CarHideOnClick carHideOnClick) {
        this.carHideOnClick = carHideOnClick;
    }

    public interface CarHideOnClick {
        void hideOnClick(int position);
    }

    public class MyHolder extends ItemHolder {
        private ItemCarSystemFriendBinding binding;

        public MyHolder(ItemCarSystemFriendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
