/* Stand-in for the IM UI kit: reads user profiles from the IM SDK, fetching one it does not hold yet. */
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Collections;
import java.util.List;

public class NimUserInfoCache {
    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    public NimUserInfo getUserInfo(String account) {
        if (account == null) {
            return null;
        }
        UserService service = NIMClient.getService(UserService.class);
        NimUserInfo info = service.getUserInfo(account);
        if (info == null) {
            service.fetchUserInfo(Collections.singletonList(account));
            info = service.getUserInfo(account);
        }
        return info;
    }

    public void getUserInfoFromRemote(final String account, final RequestCallback<NimUserInfo> callback) {
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> users) {
                        if (callback != null) {
                            callback.onSuccess(users != null && !users.isEmpty() ? users.get(0) : null);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callback != null) {
                            callback.onFailed(code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (callback != null) {
                            callback.onException(exception);
                        }
                    }
                });
    }
}
