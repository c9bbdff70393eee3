/*
 * Shows one paged list of the user's wishes, released or taken according to mType, in a
 * RefreshRecyclerView backed by MyWishAdapter. initViewObservable sets up the adapter and a task
 * listener, and lazyLoadData then starts a refresh. The recycler view calls onTask with a page
 * number, which sends a request for that page. Each response goes back to the recycler view as a
 * success or a failure. A RESULT_OK forwarded from MyWishActivity starts another refresh.
 */
package com.dalreto.playcar.business.home.wish;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.dalreto.frame.BaseFragment;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.NewWishListBean;
import com.dalreto.playcar.databinding.FragmentWishMyBinding;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.WishRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.pridera.refresh.RefreshRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyWishFragment extends BaseFragment<FragmentWishMyBinding, BaseViewModel> {
    /**
     * 类型: 0 我发布 1 揭榜
     **/
    public static final int TYPE_MINE_RELEASE = 0;
    public static final int TYPE_MINE_TAKE = 1;
    /**
     * Stays TYPE_MINE_RELEASE until a constructor or initParam sets it.
     */
    private int mType = 0;

    /**
     * The no-argument form leaves mType at 0; a fragment rebuilt by the system gets its type back
     * from the arguments in initParam.
     */
    public MyWishFragment() {

    }

    /**
     * @param type 类型: 0 我发布 1 揭榜
     */
    @SuppressLint("ValidFragment")
    public MyWishFragment(int type) {
        // Storing the type in the arguments lets initParam restore it later.
        mType = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void initParam() {
        if (getArguments() != null) {
            // Falls back to the current mType when the key is absent.
            mType = getArguments().getInt("type", mType);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_wish_my;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public BaseViewModel initViewModel() {
        return new BaseViewModel();
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // The first load is started here rather than in initViewObservable, so a page requests
        // data only when it is lazily loaded.
        binding.recyclerWish.taskRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initRecycler();
    }

    private void initRecycler() {
        // The adapter receives mType, so for a rebuilt fragment initParam must already have
        // restored it for the right list to show.
        MyWishAdapter adapter = new MyWishAdapter(getContext(), mType);
        binding.recyclerWish.setAdapter(adapter);
        binding.recyclerWish.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerWish.setOnTaskListener(new RefreshRecyclerView.OnTaskListener() {
            @Override
            public Object onTask(int currentPage) {
                // The returned Subscription goes back to the recycler view as its task object.
                return getWishList(currentPage);
            }

            @Override
            public void onCancel(Object obj) {

            }
        });
    }

    String view;

    /**
     * The endpoint path is chosen from mType and kept in the view field; pages are requested 20 at
     * a time with the saved session token.
     */
    private Subscription getWishList(int currentPage) {
        if (mType == TYPE_MINE_RELEASE)
            view = "wishWall/myWish";
        else
            view = "wishWall/myRecruitedWish";
        String sessionId = SPUtils.getInstance().getToken();
        return MyRequestUtils.getRequestServices(getContext(), WishRequestServices.class)
                .myWish(view, sessionId, currentPage, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<NewWishListBean>(getContext()) {
                    @Override
                    public void taskSuccess(NewWishListBean mNewWishListBean) {
                        binding.recyclerWish.taskSuccess(mNewWishListBean);
                    }

                    @Override
                    public void taskError(Throwable throwable) {
                        // An error is reported as a failure with no data, through the same call
                        // that a failed response with a body uses.
                        binding.recyclerWish.taskFailure(null);
                    }

                    @Override
                    public void taskFailure(NewWishListBean bean) {
                        binding.recyclerWish.taskFailure(bean);
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result reloads the list from a refresh, whatever the request code was.
        if (resultCode == Activity.RESULT_OK) {
            //刷新一下
            binding.recyclerWish.taskRefresh();
        }
    }
}
