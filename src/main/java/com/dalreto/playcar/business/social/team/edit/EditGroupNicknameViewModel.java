/*
 * Holds the nickname being edited and sends it to the server only when it differs from the group's
 * stored value. onCreate registers a listener that keeps length equal to 10 minus the nickname
 * length, then seeds nickname from the bean, which fires that listener once. setNickname decides
 * between closing directly and calling setN. setN's success handler marks the result OK and closes
 * the hosting activity.
 */
package com.dalreto.playcar.business.social.team.edit;

import android.app.Activity;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditGroupNicknameViewModel extends BaseViewModel {
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> length = new ObservableField<>();
    private GroupInfoBean mBean;

    public EditGroupNicknameViewModel(Context context, GroupInfoBean bean) {
        super(context);
        mBean = bean;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Registered before nickname.set below, so the initial value already produces a count: a
        // 3-character nickname gives "7".
        nickname.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                length.set(10 - nickname.get().length() + "");
            }
        });

        nickname.set(mBean.getNickname());
    }

    public void setNickname() {
        // Normalising null to empty keeps the equals call below from failing; an empty nickname is
        // still submitted if the stored one differs.
        if (TextUtils.isEmpty(nickname.get())) {
            nickname.set("");
        }
        if (!nickname.get().equals(mBean.getNickname())) {
            setN();
        } else {
            // Nothing changed, so no request is made and the screen just closes without setting a
            // result.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.finish();
            }
        }
    }

    private void setN() {
        // The stored token goes with the group id and the new nickname; the response is observed
        // on the main thread so the activity can be finished from the callback.
        String sign = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .setGroupNickname("group/setGroupNickname", sign, mBean.getGroupid(), nickname.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean basicBean) {
                        mBean.setName(nickname.get());
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }
                    }
                });
    }
}
