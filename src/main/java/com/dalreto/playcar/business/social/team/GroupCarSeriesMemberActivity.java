/*
 * Lists the group members who own a given car series. It reads the group and series ids from the
 * Intent that GroupCarSeriesAdapter builds, installs an adapter, then asks the view model to load
 * the members.
 */
package com.dalreto.playcar.business.social.team;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityGroupCarSeriesMemberBinding;

/**
 * 群成员车系车型展示
 */
public class GroupCarSeriesMemberActivity extends BaseActivity<ActivityGroupCarSeriesMemberBinding, GroupCarSeriesMemberViewModel> {

    public static final String PARAM_SERIES_ID = "series_id";

    @Override
    public int initContentView() {
        return R.layout.activity_group_car_series_member;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public GroupCarSeriesMemberViewModel initViewModel() {
        return new GroupCarSeriesMemberViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("成员座驾");
        showLeftBack();
        Intent intent = getIntent();
        // Neither extra is checked, so a missing one is passed on as null.
        String groupId = intent.getStringExtra(GroupCarSeriesListActivity.PARAM_GROUP_ID);
        String seriesId = intent.getStringExtra(PARAM_SERIES_ID);
        binding.rvSeriesMember.setLayoutManager(new LinearLayoutManager(this));
        viewModel.setAdapter(new GroupCarSeriesMemberAdapter(this));
        binding.rvSeriesMember.setAdapter(viewModel.getAdapter());
        // The series id comes first and the group id second, as getMember declares. The adapter is
        // set just above because the success callback writes into it.
        viewModel.getMember(seriesId, groupId);
    }
}
