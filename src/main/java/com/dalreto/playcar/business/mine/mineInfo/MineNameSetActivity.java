package com.dalreto.playcar.business.mine.mineInfo;

import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.databinding.ActivityMineNameSetBinding;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.utils.EditWatcher;
import com.dalreto.widget.ToolbarAction;

/**
 * Nickname editor that returns the chosen name to the caller without saving it to the server.
 */
public class MineNameSetActivity extends BaseActivity<ActivityMineNameSetBinding, MineNameSetViewModel> {
    public static final String PARAMETER_NICKNAME = "parameter_nickname";
    public static final int REQUEST_EDIT_NICKNAME = 57;

    @Override
    public MineNameSetViewModel initViewModel() {
        return new MineNameSetViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolBar();
        // The name passed in by the caller wins; an empty or missing extra falls back to the
        // stored user's name.
        String nickname = getIntent().getStringExtra(PARAMETER_NICKNAME);
        if (TextUtils.isEmpty(nickname)) {
            UserInfoBean userInfoBean = UserInfoBeanUtil.getUserInfoBean().get();
            nickname = userInfoBean.getName();
        }
        viewModel.name.set(nickname);
        initEditText();
    }

    private void initEditText() {
        binding.etMineName.setText(viewModel.name.get());
        // Counter shows characters left out of 10, e.g. "abc" gives 7.
        viewModel.length.set(String.valueOf(10 - binding.etMineName.getText().length()));
        binding.etMineName.setSelection(binding.etMineName.getText().length());
        // EditWatcher is given the same limit of 10 as the counter above.
        binding.etMineName.addTextChangedListener(new EditWatcher(10, binding.etMineName));
    }

    private void initToolBar() {
        setTitle("昵称");
        showLeftBack();
        showRightAction(new ToolbarAction()
                .setText("完成")
                .setTextColor(getResources().getColor(R.color.text_black_new))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // false makes the view model return the name as a result instead of
                        // sending it to the server.
                        viewModel.saveSignature(false);
                    }
                })
                .setVisible(true));
    }

    @Override
    public int initContentView() {
        return R.layout.activity_mine_name_set;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
