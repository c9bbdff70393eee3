/*
 * Shows a flat list of CarBrandBean rows. Each bean's item type picks one of three layouts:
 * section title, ordinary brand or hot brand. setList swaps in the list and redraws every row.
 * Each row click is reported with its position and bean through OnClick, which does nothing until
 * setOnClick supplies a listener. The adapter keeps the caller's list itself, not a copy, so later
 * changes show only after setList is called again.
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
import com.dalreto.playcar.bean.CarBrandBean;
import com.dalreto.playcar.databinding.ItemCarBrandBinding;
import com.dalreto.playcar.databinding.ItemCarBrandHotBinding;
import com.dalreto.playcar.databinding.ItemCarBrandTitleBinding;
import com.dalreto.playcar.utils.ConvertUtils;

import java.util.List;

public class CarBrandSelectAdapter extends RecyclerView.Adapter<BaseHolder> {
    private List<CarBrandBean> mList;
    private Context mContext;

    /**
     * No-op default, so clicks before setOnClick do nothing. The null check at click time still
     * covers setOnClick(null).
     */
    private OnClick onClick = new OnClick() {
        @Override
        public void itemOnClick(int position, CarBrandBean bean) {

        }
    };

    public CarBrandSelectAdapter(Context context) {
        mContext = context;
    }


    /**
     * RecyclerView asks only for positions below getItemCount, which is 0 while mList is null, so
     * this lookup does not run on an empty adapter.
     */
    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getItemType();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 类型: -1 标题, 0 普通品牌, 1 热门品牌
        switch (viewType) {
            case -1:
                return new TitleHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_car_brand_title, parent, false));
            case 0:
                return new MyHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_car_brand, parent, false));
            case 1:
                return new HotHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_car_brand_hot, parent, false));
            // Any type other than -1, 0 or 1 gets no holder, so every bean must carry one of those
            // three.
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        // The click listener is set again on each bind with that bind's position; setList calls
        // notifyDataSetChanged, so the rows are bound again after each new list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null)
                    onClick.itemOnClick(position, mList.get(position));
            }
        });
        if (holder instanceof HotHolder) {
            // Hot rows at positions 6 to 10 get 20dp bottom padding and all other hot rows get
            // 4dp; the top is always 20dp. For example position 8 gets 20/20 and position 3 gets
            // 20/4.
            if (position > 5 && position < 11) {
                ((HotHolder) holder).itemView.setPadding(0, ConvertUtils.dp2px(20), 0, ConvertUtils.dp2px(20));
            } else {
                ((HotHolder) holder).itemView.setPadding(0, ConvertUtils.dp2px(20), 0, ConvertUtils.dp2px(4));
            }
            ((HotHolder) holder).binding.setBrand(mList.get(position));
        } else if (holder instanceof MyHolder) {
            ((MyHolder) holder).binding.setBrand(mList.get(position));
        } else if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).binding.setTitle(mList.get(position).getTitleText());
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty until setList is called.
        return mList == null ? 0 : mList.size();
    }

    public void setList(List<CarBrandBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void itemOnClick(int position, CarBrandBean brandBean);
    }


    /**
     * Each holder type wraps its own generated binding, which onBindViewHolder reaches through the
     * holder's binding field.
     */
    public class TitleHolder extends BaseHolder<ItemCarBrandTitleBinding> {
        public TitleHolder(ItemCarBrandTitleBinding itemCarBrandTitleBinding) {
            super(itemCarBrandTitleBinding);
        }
    }

    public class MyHolder extends BaseHolder<ItemCarBrandBinding> {

        public MyHolder(ItemCarBrandBinding itemCarBrandBinding) {
            super(itemCarBrandBinding);
        }
    }

    public class HotHolder extends BaseHolder<ItemCarBrandHotBinding> {

        public HotHolder(ItemCarBrandHotBinding itemCarBrandHotBinding) {
            super(itemCarBrandHotBinding);
        }
    }
}
