/* Stand-in for the IM SDK: a full-text search hit: the latest matching message of a session and how many matched. */
package com.netease.nimlib.sdk.search.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

public class MsgIndexRecord implements Serializable {
    private final IMMessage message;
    private final int count;

    public MsgIndexRecord(IMMessage message, int count) {
        this.message = message;
        this.count = count;
    }

    public String getSessionId() {
        return message.getSessionId();
    }

    public SessionTypeEnum getSessionType() {
        return message.getSessionType();
    }

    public long getTime() {
        return message.getTime();
    }

    public String getText() {
        return message.getContent();
    }

    public int getCount() {
        return count;
    }

    public IMMessage getMessage() {
        return message;
    }
}
