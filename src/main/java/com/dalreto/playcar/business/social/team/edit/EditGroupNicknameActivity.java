/*
 * Screen for editing the user's own nickname in one group. It reads the group from the intent
 * extra and builds the view model around it. It puts a save action in the toolbar that hands off
 * to the view model's setNickname, then fills the text field with the current nickname.
 */
package com.dalreto.playcar.business.social.team.edit;

import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.databinding.ActivityEditGroupNicknameBinding;
import com.dalreto.widget.ToolbarAction;

public class EditGroupNicknameActivity extends BaseActivity<ActivityEditGroupNicknameBinding, EditGroupNicknameViewModel> {
    private GroupInfoBean mBean;

    @Override
    public EditGroupNicknameViewModel initViewModel() {
        // The group must arrive as a Serializable extra under "parameter_group_info"; this same
        // object is passed to the view model, so both work on one instance.
        mBean = (GroupInfoBean) getIntent().getSerializableExtra("parameter_group_info");
        // finish() only schedules closing, so an empty group stands in until the screen closes.
        if (mBean == null) {
            finish();
            mBean = new GroupInfoBean();
        }
        return new EditGroupNicknameViewModel(this, mBean);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("我在本群的昵称");
        showLeftBack();
        ToolbarAction action = new ToolbarAction();
        action.setText("保存")
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewModel.setNickname();
                    }
                });
        showRightAction(action);

        binding.etName.setText(mBean.getNickname());
        // Places the cursor after the prefilled text, so a 4-character nickname puts it at index
        // 4.
        binding.etName.setSelection(binding.etName.getText().length());
    }

    @Override
    public int initContentView() {
        return R.layout.activity_edit_group_nickname;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

}
