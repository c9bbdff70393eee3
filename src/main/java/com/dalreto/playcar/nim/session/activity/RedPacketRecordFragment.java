/*
 * One page of the record screen that loads its records from the server a page at a time into a
 * RefreshRecyclerView. When the view is built it creates the adapter, stores it in the view model
 * and registers onTask. The list calls onTask with a page number, and getList starts an Rx request
 * and returns its Subscription as the task. lazyLoadData starts the first load, and each outcome
 * (success, error, failure) is handed back to the list, which updates the adapter.
 */
package com.dalreto.playcar.nim.session.activity;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;

import com.dalreto.frame.BaseFragment;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.RedPacketRecordListBean;
import com.dalreto.playcar.databinding.FragmentRedPacketRecordBinding;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.RedPacketRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.pridera.refresh.RefreshRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RedPacketRecordFragment extends BaseFragment<FragmentRedPacketRecordBinding, RedPacketRecordViewModel> {

    /**
     * Page type: 1 requests the sent list, any other value the received list.
     */
    private int mType;

    @Override
    public RedPacketRecordViewModel initViewModel() {
        return new RedPacketRecordViewModel(getActivity());
    }


    /**
     * Android re-creates fragments through this public no-arg constructor; mType then keeps its
     * default 0, which getList treats as the received list.
     */
    public RedPacketRecordFragment() {

    }

    /**
     * The annotation stops lint from flagging a fragment constructor that takes arguments.
     */
    @SuppressLint("ValidFragment")
    public RedPacketRecordFragment(int type) {
        mType = type;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The adapter is kept on the view model so the list and the view model share the same
        // instance.
        viewModel.setRedPacketRecordAdapter(new RedPacketRecordAdapter(getActivity(), mType));
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(viewModel.getRedPacketRecordAdapter());
        binding.recycleView.setOnTaskListener(new RefreshRecyclerView.OnTaskListener() {
            @Override
            public Object onTask(int page) {
                // The Subscription returned is the task object the list holds; onCancel gets it
                // back but does nothing with it.
                return getList(page);
            }

            @Override
            public void onCancel(Object task) {

            }
        });
        binding.recycleView.setNeedRefresh(false);

    }

    private Subscription getList(int page) {
        String token = SPUtils.getInstance().getToken();
        // Both lists use the same service method and differ only in this relative path; the page
        // size is fixed at 20.
        String url = "";
        if (mType == 1) {
            url = "packet/redPacketFriendSendList";
        } else {
            url = "packet/redPacketFriendRecList";
        }
        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // may touch the views directly.
        return MyRequestUtils.getRequestServices(getActivity(), RedPacketRequestServices.class)
                .redPacketFriendRecList(url, token, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<RedPacketRecordListBean>(getActivity()) {
                    @Override
                    public void taskSuccess(RedPacketRecordListBean redPacketRecordListBean) {
                        // Stamps the page type on the result before it reaches the list and
                        // adapter.
                        redPacketRecordListBean.setType(mType);
                        binding.recycleView.taskSuccess(redPacketRecordListBean);
                    }

                    @Override
                    public void taskError(Throwable e) {
                        // An error carries no response bean, so the list gets a failure with null.
                        binding.recycleView.taskFailure(null);
                    }

                    @Override
                    public void taskFailure(RedPacketRecordListBean redPacketRecordListBean) {
                        binding.recycleView.taskFailure(redPacketRecordListBean);
                    }
                });

    }


    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // Starts the first load, which calls onTask with the list's starting page.
        binding.recycleView.taskRefresh();
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_red_packet_record;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

}
