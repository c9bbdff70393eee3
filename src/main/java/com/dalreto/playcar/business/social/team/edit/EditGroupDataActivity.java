/*
 * Hosts the group-data editing screen for the group id passed in the intent; its view model loads
 * the group and opens each sub-editor with request code 101.
 */
package com.dalreto.playcar.business.social.team.edit;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityEditGroupDataBinding;

public class EditGroupDataActivity extends BaseActivity<ActivityEditGroupDataBinding, EditGroupDataViewModel> {
    public static final String PARAMETER_GROUP_ID = "parameter_group_id";// 群ID
    public static final String PARAMETER_GROUP_INFO = "parameter_group_info";

    @Override
    public EditGroupDataViewModel initViewModel() {
        String id = getIntent().getStringExtra(PARAMETER_GROUP_ID);
        // finish() does not return early, so a view model is still built with the empty id.
        if (TextUtils.isEmpty(id)) finish();
        return new EditGroupDataViewModel(this, id);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_edit_group_data;
    }

    @Override
    public int initVariableId() {
        return 312;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("群资料编辑");
        showLeftBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every sub-editor is started with 101; an OK result reloads the group and passes OK on to
        // this screen's own caller.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.loadData();
                setResult(Activity.RESULT_OK);
            }
        }
    }
}
