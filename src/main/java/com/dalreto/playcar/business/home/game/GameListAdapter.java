/*
 * Binds GameBean rows in one of two layouts, chosen at construction: a plain strip, or a
 * create-mode strip where tapping a row marks it as selected. Each click reads the holder's
 * current adapter position. In create mode it then moves the single selection, and in both modes
 * it reports the position and bean to the optional ItemOnClickListener. Selection is held in each
 * GameBean's select flag together with mCurrPosition. The caller can seed mCurrPosition with
 * setCurrPosition, so the first tap clears the right row.
 */
package com.dalreto.playcar.business.home.game;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GameBean;
import com.dalreto.playcar.databinding.ItemGameTypeBinding;
import com.dalreto.playcar.databinding.ItemGameTypeCreateBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏列表：大厅头部的横向游戏条，或创建房间时的单选游戏条（isCreate）
 */
public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.CreateHolder> {

    private Context mContext;
    private boolean mIsCreate;
    private List<GameBean> mList = new ArrayList<>();
    private int mCurrPosition = -1;
    private ItemOnClickListener mListener;

    public GameListAdapter(Context context) {
        this(context, false);
    }

    public GameListAdapter(Context context, boolean isCreate) {
        mContext = context;
        mIsCreate = isCreate;
    }

    public void setData(List<GameBean> list) {
        // A null list becomes an empty one, so binding and counting never see null. A non-null
        // list is kept by reference, so later changes to it show up after the next notify.
        mList = list == null ? new ArrayList<GameBean>() : list;
        notifyDataSetChanged();
    }

    /**
     * Touches no select flag and sends no notify. It only tells select() which row to clear on the
     * next tap.
     */
    public void setCurrPosition(int position) {
        mCurrPosition = position;
    }

    public void setItemOnClickListener(ItemOnClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public CreateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts share CreateHolder, and onBindViewHolder casts the binding to the generated
        // class that matches mIsCreate. The layout choice and the cast must stay paired.
        int layout = mIsCreate ? R.layout.item_game_type_create : R.layout.item_game_type;
        return new CreateHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CreateHolder holder, int position) {
        GameBean bean = mList.get(position);
        if (mIsCreate) {
            ((ItemGameTypeCreateBinding) holder.binding).setGame(bean);
        } else {
            ((ItemGameTypeBinding) holder.binding).setGame(bean);
        }
        // Pushes the bound values into the views now rather than on the next frame, so a recycled
        // row doesn't briefly show the previous game.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because the bind-time position goes stale
                // after inserts or removals. NO_POSITION (-1), or an index past a list that has
                // shrunk since binding, ends the click here.
                int pos = holder.getAdapterPosition();
                if (pos < 0 || pos >= mList.size()) {
                    return;
                }
                if (mIsCreate) {
                    select(pos);
                }
                if (mListener != null) {
                    mListener.itemOnClick(pos, mList.get(pos));
                }
            }
        });
    }

    private void select(int position) {
        // Example: row 2 is selected and row 5 is tapped. Row 2's flag is cleared and the row
        // redrawn, then mCurrPosition becomes 5 and row 5 is flagged and redrawn. Tapping row 5
        // again just re-flags it.
        if (mCurrPosition >= 0 && mCurrPosition < mList.size()) {
            mList.get(mCurrPosition).setSelect(false);
            notifyItemChanged(mCurrPosition);
        }
        mCurrPosition = position;
        mList.get(position).setSelect(true);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class CreateHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        CreateHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemOnClickListener {
        void itemOnClick(int position, GameBean bean);
    }
}
