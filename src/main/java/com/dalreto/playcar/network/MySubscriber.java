/*
 * Adapts an RxJava Subscriber to the TaskListener hooks for server responses. onStart calls
 * taskStart, which can show a loading dialog; onNext and onError close it and route the result,
 * and taskStop runs only after onNext. The routing methods are final, so subclasses change
 * behaviour through the task hooks and must supply taskSuccess. The Context is held softly, and
 * dialog and logout steps are skipped once it is gone or is not a BaseActivity.
 */
package com.dalreto.playcar.network;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.business.login.PhoneLoginActivity;
import com.dalreto.playcar.nim.DemoCache;
import com.dalreto.playcar.nim.NimPreferences;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SQLiteDBHelper;
import com.dalreto.playcar.utils.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.drop.DropManager;

import java.lang.ref.SoftReference;

import rx.Subscriber;

public abstract class MySubscriber<T extends BasicBean> extends Subscriber<T> implements TaskListener<T> {

    /**
     * A soft reference lets the Context be reclaimed while a request is pending; each use checks
     * get() before touching it.
     */
    private SoftReference<Context> mContextReference;
    /**
     * Controls both showing the dialog in taskStart and closing it in onNext and onError.
     */
    private boolean mShowLoading = false;

    public MySubscriber(Context context) {
        this.mContextReference = new SoftReference<>(context);
    }

    public MySubscriber(Context context, boolean isShowLoading) {
        this.mContextReference = new SoftReference<>(context);
        this.mShowLoading = isShowLoading;
    }

    @Override
    public void onStart() {
        taskStart();
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable e) {
        dismissDialog();
        taskError(e);
    }

    /**
     * 1 请求成功
     * -11 token无效，客户端要删除退到登录界面登录
     */
    @Override
    public final void onNext(T response) {
        dismissDialog();
        // Result code 1 is success. For -11 taskFailure shows nothing and taskOther clears the
        // session; any other code has its message shown by taskFailure.
        if (response.getResultCode() == 1) {
            taskSuccess(response);
        } else if (response.getResultCode() == -11) {
            taskFailure(response);
            taskOther(response);
        } else {
            taskFailure(response);
        }
        taskStop();
    }

    @Override
    public void taskStart() {
        if (mShowLoading) {
            Context context = mContextReference.get();
            if (context != null && context instanceof BaseActivity) {
                ((BaseActivity) context).showDialog(false);
            }
        }
    }

    private void dismissDialog() {
        if (mShowLoading) {
            Context context = mContextReference.get();
            if (context != null && context instanceof BaseActivity) {
                ((BaseActivity) context).dismissDialog();
            }
        }
    }

    @Override
    public void taskOther(T response) {
        Context context = mContextReference.get();
        if (context != null && context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            // Runs only while a token is stored. An exception stops the remaining cleanup steps
            // and is only printed.
            if (!TextUtils.isEmpty(SPUtils.getInstance().getToken())){
                try{
                    SPUtils.getInstance().clear();
                    SQLiteDBHelper.clearAllTable();
                    showToastMsg("登录状态失效，请重新登陆");
                    activity.startActivity(new Intent(activity, PhoneLoginActivity.class));
                    NimUIKit.logout();
                    DemoCache.clear();
                    NimPreferences.clear();
                    DropManager.getInstance().destroy();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void taskStop() {

    }

    @Override
    public void taskFailure(T response) {
        if (response.getResultCode() != -11) {
            showToastMsg(response.getResultMessage());
        }
    }

    @Override
    public void taskError(Throwable e) {
        showToastMsg("网络请求错误,请重试");
    }

    private void showToastMsg(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Toasts appear only on the main thread; a call from another thread drops the message, as
        // does an empty message.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            ToastUtils.showShort(message);
        }
    }
}
