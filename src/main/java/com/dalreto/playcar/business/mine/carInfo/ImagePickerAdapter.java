/*
 * Shows picked images in a RecyclerView, with an extra add tile at the end while fewer than
 * maxImgCount images are held. setImages copies the given list and appends an empty Media as that
 * tile, setting isAdded, and getImages strips it again. Each holder reports clicks through
 * OnRecyclerViewItemClickListener, passing the image's position or IMAGE_ITEM_ADD for the tile.
 * setItemWidth makes holders created after it square.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.mediapicker.ImagePicker;
import com.example.mediapicker.entity.Media;
import com.dalreto.playcar.R;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

    /**
     * -1 keeps the layout's own size; only holders created after setItemWidth are resized.
     */
    private int itemWidth = -1;

    /**
     * Position sent to the listener when the add tile is clicked.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    private int maxImgCount;            // 图片最大数量
    private List<Media> mData;

    private Context mContext;
    private LayoutInflater mInflater;
    private OnRecyclerViewItemClickListener mListener;
    /**
     * True while mData ends with the placeholder Media that stands for the add tile.
     */
    private boolean isAdded;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img;
        private LinearLayout lin_default;
        /**
         * Set on every bind, so a recycled holder reports its current slot rather than an old one.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            if (itemWidth > 0) {
                ViewGroup.LayoutParams lp = itemView.getLayoutParams();
                lp.width = itemWidth;
                lp.height = itemWidth;
                itemView.setLayoutParams(lp);
            }
            iv_img = itemView.findViewById(R.id.iv_img);
            lin_default = itemView.findViewById(R.id.lin_default);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            Media media = mData.get(position);
            // The last slot is the add tile only when isAdded; it hides the image view and reports
            // IMAGE_ITEM_ADD instead of its position.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setVisibility(View.GONE);
                lin_default.setVisibility(View.VISIBLE);
                clickPosition = IMAGE_ITEM_ADD;
            } else {
                iv_img.setVisibility(View.VISIBLE);
                lin_default.setVisibility(View.GONE);
                // mContext is cast to Activity here, so the adapter needs an Activity as its
                // context.
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, media.path, iv_img, 0, 0);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onItemClick(v, clickPosition);
            }
        }
    }

    public ImagePickerAdapter(Context context, List<Media> data, int maxImgCount) {
        mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mListener = listener;
    }

    public void setImages(List<Media> data) {
        mData = new ArrayList<>(data);
        // Compares the copied image count before the placeholder is added: with maxImgCount 9,
        // three images give four items including an add tile, while nine images give nine items
        // and no tile.
        if (getItemCount() < maxImgCount) {   // 自己不满最大张数，自动添加到最后一个
            mData.add(new Media());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<Media> getImages() {
        if (isAdded) {
            // Returns a new list without the trailing placeholder; when there is no placeholder it
            // returns the adapter's own list.
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            return mData;
        }
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setItemWidth(int width) {
        this.itemWidth = width;
    }
}
