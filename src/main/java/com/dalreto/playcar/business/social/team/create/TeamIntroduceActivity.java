/*
 * Final step of group creation: the activity copies the location, avatar, name, classify id and
 * user id strings from its launch extras into TeamIntroduceViewModel. It wires a toolbar action
 * that sends the create request through the view model, and keeps a character counter for the
 * remark field up to date. The view model's fields are filled only in initData, so the request
 * carries null for any extra missing from the launch intent.
 */
package com.dalreto.playcar.business.social.team.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityTeamIntroduceBinding;
import com.dalreto.widget.ToolbarAction;

public class TeamIntroduceActivity
        extends BaseActivity<ActivityTeamIntroduceBinding, TeamIntroduceViewModel>
        implements TextWatcher {
    public static final String PARAM_GROUP_CLASSIFY_ID = "group_classify_id";
    public static final String PARAM_USER_IDS = "user_ids";
    public static final String PARAMETER_LNG = "lng";
    public static final String PARAMETER_LAT = "lat";
    public static final String PARAMETER_ADDRESS = "address";
    public static final String PARAMETER_AVATAR = "avatar";
    public static final String PARAMETER_NAME = "name";

    @Override
    public int initContentView() {
        return R.layout.activity_team_introduce;
    }

    @Override
    public int initVariableId() {
        // Returned unchanged to the base activity together with the layout; TeamNameActivity
        // returns the same value.
        return 312;
    }

    @Override
    public TeamIntroduceViewModel initViewModel() {
        return new TeamIntroduceViewModel(this);
    }

    @Override
    public void initViewObservable() {
        setTitle("创建群组");
        showLeftBack();
        // Tapping the right toolbar text calls nextStep, which sends the create request with no
        // input check here, so an untouched remark goes out as an empty string.
        showRightAction(new ToolbarAction().setText("完成").setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.nextStep(v);
            }
        }));
        binding.etRemark.addTextChangedListener(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras at all; every view model field
        // then stays null.
        if (bundle != null) {
            viewModel.lng = bundle.getString(PARAMETER_LNG);
            viewModel.lat = bundle.getString(PARAMETER_LAT);
            viewModel.address = bundle.getString(PARAMETER_ADDRESS);
            viewModel.avatar = bundle.getString(PARAMETER_AVATAR);
            viewModel.name = bundle.getString(PARAMETER_NAME);
            viewModel.groupClassifyId = bundle.getString(PARAM_GROUP_CLASSIFY_ID);
            viewModel.userIds = bundle.getString(PARAM_USER_IDS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A child started with request code 10 that returns OK makes this screen also return OK
        // and close, the same rule TeamNameActivity applies.
        if (resultCode == RESULT_OK && requestCode == 10) {//从下一步反馈回来的操作
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter shows the current length against a fixed 100, e.g. 23 characters give
        // "23/100"; this method only displays the count and does not cap the input.
        viewModel.inputCount.set(s.length() + "/100");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
