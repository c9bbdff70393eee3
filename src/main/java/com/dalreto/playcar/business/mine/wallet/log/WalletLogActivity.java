/*
 * Shows a paged list of wallet transactions, with a filter grid and a date range that narrow what
 * is loaded. The RefreshRecyclerView asks for a page through onTask, getList sends the walletLog
 * request with the view model's start time, end time and module, and the result goes back to the
 * widget through taskSuccess or taskFailure. After each success, resetHeader rebuilds the month
 * section headers from the adapter's whole list. Picking a filter or returning from the date
 * screen updates the view model, then calls taskRefresh so the list reloads with the new criteria.
 * isShowFilter and the visibility of viewBlank are kept in step by every handler that opens or
 * closes the filter overlay.
 */
package com.dalreto.playcar.business.mine.wallet.log;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FillUpHeaderBean;
import com.dalreto.playcar.bean.TravelFilterBean;
import com.dalreto.playcar.bean.WalletLogBean;
import com.dalreto.playcar.bean.WalletLogListBean;
import com.dalreto.playcar.business.common.selectdate.SelectDateActivity;
import com.dalreto.playcar.databinding.ActivityWalletLogBinding;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.WalletRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.TimeUtils;
import com.dalreto.playcar.widget.SectionDecoration;
import com.dalreto.widget.ToolbarAction;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.pridera.refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 钱包账单
 */
public class WalletLogActivity extends BaseActivity<ActivityWalletLogBinding, WalletLogViewModel> {

    /**
     * One header per loaded item, at the same index as that item, so the section decoration can
     * look up a title by adapter position.
     */
    private ArrayList<FillUpHeaderBean> mHeaders = new ArrayList<>();
    /**
     * True while viewBlank, the filter overlay, is visible; the toolbar, back key, overlay tap and
     * filter click each update it together with that visibility.
     */
    private boolean isShowFilter;

    @Override
    public int initContentView() {
        return R.layout.activity_wallet_log;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The order matters: initRecyclerView stores the adapter on viewModel and starts the first
        // load, and initFilterWindow only wires the overlay views.
        initToolsBar();
        initRecyclerView();
        initFilterWindow();
    }

    @Override
    public WalletLogViewModel initViewModel() {
        return new WalletLogViewModel(this);
    }

    private void initToolsBar() {
        this.setTitle("账单明细");
        this.showLeftBack();
        ToolbarAction rightAction = new ToolbarAction();
        rightAction.setDrawable(mContext.getResources().getDrawable(R.drawable.ic_travel_filter_nor));
        rightAction.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visibility is chosen from the old flag before it flips, e.g. false gives VISIBLE
                // and the flag then becomes true.
                binding.viewBlank.setVisibility(isShowFilter ? View.GONE : View.VISIBLE);
                isShowFilter = !isShowFilter;
            }
        });
        this.showRightAction(rightAction);
    }

    @Override
    public void onBackPressed() {
        // With the overlay open, back only closes it; a second back press finishes the activity.
        if (isShowFilter) {
            isShowFilter = false;
            binding.viewBlank.setVisibility(View.GONE);
        } else {
            finish();
        }

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        viewModel.setBillAdapter(new WalletLogAdapter(this));
        binding.recyclerView.setAdapter(viewModel.getBillAdapter());
        binding.recyclerView.setOnTaskListener(new RefreshRecyclerView.OnTaskListener() {
            @Override
            public Object onTask(int page) {
                // The returned Subscription is handed to the widget as the task object.
                return getList(page);
            }

            // The cancel callback does nothing, so a cancelled task's subscription is not
            // unsubscribed here.
            @Override
            public void onCancel(Object o) {

            }
        });

        // Starts the first load with the default criteria: no dates, and a null module until a
        // filter is tapped.
        binding.recyclerView.taskRefresh();

    }

    private Subscription getList(int page) {
        // The saved token goes with every request; the page size is fixed at 20.
        String token = SPUtils.getInstance().getToken();
        return MyRequestUtils
                .getRequestServices(this, WalletRequestServices.class)
                .walletLog("packet/walletLog", token, page, 20, viewModel.mStartTime.get(), viewModel.mEndTime.get(),viewModel.module.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<WalletLogListBean>(this) {
                    @Override
                    public void taskSuccess(WalletLogListBean walletLogListBean) {
                        // This runs before resetHeader, so the adapter's list already holds the
                        // new page; on later pages the headers cover every item loaded so far,
                        // e.g. 40 after a second page of 20.
                        binding.recyclerView.taskSuccess(walletLogListBean);
                        resetHeader(viewModel.getBillAdapter().getList());
                    }

                    @Override
                    public void taskError(Throwable e) {
                        // A thrown error reaches the widget as a failure with no bean, while a
                        // server-side failure passes its bean on.
                        binding.recyclerView.taskFailure(null);
                    }

                    @Override
                    public void taskFailure(WalletLogListBean walletLogListBean) {
                        binding.recyclerView.taskFailure(walletLogListBean);
                    }
                });
    }

    /**
     * Each item gets a title made from its created_at timestamp formatted as year and month, so
     * neighbouring items from the same month get equal titles.
     */
    private void resetHeader(List<WalletLogBean> list) {
        mHeaders.clear();
        for (WalletLogBean wayPayBean : list) {
            FillUpHeaderBean headerBean = new FillUpHeaderBean();
            headerBean.setTitle(TimeUtils.timeStamp2Date(wayPayBean.getCreated_at(), "yyyy年MM月"));
            mHeaders.add(headerBean);
        }
        // The decoration at index 0 is removed before a new one is added, so repeated loads do not
        // stack header decorations.
        RecyclerView.ItemDecoration itemDecoration = binding.recyclerView.getItemDecorationAt(0);
        if (itemDecoration != null) {
            binding.recyclerView.removeItemDecoration(itemDecoration);
        }
        binding.recyclerView.addItemDecoration(SectionDecoration.Builder.init(new SectionDecoration.PowerGroupListener() {
            @Override
            public String getGroupName(int position) {
                // Negative positions, such as a holder with no position, get no group name.
                if (position < 0) {
                    return null;
                }
                if (mHeaders.size() > position) {
                    return mHeaders.get(position).getTitle();
                }
                return null;
            }

            @Override
            public View getGroupView(int position) {
                if (mHeaders.size() > position) {
                    // Inflates a new header view on each call, with no parent.
                    View view = getLayoutInflater().inflate(R.layout.item_way_date, null);
                    ((TextView) view.findViewById(R.id.tv_title)).setText(mHeaders.get(position).getTitle());
                    return view;
                }
                return null;
            }
        }).setGroupHeight(ScreenUtil.dip2px(40)).build());

    }

    private void initFilterWindow() {
        // Each option's first value is sent as the module; the first option has an empty id and
        // starts selected, matching the filter adapter's initial selected index of 0.
        List<TravelFilterBean> list = new ArrayList<>();
        list.add(new TravelFilterBean("", "全部", true));
        list.add(new TravelFilterBean("RECHARGE", "充值",false));
        list.add(new TravelFilterBean("MONEYCASH", "提现",false));
        list.add(new TravelFilterBean("BOTTLE", "氢气球",false));
        list.add(new TravelFilterBean("GAME", "游戏红包",false));
        list.add(new TravelFilterBean("WISH", "许愿墙",false));
        // Three columns, so the six options fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(WalletLogActivity.this, 3);
        binding.filterRecyclerView.setLayoutManager(gridLayoutManager);
        final WalletLogFilterAdapter filterAdapter = new WalletLogFilterAdapter(WalletLogActivity.this);
        binding.filterRecyclerView.setAdapter(filterAdapter);
        filterAdapter.setList(list);
        filterAdapter.setClickListener(new WalletLogFilterAdapter.OnItemClick() {
            @Override
            public void ItemClick(View itemView, String id) {
               // Choosing a filter closes the overlay and reloads from the first page with the new
               // module.
               isShowFilter = false;
               viewModel.module.set(String.valueOf(id));
               binding.viewBlank.setVisibility(View.GONE);
               binding.recyclerView.taskRefresh();
            }
        });
        // Tapping the overlay outside the grid closes it and leaves the filter unchanged.
        binding.viewBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewBlank.setVisibility(View.GONE);
                isShowFilter = false;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Empty results are stored as null so the request sends no bound.
        if (requestCode == SelectDateActivity.REQUEST_CODE_CALENDER && resultCode == RESULT_OK) {
            String stringExtra = data.getStringExtra("parameter_start_time");
            String stringExtra1 = data.getStringExtra("parameter_end_time");
            viewModel.mStartTime.set(TextUtils.isEmpty(stringExtra) ? null : stringExtra);
            viewModel.mEndTime.set(TextUtils.isEmpty(stringExtra1) ? null : stringExtra1);
            // Reloads so the new range takes effect from the first page.
            binding.recyclerView.taskRefresh();
        }
    }


}
