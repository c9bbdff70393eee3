/*
 * Backs the friend settings screen by holding the friend bean and turning button actions into
 * navigation or server calls. Remark editing and the recommended contacts list open as screens for
 * a result. Reporting opens a web page with a signed URL. Blacklisting toggles on the server, and
 * deleting goes through a confirm dialog. Server changes that succeed update the bean and set
 * RESULT_OK on the host activity so the caller can refresh.
 */
package com.dalreto.playcar.business.social.friend;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.business.mine.set.conceal.MailListActivity;
import com.dalreto.playcar.business.web.WebActivity;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyOkHttpClient;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.FriendRequestServices;
import com.dalreto.playcar.utils.BroadcastHandler;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.CommonDialog;

import java.util.TreeMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetFriendDataViewModel extends BaseViewModel {
    /**
     * The friend every action reads from, mostly for its user id, so it must hold a bean before
     * any action runs.
     */
    public ObservableField<FriendInfoBean> info = new ObservableField<>();
    private CommonDialog mDialog;
    private View view;

    public SetFriendDataViewModel(Context context, FriendInfoBean info) {
        super(context);
        this.info.set(info);
    }

    public void toSetSeeMeTrends(){

    }

    public void toSetSeeOtherTrends(){

    }

    public void toSetRemark(){
        Bundle bundle = new Bundle();
        bundle.putSerializable("userInfo", info.get());
        // Request code 201 is matched in SetFriendDataActivity.onActivityResult, which copies the
        // returned remark into this bean.
        startActivityForResult(SetFriendRemarkActivity.class,bundle, 201);

    }

    public void toRecommended(){
        Bundle bundle = new Bundle();
        bundle.putInt("type", MailListActivity.RECOMMENDED_LIST);
        startActivityForResult(MailListActivity.class, bundle, SetFriendDataActivity.TO_MAILS);
    }

    public void addBlackList(){
        // Toggles the blacklist state. For example, black 0 calls addBlack and stores 1 on
        // success, while black 1 calls delBlack and stores 0.
        if (info.get().getBlack() != 1 )
            updateBlack("userFriend/addBlack", info.get().getUserid(),1);
        else
            updateBlack("userFriend/delBlack", info.get().getUserid(),0);
    }

    public void report(){
        Bundle bundle = new Bundle();
        // TreeMap keeps the keys in sorted order, so the parameters reach getSign in the same
        // order whatever order they are put in.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("view", "wap/reportView");
        params.put("token",SPUtils.getInstance().getToken());
        // Current time in whole seconds, from dividing milliseconds by 1000.
        params.put("time", String.valueOf(System.currentTimeMillis()/1000));
        params.put("toid",info.get().getUserid());
        params.put("type","0");
        bundle.putString("title", "举报");
        // The page URL is the base URL followed directly by whatever getSign returns for these
        // parameters.
        bundle.putString("url",MyRequestUtils.getBaseUrl() + MyOkHttpClient.getSign(params));
        startActivity(WebActivity.class, bundle);
    }

    public void delFriend(){
        // The dialog is built on the first tap and reused on later taps.
        if (mDialog == null){
            DialogBean commonDialog = new DialogBean("删除密友的同时删除该密友的聊天记录", "");
            commonDialog.setLeftBtnString("取消").setShowLeft(true).setLeftOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            commonDialog.setRightBtnString("确定").setShowRight(true).setRightOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm sends the delete request; cancel only dismisses the dialog.
                    delF();
                }
            });
            mDialog = new CommonDialog(context, commonDialog);
        }
        mDialog.show();
    }



    /**
     * The url chooses the add or remove endpoint. type is written to the bean only after the
     * server answers with resultCode 1.
     */
    public void updateBlack(String url,String toid, int type){
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, FriendRequestServices.class)
                .updateBlack(url ,token, toid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean basicBean) {
                        if (basicBean.resultCode == 1){
                            info.get().setBlack(type);
                            // RESULT_OK is set only when the context is an Activity.
                            if (context instanceof Activity){
                                ((Activity) context).setResult(Activity.RESULT_OK);
                            }
                        }
                    }

                });
    }

    private void delF() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, FriendRequestServices.class)
                .delFriend("userFriend/delFriend", token, info.get().getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {

                    @Override
                    public void taskSuccess(BasicBean basicBean) {
                        // On success, the deletion is broadcast with the friend's IM user id and
                        // the friend lists are refreshed. The screen then closes with RESULT_OK,
                        // but only for an Activity context. Any other code shows the server's
                        // message instead.
                        if (basicBean.getResultCode() == 1){
                            BroadcastHandler.sendDeleteFriend(context, "userId", info.get().getIm_userid());
                            if (context instanceof Activity){
                                BroadcastHandler.sendUpdateFriendCast(context);
                                ((Activity) context).setResult(Activity.RESULT_OK);
                                ((Activity) context).finish();
                            }
                        }else {
                            ToastUtils.showShort(basicBean.resultMessage);
                        }

                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog when the view model is destroyed, so it is not left attached to a
        // finished activity.
        if (mDialog!= null){
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
