/*
 * Backs the car list with one FriendCarListBean that grows page by page. The refresh view hands
 * each loaded page to updateAdapterInfo, and the item count, row bindings and paging flag are all
 * read from that bean's list. Each row is an item_friend_car data binding given its car and the
 * list type. setCarHide toggles a car's hidden flag on the server and updates the row only after
 * the server reports success.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.bean.FriendCarListBean;
import com.dalreto.playcar.databinding.ItemFriendCarBinding;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.CarRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.pridera.refresh.RefreshAdapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FriendCarListAdapter extends RefreshAdapter<FriendCarListBean, FriendCarListAdapter.MyHolder> {


    /**
     * List kind passed in by the activity and bound into every row, so the row layout can vary by
     * it.
     */
    private int mType;

    public FriendCarListAdapter(Context context, int type) {
        super(context);
        mType = type;
    }


    @Override
    public void updateAdapterInfo(FriendCarListBean mAdapterInfo) {
        // Pages after the initial one are appended to the existing list and take over its
        // last-page flag; the initial page, or any page arriving while no data is held, replaces
        // the bean, so a refresh back to the initial page discards what was appended.
        if (mCurrentPage != mInitPage && this.mAdapterInfo != null) {
            this.mAdapterInfo.getList().addAll(mAdapterInfo.getList());
            this.mAdapterInfo.setLastPage(mAdapterInfo.isLastPage());
        } else {
            this.mAdapterInfo = mAdapterInfo;
        }
    }

    public CarInfoBean getItemBean(int position) {
        // Assumes data is loaded and position is inside the list; otherwise the lookup throws.
        return this.mAdapterInfo.getList().get(position);
    }

    @Override
    public boolean hasMore() {
        // More pages are reported only while the flag equals 1.
        return mAdapterInfo != null && mAdapterInfo.isLastPage() == 1;
    }

    @Override
    public int getItemHolderCount() {
        // A null bean or null list counts as zero rows.
        return ((mAdapterInfo != null && mAdapterInfo.getList() != null)) ? mAdapterInfo.getList().size() : 0;
    }

    @Override
    public MyHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        ItemFriendCarBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_friend_car, parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindItemHolder(MyHolder holder, int position) {
        holder.binding.setType(mType);
        holder.binding.setCar(mAdapterInfo.getList().get(position));
    }

    private void setCarHide(final int position) {
        int open;
        // Flips the flag: a current value of 1 sends 0, any other value sends 1.
        if (mAdapterInfo.getList().get(position).getCar_hide() == 1) {
            open = 0;
        } else {
            open = 1;
        }
        final int finalOpen = open;
        final String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(mContext, CarRequestServices.class)
                .setCarHide("userCar/setCarHide", token, mAdapterInfo.getList().get(position).getId(), open)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(mContext) {

                    @Override
                    public void taskSuccess(BasicBean myBeans) {
                        // The local flag and the row change only on resultCode 1, so the screen
                        // keeps the old state when the server refuses.
                        if (myBeans.resultCode == 1) {
                            mAdapterInfo.getList().get(position).setCar_hide(finalOpen);
                            notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void taskError(Throwable e) {
                        super.taskError(e);
                    }
                });
    }


    public class MyHolder extends RefreshAdapter.ItemHolder {
        private ItemFriendCarBinding binding;

        public MyHolder(ItemFriendCarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public FriendCarListBean getMAdapterInfo() {
        return mAdapterInfo;
    }
}
