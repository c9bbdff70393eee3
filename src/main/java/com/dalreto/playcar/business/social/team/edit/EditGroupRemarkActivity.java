/*
 * Screen for editing the group remark, shown under the title "群公告". It reads the group from the
 * intent extra and hands it to the view model. It wires a save action to setRemark and acts as its
 * own TextWatcher to keep the view model's character counter current.
 */
package com.dalreto.playcar.business.social.team.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.databinding.ActivityEditGroupRemarkBinding;
import com.dalreto.widget.ToolbarAction;

public class EditGroupRemarkActivity extends BaseActivity<ActivityEditGroupRemarkBinding, EditGroupReamrkViewModel>
        implements TextWatcher {
    private GroupInfoBean mBean;

    @Override
    public EditGroupReamrkViewModel initViewModel() {
        // Reads the same "parameter_group_info" extra key as the nickname screen.
        mBean = (GroupInfoBean) getIntent().getSerializableExtra("parameter_group_info");
        // finish() does not stop this method, so an empty group stands in until the screen closes.
        if (mBean == null) {
            finish();
            mBean = new GroupInfoBean();
        }
        return new EditGroupReamrkViewModel(this, mBean);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("群公告");
        showLeftBack();
        ToolbarAction action = new ToolbarAction();
        action.setText("保存")
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewModel.setRemark();
                    }
                });
        showRightAction(action);

        // The watcher is added before setText so the prefilled remark also updates the counter: a
        // 12-character remark shows "12/100".
        binding.etRemark.addTextChangedListener(this);
        binding.etRemark.setText(mBean.getRemark());
        binding.etRemark.setSelection(binding.etRemark.getText().length());
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Only the new total length matters; the start and count arguments are ignored.
        viewModel.inputCount.set(charSequence.length() + "/100");
    }

    /**
     * Left empty because only onTextChanged feeds the counter.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public int initContentView() {
        return R.layout.activity_edit_group_remark;
    }

    @Override
    public int initVariableId() {
        return 312;
    }


    @Override
    public boolean isHideInputTouchOutSide() {
        return true;
    }
}
