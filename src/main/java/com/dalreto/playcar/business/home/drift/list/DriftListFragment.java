/*
 * One page of the drift list. Its type chooses the endpoint, either fetched bottles or thrown
 * ones. RefreshRecyclerView calls onTask with a page number and keeps the returned Rx Subscription
 * so it can cancel it. Responses are delivered on the main thread to taskSuccess or taskFailure,
 * and a thrown error counts as a failure with no data. The first page is requested by taskRefresh
 * right after the list is set up.
 */
package com.dalreto.playcar.business.home.drift.list;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.dalreto.frame.BaseFragment;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.BottleUserListBean;
import com.dalreto.playcar.databinding.FragmentDriftListBinding;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.BottleRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.pridera.refresh.RefreshRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("ValidFragment")
public class DriftListFragment extends BaseFragment<FragmentDriftListBinding, BaseViewModel> {


    private DriftListAdapter mAdapter;
    private int mType = TYPE_MINE_RELEASE;

    /**
     * These values are shared with DriftListAdapter, which uses them to choose the header and the
     * chat label.
     */
    public static final int TYPE_MINE_RELEASE = 0;
    public static final int TYPE_MINE_GET = 1;

    /**
     * Needed for the system to recreate the fragment; the type then comes back with the
     * arguments, read in initParam.
     */
    public DriftListFragment() {
    }

    public DriftListFragment(int type) {
        // Set directly as well as in the arguments, so the field is correct even before initParam
        // runs.
        this.mType = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void initParam() {
        if (getArguments() != null) {
            // If the key is missing, the type already in the field is kept.
            mType = getArguments().getInt("type", mType);
        }
    }

    @Override
    public BaseViewModel initViewModel() {
        return new BaseViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        observeListAdapter();
    }

    private void observeListAdapter() {
        // The adapter gets this page's type, so its header and labels match the endpoint used by
        // getList.
        mAdapter = new DriftListAdapter(getContext(), mType);
        binding.recyclerWish.setAdapter(mAdapter);
        binding.recyclerWish.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerWish.setOnTaskListener(new RefreshRecyclerView.OnTaskListener<Subscription>() {
            @Override
            public Subscription onTask(int currentPage) {
                return getList(currentPage);
            }

            @Override
            public void onCancel(Subscription subscription) {
                // Unsubscribing stops a late response from reaching a list that has already moved
                // on.
                subscription.unsubscribe();
            }
        });
        binding.recyclerWish.taskRefresh();
    }

    private Subscription getList(int currentPage) {
        String url;
        // TYPE_MINE_GET requests the salvaged list, and any other type requests the thrown list.
        if (mType == TYPE_MINE_GET) {
            //获取
            url = "bottleNew/getMySalvage";
        } else {
            //抛出
            url = "bottleNew/getMyThrow";
        }

        // The request runs on the IO scheduler and the result is observed on the main thread,
        // because the callbacks touch the RecyclerView.
        return MyRequestUtils.getRequestServices(getContext(), BottleRequestServices.class)
                .getMyBottle(url, SPUtils.getInstance().getToken(),
                        currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BottleUserListBean>(getContext()) {
                    @Override
                    public void taskSuccess(BottleUserListBean bottleUserInfoBeans) {
                        binding.recyclerWish.taskSuccess(bottleUserInfoBeans);
                    }

                    @Override
                    public void taskFailure(BottleUserListBean bottleUserInfoBeans) {
                        binding.recyclerWish.taskFailure(bottleUserInfoBeans);
                    }

                    @Override
                    public void taskError(Throwable e) {
                        // There is no response body on error, so failure is reported with null.
                        binding.recyclerWish.taskFailure(null);
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_drift_list;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

}
