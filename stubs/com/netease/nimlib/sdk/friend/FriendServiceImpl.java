/* Stand-in for the IM SDK: keeps the accounts whose messages are muted. */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResultFuture;

import java.util.HashSet;
import java.util.Set;

public class FriendServiceImpl implements FriendService {
    public static final FriendServiceImpl INSTANCE = new FriendServiceImpl();
    private final Set<String> muted = new HashSet<>();

    @Override
    public synchronized InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        if (notify) {
            muted.remove(account);
        } else {
            muted.add(account);
        }
        return new ResultFuture<>(null);
    }
}
