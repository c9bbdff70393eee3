/* Stand-in for the IM SDK: recent conversation kept by MsgServiceImpl, summarising its latest message. */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class RecentContactImpl implements RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private IMMessage last;
    public int unreadCount;
    private long tag;

    public RecentContactImpl(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    public RecentContactImpl copy() {
        RecentContactImpl c = new RecentContactImpl(contactId, sessionType);
        c.last = last;
        c.unreadCount = unreadCount;
        c.tag = tag;
        return c;
    }

    public IMMessage getLast() {
        return last;
    }

    public void setLast(IMMessage message) {
        last = message;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getContent() {
        return last == null ? "" : last.getContent();
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return last == null ? MsgTypeEnum.undef : last.getMsgType();
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public long getTime() {
        return last == null ? 0 : last.getTime();
    }

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }
}
