/* Stand-in for the Weibo SDK: no Weibo client is on the device, so a share comes straight back to the activity
   (a single-top intent, as the client would send) with error code 2 = failed; doResultIntent reads the code from an
   intent (0 success, 1 cancel, other fail) and tells the callback. */
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    public static final String KEY_ERRCODE = "_weibo_resp_errcode";
    public static final String KEY_ERRMSG = "_weibo_resp_errstr";
    public static final int ERR_OK = 0, ERR_CANCEL = 1, ERR_FAIL = 2;

    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return true;
    }

    public void setProgressColor(int color) {
    }

    /**
     * Ignores message and clientOnly; the Weibo SDK, given clientOnly false, would fall back to
     * sharing through a web page.
     */
    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        Intent back = new Intent(activity, activity.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(KEY_ERRCODE, ERR_FAIL)
                .putExtra(KEY_ERRMSG, "未安装微博客户端");
        activity.startActivity(back);
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || callback == null || !intent.hasExtra(KEY_ERRCODE)) {
            return;
        }
        switch (intent.getIntExtra(KEY_ERRCODE, ERR_FAIL)) {
            case ERR_OK:
                callback.onWbShareSuccess();
                break;
            case ERR_CANCEL:
                callback.onWbShareCancel();
                break;
            default:
                callback.onWbShareFail();
                break;
        }
    }
}
