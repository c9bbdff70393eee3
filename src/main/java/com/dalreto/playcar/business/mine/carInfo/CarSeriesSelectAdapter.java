/*
 * Lists the entries of one selected brand in a RecyclerView: header rows (item type -1) show the
 * entry's series text as a title, and plain rows (item type 0) bind the whole bean. The view model
 * supplies the list through setList, already grouped so each header comes before its children.
 * Taps on any row go to a replaceable OnClick callback.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.CarSeriesBean;
import com.dalreto.playcar.databinding.ItemCarSeriesBinding;
import com.dalreto.playcar.databinding.ItemCarSeriesTitleBinding;

import java.util.List;

/**
 * 全部品牌中的系列，热门品牌的品牌
 */

public class CarSeriesSelectAdapter extends RecyclerView.Adapter<BaseHolder> {

    private Context mContext;
    private List<CarSeriesBean> mList;

    /**
     * Starts as a no-op, so a click before setOnClick does nothing; setting null is guarded in
     * onBindViewHolder.
     */
    private OnClick onClick = new OnClick() {
        @Override
        public void itemOnClick(int position, CarSeriesBean carSeriesBean) {

        }
    };

    public CarSeriesSelectAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the bean's own item type, which setBrandList sets to -1 for headers.
        return mList.get(position).getItemType();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only types -1 and 0 have layouts here.
        switch (viewType) {
            case -1:
                return new TitleHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_car_series_title, viewGroup, false));
            case 0:
                return new MyHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_car_series, viewGroup, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseHolder baseHolder, final int i) {
        baseHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    // The position is the one captured at bind time, and it is looked up in
                    // whatever list is current when the tap happens.
                    onClick.itemOnClick(i, mList.get(i));
                }
            }
        });

        if (baseHolder instanceof MyHolder) {
            ((MyHolder) baseHolder).binding.setSeries(mList.get(i));
        } else if (baseHolder instanceof TitleHolder) {
            ((TitleHolder) baseHolder).binding.setTitle(mList.get(i).getSeries());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setList(null) clears the view.
        return mList == null? 0: mList.size();
    }

    public void setList(List<CarSeriesBean> list) {
        // The list is stored by reference, not copied, and the view is fully redrawn.
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    //点击事件接口
    public interface OnClick {
        void itemOnClick(int position, CarSeriesBean carSeriesBean);
    }

    public class MyHolder extends BaseHolder<ItemCarSeriesBinding> {
        public MyHolder(ItemCarSeriesBinding binding) {
            super(binding);
        }
    }

    public class TitleHolder extends BaseHolder<ItemCarSeriesTitleBinding> {
        public TitleHolder(ItemCarSeriesTitleBinding binding) {
            super(binding);
        }
    }
}
