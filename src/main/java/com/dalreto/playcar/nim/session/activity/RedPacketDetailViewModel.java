/*
 * Loads one friend red packet from the server and turns it into display fields, then drives the
 * receiver's start and open actions. getDetail compares the packet's sender with the logged-in
 * user to choose the sender or the receiver view. The status string and the friend score then set
 * the amount, tip, date, button text and progress. RedClick routes a tap, by the loaded status and
 * score, to either the start request or the open request. Each request updates the same fields on
 * success. detailBean must be loaded before RedClick runs or before the open request's success
 * handler reads it.
 */
package com.dalreto.playcar.nim.session.activity;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.RedPacketFriendBean;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.RedPacketRequestServices;
import com.dalreto.playcar.utils.BroadcastHandler;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 红包推送的详情
 */
public class RedPacketDetailViewModel extends BaseViewModel {


    /**
     * Last loaded packet; getDetail derives the other display fields from it, and RedClick reads
     * its status and score.
     */
    public ObservableField<RedPacketFriendBean> detailBean = new ObservableField<>();
    public ObservableField<String> mUserId = new ObservableField<>();
    public ObservableField<String> mPacketId = new ObservableField<>();
    public ObservableField<String> mImUserId = new ObservableField<>();
    public ObservableField<String> nameTitle = new ObservableField<>("");//***的红包
    public ObservableField<String> amount = new ObservableField<>("");//价值多少钱
    public ObservableField<String> opendate = new ObservableField<>("");
    public ObservableField<String> tip = new ObservableField<>("");

    /**
     * Set to -1 for statuses 1, 2 and 3 and after opening. For any other status it holds the
     * friend score parsed as an integer, and a successful start sets it to 0.
     */
    public ObservableInt progress = new ObservableInt();
    /**
     * Button label; it is an empty string whenever no action label applies.
     */
    public ObservableField<String> butterStr = new ObservableField<>("");//按钮的文案


    RedPacketDetailViewModel(Context context) {
        super(context);
    }

    public void toRedExplain() {
        ToastUtils.showShort("红包说明");
    }

    /**
     * 获取详情
     */
    public void getDetail() {
        // getUser() is dereferenced directly, so a logged-in user must be stored before this runs.
        mUserId.set(SPUtils.getInstance().getUser().getUserid());
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, RedPacketRequestServices.class).redPacketFriendDetail("packet/redPacketFriendDetail", token, mPacketId.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<RedPacketFriendBean>(context) {
                    @Override
                    public void taskSuccess(RedPacketFriendBean info) {
                        detailBean.set(info);
                        // The title joins the sender name and the formatted type.
                        nameTitle.set(detailBean.get().getName() + "的" + detailBean.get().getFormatType());

                        // Equal ids mean the current user sent this packet; the sender branch
                        // always shows the amount, while the receiver sees it only at status 2.
                        if (info.getUserid().equals(mUserId.get())) {
                            //界面是发单人
                            amount.set(info.getAmount());
                            if (info.getStatus().equals("1")) {//发单界面，等领取
                                tip.set("等待密友领取");
                                opendate.set("");
                                butterStr.set("");
                                progress.set(-1);
                            } else if (info.getStatus().equals("2")) {//发单界面，已领取
                                tip.set("");
                                opendate.set("红包已被领取\n" + detailBean.get().getUpDatedAt());
                                butterStr.set("");
                                progress.set(-1);
                            } else if (info.getStatus().equals("3")) {//发单界面，未领取退还
                                tip.set("超时未领取，已全额退回钱包");
                                opendate.set("");
                                butterStr.set("");
                                progress.set(-1);
                            } else {
                                tip.set("");
                                opendate.set("");
                                butterStr.set("");
                                // Statuses other than 1, 2 and 3 show the friend score as
                                // progress; the score must be a decimal integer string for
                                // Integer.valueOf to parse it.
                                progress.set(Integer.valueOf(info.getFriend_score()));
                            }

                        } else {
                            if (info.getStatus().equals("1")) {//领单界面，等领取
                                amount.set("");
                                opendate.set("");
                                tip.set("");
                                butterStr.set("开启密友红包");
                                progress.set(-1);
                            } else if (info.getStatus().equals("2")) {//领单界面，已领取
                                amount.set(info.getAmount());
                                opendate.set("");
                                tip.set("已存入红包余额，可提现到花花钱包");
                                progress.set(-1);
                            } else if (info.getStatus().equals("3")) {//领单界面，未领取退还
                                amount.set("");
                                opendate.set("");
                                tip.set("");
                                butterStr.set("过期未开启");
                                progress.set(-1);
                            } else {
                                amount.set("");
                                opendate.set("");
                                tip.set("");
                                // Only a score of exactly "100" offers the claim label; for
                                // example, a score of "80" shows progress 80 and no button text.
                                if(info.getFriend_score().equals("100") ){
                                    butterStr.set("领取红包");
                                }else{
                                    butterStr.set("");
                                }
                                progress.set(Integer.valueOf(info.getFriend_score()));
                            }
                        }
                    }

                });

    }

    /**
     * Sends the start request for this packet; on success the label is cleared and progress is set
     * to 0, so the screen moves from the start button to the progress display.
     */
    private void StartRedPacket() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, RedPacketRequestServices.class).redPacketFriendStart("packet/redPacketFriendStart", token, mPacketId.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {

                    @Override
                    public void taskSuccess(BasicBean info) {
                        butterStr.set("");
                        progress.set(0);
                    }
                });
    }

    /**
     * Sends the open request; on success progress goes to -1, the amount from detailBean is shown,
     * and BroadcastHandler reports the receipt for mImUserId under the key im_userId.
     */
    private void OpenRedPacket() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, RedPacketRequestServices.class).redPacketFriendOpen("packet/redPacketFriendOpen", token, mPacketId.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {

                    @Override
                    public void taskSuccess(BasicBean info) {
                        progress.set(-1);
                        butterStr.set("");
                        amount.set(detailBean.get().getAmount());
                        BroadcastHandler.sendRedFriendMineReceive(RedPacketDetailViewModel.this.context, "im_userId", mImUserId.get());
                    }
                });
    }

    /**
     * Status "1" takes priority, so such a packet is started even if its score reads 100;
     * otherwise a score of "100" opens it, and any other case does nothing.
     */
    public void RedClick(){
        if(detailBean.get().getStatus().equals("1")){
            StartRedPacket();
        }else   if(detailBean.get().getFriend_score().equals("100")){
            OpenRedPacket();
        }
    }
}
