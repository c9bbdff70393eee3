/*
 * Hosts the find-way settings screen and passes the GroupInfoBean from the intent to
 * EditGroupFindWayViewModel, which does the work.
 */
package com.dalreto.playcar.business.social.team.edit;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.databinding.ActivityEditGroupFindWayBinding;

public class EditGroupFindWayActivity extends BaseActivity<ActivityEditGroupFindWayBinding, EditGroupFindWayViewModel> {
    @Override
    public EditGroupFindWayViewModel initViewModel() {

        // Reads the literal "GROUP_INFO" key, which differs from PARAMETER_GROUP_INFO, so callers
        // must use this exact key.
        GroupInfoBean bean = (GroupInfoBean) getIntent().getSerializableExtra("GROUP_INFO");
        return new EditGroupFindWayViewModel(this, bean);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        setTitle("查找方式");
        showLeftBack();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_edit_group_find_way;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
