/*
 * Shows the "新的密友" screen as a vertical RecyclerView of application rows. The list comes from
 * NoticeViewModel and is drawn by NoticeListAdapter. The activity builds the adapter, hands it to
 * the view model and acts as its GroupPass listener, so that accepting a group invite reloads the
 * whole list.
 */
package com.dalreto.playcar.business.social.notice;

import android.support.v7.widget.LinearLayoutManager;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityNoticeBinding;

public class NoticeActivity extends BaseActivity<ActivityNoticeBinding, NoticeViewModel> implements NoticeListAdapter.GroupPass {
    @Override
    public int initContentView() {
        return R.layout.activity_notice;
    }


    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public NoticeViewModel initViewModel() {
        return new NoticeViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        initToolbar();

        initRecycle();

    }

    private void initToolbar() {
        setTitle("新的密友");
        showLeftBack();
    }

    private void initRecycle() {
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recycleViewNotice.setLayoutManager(llm);

        // The activity is passed as the Context for inflating rows and starting the user-info and
        // group screens.
        NoticeListAdapter mAdapter = new NoticeListAdapter(this);

        // When an accepted group invite succeeds, onGroupPass fires, and the list is refetched
        // instead of one row being patched.
        mAdapter.setGroupPass(this);

        // The view model must hold the adapter before any of its setData calls, because setData
        // writes the sorted list straight into it.
        viewModel.setmAdapter(mAdapter);
        binding.recycleViewNotice.setAdapter(viewModel.getmAdapter());
    }


    @Override
    public void onGroupPass() {
        viewModel.loadData();
    }
}
