package com.dalreto.playcar.business.notice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.SystemNoticeBean;
import com.dalreto.playcar.bean.SystemNoticeListBean;
import com.dalreto.playcar.business.mine.carInfo.CarInfoActivity;
import com.dalreto.playcar.business.mine.info.FaceValueActivity;
import com.dalreto.playcar.business.mine.wallet.log.WalletDetailActivity;
import com.dalreto.playcar.databinding.ActivityUserNoticeBinding;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.utils.BroadcastHandler;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.widget.SelectDialog;
import com.dalreto.widget.ToolbarAction;
import com.pridera.refresh.RefreshRecyclerView;

import java.util.List;

/**
 * Lists system notices. On entry it marks them all as read, and it keeps the cached summary under
 * "sp_key_system_notice" in step with deletions.
 */
public class SystemNoticeActivity extends BaseActivity<ActivityUserNoticeBinding, UserNoticeViewModel> implements RefreshRecyclerView.OnTaskListener, SystemNoticeAdapter.SystemNoticeItemClick {

    private SystemNoticeAdapter mSystemNoticeAdapter;

    @Override
    public UserNoticeViewModel initViewModel() {
        return new UserNoticeViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("系统通知");
        showLeftBack();
        //设置监听
        showRightAction(new ToolbarAction()
                .setDrawable(getResources().getDrawable(R.drawable.ic_notice_setting))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NoticeSetActivity.startActivity(SystemNoticeActivity.this, NoticeSetActivity.TYPE_SYSTEM_NOTICE);
                    }
                }));
        binding.rvNotice.setLayoutManager(new LinearLayoutManager(this));
        mSystemNoticeAdapter = new SystemNoticeAdapter(this);
        mSystemNoticeAdapter.setSystemNoticeItemClick(this);
        binding.rvNotice.setAdapter(mSystemNoticeAdapter);
        binding.rvNotice.setOnTaskListener(this);
        binding.rvNotice.taskRefresh();
        //设置已读
        viewModel.setNoticeReaded(2, "0", "2").subscribe(new MySubscriber<BasicBean>(this) {
            @Override
            public void taskSuccess(BasicBean bean) {
                updateNotice(0, null, false);
            }
        });

    }

    @Override
    public Object onTask(int page) {
        return viewModel.getSystemNotice(page).subscribe(new MySubscriber<SystemNoticeListBean>(this) {
            @Override
            public void taskSuccess(SystemNoticeListBean bean) {
                binding.rvNotice.taskSuccess(bean);
            }

            @Override
            public void taskFailure(SystemNoticeListBean bean) {
                super.taskFailure(bean);
                binding.rvNotice.taskFailure(bean);
            }

            @Override
            public void taskError(Throwable throwable) {
                super.taskError(throwable);
                binding.rvNotice.taskFailure(null);
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_user_notice;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public void onSystemNoticeItemClick(int position, SystemNoticeBean systemNoticeBean) {
        if (systemNoticeBean == null) {
            return;
        }
        Intent intent;
        // The branch uses getType, while the adapter picks the layout from getModule. Types 3 and
        // 5 build an intent, type 4 starts its own screen, and any other type ignores the click.
        switch (systemNoticeBean.getType()) {
            case 3:
                // A car-auth notice without its auth data does nothing, instead of opening the car
                // screen with no id.
                SystemNoticeBean.Auth auth = systemNoticeBean.getAuth();
                if (auth != null) {
                    intent = new Intent(mContext, CarInfoActivity.class);
                    intent.putExtra("parameter_car_id",auth.getCar_id());
                    break;
                } else {
                    return;
                }
            case 4:

                SystemNoticeBean.Wallet wallet = systemNoticeBean.getWallet();
                WalletDetailActivity.start(mContext,wallet.getWallet_wlid(),wallet.getWallet_id());
                return;
            case 5:
                intent = new Intent(mContext, FaceValueActivity.class);
                break;
            default:

                return;
        }

        startActivity(intent);
    }

    @Override
    public void onSystemNoticeItemLongClick(int itemPosition, SystemNoticeBean systemNoticeBean) {
        if (systemNoticeBean == null) {
            return;
        }
        viewModel.showSelectDialog(false, new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> Parent, View view, int position, long id) {
                // On success the bean is removed by identity from the adapter's list, so the
                // cached summary can then be worked out from the list after removal.
                viewModel.delNotice(2,systemNoticeBean.getSn_id())
                        .subscribe(new MySubscriber<BasicBean>(SystemNoticeActivity.this) {
                            @Override
                            public void taskSuccess(BasicBean bean) {
                                mSystemNoticeAdapter.getDataList().remove(systemNoticeBean);
                                mSystemNoticeAdapter.notifyItemRemoved(itemPosition);
                                updateNotice(itemPosition, systemNoticeBean, true);
                            }
                        });
            }
        });


    }

    /**
     * Updates the cached summary after a change and broadcasts it. A null bean means everything
     * was marked read. Otherwise, isDel tells whether the change was a deletion.
     */
    private void updateNotice(int position, SystemNoticeBean noticeBean, boolean isDel) {

        // Without a cached summary there is nothing to adjust.
        if (noticeBean != null && SPUtils.getInstance().getSerializable("sp_key_system_notice") != null) {
            // A deleted notice counts as unread when its status is 1. The other path checks for
            // status 2. For example, deleting an unread notice with cached count "3" stores "2".
            boolean isUnread = noticeBean.getStatus() == (isDel ? 1 : 2);
            // The cached summary mirrors the top item, so deleting position 0 promotes the new
            // first item, which takes over the updated count.
            boolean isDelTop = isDel && position == 0;
            SystemNoticeBean systemNoticeBean = (SystemNoticeBean) SPUtils.getInstance().getSerializable("sp_key_system_notice");
            if (isUnread) {//未读
                //更新数量
                systemNoticeBean.setCount(String.valueOf(Integer.valueOf(systemNoticeBean.getCount()) - 1));
            }
            if (isDelTop) {//删除了第一个，要更新
                List<SystemNoticeBean> mNoticeBeanList = mSystemNoticeAdapter.getDataList();
                if (mNoticeBeanList.size() > 0) {
                    SystemNoticeBean topBean = mNoticeBeanList.get(0);
                    topBean.setCount(systemNoticeBean.getCount());
                    SPUtils.getInstance().saveSerializable("sp_key_system_notice", topBean);
                }else {
                    // Once the list is empty, the cached summary is cleared entirely.
                    SPUtils.getInstance().saveSerializable("sp_key_system_notice",null);
                }
            } else {
                SPUtils.getInstance().saveSerializable("sp_key_system_notice", systemNoticeBean);
            }
        } else {//全部已读
            SystemNoticeBean systemNoticeBean = (SystemNoticeBean) SPUtils.getInstance().getSerializable("sp_key_system_notice");
            if (systemNoticeBean != null) {
                systemNoticeBean.setCount("0");
                SPUtils.getInstance().saveSerializable("sp_key_system_notice", systemNoticeBean);
            }
        }
        BroadcastHandler.sendUpdateRecent(this);

    }

    @Override
    public void onCancel(Object o) {
    }


}
