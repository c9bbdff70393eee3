/*
 * Feeds a list of TagBean into a TagLinearLayout. Each tag gets its own inflated item_mine_tag2
 * view, bound to its TagBean. An extra "more" view shows a "+N" label for the tags counted from a
 * given position. setTagBeans replaces the list and calls notifyData to redraw the layout.
 */
package com.dalreto.playcar.business.mine.mineInfo;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.TagBean;
import com.dalreto.playcar.databinding.ItemMineTag2Binding;
import com.dalreto.playcar.databinding.ItemMineTag2MoreBinding;
import com.dalreto.playcar.widget.TagLinearLayout;

import java.util.List;

public class TagAdapter extends TagLinearLayout.DataAdapter<ItemMineTag2Binding> {

    private List<TagBean> tagBeans;

    public TagAdapter(Context context, TagLinearLayout tagLinearLayout) {
        super(context,tagLinearLayout);
    }

    @Override
    public int getCount() {
        // With no list set, the layout shows no tags.
        return tagBeans == null?0:tagBeans.size();
    }

    @Override
    public ItemMineTag2Binding getViewDataBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_mine_tag2, parent, false);
    }

    @Override
    public void onBindView(ItemMineTag2Binding binding, int position) {
        binding.setTag(tagBeans.get(position));
        binding.executePendingBindings();
    }

    @Override
    public ViewDataBinding getMoreView(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_mine_tag2_more, parent, false);
    }

    @Override
    public void onBindMoreView(ViewDataBinding binding,int position) {

        ((ItemMineTag2MoreBinding) binding).setSize("+"+(tagBeans.size()-position));
    }

    public void setTagBeans(List<TagBean> tagBeans) {
        // Keeps the caller's list by reference.
        this.tagBeans = tagBeans;
        notifyData();
    }
}
