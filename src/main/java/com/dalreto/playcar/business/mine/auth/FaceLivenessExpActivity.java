/*
 * Extends the face SDK's liveness activity. When liveness succeeds it reports to the server, shows
 * the result screen and, once that screen closes, returns RESULT_OK to its own caller. Timeouts
 * end the screen with a toast, and other statuses leave it open.
 */
package com.dalreto.playcar.business.mine.auth;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 活体检测页面
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        // 活体检测完成：成功则上报，超时则提示并关闭
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            reqSuccess();
        }else if(status == FaceStatusEnum.Error_DetectTimeout|| status == FaceStatusEnum.Error_LivenessTimeout || status == FaceStatusEnum.Error_Timeout){
            ToastUtils.showShort(message);
            finish();
        }
    }


    private void reqSuccess(){
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(this, UserRequestServices.class)
                .identifySuccess("user/identifySuccess",token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(this) {
                    @Override
                    public void taskSuccess(BasicBean bean) {

                        // The success screen opens only after the server accepts the report, under
                        // request code 1653, which onActivityResult below checks.
                        Intent intent = new Intent(FaceLivenessExpActivity.this,AuthenticateResultActivity.class);
                        intent.putExtra("type_auth",0);
                        startActivityForResult(intent,1653);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // AuthenticateResultActivity answers RESULT_OK whenever it closes, so this forwards
        // success to whoever started the liveness check.
        if (requestCode == 1653 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
