/*
 * Binds the garage list: each row shows a car, its plate and a background drawable chosen from its
 * authentication state. Tapping a row calls the OnClick set from outside. updateAdapterInfo merges
 * pages: a first page replaces the data, later pages append their cars.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.bean.MineCarInfoBean;
import com.dalreto.playcar.databinding.ItemMyCarBinding;
import com.dalreto.playcar.utils.ConvertUtils;
import com.pridera.refresh.RefreshAdapter;

/**
 * 我的车库的适配器
 */
public class MyCarAdapter extends RefreshAdapter<MineCarInfoBean,MyCarAdapter.MyHolder> {

    public interface OnClick{
        void itemOnClick(int position, CarInfoBean carInfo);
    }

    /**
     * A no-op default, so clicks do nothing until setOnClick supplies a listener.
     */
    private OnClick onClick = new OnClick() {
        @Override
        public void itemOnClick(int position, CarInfoBean carInfo) {

        }
    };

    public MyCarAdapter(Context context) {
        super(context);
    }

    @Override
    public void updateAdapterInfo(MineCarInfoBean mAdapterInfo) {
        // A first page, or no data yet, replaces everything; a later page of 5 cars after 10 makes
        // 15, and has_more comes from the newest page.
        if (mCurrentPage == mInitPage || this.mAdapterInfo == null) {
            this.mAdapterInfo = mAdapterInfo;
        } else {
            this.mAdapterInfo.getCarInfoBeans().addAll(mAdapterInfo.getCarInfoBeans());
            this.mAdapterInfo.setHas_more(mAdapterInfo.getHas_more());
        }
    }


    @Override
    public MyHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        ItemMyCarBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_my_car, parent, false);
        return new MyHolder(itemBinding);
    }

    @Override
    public void onBindItemHolder(MyHolder myHolder, int position) {

        final CarInfoBean carInfo = mAdapterInfo.getCarInfoBeans().get(position);
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not the value at binding, so it follows
                // later moves; the car is the one bound here.
                if(onClick!=null) onClick.itemOnClick(myHolder.getAdapterPosition(),carInfo);
            }
        });

        myHolder.binding.setCar(carInfo);
        String licensePlate = carInfo.getLicensePlate();
        // plate_hide 1 shows the plate through getFormatPlate; any other value shows it as stored.
        String plate=(carInfo.getPlate_hide()==1)? ConvertUtils.getFormatPlate(licensePlate):licensePlate;
        myHolder.binding.setPlate(plate);

        myHolder.binding.setCarTypeBg(mContext.getResources().getDrawable(ConvertUtils.getResCarStateBg(carInfo.getAuthenticationState())));
    }

    @Override
    public int getItemHolderCount() {
        // Zero rows when either the data or its car list is null.
        return mAdapterInfo==null?0:(mAdapterInfo.getCarInfoBeans()==null?0:mAdapterInfo.getCarInfoBeans().size());
    }


    public class MyHolder extends ItemHolder {
        private ItemMyCarBinding binding;

        public MyHolder(ItemMyCarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }
}
