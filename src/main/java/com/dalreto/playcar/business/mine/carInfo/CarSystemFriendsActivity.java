/*
 * A screen listing friends who share a given car system, with a mode for choosing whose car to
 * hide. The system id comes from the intent, and the refreshable list pages through requests made
 * with it. The toolbar menu switches the adapter's shared state into hide-setting mode and swaps
 * in a "完成" action. In that mode, row taps toggle each friend's car_hide and record the result in
 * the view model's hideMap, which setCarHide then submits. In the default mode, row taps open the
 * friend's profile.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.FriendListBean;
import com.dalreto.playcar.bean.MenuItemBean;
import com.dalreto.playcar.business.social.friend.FriendInfoActivity;
import com.dalreto.playcar.databinding.ActivityCarSystemFriendsBinding;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.CarRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.widget.MessageAddDialog;
import com.dalreto.widget.ToolbarAction;
import com.pridera.refresh.RefreshAdapter;
import com.pridera.refresh.RefreshRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class CarSystemFriendsActivity extends BaseActivity<ActivityCarSystemFriendsBinding, CarSystemFriendsViewModel> {

    public static final int STATE_DEFAULT = 0;
    /**
     * Hide-setting mode, checked by the done action, the item click and the hide toggle.
     */
    public static final int STATE_SET_CAR_HIDE = 2; //设置隐藏状态

    private MessageAddDialog mDialog;
    private String mCarSystemId;
    private View rel_toolbar_content, v_status_bar;

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_car_system_friends;
    }

    @Override
    public CarSystemFriendsViewModel initViewModel() {
        return new CarSystemFriendsViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mCarSystemId = getIntent().getStringExtra("car_system_id");
        if (TextUtils.isEmpty(mCarSystemId)) {
            // finish() does not return from this method, so the setup below still runs.
            finish();
        }

        initToolbar();
        observeListAdapter();
        v_status_bar = findViewById(R.id.v_status_bar);
        rel_toolbar_content = findViewById(R.id.rel_toolbar_content);
    }

    private void initToolbar() {
        setTitle("车系好友");
        showLeftBack();
        // Two actions are built here. mRight is shown first, and the menu swaps it for mRightDone.
        viewModel.mRight = new ToolbarAction();
        viewModel.mRight.setDrawable(getResources().getDrawable(R.drawable.ic_right_more))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialogMenu();
                    }
                });

        viewModel.mRightDone = new ToolbarAction();
        viewModel.mRightDone.setText("完成")
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Done only submits while in hide-setting mode.
                        if (viewModel.getmAdapter().state.get() == STATE_SET_CAR_HIDE) {
                            viewModel.setCarHide();
                        }
                    }
                });

        showRightAction(viewModel.mRight);
    }

    private void showDialogMenu() {
        // The dialog is built once and reused, so its offset is fixed at the first show.
        if (mDialog == null) {
            mDialog = new MessageAddDialog(this, R.style.Dialog_grey);
            mDialog.addItem(new MenuItemBean("设置隐藏"))
                    .setShowLine(true)
                    .setItem_text_color(getResources().getColor(R.color.car_text))
                    .setItemOnClickLisenter(new MessageAddDialog.ItemOnClickLisenter() {
                        @Override
                        public void ItemOnClick(int position) {
                            if (position == 0) {
                                // Earlier choices are cleared when the mode starts, so only
                                // toggles from this session are submitted.
                                viewModel.hideMap.clear();
                                viewModel.getmAdapter().state.set(STATE_SET_CAR_HIDE);
                                //修改toolbar
                                showRightAction(viewModel.mRightDone);
                            }
                            mDialog.dismiss();
                        }
                    });

            // The vertical offset places the menu below the toolbar. For example, a toolbar at y 0
            // plus a status bar 63 high gives (20, 63). The float from getY is cast to int by +=.
            int y_offset = 0;
            if (rel_toolbar_content != null) {
                y_offset += rel_toolbar_content.getY();
            }
            if (v_status_bar != null) {
                y_offset += v_status_bar.getHeight();
            }
            mDialog.setOffset(20, y_offset);
        }
        mDialog.show();
    }

    private void observeListAdapter() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleFriend.setLayoutManager(linearLayoutManager);
        viewModel.setmAdapter(new CarSystemFriendListAdapter(this));
        binding.recycleFriend.setAdapter(viewModel.getmAdapter());

        ((SimpleItemAnimator)binding.recycleFriend.getItemAnimator()).setSupportsChangeAnimations(false);
        viewModel.getmAdapter().setOnItemClickListener(new RefreshRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(RefreshAdapter.ItemHolder itemHolder, int position) {
                //进入好友的页面
                if (viewModel.getmAdapter().state.get() == STATE_DEFAULT) {
                    Intent intent = new Intent(mContext, FriendInfoActivity.class);
                    intent.putExtra("userid", viewModel.getmAdapter().getItemBean(position).getFid());
                    startActivity(intent);
                }
            }
        });

        viewModel.getmAdapter().setCarHideOnClick(new CarSystemFriendListAdapter.CarHideOnClick() {
            @Override
            public void hideOnClick(int position) {
                if (viewModel.getmAdapter().state.get() == STATE_SET_CAR_HIDE) {
                    FriendInfoBean infoBean = viewModel.getmAdapter().getItemBean(position);
                    // A value of 1 becomes 0, and any other value becomes 1.
                    int car_hide = infoBean.getCar_hide() == 1 ? 0 : 1;
                    infoBean.setCar_hide(car_hide);
                    viewModel.getmAdapter().notifyItemChanged(position);
                    // Keyed by friend id, so toggling the same row again overwrites the entry and
                    // only the final value is submitted.
                    viewModel.hideMap.put(infoBean.getId(), car_hide);
                }

            }
        });

        binding.recycleFriend.setOnTaskListener(new RefreshRecyclerView.OnTaskListener<Subscription>() {
            @Override
            public Subscription onTask(int page) {
                return getList(page);
            }

            @Override
            public void onCancel(Subscription mSubscription) {
                mSubscription.unsubscribe();
            }

        });
        // The first load starts only after the task listener is set, because taskRefresh calls
        // onTask.
        binding.recycleFriend.taskRefresh();
    }

    public Subscription getList(int page) {
        String token = SPUtils.getInstance().getToken();
        // The request carries only the token and the car system id.
        return MyRequestUtils.getRequestServices(mContext, CarRequestServices.class)
                .getCarSeriesFriend("userCar/getCarSeriesFriend", token, mCarSystemId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<FriendListBean>(mContext) {
                    @Override
                    public void taskSuccess(FriendListBean friendListBean) {
                        binding.recycleFriend.taskSuccess(friendListBean);
                    }

                    @Override
                    public void taskFailure(FriendListBean friendListBean) {
                        binding.recycleFriend.taskFailure(friendListBean);
                    }

                    @Override
                    public void taskError(Throwable e) {
                        // Errors are reported to the list as a failure with no data.
                        binding.recycleFriend.taskFailure(null);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDialog != null) {
            // The dialog is dismissed on destroy, so it does not outlive the activity's window.
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
