/*
 * Binds one row per group member who drives the chosen car series, showing the member and a
 * licence plate styled by its colour. The view model fills the list with setMemberList and then
 * refreshes it. Rows have no click handling.
 */
package com.dalreto.playcar.business.social.team;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.databinding.ItemCarSeriesMemberBinding;
import com.dalreto.playcar.utils.ConvertUtils;

import java.util.List;

/**
 * 车系成员展示adapter
 */

public class GroupCarSeriesMemberAdapter extends RecyclerView.Adapter<GroupCarSeriesMemberAdapter.MyHolder> {
    private final Context mContext;
    /**
     * Null until the first successful load; getItemCount treats null as empty.
     */
    private List<FriendInfoBean> mMemberList;

    public GroupCarSeriesMemberAdapter(Context context) {
        mContext = context;
    }

    public void setMemberList(List<FriendInfoBean> memberList) {
        mMemberList = memberList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCarSeriesMemberBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_car_series_member, parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        FriendInfoBean member = mMemberList.get(position);

        // The plate colour string drives both the plate drawable and the plate's text colour.
        String plateColor = member.getPlate_color();
        //绑定车辆车牌
        holder.binding.setMember(member);
        // The drawable and the text colour are looked up with the resource ids ConvertUtils picks
        // for the same colour string, so the plate and its lettering stay matched.
        holder.binding.setPlateColor(mContext.getResources().getDrawable(ConvertUtils.getResCarPlateDrawable(plateColor)));
        holder.binding.tvPlate.setTextColor(mContext.getResources().getColor(ConvertUtils.getResCarPlateColorText(plateColor)));
    }

    @Override
    public int getItemCount() {
        return null == mMemberList ? 0 : mMemberList.size();
    }

    public class MyHolder extends BaseHolder<ItemCarSeriesMemberBinding> {


        public MyHolder(ItemCarSeriesMemberBinding binding) {
            super(binding);
        }
    }
}
