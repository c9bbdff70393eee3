/*
 * Shows one row per car series owned by a group's members and opens the member list for the tapped
 * series. The view model fills it through setGroupId and setSeriesList and then calls
 * notifyDataSetChanged. Each click packs the group id and that row's series id into an Intent for
 * GroupCarSeriesMemberActivity.
 */
package com.dalreto.playcar.business.social.team;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.GroupCarSeriesBean;
import com.dalreto.playcar.databinding.ItemGroupCarSeriesBinding;

import java.util.List;

/**
 * 群成员车系车型adapter
 */

public class GroupCarSeriesAdapter extends RecyclerView.Adapter<GroupCarSeriesAdapter.MyHolder> {

    private final Context mContext;
    private List<GroupCarSeriesBean.ListBean> mSeriesList;
    /**
     * Group id sent with every click. It stays null until setGroupId is called, so a tap before
     * that sends a null extra.
     */
    private String mGroupId;

    public GroupCarSeriesAdapter(Context context) {
        mContext = context;
    }

    public void setSeriesList(List<GroupCarSeriesBean.ListBean> seriesList) {
        mSeriesList = seriesList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGroupCarSeriesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_group_car_series, parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Positions come from getItemCount, so they stay below the list size.
        final GroupCarSeriesBean.ListBean listBean = mSeriesList.get(position);
        holder.binding.setCarSeries(listBean);
        //展示成员车系车型信息
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GroupCarSeriesMemberActivity.class);
                // The keys "group_id" and "series_id" match
                // GroupCarSeriesListActivity.PARAM_GROUP_ID and
                // GroupCarSeriesMemberActivity.PARAM_SERIES_ID, which the target screen reads.
                intent.putExtra("group_id", mGroupId);
                intent.putExtra("series_id", listBean.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first response, gives zero rows, so onBindViewHolder never
        // reads it.
        return null == mSeriesList ? 0 : mSeriesList.size();
    }

    public void setGroupId(String groupId) {
        mGroupId = groupId;
    }

    public class MyHolder extends BaseHolder<ItemGroupCarSeriesBinding> {

        public MyHolder(ItemGroupCarSeriesBinding binding) {
            super(binding);
        }
    }
}
