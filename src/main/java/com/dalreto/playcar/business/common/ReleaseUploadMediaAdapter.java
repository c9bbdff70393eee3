/*
 * Shows a RecyclerView grid of MediaBean items, where each item's type picks its row layout: type
 * -1 is the add tile and any other type is a media tile. setList may append one shared add
 * placeholder to the end of the given list before storing it. Whether it does depends on mHasAdd,
 * maxSize, single mode and the empty-show flag, so those setters must be called before setList.
 * Row clicks and delete-icon clicks go to the registered listeners with the item's type and its
 * current adapter position. OnItemMove reorders the stored list in place for drag moves.
 */
package com.dalreto.playcar.business.common;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.MediaBean;
import com.dalreto.playcar.databinding.ItemUploadAddBinding;
import com.dalreto.playcar.databinding.ItemUploadMediaBinding;

import java.util.ArrayList;
import java.util.Collections;

/**
 * <p>
 * 类 名 : ReleaseUploadMediaAdapter
 * <p>
 * 描 述 : 发布页 选择照片和视频
 * <p>
 * <p>
 */
public class ReleaseUploadMediaAdapter extends RecyclerView.Adapter<BaseHolder> {

    private final Context mContext;
    private boolean mHasAdd = true;
    /**
     * setList appends the add tile only while the list holds fewer entries than this; e.g. with
     * maxSize 9, a list of 9 items gets no add tile.
     */
    private int maxSize;
    private boolean mIsSingleMode = true;
    private boolean mIsEmptyShowAdd = true;
    private OnItemClick mOnItemClick;
    private ArrayList<MediaBean> mList;
    /**
     * Placeholder of type -1, created on first use and reused by every later setList call, so the
     * last-element type check in addTypeAdd recognises it.
     */
    private MediaBean mAddBean;
    private boolean mIsShowDelete;
    private boolean hasCorner;
    private DeleteListener mDeleteListener;
    private Drawable add_bg;
    private Drawable add_img;


    public ReleaseUploadMediaAdapter(Context context,int maxsize) {
        this.mContext = context;
        this.maxSize=maxsize;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 is the placeholder's type, which getItemViewType returns as the view type.
        if (viewType == -1) {
            ItemUploadAddBinding addBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_upload_add, parent, false);
            return new AddViewHolder(addBinding);

        }
        ItemUploadMediaBinding uploadMediaBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_upload_media, parent, false);

        return new MediaViewHolder(uploadMediaBinding);
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, final int position) {
        // The add tile also has its own MediaBean entry in mList, so every position, including the
        // tile's, maps directly to a list element.
        final MediaBean mediaBean = mList.get(position);

        if (holder instanceof MediaViewHolder) {
            MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
            mediaViewHolder.binding.setMedia(mediaBean);
            mediaViewHolder.binding.setHasCorner(hasCorner);

            mediaViewHolder.binding.setIsShowDelete(mIsShowDelete);
            mediaViewHolder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteListener != null) {
                        // getAdapterPosition is read at click time rather than captured at bind
                        // time, so it reflects moves and removals made since binding.
                        mDeleteListener.onDelete(mediaBean.getType(), holder.getAdapterPosition());
                    }
                }
            });
        } else if (holder instanceof AddViewHolder) {
            AddViewHolder addViewHolder = (AddViewHolder) holder;
            addViewHolder.binding.setHasCorner(hasCorner);
            addViewHolder.binding.setBg(add_bg);
            addViewHolder.binding.setImg(add_img);

        }

        // This listener is set on both kinds of tile, so a click on the add tile reports type -1.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(mediaBean.getType(), holder.getAdapterPosition());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getType();
    }

    /***
     * 设置数据源
     *
     * @param list 数据源
     */
    public void setList(ArrayList<MediaBean> list) {
        // list must be non-null, since its size is read before any check.
        int size = list.size();
        if (mHasAdd && size < maxSize) {//有add的时候
            if (size > 0) {//有图片的时候,判断图片的类型
                // In single mode, a first item of type 2 suppresses the add tile; e.g. one type-2
                // item gives a list of 1 with no add tile.
                if (mIsSingleMode && list.get(0).getType() == 2) {//图片单选的情况
                    //不添加add
                } else {
                    addTypeAdd(list);

                }
            } else {//空图片的时候
                addTypeAdd(list);
            }

        }
        // The list is kept by reference, so a placeholder appended above is also in the caller's
        // list and in what getList returns.
        this.mList = list;
    }

    private void addTypeAdd(ArrayList<MediaBean> list) {

        if (list == null) return;
        if (mAddBean == null) {

            mAddBean = new MediaBean(-1);
        }
        if (list.size() > 0) {
            // Skipping the add when the last element already has type -1 keeps repeated setList
            // calls from stacking placeholders.
            if (list.get(list.size() - 1).getType() != -1) {//不是add类型
                list.add(mAddBean);
            }
            // With one element here, the list held only the placeholder before this call; when
            // empty-show is off, that placeholder is removed and the removal is announced.
            if (!mIsEmptyShowAdd && list.size() == 1 && mAddBean != null) {//空的不显示的时候,remove
                list.remove(0);
                notifyItemRemoved(0);
            }
        } else {

            // An empty list gets the placeholder only when empty-show is on; otherwise it stays
            // empty and getItemCount returns 0.
            if (mIsEmptyShowAdd) {
                list.add(mAddBean);
            }

        }
    }

    /***
     * 是否要显示添加按钮
     *
     * @param mHasAdd
     */
    public void setHasAdd(boolean mHasAdd) {
        this.mHasAdd = mHasAdd;
    }

    /***
     * 空的时候是否要显示add
     *
     * @param mIsEmptyShowAdd
     */
    public void setEmptyShowAdd(boolean mIsEmptyShowAdd) {
        this.mIsEmptyShowAdd = mIsEmptyShowAdd;
    }

    /**
     * Read when rows are bound, so changing it affects rows bound afterwards; the same holds for
     * hasCorner and the add drawables.
     */
    public void isShowDelete(boolean mIsShowDelete) {
        this.mIsShowDelete = mIsShowDelete;
    }

    /***
     * 是否是单选模式
     *
     * @param singleMode
     */
    public void setSingleMode(boolean singleMode) {
        mIsSingleMode = singleMode;
    }

    public void setHasCorner(boolean hasCorner) {
        this.hasCorner = hasCorner;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        mDeleteListener = deleteListener;
    }

    /**
     * Adjacent swaps shift the moved item one step at a time and keep the others in order; e.g.
     * moving 0 to 2 on [A,B,C] gives [B,A,C], then [B,C,A].
     */
    public void OnItemMove(int fromPosition, int toPosition) {

        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mList, i, i - 1);
            }
        }

        notifyItemMoved(fromPosition, toPosition);

    }

    public ArrayList<MediaBean> getList() {
        return mList;

    }

    /**
     * Background and image for the add tile, applied in onBindViewHolder.
     */
    public void setAdd_bg(Drawable add_bg) {
        this.add_bg = add_bg;
    }

    public void setAdd_img(Drawable add_img) {
        this.add_img = add_img;
    }

    /**
     * Receives the clicked item's type (-1 for the add tile) and its adapter position.
     */
    public interface OnItemClick {
        void onItemClick(int type, int position);
    }

    public interface DeleteListener {
        void onDelete(int type, int position);
    }

    public class MediaViewHolder extends BaseHolder<ItemUploadMediaBinding> {

        public MediaViewHolder(ItemUploadMediaBinding itemView) {
            super(itemView);
        }

    }

    public class AddViewHolder extends BaseHolder<ItemUploadAddBinding> {

        AddViewHolder(ItemUploadAddBinding itemView) {
            super(itemView);
        }

    }

}
