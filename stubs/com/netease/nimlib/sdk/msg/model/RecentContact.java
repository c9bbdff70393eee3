/* Stand-in for the IM SDK: one conversation in the recent list. */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    String getContent();

    MsgTypeEnum getMsgType();

    int getUnreadCount();

    long getTime();

    long getTag();

    void setTag(long tag);
}
