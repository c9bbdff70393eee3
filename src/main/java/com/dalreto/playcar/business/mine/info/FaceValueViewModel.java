/*
 * Loads and submits face-value verification for the current token. getIdentifyStatus requests
 * status type "1" and publishes the first entry into authStatusBean. commitIdentify posts a base64
 * payload. toCamera opens FaceValueCameraActivity with request code 1018, which FaceValueActivity
 * matches when the result comes back.
 */
package com.dalreto.playcar.business.mine.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.IdentifyStatusBean;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FaceValueViewModel extends BaseViewModel {
    /**
     * Null until a status arrives, or until FaceValueActivity sets an empty bean before an upload.
     */
    public ObservableField<IdentifyStatusBean.StatusBean> authStatusBean = new ObservableField<>();

    public FaceValueViewModel(Context context) {
        super(context);
    }


    public void getIdentifyStatus() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .identifyStatus("user/identifyStatus", token, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<IdentifyStatusBean>(context) {
                    @Override
                    public void taskSuccess(IdentifyStatusBean identifyStatusBean) {
                        List<IdentifyStatusBean.StatusBean> list = identifyStatusBean.getList();
                        // A null or empty list leaves the current value unchanged.
                        if (list != null && list.size() > 0) {
                            IdentifyStatusBean.StatusBean orDefault = list.get(0);
                            authStatusBean.set(orDefault);
                        }

                    }
                });
    }

    public void commitIdentify(String base64) {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .faceScoreIdentify("user/faceScoreIdentify", token, base64)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean basicBean) {

                    }
                });
    }

    /**
     * Requires the context to be an Activity; any other Context makes the cast throw
     * ClassCastException.
     */
    public void toCamera() {
        Intent intent =new Intent(context, FaceValueCameraActivity.class);
        ((Activity) context).startActivityForResult(intent, 1018);
    }
}
