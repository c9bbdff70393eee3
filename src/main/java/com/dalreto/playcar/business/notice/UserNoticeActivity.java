package com.dalreto.playcar.business.notice;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserNoticeBean;
import com.dalreto.playcar.bean.UserNoticeListBean;
import com.dalreto.playcar.business.home.wish.WishInfoActivity;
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
 * Screen listing user interaction notices, paged through the RefreshRecyclerView, with long-press
 * options to mute or delete an entry.
 */
public class UserNoticeActivity extends BaseActivity<ActivityUserNoticeBinding, UserNoticeViewModel> implements RefreshRecyclerView.OnTaskListener, UserNoticeAdapter.UserNoticeItemClick {

    private UserNoticeAdapter mUserNoticeAdapter;

    @Override
    public UserNoticeViewModel initViewModel() {
        return new UserNoticeViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("互动消息");
        showLeftBack();
        showRightAction(new ToolbarAction().setDrawable(getResources().getDrawable(R.drawable.ic_notice_setting)).setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeSetActivity.startActivity(UserNoticeActivity.this,1);
            }
        }));

        binding.rvNotice.setLayoutManager(new LinearLayoutManager(this));
        mUserNoticeAdapter = new UserNoticeAdapter(this);
        mUserNoticeAdapter.setUserNoticeItemClick(this);
        binding.rvNotice.setAdapter(mUserNoticeAdapter);
        binding.rvNotice.setOnTaskListener(this);
        // Loading starts before the read request below, so the list and the mark-as-read call run
        // side by side.
        binding.rvNotice.taskRefresh();
        // Marks notices read on the server; only after that succeeds is the cached count zeroed
        // and the recent list told to refresh.
        viewModel.setNoticeReaded(1,"0","2").subscribe(new MySubscriber<BasicBean>(this) {
            @Override
            public void taskSuccess(BasicBean coBeanBasicBean) {
                updateNotice(0,null,false);
            }
        });

    }

    @Override
    public Object onTask(int page) {
        // Returns the subscription as the task handle; success and failure both go back to the
        // list so its refresh state ends either way.
        return viewModel.getUserNotice(page).subscribe(new MySubscriber<UserNoticeListBean>(this) {

            @Override
            public void taskSuccess(UserNoticeListBean userNoticeListBean) {
                binding.rvNotice.taskSuccess(userNoticeListBean);
            }

            @Override
            public void taskFailure(UserNoticeListBean userNoticeListBean) {
                super.taskFailure(userNoticeListBean);
                binding.rvNotice.taskFailure(userNoticeListBean);
            }

            @Override
            public void taskError(Throwable e) {
                super.taskError(e);
                // A thrown error has no bean, so null is passed to end the list's loading state.
                binding.rvNotice.taskFailure(null);
            }
        });
    }

    @Override
    public void onCancel(Object task) {

    }

    @Override
    public void onUserNoticeItemClick(int itemPosition, UserNoticeBean noticeBean) {
        // Only module 1 opens a detail screen; taps on other modules do nothing.
        if (noticeBean.getModule() == 1){
            WishInfoActivity.start(mContext,noticeBean.getToId());
        }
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
    public void onUserNoticeItemLongClick(final int itemPosition, final UserNoticeBean noticeBean) {
        // The dialog offers "mute" at index 0 and "delete" at index 1; the switch below relies on
        // that order.
        viewModel.showSelectDialog(true, new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                switch (position){
                    case 0:
                        viewModel.showSureDialog("确认不再接收这条内容的所有通知，包括点赞、回复、评论吗？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewModel.dismissSureDiaolg();
                                viewModel.noNotice(noticeBean.getModule(),noticeBean.getToType(),noticeBean.getToId());
                            }
                        });

                        break;
                    case 1:
                        viewModel.delNotice(1,noticeBean.getNlId()).subscribe(new MySubscriber<BasicBean>(UserNoticeActivity.this) {
                            @Override
                            public void taskSuccess(BasicBean basicBean) {
                                // Removed by object, not index, because itemPosition is used only
                                // to animate the row and decide whether the head item changed.
                                mUserNoticeAdapter.getDataList().remove(noticeBean);
                                mUserNoticeAdapter.notifyItemRemoved(itemPosition);
                                // Runs after the row is gone from the list, so a removed head lets
                                // list.get(0) read the new first item.
                                updateNotice(itemPosition,noticeBean,true);
                            }
                        });
                        break;
                }
            }
        });

    }

    /**
     * Keeps the cached head notice under "sp_key_custom_notice" in step with the list. A null
     * noticeBean means all were read, so the count drops to "0". Otherwise one deleted notice is
     * subtracted.
     */
    private void updateNotice(int itemPosition, UserNoticeBean noticeBean, boolean isRemove){
        UserNoticeBean userNoticeBean = null;
        // Without a cached head notice there is nothing to adjust.
        if (noticeBean != null && SPUtils.getInstance().getSerializable("sp_key_custom_notice") != null){
            // On delete, status 1 counts as unread and lowers the count, e.g. a stored "3" becomes
            // "2".
            boolean isReminder = noticeBean.getStatus() == (isRemove ? 1 : 2);
            boolean isFirstNotice =  isRemove && itemPosition == 0;
            userNoticeBean = (UserNoticeBean) SPUtils.getInstance().getSerializable("sp_key_custom_notice");
            if (isReminder){
                int notCount = Integer.valueOf(userNoticeBean.getCount()) - 1;
                userNoticeBean.setCount(String.valueOf(notCount));
            }
            // When the first row is deleted, the next notice becomes the cached head and carries
            // over the adjusted count; an empty list clears the cache.
            if (isFirstNotice){
                List<UserNoticeBean> list = mUserNoticeAdapter.getDataList();
                if (list.size() > 0){
                    UserNoticeBean n = list.get(0);
                    n.setCount(userNoticeBean.getCount());
                    SPUtils.getInstance().saveSerializable("sp_key_custom_notice",n);
                }else{
                    SPUtils.getInstance().saveSerializable("sp_key_custom_notice",null);
                }
            }else{
                SPUtils.getInstance().saveSerializable("sp_key_custom_notice",userNoticeBean);
            }


        }else{
            userNoticeBean = (UserNoticeBean) SPUtils.getInstance().getSerializable("sp_key_custom_notice");
            // nothing is stored once the last notice has been deleted
            if (userNoticeBean != null){
                userNoticeBean.setCount("0");
                SPUtils.getInstance().saveSerializable("sp_key_custom_notice",userNoticeBean);
            }
        }
        // Sent on every path so the recent view reloads from the updated cache.
        BroadcastHandler.sendUpdateRecent(UserNoticeActivity.this);
    }

}
