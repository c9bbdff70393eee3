/*
 * Adapter that shows each Media path in an item_multi_pic binding and opens the image preview on
 * tap, starting at the tapped item. The list is held by reference, so the caller's later changes
 * appear once the adapter is notified. A null list yields zero items.
 */
package com.dalreto.playcar.business.common;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.mediapicker.entity.Media;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.databinding.ItemMultiPicBinding;
import com.dalreto.playcar.utils.MediaChooseUtil;

import java.util.ArrayList;

public class DialogMultiPicAdapter extends RecyclerView.Adapter<DialogMultiPicAdapter.MyHolder> {
    private final Context mContext;
    private final ArrayList<Media> mImgs;

    public DialogMultiPicAdapter(Context context, ArrayList<Media> list) {
        this.mContext = context;
        this.mImgs = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_multi_pic
                , parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Only path is bound; no other Media field is shown.
        holder.binding.setImgUrl(mImgs.get(position).path);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time instead of the bound position, so the
                // preview opens at the item's current index after inserts or moves.
                MediaChooseUtil.toPreview(mContext, false, mImgs, holder.getAdapterPosition(), true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mImgs == null ? 0 : mImgs.size();
    }

    class MyHolder extends BaseHolder<ItemMultiPicBinding> {

        public MyHolder(ItemMultiPicBinding binding) {
            super(binding);
        }
    }
}
