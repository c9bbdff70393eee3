/*
 * Binds a list of wish beans to card items in a RecyclerView. Each card gets a configured barrage
 * view and a distance label, computed from the wish's coordinates and the user's stored location.
 * Card size is fixed when a holder is created, using a width and height the host sets beforehand.
 * Taps go to a listener together with the bean at the tapped position. The adapter passes itself
 * into each item binding, so the layout can read its observable rotation rates and danmaku flag.
 */
package com.dalreto.playcar.business.home.wish;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableFloat;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.LocationBean;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.databinding.ItemNewWishListBinding;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.utils.SPUtils;

import java.util.List;

public class NewWishAdapter extends RecyclerView.Adapter<NewWishAdapter.MyHolder> {

    /**
     * Tilt rates pushed in by the host; every bound item sees them through the adapter set on its
     * binding.
     */
    public ObservableFloat rotateYRate = new ObservableFloat(0.0f);
    public ObservableFloat rotateXRate = new ObservableFloat(0.0f);

    private List<NewWishBean> mList;
    private Context mContext;

    /**
     * Danmaku visibility flag, readable from the item layout through the adapter variable.
     */
    public ObservableBoolean showDanMu = new ObservableBoolean(true);
    private ItemOnClickListener itemOnClickListener;
    private Handler mHandler;
    /**
     * Zero means keep the layout's own size. Both values are read only in the holder constructor,
     * so setting them later affects only holders created afterwards.
     */
    private int mItemWidth = 0;
    private int mItemHeight = 0;

    public NewWishAdapter(Context context, List<NewWishBean> list) {
        mContext = context;
        mList = list;
    }

    public void bindHandler(Handler handler) {
        mHandler = handler;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNewWishListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_new_wish_list, parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        NewWishBean bean = mList.get(position);
        holder.binding.setWish(bean);
        // Passing the adapter lets the item layout observe showDanMu and the rotation rates shared
        // by all cards.
        holder.binding.setAdapter(this);
        holder.binding.barrageView.setVisibility(View.VISIBLE);
        holder.binding.barrageView.setRowNum(4);
        holder.binding.barrageView.setDuration(8000);
        holder.binding.barrageView.setBackgroundAlpha(255);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind time, so a card shifted
                // by later changes still reports its current bean; NO_POSITION is skipped.
                if (itemOnClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    itemOnClickListener.onItemClick(holder, mList.get(holder.getAdapterPosition()));
                }
            }
        });

        // The wish's coordinates arrive as strings and are parsed here on every bind.
        LatLng point1 = new LatLng(Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude()));
        LocationBean locationBean = SPUtils.getInstanceOther().getMineLocation();
        LatLng point2 = new LatLng(locationBean.latitude, locationBean.longitude);
        float distance = AMapUtils.calculateLineDistance(point1, point2);
        String disTxt;
        // Distances over 1000 m show in km, e.g. 2345.6 m passes 2.3456 to the formatter.
        // Otherwise the metres are truncated, so 999.7 shows as 999m and exactly 1000 shows as
        // 1000m.
        if (distance > 1000) {
            disTxt = ConvertUtils.doubleFormatFloor(distance / 1000) + "km";
        } else {
            disTxt = (int) distance + "m";
        }
        holder.binding.tvDistance.setText(disTxt);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList == null ? 0 : mList.size();
    }

    public void addData(List<NewWishBean> data) {
        // Mutates the list given to the constructor, so the owner of that list sees the additions
        // too; every item is then redrawn.
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void isShowDanmaku(boolean is) {
        showDanMu.set(is);

    }

    public List<NewWishBean> getmList() {
        return mList;
    }

    public void setItemOnClickListener(ItemOnClickListener listener) {
        itemOnClickListener = listener;
    }

    public void setItemWidth(int width) {
        mItemWidth = width;
    }

    public void setItemHeight(int height) {
        mItemHeight = height;
    }

    public class MyHolder extends BaseHolder<ItemNewWishListBinding> {

        public MyHolder(ItemNewWishListBinding binding) {
            super(binding);
            // The binding was inflated against the parent, so the root already carries layout
            // params that can be resized here.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (mItemWidth > 0) {
                layoutParams.width = mItemWidth;
            }
            if (mItemHeight > 0) {
                layoutParams.height = mItemHeight;
            }

            itemView.setLayoutParams(layoutParams);
        }


    }

    public interface ItemOnClickListener {
        void onItemClick(MyHolder holder, NewWishBean bean);
    }
}
