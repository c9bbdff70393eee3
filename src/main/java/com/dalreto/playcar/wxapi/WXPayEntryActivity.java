/*
 * Receives the WeChat pay callback intent and lets the shared WeChat API object parse it. The
 * payment result goes once to the static listener, and the page then closes. Every path through
 * the activity ends in finish, so it shows nothing of its own.
 */
package com.dalreto.playcar.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalreto.playcar.base.BaseApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付回调页：微信支付结束后打开，把结果交给 PayActivity 设置的监听
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static, so it has to be set before the payment starts. onResp clears it before calling it,
     * so each registration is answered at most once.
     */
    public static OnWXPayResultListener mOnWXPayResultListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the latest callback when the activity is reused.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // When there is no API object, or the intent is not a WeChat callback, the activity closes
        // at once without a result.
        if (BaseApplication.mWeChat == null || !BaseApplication.mWeChat.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types, or the absence of a listener, only close the page.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && mOnWXPayResultListener != null) {
            OnWXPayResultListener listener = mOnWXPayResultListener;
            // Cleared before the call, so a listener that registers a new one during the call
            // keeps that new registration.
            mOnWXPayResultListener = null;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                listener.onSuccess();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                listener.onCancel();
            } else {
                // Any error code other than OK and user cancel counts as failure.
                listener.onFailure();
            }
        }
        finish();
    }

    public interface OnWXPayResultListener {
        void onSuccess();

        void onFailure();

        void onCancel();
    }
}
