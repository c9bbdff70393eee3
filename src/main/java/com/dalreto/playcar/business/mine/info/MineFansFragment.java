/*
 * Lists user profiles of one of four kinds in a RefreshRecyclerView: recent chat partners,
 * followed accounts, fans or friends. Follows and fans are fetched page by page from the server
 * through the view's task callbacks. Recent contacts come from the NIM SDK's recent sessions and
 * friends from the local SQLite store; both are delivered as a single page with pull refresh
 * turned off. When the fragment is opened outside the own-profile screen with a game id, tapping a
 * row opens an invite dialog that creates a game order and returns it to the calling activity. The
 * adapter is stored in the view model so both sides share it.
 */
package com.dalreto.playcar.business.mine.info;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseFragment;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.GameOrderBean;
import com.dalreto.playcar.bean.MyFansListBean;
import com.dalreto.playcar.databinding.FragmentMineFansBinding;
import com.dalreto.playcar.dataprocessing.FriendInfoListUtil;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.GameRequestServices;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SQLiteDBHelper;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.GameInviteDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pridera.refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineFansFragment extends BaseFragment<FragmentMineFansBinding, MineFansViewModel> {
    /**
     * The type constants are passed in through the constructors and pick both the data source in
     * lazyLoadData and the endpoint in getFansList.
     */
    public static final int TYPE_LATE = 0;//最近
    public static final int TYPE_FOLLOWS = 1;//关注
    public static final int TYPE_FANS = 2;//粉丝
    public static final int TYPE_FRIENDS = 3;//好友
    /**
     * Request code that MineFansActivity forwards back here when the result is RESULT_OK.
     */
    public static final int REQUEST_FANS = 1425;

    private int mType;
    private String mGameId;
    private boolean isFromMine;
    private GameInviteDialog dialog;

    public MineFansFragment() {
    }

    @SuppressLint("ValidFragment")
    public MineFansFragment(int type, String gameId) {
        this.mType = type;
        this.mGameId = gameId;
    }

    @SuppressLint("ValidFragment")
    public MineFansFragment(boolean isFromMine, int mType) {
        this.isFromMine = isFromMine;
        this.mType = mType;
    }

    @Override
    public MineFansViewModel initViewModel() {
        return new MineFansViewModel(getActivity());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initRecycler();
    }

    private void initRecycler() {
        final String token = SPUtils.getInstance().getToken();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewModel.setFansAdapter(new MineFansAdapter(getActivity()));
        // Taps do nothing from the own-profile screen; otherwise an empty game id shows a toast
        // instead of the dialog.
        viewModel.getFansAdapter().setOnItemClickListener(new MineFansAdapter.ItemClickListener() {
            @Override
            public void OnItemClick(int position, final FriendInfoBean bean) {
                if (bean != null) {
                    if (!isFromMine) {
                        if (!TextUtils.isEmpty(mGameId)) {
                            showInviteDialog(bean);
                        } else {
                            ToastUtils.showShort("游戏ID不能为空");
                        }
                    }
                }
            }
        });
        binding.recycleView.setAdapter(viewModel.getFansAdapter());
        // onTask is called with the page to load and returns the request's Subscription; onCancel
        // does nothing with it.
        binding.recycleView.setOnTaskListener(new RefreshRecyclerView.OnTaskListener() {
            @Override
            public Object onTask(int page) {
                return getFansList(token, page);
            }

            @Override
            public void onCancel(Object result) {

            }
        });

        //判断加载时机
        if (isFromMine) {
            // From the own-profile screen the first load starts here; otherwise it waits for
            // lazyLoadData.
            binding.recycleView.taskRefresh();
        }
    }

    private Subscription getFansList(String token, int page) {
        String url = "";
        // Only follows and fans have an endpoint. Other types keep an empty url, but they turn
        // refresh off and load through other paths.
        switch (mType) {
            case TYPE_FOLLOWS:
                url = "user/getMyFollow";
                break;
            case TYPE_FANS:
                url = "user/getMyFans";
                break;
        }
        // Each page asks for 10 items.
        Subscription subscription = MyRequestUtils.getRequestServices(getActivity(), UserRequestServices.class).getMyFans(url, token, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<MyFansListBean>(getActivity()) {
                    @Override
                    public void taskSuccess(MyFansListBean bean) {
                        binding.recycleView.taskSuccess(bean);
                    }

                    @Override
                    public void taskError(Throwable e) {
                        // Errors pass null to taskFailure, while server failures pass the returned
                        // bean.
                        binding.recycleView.taskFailure(null);
                    }

                    @Override
                    public void taskFailure(MyFansListBean bean) {
                        binding.recycleView.taskFailure(bean);
                    }
                });
        return subscription;
    }

    private void showInviteDialog(final FriendInfoBean bean) {
        // One dialog is created lazily and reused. Its data and click handlers are replaced on
        // each call so they refer to the tapped bean.
        if (dialog == null) {
            dialog = new GameInviteDialog(getActivity());
        }
        dialog.setInfoData(bean);
        dialog.setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String token = SPUtils.getInstance().getToken();
                // Creates an order for the tapped user's userid and the stored game id.
                MyRequestUtils.getRequestServices(getActivity(), GameRequestServices.class).createCommonOrder("game/createCommonOrder", token, bean.getUserid(), mGameId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MySubscriber<GameOrderBean>(getActivity(), true) {
                            @Override
                            public void taskSuccess(GameOrderBean orderBean) {
                                //记录当前生成订单的时间戳
                                orderBean.setCreate_time((int) (((System.currentTimeMillis() / 1000) - BaseApplication.distanceTime)));
                                dialog.dismiss();
                                //利用Intent刷新页面并退出当前界面
                                try {
                                    Intent intent = new Intent();
                                    // The caller receives the invited user's IM id and the created
                                    // order under these keys.
                                    intent.putExtra("IMUserId", bean.getIm_userid());
                                    intent.putExtra("GameOrderBean", orderBean);
                                    getActivity().setResult(Activity.RESULT_OK, intent);
                                    getActivity().finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });
        dialog.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any forwarded result refreshes the server-backed lists; the local types are not
        // reloaded.
        if (mType == TYPE_FOLLOWS || mType == TYPE_FANS) {
            binding.recycleView.taskRefresh();
        }
    }

    @Override
    protected void lazyLoadData() {
        // The local lists (recent and friends) turn off pull refresh and load at once. The server
        // lists turn it on and start a refresh that calls onTask.
        switch (mType) {
            case TYPE_LATE:
                binding.recycleView.setNeedRefresh(false);
                getLateList();
                break;
            case TYPE_FOLLOWS:
                binding.recycleView.setNeedRefresh(true);
                binding.recycleView.taskRefresh();
                break;
            case TYPE_FANS:
                binding.recycleView.setNeedRefresh(true);
                binding.recycleView.taskRefresh();
                break;
            case TYPE_FRIENDS:
                binding.recycleView.setNeedRefresh(false);
                getFriendList();
                break;
        }
    }

    //取出好友数据
    public void getFriendList() {
        List<FriendInfoBean> list = FriendInfoListUtil.getFriendList(SQLiteDBHelper.getInstance());
        // A null list delivers nothing, so the view keeps its previous state.
        if (list != null) {
            MyFansListBean bean = new MyFansListBean();
            bean.setList(list);
            binding.recycleView.taskSuccess(bean);
        }
    }

    public void getLateList() {
        final List<FriendInfoBean> list = new ArrayList<>();
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable e) {
                        // recents参数即为最近联系人列表（最近会话列表）
                        if (code == 200 && recents != null) {
                            for (RecentContact recentContact : recents) {
                                // Only one-to-one sessions map to a friend. Contacts without a
                                // stored friend record are skipped, and the list keeps the order
                                // of recents.
                                if (recentContact.getSessionType() == SessionTypeEnum.P2P) {
                                    FriendInfoBean infoBean = FriendInfoListUtil.getFriendByImUserId(recentContact.getContactId());
                                    if (infoBean != null) {
                                        list.add(infoBean);
                                    }
                                }
                            }
                            MyFansListBean bean = new MyFansListBean();
                            bean.setList(list);
                            binding.recycleView.taskSuccess(bean);
                        }
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_mine_fans;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
