/*
 * Shows the activity's nearby-place list and keeps a single selection, using each NearbyBean's
 * selected flag together with mNearby and mLastSelected. Tapping an item that is not already
 * selected clears every flag, marks that item, redraws the old and new rows and reports the pick
 * to the listener. getNearby returns the tapped item, or the first item when it is flagged
 * selected.
 */
package com.dalreto.playcar.business.social.team.create;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.NearbyBean;
import com.dalreto.playcar.databinding.ItemSelectAddressNearbyBinding;

import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public class SelectAddressAdapter extends RecyclerView.Adapter<SelectAddressAdapter.NearByHolder> {

    /**
     * The caller's list, not a copy: the activity clears and refills it and then calls
     * notifyDataSetChanged.
     */
    private final ArrayList<NearbyBean> mPoiList;
    /**
     * The item the user tapped; the activity sets it to null on each new POI result.
     */
    private NearbyBean mNearby;
    /**
     * Row last redrawn as selected; resetSelect sets it back to 0.
     */
    private int mLastSelected;
    private Context mContext;

    public SelectAddressAdapter(Context context, ArrayList<NearbyBean> poiList) {
        this.mContext = context;
        this.mPoiList = poiList;
    }

    @Override
    public NearByHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NearByHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_select_address_nearby, parent, false));
    }

    @Override
    public void onBindViewHolder(final NearByHolder holder, int position) {
        final NearbyBean nearbyBean = mPoiList.get(position);
        holder.binding.setNearby(nearbyBean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an already selected item does nothing. For example, with row 2 selected,
                // tapping row 5 clears all flags, marks row 5, redraws rows 2 and 5 and sets
                // mLastSelected to 5.
                if (!nearbyBean.isSelected()) {
                    clearSelect();
                    nearbyBean.setSelected(true);
                    mNearby = nearbyBean;
                    notifyItemChanged(mLastSelected, mPoiList.get(mLastSelected));
                    notifyItemChanged(holder.getAdapterPosition(), nearbyBean);
                    mLastSelected = holder.getAdapterPosition();
                    if(mAddressSelectedListener != null){
                        mAddressSelectedListener.onAddressSelected(nearbyBean);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPoiList == null ? 0 : mPoiList.size();
    }

    public class NearByHolder extends BaseHolder<ItemSelectAddressNearbyBinding> {

        public NearByHolder(ItemSelectAddressNearbyBinding binding) {
            super(binding);
        }
    }

    private void clearSelect() {
        for (NearbyBean bean : mPoiList) {
            bean.setSelected(false);
        }
    }

    /**
     * Only zeroes the index; the selected flags and mNearby are left as they are.
     */
    public void resetSelect() {
        mLastSelected = 0;
    }

    /**
     * When nothing was tapped, falls back to the first item only if it is flagged selected, as the
     * geocoded entry is; otherwise it returns null.
     */
    public NearbyBean getNearby() {
        if (mNearby == null) {
            if (mPoiList != null && mPoiList.size() > 0) {
                NearbyBean nearbyBean = mPoiList.get(0);
                if (nearbyBean.isSelected()) {
                    mNearby = nearbyBean;
                }
            }
        }
        return mNearby;
    }


    public void setNearby(NearbyBean nearby) {
        this.mNearby = nearby;
    }

    public interface AddressSelectedListener {
        void onAddressSelected(NearbyBean nearbyBean);
    }

    private AddressSelectedListener mAddressSelectedListener;

    public void setAddressSelectedListener(AddressSelectedListener addressSelectedListener) {
        mAddressSelectedListener = addressSelectedListener;
    }
}
