/*
 * Screen for editing a group's tags, capped at five. initViewObservable wires the tag list adapter
 * to the view model's isNotTag flag and loads the group and its tags from the "group_info" extra.
 * It adds a done action that submits through editTag, then attaches the suggested-tag flow layout
 * and requests suggestions. Tapping a suggestion passes it to the view model's addTag, which calls
 * setTagTitle back on this activity to refresh the count.
 */
package com.dalreto.playcar.business.social.team.edit;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.bean.TagBean;
import com.dalreto.playcar.databinding.ActivityEditGroupTagBinding;
import com.dalreto.playcar.widget.flowlayout.FlowLayout;
import com.dalreto.playcar.widget.flowlayout.TagFlowLayout;
import com.dalreto.widget.ToolbarAction;

import java.util.ArrayList;
import java.util.List;

public class EditGroupTagActivity extends BaseActivity<ActivityEditGroupTagBinding, EditGroupTagViewModel> implements TagFlowLayout.OnTagClickListener {
    public static final String PARAM_GROUP_INFO = "group_info";

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.rvTag.setLayoutManager(new LinearLayoutManager(this));
        EditGroupTagAdapter adapter = new EditGroupTagAdapter(this);
        // The flag is given to the adapter before any list, so removing the last tag can flip it
        // to true.
        adapter.setIsNotTag(viewModel.isNotTag);
        viewModel.setGroupTagAdapter(adapter);
        binding.rvTag.setAdapter(viewModel.getGroupTagAdapter());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            GroupInfoBean info = (GroupInfoBean) bundle.getSerializable("group_info");
            if (info != null) {
                viewModel.groupInfo = info;
                List<TagBean> tags = info.getTag_list();
                if (tags != null) {
                    setTagTitle(tags.size());
                    // The adapter gets the bean's own list, so removals in the adapter and
                    // additions in addTag change that list. originalList below holds a separate
                    // copy used to compute the changes.
                    viewModel.getGroupTagAdapter().setList(tags);
                    viewModel.originalList.addAll(tags);
                    viewModel.isNotTag.set(false);
                    viewModel.getGroupTagAdapter().notifyDataSetChanged();
                } else {
                    // With no tag list, the adapter's list stays null and it shows zero rows.
                    setTagTitle(0);
                    viewModel.isNotTag.set(true);
                }
            }
        }
        showLeftBack();
        showRightAction(new ToolbarAction().setText("完成")
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewModel.editTag();
                    }
                }));
        viewModel.setSuggestAdapter(new SuggestTagAdapter(this, new ArrayList<TagBean>()));
        binding.flTag.setAdapter(viewModel.getSuggestAdapter());
        binding.flTag.setOnTagClickListener(this);
        // Must come after groupInfo is assigned above, since the request uses its group id.
        viewModel.getSuggestTag();
    }

    @Override
    public EditGroupTagViewModel initViewModel() {
        return new EditGroupTagViewModel(this);
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_edit_group_tag;
    }

    public void setTagTitle(int size) {
        setTitle("群标签(" + size + "/5)");
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The position indexes the suggestion adapter's data, which the view model fills with
        // history tags first, then recommendations.
        TagBean tag = viewModel.getSuggestAdapter().getTagDatas().get(position);
        viewModel.addTag(tag);
        return false;
    }


    @Override
    public boolean isHideInputTouchOutSide() {
        return true;
    }
}
