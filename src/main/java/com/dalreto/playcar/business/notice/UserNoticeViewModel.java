package com.dalreto.playcar.business.notice;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.SystemNoticeListBean;
import com.dalreto.playcar.bean.UserNoticeListBean;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.NoticeRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.CommonDialog;
import com.dalreto.playcar.widget.SelectDialog;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Network calls and dialogs for the notice screens; every request reads the stored token, runs on
 * io and delivers on the main thread.
 */
public class UserNoticeViewModel extends BaseViewModel {

    public UserNoticeViewModel(Context context) {
        super(context);
    }

    private CommonDialog mCommonDialog;
    private SelectDialog mSelectDialog;
    private DialogBean mDialogBean ;

    public Observable<UserNoticeListBean> getUserNotice(int page){
        String userToken = SPUtils.getInstance().getToken();
        // Pages are fetched 20 items at a time.
        return MyRequestUtils.getRequestServices(context,NoticeRequestServices.class)
                .getUserNotice("home/getUserNotice",userToken,page,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SystemNoticeListBean> getSystemNotice(int page){
        String userToken = SPUtils.getInstance().getToken();
        return MyRequestUtils.getRequestServices(context,NoticeRequestServices.class)
                .getSystemNotice("home/getSystemNotice",userToken,page,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicBean> setNoticeReaded(int type,String toType,String toId){
        String userToken = SPUtils.getInstance().getToken();
        return MyRequestUtils.getRequestServices(context,NoticeRequestServices.class)
                .noticeReaded("home/noticeReaded",userToken,type,toType,toId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicBean> delNotice(int type, String nlId){
        String userToken = SPUtils.getInstance().getToken();
        return MyRequestUtils.getRequestServices(context,NoticeRequestServices.class)
                .editNotice("home/delNotice",userToken,type,nlId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fire-and-forget: subscribes itself and only shows a toast on success, so callers cannot
     * react to the result.
     */
    public void noNotice(int module, int toType,String toId){
        String userToken = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context,NoticeRequestServices.class)
                .noNotice("home/noNotice",userToken,module,toType,toId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean coBeanBasicBean) {
                        ToastUtils.showShort("设置成功，将不再收到该消息的相关推送");
                    }
                });
    }

    /**
     * Static so it can be used without a view model; the id is passed as null to clear all notices
     * of the given type.
     */
    public static Observable<BasicBean> emptyNotice(Context context, int type){
        String userToken = SPUtils.getInstance().getToken();

        return MyRequestUtils.getRequestServices(context,NoticeRequestServices.class)
                .editNotice("home/emptyNotice",userToken,type,null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The dialog is built once, so the item list comes from the first call's isUserNotice; later
     * calls only swap the listener. With isUserNotice false, "delete" sits at index 0.
     */
    public void showSelectDialog(boolean isUserNotice, SelectDialog.SelectDialogListener listener){
        if (mSelectDialog == null){
            ArrayList<String> items = new ArrayList<>();
            if (isUserNotice){
                items.add("不再提醒");
            }
            items.add("删除");
            // Casting context to Activity requires this view model to be created with an Activity.
            mSelectDialog = new SelectDialog((Activity) context,R.style.transparentFrameWindowStyle, listener,items);
        }
        mSelectDialog.setListener(listener);
        mSelectDialog.show();
    }

    public void showSureDialog(String text, final View.OnClickListener listener){
        mDialogBean = new DialogBean("提示",text )
                .setShowLeft(true).setLeftBtnString("取消").setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonDialog.dismiss();
                    }
                })
                .setShowRight(true)
                .setRightBtnString("确定")
                .setRightTextColor(context.getResources().getColor(R.color.color_btn_red));
        // A new dialog is built each call; mCommonDialog always points to the latest, and the
        // cancel button dismisses that one.
        mCommonDialog = new CommonDialog(context,mDialogBean);
        mDialogBean.setRightOnClick(listener);
        mCommonDialog.show();
    }

    /**
     * Returns whether a dialog existed, so onDestroy can drop the reference only then.
     */
    public boolean dismissSureDiaolg(){
        if (mCommonDialog != null){
            mCommonDialog.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs are dismissed and dropped on destroy so none stay attached to a finished
        // Activity.
        if (mSelectDialog != null){
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        if (dismissSureDiaolg()){
            mCommonDialog = null;
        }
    }
}
