/*
 * Backs the scan screen and resolves a scanned code on the server. qrCodeDecode sends the saved
 * token and the code value to user/parseQrimgInfo on an io thread. On the main thread it opens a
 * user profile or a group page depending on the returned type, then finishes the hosting activity.
 * onCreate sets the inherited isLightMode flag to false.
 */
package com.dalreto.playcar.business.social.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.QRCodeBean;
import com.dalreto.playcar.business.home.person.UserInfoActivity;
import com.dalreto.playcar.business.social.team.GroupDataActivity;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScanCodeViewModel extends BaseViewModel {


    public ObservableField<String> userName = new ObservableField<>("");

    public ObservableField<String> password = new ObservableField<>("");

    public ObservableBoolean nextEnabled = new ObservableBoolean(false);


    public ScanCodeViewModel(Context context) {
        super(context);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        isLightMode.set(false);
    }

    /**
     * 扫描二维码获得信息
     */
    public void qrCodeDecode(String url) {
        // The token is read from SPUtils on each call instead of being cached.
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .qrCodeDecode("user/parseQrimgInfo", token, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<QRCodeBean>(context) {
                    @Override
                    public void taskSuccess(QRCodeBean bean) {
                        String type = bean.getType();
                        Intent intent = new Intent();

                        // Type "1" sends the id to UserInfoActivity. Every other type value is
                        // treated as a group and opens GroupDataActivity with the id under
                        // group_id.
                        if (type.equals("1")) {
                            UserInfoActivity.startSystem(context,bean.getId());
                        } else {
                            intent.setClass(context, GroupDataActivity.class);
                            intent.putExtra("group_id", bean.getId());
                            context.startActivity(intent);
                        }
                        ((Activity) context).finish();
                    }
                });
    }

    /**
     * 下一步的操作
     *
     * @param v
     */
    public void nextStep(View v) {
    }
}
