/*
 * Holds one process-wide ObservableField for the current user and refreshes that user's data from
 * the server. getUserInfoBean creates the field lazily with double-checked locking on the class.
 * The volatile modifier lets other threads see the fully built object. updateUserAmount requests
 * user/getInfo with the stored token on an io thread and handles the reply on the main thread.
 */
package com.dalreto.playcar.dataprocessing;

import android.databinding.ObservableField;

import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;

import java.io.ObjectStreamException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInfoBeanUtil {
    private static volatile ObservableField<UserInfoBean> userInfoBean;

    public static ObservableField<UserInfoBean> getUserInfoBean() {
        // The first check skips locking once the field exists; the second check inside the lock
        // stops two racing threads from each creating a field.
        if (userInfoBean == null) {
            synchronized (UserInfoBeanUtil.class) {
                if (userInfoBean == null) {
                    userInfoBean = new ObservableField<>();
                }
            }
        }
        return userInfoBean;
    }

    private UserInfoBeanUtil() {
    }
    private Object readResolve() throws ObjectStreamException {
        return userInfoBean;
    }

    public static void updateUserAmount(double amount) {
        MyRequestUtils.getRequestServices(BaseApplication.getInstance(), UserRequestServices.class)
                .getUserInfo("user/getInfo", SPUtils.getInstance().getToken(), "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<UserInfoBean>(BaseApplication.getInstance()) {
                    @Override
                    public void taskSuccess(UserInfoBean data) {
                        // Result code 1 copies only the amount into the bean already held by the
                        // field, if one is set, and saves the whole reply through SPUtils. Any
                        // other code shows the server's message as a toast.
                        if (data.getResultCode() == 1) {
                            UserInfoBean bean = getUserInfoBean().get();
                            if (bean != null) {
                                bean.setAmount(data.getAmount());
                            }
                            SPUtils.getInstance().saveUser(data);
                        } else {
                            ToastUtils.showShort(data.resultMessage);
                        }
                    }

                    // Errors and failure replies are ignored, leaving both the field and the
                    // stored user unchanged.
                    @Override
                    public void taskError(Throwable e) {

                    }

                    @Override
                    public void taskFailure(UserInfoBean data) {

                    }
                });
    }
}
