/*
 * Adapts TagBean lists to a FlowLayout: getView inflates one data-bound item per tag, forwards
 * taps on its text to the OnClick listener, and adds an icon for the add placeholder or for custom
 * tags, while updateAddItem toggles a tag's membership in the list and refreshes the layout.
 */
package com.dalreto.playcar.business.mine.info;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.TagBean;
import com.dalreto.playcar.databinding.ItemMineHeartBeatTagBinding;
import com.dalreto.playcar.widget.flowlayout.FlowLayout;
import com.dalreto.playcar.widget.flowlayout.TagAdapter;

import java.util.List;

public class MineTagAdapter extends TagAdapter<TagBean> {

    private Context mContext;

    MineTagAdapter(Context mContext, List<TagBean> mDataList) {
        super(mDataList);
        this.mContext = mContext;
    }

    @Override
    public View getView(FlowLayout parent, int position, final TagBean tag) {
        ItemMineHeartBeatTagBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(mContext), R.layout.item_mine_heart_beat_tag, parent, false);
        binding.setTag(tag);
        binding.tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The onClick field is read at tap time, so a listener set after the item is
                // rendered still receives the tap.
                onClick.OnClick(tag);
            }
        });
        Drawable drawable = null;

        if (tag.isShowAdd()) {
            drawable = mContext.getResources().getDrawable(R.drawable.ic_mine_tag_add);
            binding.tvTag.setCompoundDrawablePadding(0);
        }

        // Checked after the add case, so a tag that is both custom and an add placeholder gets the
        // custom icon and a padding of 10.
        if (tag.isCustom()) {
            drawable = mContext.getResources().getDrawable(R.drawable.ic_mine_tag_custom);
            binding.tvTag.setCompoundDrawablePadding(10);
        }

        if (drawable != null) {
            // setCompoundDrawables draws with the bounds already on the drawable, so they are set
            // first, to its minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvTag.setCompoundDrawables(drawable, null, null, null);
        }


        return binding.getRoot();
    }
    public void updateAddItem(TagBean tag) {
        // Toggles: a tag already in the list is removed, otherwise it is appended at the end;
        // contains and remove go by TagBean equality.
        if (!getTagDatas().contains(tag)) {
            getTagDatas().add(tag);
        } else {
            getTagDatas().remove(tag);
        }
        notifyDataChanged();
    }

    /**
     * A no-op default, so a tap before setOnClick does nothing instead of failing on a null
     * listener.
     */
    private OnClick onClick = new OnClick() {
        @Override
        public void OnClick(TagBean tag) {
        }
    };

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void OnClick(TagBean tag);
    }
}
