/*
 * Feeds a paged RefreshAdapter with MyFansListBean pages and binds each FriendInfoBean to an
 * item_mine_fans row. Pages are merged into one MyFansListBean, whose has_more flag tells the
 * refresh view whether to ask for another page. Each row shows a distance from the locally stored
 * own location plus a last-online text. Clicks go to the listener set through
 * setOnItemClickListener.
 */
package com.dalreto.playcar.business.mine.info;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.LocationBean;
import com.dalreto.playcar.bean.MyFansListBean;
import com.dalreto.playcar.databinding.ItemMineFansBinding;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.TimeUtils;
import com.pridera.refresh.RefreshAdapter;

public class MineFansAdapter extends RefreshAdapter<MyFansListBean, RefreshAdapter.ItemHolder> {
    private ItemClickListener mClickListener;

    MineFansAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean hasMore() {
        // A has_more value of 1 is the only one that allows another page; with nothing loaded
        // there is no more.
        return mAdapterInfo != null && mAdapterInfo.getHas_more() == 1;
    }

    @Override
    public void updateAdapterInfo(MyFansListBean adapterInfo) {
        //根据情况设置是替换还是添加
        if (mCurrentPage == mInitPage || this.mAdapterInfo == null) {
            this.mAdapterInfo = adapterInfo;
        } else {
            this.mAdapterInfo.getList().addAll(adapterInfo.getList());
            this.mAdapterInfo.setHas_more(adapterInfo.getHas_more());
        }
    }

    @Override
    public int getItemHolderCount() {
        return mAdapterInfo != null && mAdapterInfo.getList() != null ? mAdapterInfo.getList().size() : 0;
    }

    @Override
    public ItemHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_mine_fans, parent, false);
        return new MyHolder((ItemMineFansBinding) binding);
    }

    @Override
    public void onBindItemHolder(ItemHolder holder, final int position) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            final FriendInfoBean bean = mAdapterInfo.getList().get(position);
            myHolder.binding.setFansBean(bean);

            //计算距离
            StringBuilder distance = new StringBuilder();
            // Coordinates arrive as strings. Both must be present, and each must parse as a
            // number, or Double.parseDouble throws NumberFormatException.
            if (bean.getLatitude() != null && bean.getLongitude() != null) {
                LatLng fansL = new LatLng(Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude()));
                LocationBean mine = SPUtils.getInstanceOther().getMineLocation();
                LatLng mineL = new LatLng(mine.latitude, mine.longitude);
                // calculateLineDistance gives metres, so dividing by 1000 turns, for example, 2345
                // m into 2.345 before formatting and adding the "km•" suffix.
                float dis = AMapUtils.calculateLineDistance(fansL, mineL);
                distance.append(ConvertUtils.doubleFormat2_Num(dis / 1000));
                distance.append("km" + "•");
            }
            // A last_time of 0 adds no online text; with neither coordinates nor a time, the
            // distance text is empty.
            if (bean.getLast_time() != 0) {
                //计算时间
                distance.append(TimeUtils.getShowLastTime(bean.getLast_time(), "在线"));
            }
            myHolder.binding.setDistance(distance.toString());
            myHolder.binding.tvName.requestLayout();
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position and bean are captured at bind time. The listener must be set before
                    // any click, or this throws NullPointerException.
                    mClickListener.OnItemClick(position, bean);
                }
            });
        }
    }

    public interface ItemClickListener {
        void OnItemClick(int position, FriendInfoBean bean);
    }

    public class MyHolder extends ItemHolder {
        private ItemMineFansBinding binding;

        public MyHolder(ItemMineFansBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    void setOnItemClickListener(ItemClickListener listener) {
        mClickListener = listener;
    }
}
