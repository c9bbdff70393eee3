/*
 * Shows search results with one row per city, passing each row both the city and the chosen city
 * id given at construction. setList copies the incoming results into the adapter's own list, so
 * later changes to the caller's list don't affect it. A null list clears the rows. A tap reports
 * the city at the row's bound position to the ItemOnClick listener, if one is set.
 */
package com.dalreto.playcar.business.common.city;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.CityBean;
import com.dalreto.playcar.databinding.ItemCitySearchBinding;

import java.util.ArrayList;
import java.util.List;

public class CitySearchAdapter extends RecyclerView.Adapter<CitySearchAdapter.MyHolder> {
    private Context mContext;
    /**
     * Stays null until the first setList call; until then getItemCount reports zero rows.
     */
    private List<CityBean> mList;
    private String mChooseId;

    private ItemOnClick itemOnClick;

    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    public interface ItemOnClick {
        void itemOnClick(CityBean city);
    }

    public CitySearchAdapter(Context context, String cityId) {
        this.mContext = context;
        this.mChooseId = cityId;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCitySearchBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_city_search, parent, false);
        return new MyHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.binding.setCity(mList.get(position));
        // Every row receives the same id, so the layout can compare it with each row's city.
        holder.binding.setChooseCityId(mChooseId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemOnClick != null) {
                    itemOnClick.itemOnClick(mList.get(position));
                }
            }
        });
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * 设置集合数据
     */
    public void setList(List<CityBean> list) {
        // Created on first use and then reused across searches.
        if(mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        if(list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public class MyHolder extends BaseHolder<ItemCitySearchBinding> {
        public MyHolder(ItemCitySearchBinding binding) {
            super(binding);
        }
    }

}
