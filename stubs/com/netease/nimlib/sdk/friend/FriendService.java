/* Stand-in for the IM SDK: per-friend settings. */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;

public interface FriendService {
    InvocationFuture<Void> setMessageNotify(String account, boolean notify);
}
