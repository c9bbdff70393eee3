/*
 * Lists group categories as title rows and selectable child rows in a single-choice grid. The view
 * type comes from each bean's type: 1 inflates a title and anything else a child. Child rows get
 * side margins by their position within the section, so the two grid columns sit 10 dp apart.
 * Tapping a child clears every selection, marks it selected, refreshes the old and new rows and
 * records its position in mLastPosition, which getSelectedItem reads.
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
import com.dalreto.playcar.bean.GroupClassifyBean;
import com.dalreto.playcar.databinding.ItemGroupClassifyChildBinding;
import com.dalreto.playcar.databinding.ItemGroupClassifyTitleBinding;
import com.dalreto.playcar.utils.Utils;

import java.util.List;

public class GroupClassifyAdapter extends RecyclerView.Adapter<BaseHolder> {

    private final Context mContext;

    private List<GroupClassifyBean> mList;
    /**
     * Starts at 1, so position 1 counts as selected until a tap or setLastPosition changes it.
     */
    private int mLastPosition = 1;

    public GroupClassifyAdapter(Context context, List<GroupClassifyBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == 1) {
            return new TitleHolder((ItemGroupClassifyTitleBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_group_classify_title, viewGroup, false));
        } else {
            return new ChildHolder((ItemGroupClassifyChildBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_group_classify_child, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, int position) {
        final GroupClassifyBean groupClassifyBean = mList.get(position);
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).binding.setBean(groupClassifyBean);
        } else if (holder instanceof ChildHolder) {
            ((ChildHolder) holder).binding.setBean(groupClassifyBean);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ((ChildHolder) holder).itemView.getLayoutParams();
            // Example: child position 0 gets margins left 0, top 10 dp, right 5 dp; position 1
            // gets left 5 dp, top 10 dp, right 0, giving 10 dp between the two columns.
            if (groupClassifyBean.getChildPosition() % 2 == 0) {
                layoutParams.setMargins(0, Utils.dip2px(10), Utils.dip2px(5), 0);
            } else {
                layoutParams.setMargins(Utils.dip2px(5), Utils.dip2px(10), 0, 0);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the row already selected does nothing.
                    if (holder.getAdapterPosition() != mLastPosition) {
                        cleanSelect();
                        groupClassifyBean.setSelected(true);
                        // Both the old and new rows are redrawn so that one selected mark shows.
                        notifyItemChanged(mLastPosition, mList.get(mLastPosition));
                        notifyItemChanged(holder.getAdapterPosition(), groupClassifyBean);
                        mLastPosition = holder.getAdapterPosition();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getType();
    }

    private void cleanSelect() {
        if (mList != null) {
            for (GroupClassifyBean bean : mList) {
                bean.setSelected(false);
            }
        }
    }

    public class TitleHolder extends BaseHolder<ItemGroupClassifyTitleBinding> {

        public TitleHolder(ItemGroupClassifyTitleBinding binding) {
            super(binding);
        }
    }

    public class ChildHolder extends BaseHolder<ItemGroupClassifyChildBinding> {

        public ChildHolder(ItemGroupClassifyChildBinding binding) {
            super(binding);
        }
    }

    public void setLastPosition(int lastPosition) {
        mLastPosition = lastPosition;
    }

    public void setList(List<GroupClassifyBean> list) {
        mList = list;
    }

    public List<GroupClassifyBean> getList() {
        return mList;
    }

    /**
     * mLastPosition must be a valid index into the current list, or this throws.
     */
    public GroupClassifyBean getSelectedItem() {
        return mList.get(mLastPosition);
    }
}
