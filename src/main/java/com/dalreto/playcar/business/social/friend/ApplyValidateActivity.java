/*
 * Sends either a friend-verification request or a group-join request. It reads the target id and
 * the request type from the intent and passes both to ApplyValidateViewModel. The title depends on
 * the type, and the toolbar's send action calls the view model's send.
 */
package com.dalreto.playcar.business.social.friend;

import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityApplyValidateBinding;
import com.dalreto.widget.ToolbarAction;

/**
 * 好友验证（parameter_type 0）或入群申请（parameter_type 1）；touserid 为对方用户id或群id
 */
public class ApplyValidateActivity extends BaseActivity<ActivityApplyValidateBinding, ApplyValidateViewModel> {
    /**
     * Only the value 1 selects the group wording; any other value gets the friend wording.
     */
    private int mType;

    @Override
    public ApplyValidateViewModel initViewModel() {
        String touserid = getIntent().getStringExtra("touserid");
        if (TextUtils.isEmpty(touserid)) {
            finish();
        }
        // A missing extra defaults to 0, the friend request.
        mType = getIntent().getIntExtra("parameter_type", 0);
        return new ApplyValidateViewModel(this, touserid, mType);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_apply_validate;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle(mType == 1 ? "入群申请" : "好友验证");
        showLeftBack();
        showRightAction(new ToolbarAction().setText("发送").setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.send();
            }
        }));
    }
}
