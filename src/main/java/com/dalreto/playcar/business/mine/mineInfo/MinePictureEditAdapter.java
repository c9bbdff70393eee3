/*
 * Shows up to six picture cells from a list of Media, followed by one trailing "add" cell while
 * fewer than six are held. getItemViewType and getItemCount follow the same rule. With n pictures
 * and n < 6 there are n + 1 cells and the last one is the add cell; with n >= 6 there are exactly
 * six picture cells. A click on any cell goes to the optional listener together with the holder
 * and its current adapter position. The list is held by reference, and replaceItem, deleteItem and
 * addItem edit it in place before sending the matching change notices.
 */
package com.dalreto.playcar.business.mine.mineInfo;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.mediapicker.entity.Media;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.databinding.ItemMinePictureAddBinding;
import com.dalreto.playcar.databinding.ItemMinePictureEditBinding;

import java.util.ArrayList;
import java.util.List;

public class MinePictureEditAdapter extends RecyclerView.Adapter<BaseHolder> {

    /**
     * The two view types only need to differ from each other so onCreateViewHolder can pick the
     * layout.
     */
    public static final int VIEW_TYPE_ADD = 0x6c;
    public static final int VIEW_TYPE_MEDIA = 0x6d;

    private Context mContext;
    private List<Media> mList;
    /**
     * Stays null until setItemOnClickListenter is called; while null, cell clicks are ignored.
     */
    private ItemOnClickListenter itemOnClickListenter;

    public MinePictureEditAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        if (mList!=null){
            // Example: with 3 pictures, positions 0 to 2 are media cells and position 3 is the add
            // cell; with 6 or more pictures no position gets the add cell.
            if (mList.size()<6 && position == mList.size()){
                return VIEW_TYPE_ADD;
            }else {
                return VIEW_TYPE_MEDIA;
            }
        }else {
            // With no list yet, the only cell (count 1) is the add cell.
            return VIEW_TYPE_ADD;
        }

    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_MEDIA){
            return new MyHolder((ItemMinePictureEditBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_mine_picture_edit,parent,false));
        }else if (viewType == VIEW_TYPE_ADD){
            return new AddViewHolder((ItemMinePictureAddBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_mine_picture_add, parent, false));
        }else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, int position) {
        // The position is read when the click happens, not when the cell is bound, so it stays
        // correct after removals that shift cells without rebinding them.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnClickListenter != null){
                    itemOnClickListenter.itemOnClick(holder,holder.getAdapterPosition());
                }
            }
        });

        // The add cell has no data to bind; only picture cells get their Media.
        if (holder instanceof MyHolder){
            ((MyHolder) holder).binding.setMedia(mList.get(position));
        }
        // Applies the binding now, so a recycled view shows its new item before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        if (mList!=null){
            // Example: 4 pictures give 5 cells, 6 give 6, and 8 also give 6, so pictures past the
            // sixth are not shown.
            return mList.size()<6?mList.size()+1:6;
        }else {
            return 1;
        }

    }

    /**
     * Stores the caller's list itself, so later edits made through this adapter change that same
     * list.
     */
    public void setList(List<Media> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * 替换掉某项
     * @param media
     * @param position
     */
    public void replaceItem(Media media,int position){
        // A position at or past the end of the list, such as the add cell's position, is ignored.
        if (mList != null && mList.size()>position){
            mList.remove(position);
            mList.add(position,media);
            notifyItemChanged(position);
        }
    }

    /**
     * 删除某项
     * @param position
     */
    public void deleteItem(int position){
        if (mList != null && mList.size()>position){
            mList.remove(position);
            // This notice covers the shrink when fewer than six pictures remain; for example,
            // deleting one of 3 pictures leaves 2 pictures and 3 cells.
            notifyItemRemoved(position);
            // From six or more pictures the count stays six: the add cell (or the seventh
            // picture) comes in as the last cell.
            if (getItemCount() == 6){
                notifyItemInserted(5);
            }
            // Rebinds the cell that now sits at the deleted position.
            notifyItemRangeChanged(position,1);
        }
    }

    /**
     * Creates the list on first use and has no size cap; a seventh picture is stored but not shown
     * because the count stays at 6.
     */
    public void addItem(Media media){
        if (mList == null){
            mList = new ArrayList<>();
        }

        mList.add(media);
        // A full refresh is needed because adding the sixth picture turns the add cell into a
        // picture cell.
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, which is null until setList or addItem has run.
     */
    public List<Media> getList() {
        return mList;
    }

    public void setItemOnClickListenter(ItemOnClickListenter itemOnClickListenter) {
        this.itemOnClickListenter = itemOnClickListenter;
    }

    /**
     * Holder for a picture cell; its binding receives the Media for its position.
     */
    public class MyHolder extends BaseHolder<ItemMinePictureEditBinding>{

        public MyHolder(ItemMinePictureEditBinding binding) {
            super(binding);
        }
    }

    /**
     * Holder for the add cell; nothing is bound to it beyond the pending bindings.
     */
    public class AddViewHolder extends BaseHolder<ItemMinePictureAddBinding>{

        AddViewHolder(ItemMinePictureAddBinding binding) {
            super(binding);
        }
    }


    /**
     * The holder is passed along so the receiver can tell a picture cell (MyHolder) from the add
     * cell (AddViewHolder).
     */
    public interface ItemOnClickListenter{
        void itemOnClick(BaseHolder holder, int position);
    }
}
