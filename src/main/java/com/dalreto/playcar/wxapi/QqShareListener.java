/*
 * Turns the result of a QQ share into a short toast for success or cancellation. A failure shows
 * the SDK's error message when one is present.
 */
package com.dalreto.playcar.wxapi;

import com.dalreto.playcar.utils.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * QQ / QQ空间分享结果
 */
public class QqShareListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(UiError error) {
        ToastUtils.showShort(error == null || error.errorMessage == null ? "分享失败" : "分享失败：" + error.errorMessage);
    }

    @Override
    public void onCancel() {
        ToastUtils.showShort("分享取消");
    }
}
