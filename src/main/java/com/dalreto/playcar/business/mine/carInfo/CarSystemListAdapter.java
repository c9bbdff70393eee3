/*
 * Adapter for the car series list that binds each row through data binding and shares one state
 * value with every row. Data arrives through updateAdapterInfo, which either replaces or appends
 * the list. Rows report hide-icon taps by position to a callback that the activity installs.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarSystemInfoBean;
import com.dalreto.playcar.bean.CarSystemListBean;
import com.dalreto.playcar.databinding.ItemCarSystemBinding;
import com.pridera.refresh.RefreshAdapter;

public class CarSystemListAdapter extends RefreshAdapter<CarSystemListBean, CarSystemListAdapter.MyHolder> {

    /**
     * A single observable is shared by all bound rows, so setting it updates every row's layout
     * together; it starts at STATE_DEFAULT.
     */
    public ObservableInt state=new ObservableInt(0);


    public CarSystemListAdapter(Context context) {
        super(context);
    }

    @Override
    public void updateAdapterInfo(CarSystemListBean carSystemListBean) {
        // New items are appended only when the current page is not the initial one and data
        // already exists, and then no further pages are reported. Otherwise the new bean replaces
        // the old one.
        if (mCurrentPage != mInitPage && mAdapterInfo != null) {
            mAdapterInfo.getList().addAll(carSystemListBean.getList());
            mAdapterInfo.setHasMore(0);
        } else {
            mAdapterInfo = carSystemListBean;
        }
    }
    public CarSystemInfoBean getItemBean(int position) {
        return mAdapterInfo.getList().get(position);
    }
    @Override
    public boolean hasMore() {
        return mAdapterInfo != null && mAdapterInfo.getHasMore() == 1;
    }

    @Override
    public int getItemHolderCount() {
        // The count is zero until both the data and its list have arrived.
        return mAdapterInfo == null || mAdapterInfo.getList() == null ? 0 : mAdapterInfo.getList().size();
    }

    @Override
    public MyHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        ItemCarSystemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_car_system, parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindItemHolder(MyHolder holder, int position) {
        holder.binding.setState(state);
        holder.binding.setCar(mAdapterInfo.getList().get(position));
        holder.binding.ivCarOpenState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, so it stays correct only until rows move
                // without a rebind.
                carHideOnClick.hideOnClick(position);
            }
        });
    }

    public CarSystemListBean getMAdapterInfo() {
        return mAdapterInfo;
    }

    public class MyHolder extends RefreshAdapter.ItemHolder {
        private ItemCarSystemBinding binding;
        public MyHolder(ItemCarSystemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
    /**
     * This no-op default makes taps before setCarHideOnClick is called do nothing instead of
     * failing.
     */
    private CarHideOnClick carHideOnClick=new CarHideOnClick() {
        @Override
        public void hideOnClick(int position) {

        }
    };
    public interface CarHideOnClick{
         void hideOnClick(int position);
    }
    public void setCarHideOnClick(CarHideOnClick carHideOnClick){
        this.carHideOnClick=carHideOnClick;
    }
}
