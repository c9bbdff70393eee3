/*
 * Shows group categories in a two-column grid, serving both group creation and editing. initData
 * copies the launch extras into the view model and picks the button label by mode. Category titles
 * span both columns while categories fill one each. When the next screen, launched with request
 * code 10, returns RESULT_OK, this screen passes RESULT_OK back and closes.
 */
package com.dalreto.playcar.business.social.team.create;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GroupClassifyBean;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.databinding.ActivityGroupClassifyBinding;

import java.util.ArrayList;

public class GroupClassifyActivity extends BaseActivity<ActivityGroupClassifyBinding, GroupClassifyViewModel> {

    /**
     * Intent extra keys; "user_ids" is read as a bare literal instead.
     */
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_ID = "id";
    public static final String PARAM_GROUP_INFO = "group_info";
    public static final int TYPE_CREATE = 0;
    public static final int TYPE_EDIT = 1;

    @Override
    public GroupClassifyViewModel initViewModel() {
        return new GroupClassifyViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.type = bundle.getInt(PARAM_TYPE);
            viewModel.id = bundle.getString(PARAM_ID);
            viewModel.group_info = (GroupInfoBean) bundle.getSerializable(PARAM_GROUP_INFO);
            viewModel.user_ids = bundle.getString("user_ids");
            // Create mode shows "下一步" (next) and edit mode "确定" (confirm); with no extras the view
            // model defaults stay.
            viewModel.btnText.set(viewModel.type == TYPE_CREATE ? "下一步" : "确定");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("选择群分类");
        showLeftBack();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Title rows (type 1) span both columns, so each title starts a new row above its
                // categories.
                if (viewModel.getAdapter().getList().get(i).getType() == 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        binding.rvClassify.setLayoutManager(manager);
        // Starts empty; the list must be filled before rows can be measured, since span lookup
        // reads it by position.
        viewModel.setAdapter(new GroupClassifyAdapter(this, new ArrayList<GroupClassifyBean>()));
        binding.rvClassify.setAdapter(viewModel.getAdapter());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_group_classify;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
