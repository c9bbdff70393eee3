/*
 * Renders a chat message carrying a red-packet PK game invitation and lets the receiver accept or
 * refuse it. bindContentView reads the game order from the message attachment and derives a
 * display status, a status line and win flags. It then binds this holder as the data-binding
 * model, and a pending invitation also gets a one-second countdown from 60. userAcceptRefuse
 * reports the choice to the server; on accept it downloads and starts the game, on refuse it posts
 * a tip. Either way it writes the new order status back into the local message and refreshes. The
 * countdown subscription is shared state, cancelled on each bind, on request success, at zero and
 * when the activity's lifeCycle turns -1.
 */
package com.dalreto.playcar.nim.session.viewholder;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.bean.GameOrderBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.databinding.NimMessageItemRedPacketBinding;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.nim.session.action.RedGameAction;
import com.dalreto.playcar.nim.session.extension.RedPKAttachment;
import com.dalreto.playcar.services.GameNewRequestServices;
import com.dalreto.playcar.utils.GameSrcManager;
import com.dalreto.playcar.utils.SPUtils;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.observers.SafeSubscriber;
import rx.schedulers.Schedulers;

/**
 * Status values used here: 0 waiting for acceptance, 1 played, 2 refused, 3 expired; the
 * observable fields below are read by the layout through setModel(this).
 */
public class MsgViewHolderRedPacketPK extends MsgViewHolderBase {
    /**
     * Running countdown, or null when none is active; only unSubscribe and the countdown's own end
     * stop it.
     */
    private Subscription mSubscribe;
    private NimMessageItemRedPacketBinding binding;
    //倒计时
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> statusStr = new ObservableField<>("");
    public ObservableInt status = new ObservableInt();
    public ObservableField<GameOrderBean> red = new ObservableField<>();
    public ObservableBoolean received = new ObservableBoolean(false);
    public ObservableBoolean myWin = new ObservableBoolean(false);
    public ObservableBoolean heWin = new ObservableBoolean(false);


    public MsgViewHolderRedPacketPK(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_red_packet;
    }

    @Override
    protected void inflateContentView() {
        // The layout is only bound when the container holds exactly one child, the inflated item
        // view.
        if (contentContainer.getChildCount() == 1) {
            binding = DataBindingUtil.bind(contentContainer.getChildAt(0));
        }
    }

    @Override
    protected void bindContentView() {
        // Stops a countdown left from an earlier bind so its ticks cannot overwrite the fields for
        // this message.
        unSubscribe();
        RedPKAttachment attachment = (RedPKAttachment) message.getAttachment();
        if (attachment == null || attachment.getGameOrder() == null) {
            return;
        }
        red.set(attachment.getGameOrder());
        boolean receivedMessage = isReceivedMessage();
        received.set(receivedMessage);
        UserInfoBean user = SPUtils.getInstance().getUser();
        if (red.get() == null) {
            binding.setModel(this);
            binding.executePendingBindings();
            return;
        }
        status.set(red.get().getOrderStatus());
        if (status.get() == 0) {
            //请求中红包时间处理
            int createTime = red.get().getCreate_time();
            //当前时间（秒）
            long currentTime = System.currentTimeMillis() / 1000;
            // Seconds since the order was created, shifted by BaseApplication.distanceTime; e.g.
            // created 1000, now 1030, distanceTime 5 gives elapsed 25.
            final long elapsed = currentTime - createTime - BaseApplication.distanceTime;
            // A pending order whose userid is the current user's is shown as expired (status 3),
            // so no countdown runs for it.
            if (user != null && user.getUserid().equals(red.get().getUserid())) {
                status.set(3);
            } else if (elapsed >= 60) {
                //超过60秒，邀请已失效
                status.set(3);
            } else {
                // Ticks l = 0, 1, 2, … with the first one emitted at once, delivered on the main
                // thread.
                mSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)//设置0延迟，每隔一秒发送一条数据
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SafeSubscriber<Long>(new Subscriber<Long>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Long l) {
                                // Skips ticks that arrive after unSubscribe has cleared the field.
                                if (mSubscribe == null) {
                                    return;
                                }
                                try {
                                    // Remaining seconds; with elapsed 25 the first tick shows 35
                                    // and tick 35 reaches 0, which switches to status 3, stops the
                                    // timer and refreshes, and the text is clamped to "0".
                                    long time = 60 - elapsed - l;
                                    if (time <= 0) {
                                        //倒计时结束，改为已失效并刷新
                                        status.set(3);
                                        mSubscribe.unsubscribe();
                                        refresh();
                                        time = 0;
                                    }
                                    MsgViewHolderRedPacketPK.this.time.set(String.valueOf(time));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    unSubscribe();
                                }
                            }
                        }));
                // Ties the countdown to the chat screen: when its lifeCycle value becomes -1 the
                // timer is stopped.
                if (context instanceof P2PMessageActivity) {
                    ((P2PMessageActivity)context).lifeCycle.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(android.databinding.Observable observable, int i) {
                            if (((P2PMessageActivity)context).lifeCycle.get() == -1) {
                                unSubscribe();
                            }
                        }
                    });
                }
            }
        }else if (status.get() == 1) {
            //没有赢家时，视为邀请已失效
            if (TextUtils.isEmpty(red.get().getWin_userid())) {
                status.set(3);
            }
        }
        // Flags are cleared first so values from a previously bound message do not carry over.
        myWin.set(false);
        heWin.set(false);
        // Status 0 is only still set here when the countdown was started; the other branches above
        // turned it into 3.
        switch (status.get()) {
            case 0:
                statusStr.set("等待对方接受邀请");
                break;
            case 1:
                // The win text is chosen by comparing the winner id with the logged-in user; with
                // no user stored, the status line and flags are left as they are.
                if (!TextUtils.isEmpty(red.get().getWin_userid())) {
                    if (user != null) {
                        if (user.getUserid().equals(red.get().getWin_userid())) {
                            statusStr.set("大吉大利，喜得红包");
                            myWin.set(true);
                        } else {
                            heWin.set(true);
                            statusStr.set("好遗憾只差一点就赢了~");
                        }
                    }
                } else {
                    statusStr.set("");
                    myWin.set(false);
                    heWin.set(false);
                }
                break;
            case 2:
                // The same refusal reads differently for the receiver and the sender of the
                // invitation.
                if (receivedMessage) {
                    statusStr.set("已拒绝对方邀请");
                } else {
                    statusStr.set("对方已拒绝邀请");
                }
                break;
            case 3:
                statusStr.set("邀请已失效");
                break;
        }
        binding.setModel(this);
        binding.executePendingBindings();
    }

    /**
     * Safe to call repeatedly; after the first call the field is null and nothing happens.
     */
    private void unSubscribe() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }

    /**
     * Opens the game choice through RedGameAction so a new invitation can be created from this
     * one.
     */
    public void createRedPackageOrderAgain() {
        if (red.get() == null) {
            return;
        }
        RedGameAction.chooseGame(getMsgAdapter().getContainer());
    }

    /**
     * type 1 accepts the invitation; any other value refuses it. Nothing is sent while a game
     * package is already downloading.
     */
    public void userAcceptRefuse(final int type) {
        if (red.get() == null) {
            return;
        }
        if (GameSrcManager.getInstance().isDownloading()) {
            return;
        }
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, GameNewRequestServices.class).userAcceptRefuse("gameNew/userAcceptRefuse", token, red.get().getRoom_id(), type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context, true) {
                    @Override
                    public void taskSuccess(BasicBean model) {
                        //先取消定时器
                        unSubscribe();
                        if (type == 1) {
                            // A download already running in this item's download view is not
                            // started twice.
                            if (binding.dlv.isLoading()) {
                                return;
                            }
                            binding.dlv.setVisibility(View.GONE);
                            // The package URL is built from the game id, e.g. game id 7 gives
                            // ".../game/game7.zip".
                            String url = "https://static.gamecdn.example/game/game" + red.get().getGame_id() + ".zip";
                            GameSrcManager.getInstance().gameDownLoad(context, url, binding.dlv, new GameSrcManager.LoadListener() {
                                @Override
                                public void onComplete() {
                                    RedGameAction.startGame((Activity) context, red.get(), message, false);
                                    // After starting the game, waits 500 ms before marking the
                                    // order played (status 1), storing it and refreshing the item.
                                    Observable.timer(500, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Subscriber<Long>() {
                                                @Override
                                                public void onCompleted() {
                                                }
                                                @Override
                                                public void onError(Throwable e) {
                                                }
                                                @Override
                                                public void onNext(Long aLong) {
                                                    red.get().setOrderStatus(1);
                                                    updateMessageLocal();
                                                    refresh();
                                                }
                                            });
                                }
                            });
                        } else {
                            // Refusing tells the other side with a tip message in the same
                            // session, then stores status 2 on the order.
                            MessageFragment.sendP2PTipMessage(message.getSessionId(), "你已拒绝他的游戏红包");
                            red.get().setOrderStatus(2);
                            updateMessageLocal();
                            refresh();
                        }
                    }
                });
    }

    /**
     * Wraps the current order in a new attachment and saves the message through MsgService, so
     * later binds read the updated order status.
     */
    private void updateMessageLocal() {
        RedPKAttachment attachment = new RedPKAttachment();
        attachment.setGameOrder(red.get());
        message.setAttachment(attachment);
        NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
    }
}
