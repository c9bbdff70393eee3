/*
 * Holds the state and actions of the friend red-packet send screen: amount, greeting, chosen
 * payment type, and whether sending is allowed. The amount comes from a preset list through
 * RedMoneyDialog, and changes to amount or message recompute enable. sendRedPacket opens
 * PayTypeDialog, whose choice calls send, which posts the order to the server. Balance payments
 * complete inside send, while Alipay and WeChat payments open PayActivity and return through the
 * activity's onActivityResult into updateStatus. On status 100, updateStatus sends the red-packet
 * message in the P2P chat using the stored server reply, then closes the screen.
 */
package com.dalreto.playcar.nim.session.activity;

import android.app.Activity;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.RedFriendBean;
import com.dalreto.playcar.business.common.pay.PayActivity;
import com.dalreto.playcar.constant.Constants;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.nim.session.extension.RedFriendAttachment;
import com.dalreto.playcar.services.RedPacketRequestServices;
import com.dalreto.playcar.utils.Md5Utils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.PayTypeDialog;
import com.dalreto.playcar.widget.RedMoneyDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FriendRedPacketViewModel extends BaseViewModel {

    /**
     * Integer amount taken from moneyList; it stays 0 until a preset is picked, which keeps enable
     * false.
     */
    public ObservableInt money = new ObservableInt(0);
    public ObservableBoolean enable = new ObservableBoolean(false);
    public ObservableField<Constants.PayType> payType = new ObservableField<>(Constants.PayType.WE_CHAT);
    public ObservableField<String> message = new ObservableField<>("遇见你，很高兴");
    private String to_userid;
    /**
     * Preset amounts indexed by the position RedMoneyDialog reports; for example, index 2 sets
     * money to 100.
     */
    private final int[] moneyList;
    {
        moneyList= new int[]{6, 20, 100, 500};
    }

    private RedMoneyDialog mDialog;
    private PayTypeDialog mPayTypeDialog;
    /**
     * Server reply from the last successful send; updateStatus needs it to build the chat
     * attachment, so a status that arrives before any reply is ignored.
     */
    private RedFriendBean mRedFriendBean;

    public FriendRedPacketViewModel(Context context, String userid) {
        super(context);
        to_userid = userid;

        money.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                checkEnable();
            }
        });

        message.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                checkEnable();
            }
        });
    }

    /**
     * Resets to false first, then enables only for a positive amount with a non-empty message; for
     * example, money 20 with an empty message leaves sending disabled.
     */
    private void checkEnable() {
        enable.set(false);
        if (money.get() > 0) {
            if (!TextUtils.isEmpty(message.get())) {
                enable.set(true);
            }
        }
    }

    public void sendRedPacket() {
        if (mPayTypeDialog == null) {
            mPayTypeDialog = new PayTypeDialog(context);
        }
        // The same dialog is reused across taps, so the amount is set and the listener replaced on
        // every call to match the current selection.
        mPayTypeDialog.setMoney(money.get());
        mPayTypeDialog.setPayOnClickListener(new PayTypeDialog.PayOnClickListener() {
            @Override
            public void payOnClick(Constants.PayType payType, String password) {
                send(payType, password);
            }
        });
        mPayTypeDialog.show();
    }

    private void send(final Constants.PayType payType, String password) {
        String md5 = null;
        // Only balance payment needs a password: an empty one aborts without any request, and a
        // given one is sent as its MD5 hash, while the other types send null.
        if (payType == Constants.PayType.BALANCE) {
            if (TextUtils.isEmpty(password)) {
                return;
            }
            md5 = Md5Utils.getMD5(password);
        }
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the dialogs and the activity are touched.
        MyRequestUtils.getRequestServices(context, RedPacketRequestServices.class)
                .redPacketFriendSend("packet/redPacketFriendSend", SPUtils.getInstance().getToken(), to_userid,
                        String.valueOf(money.get()), message.get(), payType.getPayTypeValue(), md5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<RedFriendBean>(context, true) {
                    @Override
                    public void taskSuccess(RedFriendBean bean) {
                        mRedFriendBean = bean;
                        if (payType == Constants.PayType.BALANCE) {
                            // A balance status of 1 means the charge went through, so the code
                            // calls updateStatus(100) itself and updates the stored user amount
                            // with the sent money. Any other status shows the server's message and
                            // keeps the screen open.
                            if (bean.getBalanceStatus() == 1) {
                                updateStatus(100);
                                UserInfoBeanUtil.updateUserAmount(money.get());
                            } else {
                                ToastUtils.showShort(bean.getMsg());
                            }
                        } else if (payType == Constants.PayType.ALI_PAY) {
                            // External payments cast context to Activity, so the view model must
                            // be built with an Activity context, as FriendRedPacketActivity does.
                            PayActivity.startAliPay((Activity) context, bean.getAlipyInfoBean());
                        } else if (payType == Constants.PayType.WE_CHAT) {
                            PayActivity.startWxPay((Activity) context, bean.getWeChantPayInfoBean());
                        }
                    }
                });
    }

    /**
     * Status 100 (paid): the red packet message goes into the friend's chat and the screen closes.
     */
    public void updateStatus(int status) {
        // mPayTypeDialog is dismissed without a null check; it is created in sendRedPacket, which
        // always precedes the send that stores mRedFriendBean.
        if (status == 100 && mRedFriendBean != null) {
            mPayTypeDialog.dismiss();
            RedFriendAttachment attachment = new RedFriendAttachment();
            attachment.setRedFriendBean(mRedFriendBean);
            // The message is addressed to to_userid as a P2P session and sent through the SDK
            // message service directly, not through the chat screen.
            NIMClient.getService(MsgService.class).sendMessage(
                    MessageBuilder.createCustomMessage(to_userid, SessionTypeEnum.P2P, "[密友红包]", attachment), false);
            ((Activity) context).finish();
        }
    }

    public void selectMoney() {
        if (mDialog == null) {
            mDialog = new RedMoneyDialog(context);
            mDialog.setItemOnCLickListener(new RedMoneyDialog.ItemOnCLickListener() {
                @Override
                public void itemOnClick(int money) {
                    // Indices outside 0 to 3 are ignored, leaving the previous amount in place.
                    if (money >= 0 && money < moneyList.length) {
                        FriendRedPacketViewModel.this.money.set(moneyList[money]);
                    }
                }
            });
        }
        mDialog.show();
    }

    public void toRedExplain() {
        ToastUtils.showShort("红包说明");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing so it does not outlive the screen's window.
        if (mDialog != null) {
            mDialog.dismiss();
        }

        if (mPayTypeDialog != null) {
            mPayTypeDialog.dismiss();
        }
    }
}
