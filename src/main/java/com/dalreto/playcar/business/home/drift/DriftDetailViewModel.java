/*
 * Holds the state of the balloon detail screen and runs its two ways out: starting a chat with the
 * balloon's owner and abandoning the balloon. The activity fills mBottle and the Master* text
 * fields, while toChat and drift take a View so they can serve as click handlers. Both flows call
 * the bottle service with the stored token and the bottle's dbid. On success each finishes the
 * context, which is therefore required to be the owning Activity.
 */
package com.dalreto.playcar.business.home.drift;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.DriftNoticeBean;
import com.dalreto.playcar.bean.SalvageBottleBean;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.BottleRequestServices;
import com.dalreto.playcar.utils.BroadcastHandler;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.widget.CommonDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;

import java.util.Random;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DriftDetailViewModel extends BaseViewModel {

    public ObservableField<SalvageBottleBean.Bottle> mBottle = new ObservableField<>();
    /**
     * Defaults shown until the activity replaces them with gender-specific text in initMasterData.
     */
    public ObservableField<String> MasterTip = new ObservableField<>("需获得他的同意，方可获得");
    public ObservableField<String> MasterNote = new ObservableField<>("他的小纸条");
    public ObservableField<String> MasterAuth = new ObservableField<>("他的认证");
    public ObservableField<String> MasterCar = new ObservableField<>("他的认证座驾");
    public ObservableField<String> MasterDis = new ObservableField<>("北京天安门·0.0km");
    /**
     * Gate against repeated chat requests: it is cleared while a startChat call is in flight and
     * restored only on failure.
     */
    public ObservableBoolean isChat = new ObservableBoolean(true);


    DriftDetailViewModel(Context context) {
        super(context);
    }

    public void toChat(View view) {
        // Ignores taps while a request is pending, and also when the bottle lacks the IM user id
        // or the dbid that the request and the session need.
        if (! isChat.get()){return;}
        if (mBottle.get() == null || TextUtils.isEmpty(mBottle.get().getIm_userid())
                || TextUtils.isEmpty(mBottle.get().getDbid()) ){ return;}
        // Cleared before the request, so a second tap during the network call returns early.
        isChat.set(false);
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, BottleRequestServices.class).startChat("bottleNew/startChat",token,mBottle.get().getDbid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean basicBean) {

                        // Sends the recent-drift broadcast keyed by the owner's IM user id with
                        // the get action, before the session opens.
                        BroadcastHandler.sendUpdateRecentDrift(DriftDetailViewModel.this.context,"im_userId",mBottle.get().getIm_userid(),"DRIFT_ACTION","DRIFT_ACTION_GET");

                        startP2PSession();
                    }

                    @Override
                    public void taskFailure(BasicBean basicBean) {

                        // Only failure re-enables chat; success finishes the activity, so no reset
                        // is needed there.
                        isChat.set(true);
                    }
                });
    }

    private void startP2PSession(){
        DriftNoticeBean bean = new DriftNoticeBean();
        bean.setType(2);
        bean.setMsgType(0);
        // A notice carrying the bottle's amount and the owner's IM id is stored locally before the
        // P2P session opens; the detail activity is then finished, so leaving the chat does not
        // return here.
        bean.setMoney(mBottle.get().getAmount());
        bean.setIm_userid(mBottle.get().getIm_userid());
        MessageListPanelEx.saveBalloonMsgToLocation(bean);
        NimUIKit.startP2PSession(context, mBottle.get().getIm_userid());
        ((Activity) this.context).finish();
    }


    /**
     * Builds a fresh message and button set on every call but reuses a single dialog instance;
     * back presses call this with a null view.
     */
    public void drift(View view){
        // The message embeds the show name and amount, so an amount of 5 reads "...附上了5元红包...".
        DialogBean bean = new DialogBean( mBottle.get().getShow_name()+"的气球附上了"+mBottle.get().getAmount()+"元红包是否依然放弃掉?",
                null);
        bean.setLeftBtnString("放弃").setShowLeft(true).setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                throwBottleToSea();
            }

        });

        bean.setRightBtnString("我再想想").setShowRight(true)
                .setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, and by then it has been assigned below, since
                // the dialog is created before it is shown.
                mBackTipDialog.dismiss();
            }
        });

        if (null == mBackTipDialog) {
            mBackTipDialog = new CommonDialog(context);
        }
        // The dialog cannot be closed by back or an outside touch, so the user must choose one of
        // the two buttons.
        mBackTipDialog.setCancelable(false);
        mBackTipDialog.setCanceledOnTouchOutside(false);

        mBackTipDialog.setDialogBean(bean);
        mBackTipDialog.show();
    }

    private CommonDialog mBackTipDialog;
    private Random mRandom;

    /**
     * 放弃气球
     */
    private void throwBottleToSea() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, BottleRequestServices.class).throwBottleToSea("bottleNew/throwBottleToSea", token,
                mBottle.get().getDbid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {

                    @Override
                    public void taskSuccess(BasicBean result) {
                        if (null != mBackTipDialog) {
                            mBackTipDialog.dismiss();
                        }
                        ((Activity)context).setResult(Activity.RESULT_OK);
                        ((Activity)context).finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing and dropping the dialog on destroy stops it from outliving the activity's
        // window.
        if (null != mBackTipDialog) {
            mBackTipDialog.dismiss();
            mBackTipDialog = null;
        }
        if (null != mRandom) {
            mRandom = null;
        }
    }



}
