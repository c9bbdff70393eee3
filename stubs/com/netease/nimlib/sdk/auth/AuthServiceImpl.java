/* Stand-in for the IM SDK: sign-in that accepts any non-empty account and token (it stands for the sign-in server). */
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.ResultFuture;

public class AuthServiceImpl implements AuthService {
    public static final AuthServiceImpl INSTANCE = new AuthServiceImpl();
    private String account;

    public static String account() {
        return INSTANCE.account;
    }

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return new ResultFuture<>(null, ResponseCode.RES_EPASSWORD);
        }
        account = info.getAccount();
        return new ResultFuture<>(info);
    }

    @Override
    public void logout() {
        account = null;
    }
}
