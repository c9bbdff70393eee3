/*
 * Hosts the group management screen for the GroupInfoBean passed under KEY_GROUP_INFO. It shows a
 * horizontal strip of admins from GroupManageAdminAdapter. Tapping the trailing entry opens the
 * add-admin list, and tapping any other entry opens the admin list. It reloads the group whenever
 * a screen started by GroupManageViewModel returns RESULT_OK.
 */
package com.dalreto.playcar.business.social.team;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.databinding.ActivityGroupManageBinding;
import com.dalreto.playcar.widget.FullyLinearLayoutManager;

public class GroupManageActivity extends BaseActivity<ActivityGroupManageBinding, GroupManageViewModel> {
    public static final String KEY_GROUP_INFO = "GROUP_INFO";
    public static final int REQ_DATA_EDIT = 100;

    @Override
    public GroupManageViewModel initViewModel() {
        // Must be present, because the view model reads it in its constructor.
        GroupInfoBean groupInfo = (GroupInfoBean) getIntent().getSerializableExtra(KEY_GROUP_INFO);
        return new GroupManageViewModel(this, groupInfo);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_group_manage;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("管理群");
        showLeftBack();
        binding.rvAdmin.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Set after the view model is built, so the admin list filtered in its constructor is
        // already there for the adapter.
        viewModel.setAdapter(new GroupManageAdminAdapter(this));
        viewModel.getAdapter().setOnClick(new GroupManageAdminAdapter.OnClick() {
            @Override
            public void itemOnClick(int position) {
                // the last item is the "add admin" entry
                if (viewModel.getAdapter().getItemCount() == position + 1) {
                    viewModel.toAddAdmin();
                } else {
                    viewModel.toAdminList();
                }
            }
        });
        binding.rvAdmin.setAdapter(viewModel.getAdapter());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_DATA_EDIT:
                    viewModel.loadData();
                    break;
                // 101 is the code the view model uses for both admin list screens.
                case 101:
                    viewModel.loadData();
                    break;
                // 102 comes back from the owner transfer list; after that this screen reloads,
                // reports RESULT_OK to its own caller and closes.
                case 102:
                    viewModel.loadData();
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

}
