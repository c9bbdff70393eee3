package com.dalreto.playcar.business.mine.mineInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.widget.ToolbarAction;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the nickname being edited and the count of characters left.
 */
public class MineNameSetViewModel extends BaseViewModel {

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> length = new ObservableField<>();
    public String title;
    public ToolbarAction leftAction;
    public ToolbarAction rightAction;

    public MineNameSetViewModel( Context context) {
        super(context);
        name.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Keeps the remaining-count in step with name, using the same limit of 10; name
                // must not be set to null.
                length.set(String.valueOf(10 - name.get().length()));
            }
        });
    }

    /**
     * 保存昵称
     */
    public void saveSignature(boolean submit) {
        // Empty names stop here in both modes.
        if (TextUtils.isEmpty(name.get())) {
            ToastUtils.showShort("请输入昵称");
            return;
        }
        // submit false returns the name to the caller with RESULT_OK and closes; submit true saves
        // on the server first.
        if (!submit) {
            Intent intent = new Intent();
            intent.putExtra(MineNameSetActivity.PARAMETER_NICKNAME, name.get());
            ((Activity) context).setResult(Activity.RESULT_OK, intent);
            ((Activity) context).finish();

        } else {
            final String token = SPUtils.getInstance().getToken();
            MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                    .setNickname("user/setNickname", token, name.get())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MySubscriber<BasicBean>(context) {
                        @Override
                        public void taskSuccess(BasicBean bean) {
                            // The stored user name is updated only after the server returns
                            // resultCode 1.
                            if (bean.getResultCode() == 1) {
                                UserInfoBean userInfoBean = UserInfoBeanUtil.getUserInfoBean().get();
                                userInfoBean.setName(name.get());
                                ToastUtils.showShort(R.string.set_success);
                                // Finishing only happens when the context is an Activity;
                                // otherwise only the toast is shown.
                                if (context instanceof Activity) {
                                    Intent intent = new Intent();
                                    intent.putExtra(MineNameSetActivity.PARAMETER_NICKNAME, name.get());
                                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                                    ((Activity) context).finish();
                                }
                            } else
                                ToastUtils.showShort(bean.resultMessage);
                        }

                        @Override
                        public void taskError(Throwable e) {
                            super.taskError(e);
                        }
                    });
        }
    }

}
