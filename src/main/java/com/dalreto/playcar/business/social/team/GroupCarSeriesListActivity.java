/*
 * Lists the car series within a group. It reads the group id from the launching Intent, asks the
 * view model to fetch the series, and gives a new adapter to both the view model and the
 * RecyclerView.
 */
package com.dalreto.playcar.business.social.team;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityGroupCarSeriesListBinding;

public class GroupCarSeriesListActivity extends BaseActivity<ActivityGroupCarSeriesListBinding, GroupCarSeriesListViewModel> {


    public static final String PARAM_GROUP_ID = "group_id";

    @Override
    public int initContentView() {
        return R.layout.activity_group_car_series_list;
    }

    @Override
    public int initVariableId() {
        // Returns the same binding variable id as the other screens in this package.
        return 312;
    }

    @Override
    public GroupCarSeriesListViewModel initViewModel() {
        return new GroupCarSeriesListViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("群成员车系");
        showLeftBack();
        //获取群id
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            String groupId = bundle.getString(PARAM_GROUP_ID);
            // A missing or empty group id skips the request and leaves the list empty.
            if (!TextUtils.isEmpty(groupId)) {
                viewModel.getSeriesList(groupId);
            }
        }
        binding.rvCarSeries.setLayoutManager(new LinearLayoutManager(this));
        // The fetch above has already started, but its result is handled on the main thread after
        // this method returns. The adapter is therefore in place when taskSuccess calls
        // getAdapter.
        viewModel.setAdapter(new GroupCarSeriesAdapter(this));
        binding.rvCarSeries.setAdapter(viewModel.getAdapter());
    }
}
