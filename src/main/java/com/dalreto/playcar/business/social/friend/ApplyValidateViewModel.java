/*
 * Builds the state for a screen where the user writes a message and sends either a friend request
 * or a group join request, chosen by the type given at construction. For type 0 the constructor
 * pre-fills the remark with a greeting built from the cached user's name and keeps a count of
 * characters left out of 30 in step with every edit. For type 1 it only sets the notice text.
 * send() uses the same type to start the request on an IO thread and handle the reply on the main
 * thread. On success it shows a toast and, when the context is an Activity, sets RESULT_OK and
 * finishes it.
 */
package com.dalreto.playcar.business.social.friend;

import android.app.Activity;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.ApplyFriendBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.FriendRequestServices;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.BroadcastHandler;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyValidateViewModel extends BaseViewModel {
    /**
     * Read once at construction; its name seeds the default remark and its userid is sent with
     * both kinds of request.
     */
    public UserInfoBean mUserInfoBean = UserInfoBeanUtil.getUserInfoBean().get();
    public ObservableField<String> remark = new ObservableField<>("");
    public ObservableField<String> remarkSize = new ObservableField<>();
    public ObservableField<String> attention = new ObservableField<>();

    /**
     * 0 selects the friend path and 1 the group path; any other value leaves attention unset and
     * makes send() do nothing.
     */
    private int mType;

    /**
     * Sent as the target of a friend request; for a group request it is passed before the sender's
     * own userid, so the argument order differs between the two calls.
     */
    private String touserid;

    public ApplyValidateViewModel(Context context, String touserid, int type) {
        super(context);
        this.touserid = touserid;
        mType = type;
        switch (type) {
            case 0:
                remark.set("我是" + mUserInfoBean.getName());
                // Counter starts from the default text, e.g. name "Li" gives "我是Li" of length 4,
                // so remarkSize is "26"; a remark longer than 30 yields a negative number.
                remarkSize.set(String.valueOf(30 - remark.get().length()));

                // Recomputes the remaining count on every remark change, so the counter follows
                // the user's typing without the view having to update it.
                remark.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable observable, int i) {
                        remarkSize.set(String.valueOf(30 - remark.get().length()));
                    }
                });

                attention.set("你需要发送好友申请，等待对方通过");
                break;
            case 1:
                attention.set("你需要发送入群申请，等待管理人员通过");
                break;
        }
    }

    public void send() {

        switch (mType) {
            case 0:
                friendValidate();
                break;
            case 1:
                groupValidate();
                break;
        }

    }

    private void friendValidate() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, FriendRequestServices.class)
                .friendApply("userFriend/friendApply",
                        token,
                        mUserInfoBean.getUserid(),
                        touserid,
                        remark.get(),
                        "0"
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<ApplyFriendBean>(context) {
                    @Override
                    public void taskSuccess(ApplyFriendBean bean) {
                        // Only a reply state of 2 sends the friend-list update broadcast; any
                        // other state still counts as success and goes on to the toast and finish.
                        if (bean.getState() == 2) {
                            BroadcastHandler.sendUpdateFriendCast(context);
                        }
                        ToastUtils.showShort("发送成功");
                        // Without an Activity context nothing is finished, so the screen stays
                        // open after the toast.
                        if (context instanceof Activity) {
                            ((Activity) context).setResult(Activity.RESULT_OK);
                            ((Activity) context).finish();
                        }
                    }
                });
    }

    private void groupValidate() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .groupApply("group/groupApply",
                        token,
                        touserid,
                        mUserInfoBean.getUserid(),
                        remark.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean bean) {
                        ToastUtils.showShort("发送成功");
                        if (context instanceof Activity) {
                            ((Activity) context).setResult(Activity.RESULT_OK);
                            ((Activity) context).finish();
                        }
                    }
                });
    }

}
