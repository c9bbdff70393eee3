/*
 * Lists a user's own cars in a RecyclerView with data-bound rows. Each row gets the car, its plate
 * text (passed through getFormatPlate when plate_hide is 1), a hide flag, and a plate background
 * and text colour chosen by plate colour; taps go to an optional listener. The list and the
 * adapter-wide hide flag are set from outside, and only setmList redraws the rows.
 */
package com.dalreto.playcar.business.social.friend;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.databinding.ItemFriendMineCarBinding;
import com.dalreto.playcar.utils.ConvertUtils;

import java.util.List;

public class FriendMineCarsAdapter extends RecyclerView.Adapter<FriendMineCarsAdapter.MyHolder> {

    private Context mContext;
    private List<CarInfoBean> mList;
    /**
     * Applies to every row; a row is also hidden when its car has no plate.
     */
    private boolean isHidePlateNumber=false;
    private ItemOnClickListener itemOnClickListener;

    public FriendMineCarsAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder((ItemFriendMineCarBinding)
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_friend_mine_car, parent, false));
    }



    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // mList cannot be null here, because getItemCount returns 0 while it is null.
        CarInfoBean model=mList.get(position);
        holder.binding.setCar(model);
        String plateStr=model.getLicensePlate();
        // plate_hide is a per-car flag that changes the plate text; the row hide flag is decided
        // separately below.
        if (model.getPlate_hide()==1){
            plateStr=ConvertUtils.getFormatPlate(plateStr);
        }
        holder.binding.setPlate(plateStr);
        holder.binding.setIsHidePlateNumber(isHidePlateNumber||TextUtils.isEmpty(model.getLicensePlate()));
        holder.binding.setBgPlate(mContext.getResources().getDrawable(ConvertUtils.getResCarPlateDrawable(model.getPlate_color())));
        holder.binding.tvPlate.setTextColor(mContext.getResources().getColor(ConvertUtils.getResCarPlateColorText(model.getPlate_color())));
        /**
         * item点击事件
         */
        holder.binding.linRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (itemOnClickListener!=null){
                    itemOnClickListener.itemOnClick(model);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList==null?0:mList.size();
    }

    /**
     *
     * @param hidePlateNumber
     * 是否隐藏车牌号
     */
    public void setHidePlateNumber(boolean hidePlateNumber) {
        // Takes effect only on the next bind, which setmList triggers.
        isHidePlateNumber = hidePlateNumber;
    }

    public void setmList(List<CarInfoBean> mList) {
        // Keeps the caller's list reference and redraws all rows.
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener{
        void itemOnClick(CarInfoBean carInfoBean);
    }

    public class MyHolder extends BaseHolder<ItemFriendMineCarBinding>{

        public MyHolder(ItemFriendMineCarBinding binding) {
            super(binding);
        }
    }
}
