/*
 * View model for the drift-bottle home fragment, holding the energy (out of 10), the bottle count
 * and the totals. getDriftIndex loads these values, and its first-load flag decides whether energy
 * and the countdown are refreshed. While energy is below 10, a countdown writes the remaining time
 * into countTime and reloads the index when it finishes. Balloon taps arrive through
 * animationListener, which switches the fragment into game mode. Salvage and reset requests reload
 * the index afterwards, and getBottleMessage builds a message request keyed by mark for the caller
 * to subscribe to. onDestroy stops the timer and the tip subscription and dismisses the
 * instructions dialog.
 */
package com.dalreto.playcar.business.home.drift;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.BottleMessageListBean;
import com.dalreto.playcar.bean.DriftIndexBean;
import com.dalreto.playcar.bean.LocationBean;
import com.dalreto.playcar.bean.SalvageBottleBean;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.BottleRequestServices;
import com.dalreto.playcar.utils.CountDownTimer;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 漂流瓶ViewModel
 */

public class DriftViewModel extends BaseViewModel {
    /**
     * 未读私信数量
     */
    public ObservableField<String> unreadCount = new ObservableField<>("");
    /**
     * 是否显示能量倒计时
     */
    public ObservableBoolean isShowCount = new ObservableBoolean(false);

    /**
     * Energy text in the form "energy/10", written by setEnergyView. It starts as full.
     */
    public ObservableField<String> count = new ObservableField<>("10/10");

    //漂流瓶数量
    public ObservableInt bottleCount = new ObservableInt();
    /**
     * 能量提示
     */
    public ObservableBoolean energyTipShow = new ObservableBoolean(false);
    /**
     * 计时
     */
    public ObservableField<String> countTime = new ObservableField<>("能量已满");

    /**
     * Shown in countTime whenever energy is full; it is also countTime's starting text.
     */
    public static final String TIP_DEFAULT_BOTTLE = "能量已满";

    public ObservableField<String> totalReleaseNum = new ObservableField<>("0");
    /**
     * Written only on a first-load index reply.
     */
    public ObservableField<String> onlineNum = new ObservableField<>("0");
    /**
     * Refreshed on every index reply.
     */
    public ObservableField<String> total = new ObservableField<>("0");

    /**
     * 是否显示hint
     */
    public ObservableBoolean isShowHint = new ObservableBoolean();

    /**
     * Public and not assigned in this class. salvageBottle calls it on success, so it must be set
     * before a salvage reply arrives.
     */
    public BubbleAnimation mBubbleAnimation;
    /**
     * Used to start the release screen for a result and to report game-state changes.
     */
    private DriftFragment mDriftFragment;
    private DriftInstructionsDialog mInstructionsDialog;
    /**
     * Timer that auto-hides the energy tip. It is kept so a new tap or onDestroy can cancel it.
     */
    private Subscription energyTipSubscribe;
    private CountDownTimer mCountDownTimer;

    /**
     * Sent as the mark argument of getBottleMessage. It starts at "0" and changes only through
     * setMark.
     */
    private String mark = "0";
    private String oldMark = "";
    /**
     * getBottleMessages returns this same list instance.
     */
    public List<BottleMessageListBean.BottleMessage> bottleMessages = new ArrayList<>();
    //剩余时间
    private int mExptTime = 0;
    //能量
    public ObservableInt mEnergy = new ObservableInt(10);
    //游戏状态
    public boolean mGameState = false;

    public DriftViewModel(DriftFragment fragment) {
        super(fragment);
        mDriftFragment = fragment;
    }

    /**
     * 说明弹窗
     */
    public void driftOnClick() {
        if (mInstructionsDialog == null) {
            mInstructionsDialog = new DriftInstructionsDialog(context);
        } else {
            mInstructionsDialog.show();
        }
    }

    /**
     * 能量提示点击
     *
     * @param view view
     */
    public void onEnergyTip(View view) {
        // When hidden, the tip is shown and hidden again after 9 seconds. Any earlier timer is
        // cancelled first so only the latest tap counts. When already shown, a tap hides it at
        // once.
        if (!energyTipShow.get()) {
            energyTipShow.set(true);

            if (energyTipSubscribe != null) {
                energyTipSubscribe.unsubscribe();
            }

            energyTipSubscribe = Observable.timer(9, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            energyTipShow.set(false);
                        }
                    });
        } else {
            energyTipShow.set(false);
        }
    }


    /**
     * 获取漂流瓶主页数据
     *
     * @param isFrist 是否第一次进入页面
     */
    public void getDriftIndex(boolean isFrist) {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, BottleRequestServices.class)
                .driftIndex("bottleNew/bottleIndex", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<DriftIndexBean>(context) {
                    @Override
                    public void taskSuccess(DriftIndexBean driftIndexBean) {
                        try {
                            // A first load copies energy, the remaining seconds and the online
                            // count, and restarts the countdown; later loads refresh only the
                            // bottle count and the total. An exception stops the update where it
                            // occurs and is swallowed.
                            if (isFrist) {
                                mExptTime = driftIndexBean.getExp_time();
                                mEnergy.set(driftIndexBean.getEnergy());
                                bottleCount.set(driftIndexBean.getNum());
                                onlineNum.set(driftIndexBean.getOnline_num());
                                total.set(driftIndexBean.getTotal());

                                setEnergyView();
                            } else {
                                bottleCount.set(driftIndexBean.getNum());
                                total.set(driftIndexBean.getTotal());
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * 设置能量
     */
    private void setEnergyView() {
        // For example, energy 7 gives "7/10", starts the countdown from mExptTime and shows the
        // countdown row. Energy 10 or more hides the row and resets the text.
        count.set(mEnergy.get() + "/10");
        if (mEnergy.get() < 10) {
            startCount();
            try {
                // If formatting fails, countTime keeps its previous text.
                countTime.set(TimeUtils.secToTime(mExptTime));
            } catch (Exception e) {

            }
            isShowCount.set(true);
        } else {
            isShowCount.set(false);
            countTime.set(TIP_DEFAULT_BOTTLE);
        }
    }

    /**
     * 发布漂流瓶
     *
     * @param view view
     */
    public void releaseDrift(View view) {
        // The hint is cleared before the release screen opens.
        isShowHint.set(false);
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, DriftReleaseActivity.class);
        // The result comes back through the fragment. The bundle is not used.
        mDriftFragment.startActivityForResult(intent, DriftFragment.REQUEST_CODE_DRIFT_RELEASE);
    }

    /**
     * 开始倒数计时
     */
    private void startCount() {
        // The previous timer is cancelled so only one countdown runs. onFinish's reload calls
        // setEnergyView, which comes back here.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        mCountDownTimer = new CountDownTimer(mExptTime, 1) {
            @Override
            public void onTick(int l) {
                try {
                    // The tick value is formatted the same way as mExptTime.
                    countTime.set(TimeUtils.secToTime(l));
                } catch (Exception e) {

                }
            }

            @Override
            public void onFinish() {
                // Reloads with the first-load flag, which fetches energy again and restarts the
                // countdown if energy is still below 10.
                getDriftIndex(true);
                // The reload is asynchronous, so mEnergy still holds the old value here. For
                // example, 9 + 1 reaches 10 and hides the countdown row straight away.
                if (mEnergy.get() + 1 >= 10) {
                    isShowCount.set(false);
                    countTime.set(TIP_DEFAULT_BOTTLE);
                }
            }
        };
        mCountDownTimer.start();
    }

    /**
     * 漂流瓶回收
     *
     * @param type 回收类型
     */
    public void salvageBottle(boolean type) {
        // true is sent as "1" and false as "0".
        String typeStr = "0";
        if (type) {
            typeStr = "1";
        }
        LocationBean location = SPUtils.getInstanceOther().getMineLocation();
        String lng = "";
        String lat = "";
        String cityId = "";
        // If no location is stored, reading it throws, and the empty strings are sent instead.
        try {
            lng = String.valueOf(location.longitude);
            lat = String.valueOf(location.latitude);
            cityId = location.city_id;
        } catch (Exception e) {

        }
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, BottleRequestServices.class)
                .salvageBottle("bottleNew/salvageBottle", token, lng, lat, cityId, typeStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<SalvageBottleBean>(context) {
                    @Override
                    public void taskSuccess(SalvageBottleBean bean) {
                        // Every successful salvage reloads the index to refresh energy and counts.
                        getDriftIndex(true);
                        // A face-verification value of 0 opens the verify dialog and skips the
                        // bottle result.
                        if (bean.getIsFaceVerific() == 0) {
                            new DriftFaceVerifyDialog(context).show();
                        } else {
                            SalvageBottleBean.Bottle bottle = bean.getBottle();
                            if (bottle != null) {
                                // Bottle type 1 passes true to the animation. Type 2 also opens
                                // DriftPaperActivity with the info text under "drift_empty_info",
                                // but only when that text is not empty.
                                mBubbleAnimation.getMoney(bean, bottle.getBottleType() == 1);

                                //判断是否需要弹出空瓶展示
                                if (bottle.getBottleType() == 2) {
                                    //需要弹出
                                    String info = bottle.getInfo();
                                    if (!TextUtils.isEmpty(info)) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("drift_empty_info", info);
                                        startActivity(DriftPaperActivity.class, bundle);
                                    }
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 没有保护区  不能放   游戏还原接口
     */
    public void noHitTarget() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, BottleRequestServices.class)
                .noHitTarget("bottleNew/noshezhon", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean basicBean) {
                        // After the reset request succeeds, the index is reloaded so energy and
                        // counts match the server.
                        getDriftIndex(true);
                    }
                });
    }


    /**
     * Enters game mode regardless of energy or current state, notifying both the game-state view
     * and the fragment with hasClick false.
     */
    public void toGameMode() {
        mGameState = true;
        mDriftFragment.getDriftGameState().onGameStateChanged(true, false);
        mDriftFragment.onGameStateChanged(true, false);
    }

    /**
     * 气球动作回调
     */
    public BubbleAnimation.BalloonActionListener animationListener = new BubbleAnimation.BalloonActionListener() {

        @Override
        public void onBalloonClick(boolean hasClick) {
            // Taps are ignored while in game mode, and energy must be above 0. Because a true
            // state returns here, the toggle below always sets mGameState to true.
            if (mGameState) {
                return;
            }

            if (mEnergy.get() <= 0) {
                showFailToast("能量不足");
                return;
            }

            if (mDriftFragment.getDriftGameState() != null) {
                mGameState = !mGameState;
                mDriftFragment.getDriftGameState().onGameStateChanged(mGameState, hasClick);
                mDriftFragment.onGameStateChanged(mGameState, hasClick);
            }
        }

        @Override
        public void onSuccessAnimEnd(SalvageBottleBean bottle) {
            // When the success animation ends with a bottle, its detail screen is opened.
            if (bottle != null) {
                DriftDetailActivity.start(context, bottle.getBottle());
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Timer, tip subscription and dialog are released before the base class is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (energyTipSubscribe != null) {
            energyTipSubscribe.unsubscribe();
        }

        if (mInstructionsDialog != null) {
            mInstructionsDialog.dismiss();
            mInstructionsDialog = null;
        }

        super.onDestroy();
    }

    /**
     * Only builds the request with the current mark and threading; nothing is sent until the
     * caller subscribes.
     */
    public Observable<BottleMessageListBean> getBottleMessage() {
        String token = SPUtils.getInstance().getToken();
        Observable<BottleMessageListBean> observable = MyRequestUtils.getRequestServices(context, BottleRequestServices.class)
                .getBottleMessage("bottleNew/getBottleMessage", token, mark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }


    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public List<BottleMessageListBean.BottleMessage> getBottleMessages() {
        return bottleMessages;
    }

    public String getOldMark() {
        return oldMark;
    }

    public void setOldMark(String oldMark) {
        this.oldMark = oldMark;
    }
}
