/* Stand-in for the IM SDK: in-memory message server and store; receive()/receiveNotification() play another user. */
package com.netease.nimlib.sdk.msg;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.Observers;
import com.netease.nimlib.sdk.ResultFuture;
import com.netease.nimlib.sdk.auth.AuthServiceImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageImpl;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RecentContactImpl;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MsgServiceImpl implements MsgService, MsgServiceObserve {
    public static final MsgServiceImpl INSTANCE = new MsgServiceImpl();
    private static long lastTime;

    private final Map<String, List<IMMessage>> sessions = new LinkedHashMap<>();
    private final Map<String, RecentContactImpl> recents = new LinkedHashMap<>();
    private String chattingKey;
    private MsgAttachmentParser parser;

    private final Observers<List<IMMessage>> receiveObservers = new Observers<>();
    private final Observers<IMMessage> statusObservers = new Observers<>();
    private final Observers<List<RecentContact>> recentObservers = new Observers<>();
    private final Observers<RecentContact> recentDeletedObservers = new Observers<>();
    private final Observers<CustomNotification> notificationObservers = new Observers<>();

    /** Server time: strictly increasing, so messages keep their order. */
    public static synchronized long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    /** Another user (fromAccount) sends message to this client; message.getSessionId() names the conversation as seen here. */
    public static void receive(String fromAccount, IMMessage message) {
        INSTANCE.deliver(fromAccount, message);
    }

    /** The server pushes a custom notification (its content is JSON such as {"type":2,"content":{...}}). */
    public static void receiveNotification(String content) {
        CustomNotification n = new CustomNotification();
        n.setContent(content);
        INSTANCE.notificationObservers.fire(n);
    }

    /** The server sends a custom notification to account: it reaches this client, on the main thread, when that account is signed in here. */
    public static void sendNotification(String account, String content) {
        if (account != null && account.equals(AuthServiceImpl.account())) {
            new Handler(Looper.getMainLooper()).post(() -> receiveNotification(content));
        }
    }

    private static String key(String account, SessionTypeEnum type) {
        return type + "/" + account;
    }

    private void deliver(String fromAccount, IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        if (message.getMsgType() == MsgTypeEnum.custom && attachment != null && parser != null) {
            message.setAttachment(parser.parse(attachment.toJson(true)));
        }
        message.setFromAccount(fromAccount);
        message.setDirect(MsgDirectionEnum.In);
        message.setStatus(MsgStatusEnum.success);
        if (message instanceof IMMessageImpl) {
            ((IMMessageImpl) message).setTime(now());
        }
        RecentContactImpl recent;
        synchronized (this) {
            store(message);
            recent = touchRecent(message, true);
        }
        receiveObservers.fire(Collections.singletonList(message));
        recentObservers.fire(Collections.<RecentContact>singletonList(recent));
    }

    private void store(IMMessage message) {
        String k = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = sessions.get(k);
        if (list == null) {
            list = new ArrayList<>();
            sessions.put(k, list);
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTheSame(message)) {
                list.set(i, message);
                return;
            }
        }
        list.add(message);
    }

    private RecentContactImpl touchRecent(IMMessage message, boolean countable) {
        String k = key(message.getSessionId(), message.getSessionType());
        RecentContactImpl recent = recents.get(k);
        if (recent == null) {
            recent = new RecentContactImpl(message.getSessionId(), message.getSessionType());
            recents.put(k, recent);
        }
        if (recent.getLast() == null || recent.getLast().getTime() <= message.getTime()) {
            recent.setLast(message);
        }
        boolean counts = message.getConfig() == null || message.getConfig().enableUnreadCount;
        if (countable && counts && !k.equals(chattingKey)) {
            recent.unreadCount++;
        }
        return recent.copy();
    }

    /**
     * Ignores resend and marks the message successful with no sending state in between, all before
     * returning; the SDK sends it to the server and reports the status change later through
     * observeMsgStatus.
     */
    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        message.setFromAccount(com.netease.nimlib.sdk.auth.AuthServiceImpl.account());
        message.setStatus(MsgStatusEnum.success);
        message.setDirect(MsgDirectionEnum.Out);
        if (message instanceof IMMessageImpl) {
            ((IMMessageImpl) message).setTime(now());
        }
        RecentContactImpl recent;
        synchronized (this) {
            store(message);
            recent = touchRecent(message, false);
        }
        statusObservers.fire(message);
        recentObservers.fire(Collections.<RecentContact>singletonList(recent));
        return new ResultFuture<>(null);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        RecentContactImpl recent;
        synchronized (this) {
            store(message);
            recent = touchRecent(message, true);
        }
        if (notify) {
            statusObservers.fire(message);
        }
        recentObservers.fire(Collections.<RecentContact>singletonList(recent));
        return new ResultFuture<>(null);
    }

    @Override
    public synchronized void updateIMMessageStatus(IMMessage message) {
        List<IMMessage> list = sessions.get(key(message.getSessionId(), message.getSessionType()));
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTheSame(message)) {
                list.set(i, message);
            }
        }
        RecentContactImpl recent = recents.get(key(message.getSessionId(), message.getSessionType()));
        if (recent != null && message.isTheSame(recent.getLast())) {
            recent.setLast(message);
        }
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        for (List<IMMessage> list : sessions.values()) {
            for (IMMessage m : list) {
                if (uuids.contains(m.getUuid())) {
                    result.add(m);
                }
            }
        }
        return result;
    }

    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> list = sessions.get(key(anchor.getSessionId(), anchor.getSessionType()));
        List<IMMessage> hits = new ArrayList<>();
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        long time = anchor.getTime() == 0 && old ? Long.MAX_VALUE : anchor.getTime();
        if (list != null) {
            for (IMMessage m : list) {
                if (!m.isTheSame(anchor) && (old ? m.getTime() <= time : m.getTime() >= time)) {
                    hits.add(m);
                }
            }
        }
        Collections.sort(hits, BY_TIME);
        if (hits.size() > limit) {
            hits = old ? hits.subList(hits.size() - limit, hits.size()) : hits.subList(0, limit);
        }
        List<IMMessage> result = new ArrayList<>(hits);
        if (!asc) {
            Collections.reverse(result);
        }
        return new ResultFuture<>(result);
    }

    private static final Comparator<IMMessage> BY_TIME = new Comparator<IMMessage>() {
        @Override
        public int compare(IMMessage a, IMMessage b) {
            return Long.compare(a.getTime(), b.getTime());
        }
    };

    @Override
    public synchronized void deleteChattingHistory(IMMessage message) {
        List<IMMessage> list = sessions.get(key(message.getSessionId(), message.getSessionType()));
        if (list == null) {
            return;
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isTheSame(message)) {
                list.remove(i);
            }
        }
        RecentContactImpl recent = recents.get(key(message.getSessionId(), message.getSessionType()));
        if (recent != null && message.isTheSame(recent.getLast())) {
            recent.setLast(list.isEmpty() ? null : Collections.max(list, BY_TIME));
        }
    }

    @Override
    public synchronized void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        sessions.remove(key(account, sessionType));
    }

    @Override
    public synchronized void clearMsgDatabase(boolean clearRecent) {
        sessions.clear();
        if (clearRecent) {
            recents.clear();
        }
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingKey = account == null || MSG_CHATTING_ACCOUNT_ALL.equals(account) ? null : key(account, sessionType);
        if (chattingKey != null) {
            clearUnreadCount(account, sessionType);
        }
    }

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> result = new ArrayList<>();
        for (RecentContactImpl r : recents.values()) {
            result.add(r.copy());
        }
        Collections.sort(result, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        return new ResultFuture<>(result);
    }

    @Override
    public synchronized void updateRecent(RecentContact recent) {
        RecentContactImpl r = recents.get(key(recent.getContactId(), recent.getSessionType()));
        if (r != null) {
            r.setTag(recent.getTag());
        }
    }

    @Override
    public void deleteRecentContact(RecentContact recent) {
        RecentContactImpl r;
        synchronized (this) {
            r = recents.remove(key(recent.getContactId(), recent.getSessionType()));
        }
        if (r != null) {
            recentDeletedObservers.fire(r.copy());
        }
    }

    private void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContactImpl r;
        synchronized (this) {
            r = recents.get(key(account, sessionType));
            if (r == null || r.unreadCount == 0) {
                return;
            }
            r.unreadCount = 0;
        }
        recentObservers.fire(Collections.<RecentContact>singletonList(r.copy()));
    }

    private static boolean matches(IMMessage m, String query) {
        return m.getMsgType() == MsgTypeEnum.text && m.getContent() != null
                && m.getContent().toLowerCase().contains(query.toLowerCase());
    }

    /** One record per session with matching text messages, newest sessions first; limit <= 0 means all. */
    @Override
    public synchronized List<MsgIndexRecord> searchAllSessionBlock(String query, int limit) {
        List<MsgIndexRecord> result = new ArrayList<>();
        for (List<IMMessage> list : sessions.values()) {
            IMMessage latest = null;
            int count = 0;
            for (IMMessage m : list) {
                if (matches(m, query)) {
                    count++;
                    if (latest == null || m.getTime() >= latest.getTime()) {
                        latest = m;
                    }
                }
            }
            if (latest != null) {
                result.add(new MsgIndexRecord(latest, count));
            }
        }
        Collections.sort(result, BY_RECORD_TIME);
        return limit > 0 && result.size() > limit ? new ArrayList<>(result.subList(0, limit)) : result;
    }

    /** One record per matching text message of the session, newest first. */
    @Override
    public synchronized List<MsgIndexRecord> searchSessionBlock(String query, SessionTypeEnum sessionType, String sessionId) {
        List<MsgIndexRecord> result = new ArrayList<>();
        List<IMMessage> list = sessions.get(key(sessionId, sessionType));
        if (list != null) {
            for (IMMessage m : list) {
                if (matches(m, query)) {
                    result.add(new MsgIndexRecord(m, 1));
                }
            }
        }
        Collections.sort(result, BY_RECORD_TIME);
        return result;
    }

    private static final Comparator<MsgIndexRecord> BY_RECORD_TIME = new Comparator<MsgIndexRecord>() {
        @Override
        public int compare(MsgIndexRecord a, MsgIndexRecord b) {
            return Long.compare(b.getTime(), a.getTime());
        }
    };

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receiveObservers.register(observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        statusObservers.register(observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recentObservers.register(observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        recentDeletedObservers.register(observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        notificationObservers.register(observer, register);
    }
}
