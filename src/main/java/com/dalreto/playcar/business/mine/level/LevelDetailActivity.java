/*
 * Lists the user's experience history page by page. RefreshRecyclerView calls onTask with a page
 * number, and getList requests that page of 20 entries. The result is handed back to the list
 * through taskSuccess or taskFailure, and the list feeds it into LevelDetailAdapter. taskRefresh
 * starts the first load once the layout manager, task listener and adapter are in place.
 */
package com.dalreto.playcar.business.mine.level;

import android.support.v7.widget.LinearLayoutManager;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserExpListBean;
import com.dalreto.playcar.databinding.ActivityLevelDetailBinding;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.pridera.refresh.RefreshRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LevelDetailActivity extends BaseActivity<ActivityLevelDetailBinding, LevelDetailViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_level_detail;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 312;
    }

    @Override
    public LevelDetailViewModel initViewModel() {
        return new LevelDetailViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolBar();
        initRecyclerView();
    }

    private void initToolBar() {
        setTitle("经验值明细");
        showLeftBack();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setOnTaskListener(new RefreshRecyclerView.OnTaskListener() {
            @Override
            public Object onTask(int currentpage) {
                return getList(currentpage);
            }

            @Override
            public void onCancel(Object task) {

            }
        });
        LevelDetailAdapter levelDetailAdapter = new LevelDetailAdapter(this);
        binding.recyclerView.setAdapter(levelDetailAdapter);
        // Called last so the first page arrives at a list that already has its adapter.
        binding.recyclerView.taskRefresh();
    }

    private Subscription getList(int currentpage) {
        String token = SPUtils.getInstance().getToken();
        // The page number comes straight from the list, and the page size is fixed at 20.
        return MyRequestUtils.getRequestServices(this, UserRequestServices.class)
                .userExp("user/userExp", token, currentpage, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<UserExpListBean>(this) {
                    // Every outcome is passed on to the list, so a failed page ends its loading
                    // and the user can pull to try again.
                    @Override
                    public void taskSuccess(UserExpListBean b) {
                        binding.recyclerView.taskSuccess(b);
                    }

                    @Override
                    public void taskError(Throwable e) {
                        super.taskError(e);
                        // An error carries no body, so null is reported to end the page's loading.
                        binding.recyclerView.taskFailure(null);
                    }

                    @Override
                    public void taskFailure(UserExpListBean b) {
                        super.taskFailure(b);
                        binding.recyclerView.taskFailure(b);
                    }
                });
    }
}
