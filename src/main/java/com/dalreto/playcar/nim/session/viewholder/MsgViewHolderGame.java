/*
 * Displays a game order message and, for a pending order from another user, runs a one-second
 * countdown ending 60 seconds after the order's creation time. Each bindContentView first cancels
 * any countdown left from the holder's previous message. It then either marks the user's own
 * pending order as status 3 and saves the message locally, or starts an Rx interval observed on
 * the main thread that writes the remaining seconds into the binding. The same order object is
 * captured by the status, refuse and start click listeners.
 */
package com.dalreto.playcar.nim.session.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.bean.GameOrderBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.databinding.NimMessageItemGameBinding;
import com.dalreto.playcar.nim.session.action.GameAction;
import com.dalreto.playcar.nim.session.extension.GameAttachment;
import com.dalreto.playcar.utils.SPUtils;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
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

public class MsgViewHolderGame extends MsgViewHolderBase {

    private NimMessageItemGameBinding mBinding;

    /**
     * Holds the running countdown so a rebind or its own expiry can cancel it; null when no
     * countdown runs.
     */
    private Subscription mSubscribe;

    public MsgViewHolderGame(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mBinding = DataBindingUtil.bind(contentContainer.getChildAt(0));
    }

    @Override
    protected void bindContentView() {
        // Cancelled first because the holder is recycled for other messages, and an old countdown
        // would keep writing times into the new row.
        unSubscribe();
        GameAttachment attachment = (GameAttachment) message.getAttachment();

        if (attachment == null || attachment.getGameOrder() == null) {
            return;
        }

        GameOrderBean gameOrder = attachment.getGameOrder();

        UserInfoBean user = SPUtils.getInstance().getUser();

        //计算用户点击的时间，是否过期，有没有倒计时
        int createTime = gameOrder.getCreate_time();
        // Elapsed seconds: current time in seconds minus the creation time minus
        // BaseApplication.distanceTime. With now 1000, created 950 and an offset of 5, this gives
        // 45.
        long currTime = System.currentTimeMillis() / 1000 - createTime - BaseApplication.distanceTime;

        if (gameOrder.getOrderStatus() == 0) {
            // 订单属于自己时直接改为状态3，否则显示60秒倒计时
            if (user != null && (user.getUserid()).equals(gameOrder.getUserid())) {
                gameOrder.setOrderStatus(3);
                updateMessageLocal();
            } else {
                // Only an order under 60 seconds old gets a countdown; an older one is bound
                // without one.
                if (currTime < 60) {
                    unSubscribe();
                    mSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SafeSubscriber<Long>(new Subscriber<Long>() {
                                @Override
                                public void onNext(Long aLong) {
                                    // Remaining = 60 minus elapsed at bind time minus ticks so
                                    // far; with 45 elapsed the first tick (0) shows 15, and tick
                                    // 15 reaches 0.
                                    long timeReduce = 60 - currTime - aLong;
                                    // At zero the value is clamped so no negative number is shown,
                                    // the interval is cancelled and refresh() is called.
                                    if (timeReduce <= 0) {
                                        timeReduce = 0;
                                        mSubscribe.unsubscribe();
                                        refresh();
                                    }
                                    if (user != null && (user.getUserid()).equals(gameOrder.getUserid())) {
                                        gameOrder.setOrderStatus(3);
                                        updateMessageLocal();
                                    }
                                    mBinding.setTime(String.valueOf(timeReduce));
                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            }));
                }
            }
        }

        // Bound after the status change above, so the view reads status 3 for the user's own
        // order.
        mBinding.setGame(gameOrder);

        mBinding.tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开启游戏流程(创建房间等）
                if (gameOrder.getGameMsgStatus() == 1) {
                    // The adapter is cast to MsgAdapter to reach the message container, and
                    // createMessage gets the order's game id.
                    GameAction.createMessage(((MsgAdapter) adapter).getContainer(), gameOrder.getGame_id());
                }
            }
        });

        // Refuse passes status 2 and start passes status 1 for the same order.
        mBinding.btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userAcceptRefuse(gameOrder, 2);
            }
        });

        mBinding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userAcceptRefuse(gameOrder, 1);
            }
        });
    }

    private void unSubscribe() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }

    private void userAcceptRefuse(GameOrderBean gameOrder, int status) {
        SPUtils.getInstance().getToken();
    }


    /**
     * Hands the message to MsgService.updateIMMessageStatus after its order status has been
     * changed in place.
     */
    private void updateMessageLocal() {
        NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_game;
    }
}
