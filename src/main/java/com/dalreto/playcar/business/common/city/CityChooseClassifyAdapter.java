/*
 * Fills one of the small city grids in the main list's top header, with one cell per city in the
 * list given to the constructor. The list is kept by reference as passed. A cell tap is forwarded
 * to the CityChooseAdapter.ItemOnClick set by the main adapter, so grid picks follow the same path
 * as picks from the list.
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
import com.dalreto.playcar.databinding.ItemCityCitySmallBinding;

import java.util.List;

public class CityChooseClassifyAdapter extends RecyclerView.Adapter<CityChooseClassifyAdapter.MyHolder> {

    private Context mContext;
    private List<CityBean> mList;

    private CityChooseAdapter.ItemOnClick itemOnClick;

    public void setItemOnClick(CityChooseAdapter.ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    public CityChooseClassifyAdapter(Context context, List<CityBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCityCitySmallBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_city_city_small, parent, false);
        return new MyHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.binding.setCity(mList.get(position));
        // The click reports the city at the position captured when this cell was bound. If no
        // listener is set, the tap does nothing.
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
        // A null list, such as a missing hot list, produces an empty grid.
        return mList == null ? 0 : mList.size();
    }

    public class MyHolder extends BaseHolder<ItemCityCitySmallBinding> {

        public MyHolder(ItemCityCitySmallBinding binding) {
            super(binding);
        }
    }

}
