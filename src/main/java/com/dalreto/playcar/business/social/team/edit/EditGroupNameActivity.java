/*
 * Shows the group's current name in an editable field, with a countdown of remaining characters,
 * and saves it from the toolbar. The bean comes from the intent; the view model sends the change
 * and closes the screen.
 */
package com.dalreto.playcar.business.social.team.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.databinding.ActivityEditGroupNameBinding;
import com.dalreto.widget.ToolbarAction;

public class EditGroupNameActivity extends BaseActivity<ActivityEditGroupNameBinding, EditGroupNameViewModel> implements TextWatcher {
    /**
     * Base of the countdown: onTextChanged reports MAX_LENGTH minus the current length, so 7
     * characters give "3".
     */
    private static final int MAX_LENGTH = 10;
    private GroupInfoBean mBean;

    @Override
    public EditGroupNameViewModel initViewModel() {
        // EditGroupDataViewModel puts the loaded bean under this key before launching this screen.
        mBean = (GroupInfoBean) getIntent().getSerializableExtra(EditGroupDataActivity.PARAMETER_GROUP_INFO);
        // finish() does not stop execution, so an empty group stands in until the screen closes.
        if (mBean == null) {
            finish();
            mBean = new GroupInfoBean();
        }
        return new EditGroupNameViewModel(this, mBean);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        setTitle("群名称");
        showLeftBack();
        ToolbarAction action = new ToolbarAction();
        action.setText("保存").setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setName validates the input and decides between sending it and just closing.
                viewModel.setName();
            }
        });
        showRightAction(action);

        // The watcher is added before setText, so filling in the current name also sets the first
        // count.
        binding.etName.addTextChangedListener(this);
        binding.etName.setText(mBean.getName());
        // Puts the cursor after the prefilled name.
        binding.etName.setSelection(binding.etName.getText().length());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        viewModel.inputCount.set(String.valueOf(MAX_LENGTH - s.length()));
    }

    @Override
    public boolean isHideInputTouchOutSide() {
        return true;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_edit_group_name;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
