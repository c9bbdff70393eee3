/*
 * Drives the main city list. Position 0 is a single top header, and every later position maps to
 * index position - 1 of the flat list built by the view model. Flat entries with classify_type 0
 * render as tappable city rows, and all others render as letter headers. The top header shows the
 * location city, an optional grid of history cities and a grid of hot cities. Each grid uses its
 * own CityChooseClassifyAdapter, which forwards taps to the same ItemOnClick. setData replaces all
 * four sources at once and redraws every row.
 */
package com.dalreto.playcar.business.common.city;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.CityBean;
import com.dalreto.playcar.databinding.ItemCityCityLongBinding;
import com.dalreto.playcar.databinding.ItemCityTitlePyBinding;
import com.dalreto.playcar.databinding.ItemCityTopBinding;
import com.dalreto.playcar.widget.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CityChooseAdapter extends RecyclerView.Adapter<BaseHolder> {

    private Context mContext;
    private CityBean mLocationCity;
    /**
     * Starts empty, so getItemCount reports just the header row before setData is called.
     */
    private List<CityBean> mList = new ArrayList<CityBean>();
    /**
     * Holds the history cities, which setData receives in its listComment slot; this may be null.
     */
    private List<CityBean> mListComment;
    private List<CityBean> mListHot;

    private ItemOnClick itemOnClick;

    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    public interface ItemOnClick {
        void itemOnClick(CityBean city);
    }

    /**
     * Column count for both grids in the top header.
     */
    private int spanCount = 3;

    private final int VIEWTYPE_TOP = 15;
    private final int VIEWTYPE_PY = 14;
    private final int VIEWTYPE_CITY = 0;

    public CityChooseAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return VIEWTYPE_TOP;
        } else if(mList.get(position - 1).getClassify_type() == 0) {
            return VIEWTYPE_CITY;
        }
        return VIEWTYPE_PY;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == VIEWTYPE_CITY) {
            ItemCityCityLongBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_city_city_long, parent, false);
            return new CityHolder(mBinding);
        } else if(viewType == VIEWTYPE_PY) {
            ItemCityTitlePyBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_city_title_py, parent, false);
            return new PYHolder(mBinding);
        } else if(viewType == VIEWTYPE_TOP) {
            ItemCityTopBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_city_top, parent, false);
            return new TopHolder(mBinding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Converts to the flat list index. The top header has no flat entry, so pos is -1 there
        // and goes unused.
        final int pos = position - 1;
        if(holder instanceof CityHolder) {
            CityHolder cityHolder = (CityHolder) holder;
            cityHolder.binding.setCity(mList.get(pos));
            // The listener captures pos at bind time, so it reports the city that was bound to
            // this row.
            cityHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemOnClick != null) {
                        itemOnClick.itemOnClick(mList.get(pos));
                    }
                }
            });
        } else if(holder instanceof PYHolder) {
            ((PYHolder) holder).binding.setCity(mList.get(pos));
        } else if(holder instanceof TopHolder) {
            TopHolder topHolder = (TopHolder)holder;
            topHolder.binding.setLocationCity(mLocationCity);
            topHolder.binding.setLocationOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemOnClick.itemOnClick(mLocationCity);
                }
            });
            // The history grid is hidden when its list is null or empty. The hot grid below is
            // always built, and a null or empty hot list simply shows no cells.
            if(mListComment != null && mListComment.size() > 0) {
                topHolder.binding.setShowComment(true);
                // A new layout manager and a new adapter are created on every bind of the header,
                // so each rebind rebuilds both grids from the current lists.
                FullyGridLayoutManager mLayoutCommend = new FullyGridLayoutManager(mContext, spanCount);
                topHolder.binding.recyclerComment.setLayoutManager(mLayoutCommend);
                CityChooseClassifyAdapter commandAdapter = new CityChooseClassifyAdapter(mContext, mListComment);
                commandAdapter.setItemOnClick(itemOnClick);
                topHolder.binding.recyclerComment.setAdapter(commandAdapter);
            } else {
                topHolder.binding.setShowComment(false);
            }
            FullyGridLayoutManager mLayoutHot = new FullyGridLayoutManager(mContext, spanCount);
            topHolder.binding.recyclerHot.setLayoutManager(mLayoutHot);
            CityChooseClassifyAdapter hotAdapter = new CityChooseClassifyAdapter(mContext, mListHot);
            hotAdapter.setItemOnClick(itemOnClick);
            topHolder.binding.recyclerHot.setAdapter(hotAdapter);
        }
        // Applies the bound variables immediately rather than on the next frame, so a recycled row
        // shows its new data at layout time.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The extra one accounts for the top header row.
        return mList == null ? 0 : mList.size() + 1;
    }

    /**
     * 设置数据
     */
    public void setData(@NonNull CityBean locationCity, @NonNull List<CityBean> list, @Nullable List<CityBean> listComment, @NonNull List<CityBean> listHot) {
        // notifyDataSetChanged below rebinds every row, including the header, so both grids pick
        // up the new lists.
        mLocationCity = locationCity;
        mList = list;
        mListComment = listComment;
        mListHot = listHot;
        notifyDataSetChanged();
    }

    public class CityHolder extends BaseHolder<ItemCityCityLongBinding> {
        public CityHolder(ItemCityCityLongBinding binding) {
            super(binding);
        }
    }

    public class PYHolder extends BaseHolder<ItemCityTitlePyBinding> {
        public PYHolder(ItemCityTitlePyBinding binding) {
            super(binding);
        }
    }

    public class TopHolder extends BaseHolder<ItemCityTopBinding> {
        public TopHolder(ItemCityTopBinding binding) {
            super(binding);
        }
    }

}
