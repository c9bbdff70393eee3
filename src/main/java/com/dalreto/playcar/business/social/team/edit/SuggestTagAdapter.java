/*
 * Builds the chip views for a flow layout of suggested tags by data-binding each TagBean into its
 * own item layout.
 */
package com.dalreto.playcar.business.social.team.edit;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.TagBean;
import com.dalreto.playcar.databinding.ItemGroupSuggestTagBinding;
import com.dalreto.playcar.widget.flowlayout.FlowLayout;
import com.dalreto.playcar.widget.flowlayout.TagAdapter;

import java.util.List;

/**
 * 推荐标签适配器
 */
public class SuggestTagAdapter extends TagAdapter<TagBean> {

    private final Context mContext;

    public SuggestTagAdapter(Context context,List<TagBean> mVals) {
        super(mVals);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, TagBean tagBean) {
        // Inflates a new binding on every call and does not attach it to parent, which leaves
        // adding the returned root view to the flow layout.
        ItemGroupSuggestTagBinding tagBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.item_group_suggest_tag, parent, false);
        tagBinding.setTag(tagBean);
        return tagBinding.getRoot();
    }
}
