/* Stand-in for the IM UI kit: the message list of a session: loads history, older pages on scroll-up, and follows new, sent and changed messages. */
package com.netease.nim.uikit.business.session.module.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalreto.playcar.bean.DriftNoticeBean;
import com.dalreto.playcar.nim.session.extension.BalloonAttachment;
import com.dalreto.playcar.utils.BroadcastHandler;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageListPanelEx {
    private static final int LOAD_COUNT = 20;

    private final Container container;
    private final RecyclerView listView;
    private final MsgAdapter adapter;
    private final List<IMMessage> items = new ArrayList<>();
    private boolean noMoreOlder;

    public MessageListPanelEx(Container container, View rootView, IMMessage anchor) {
        this.container = container;
        listView = rootView.findViewById(R.id.messageListView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(container.activity);
        layoutManager.setStackFromEnd(true);
        listView.setLayoutManager(layoutManager);
        adapter = new MsgAdapter(listView, items, container);
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                    loadOlder();
                }
            }
        });
        registerObservers(true);
        loadFirst(anchor);
    }

    public MsgAdapter getAdapter() {
        return adapter;
    }

    public void onDestroy() {
        registerObservers(false);
    }

    /** Called by the session screen right after it hands a message to the SDK. */
    public void onMsgSend(IMMessage message) {
        addOrReplace(message);
    }

    /** Drops a deleted message from the list. */
    public void onMsgDeleted(IMMessage message) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).isTheSame(message)) {
                items.remove(i);
                adapter.notifyItemRemoved(i);
            }
        }
    }

    /** Puts a drift-bottle balloon notice into the chat with bean's user, as if it came from them. */
    public static void saveBalloonMsgToLocation(DriftNoticeBean bean) {
        BalloonAttachment attachment = new BalloonAttachment();
        attachment.setDriftNoticeBean(bean);
        IMMessage message = MessageBuilder.createCustomMessage(bean.getIm_userid(), SessionTypeEnum.P2P, "[漂流瓶]", attachment);
        message.setStatus(MsgStatusEnum.success);
        message.setDirect(MsgDirectionEnum.In);
        message.setFromAccount(bean.getIm_userid());
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }

    private void loadFirst(final IMMessage anchor) {
        final boolean realAnchor = anchor != null && anchor.getMsgType() != MsgTypeEnum.undef;
        IMMessage from = realAnchor ? anchor : MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
        query(from, QueryDirectionEnum.QUERY_OLD, LOAD_COUNT, new Loaded() {
            @Override
            public void onLoaded(List<IMMessage> older) {
                items.clear();
                items.addAll(older);
                noMoreOlder = older.size() < LOAD_COUNT;
                if (!realAnchor) {
                    adapter.notifyDataSetChanged();
                    scrollToBottom();
                    return;
                }
                final int anchorPosition = items.size();
                items.add(anchor);
                query(anchor, QueryDirectionEnum.QUERY_NEW, Integer.MAX_VALUE, new Loaded() {
                    @Override
                    public void onLoaded(List<IMMessage> newer) {
                        items.addAll(newer);
                        adapter.notifyDataSetChanged();
                        listView.scrollToPosition(anchorPosition);
                    }
                });
            }
        });
    }

    private void loadOlder() {
        if (noMoreOlder || items.isEmpty()) {
            return;
        }
        query(items.get(0), QueryDirectionEnum.QUERY_OLD, LOAD_COUNT, new Loaded() {
            @Override
            public void onLoaded(List<IMMessage> older) {
                noMoreOlder = older.size() < LOAD_COUNT;
                items.addAll(0, older);
                adapter.notifyItemRangeInserted(0, older.size());
            }
        });
    }

    private interface Loaded {
        void onLoaded(List<IMMessage> messages);
    }

    private void query(IMMessage anchor, QueryDirectionEnum direction, int limit, final Loaded loaded) {
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, direction, limit, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        loaded.onLoaded(result != null ? result : Collections.<IMMessage>emptyList());
                    }
                });
    }

    private boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == container.sessionType && container.account.equals(message.getSessionId());
    }

    private void addOrReplace(IMMessage message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isTheSame(message)) {
                items.set(i, message);
                adapter.notifyItemChanged(i);
                return;
            }
        }
        items.add(message);
        adapter.notifyItemInserted(items.size() - 1);
        scrollToBottom();
    }

    private void replace(IMMessage message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isTheSame(message)) {
                items.set(i, message);
                adapter.notifyItemChanged(i);
            }
        }
    }

    private void scrollToBottom() {
        if (!items.isEmpty()) {
            listView.scrollToPosition(items.size() - 1);
        }
    }

    private final Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage m : messages) {
                if (isMyMessage(m)) {
                    addOrReplace(m);
                }
            }
        }
    };

    private final Observer<IMMessage> messageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (isMyMessage(message)) {
                addOrReplace(message);
            }
        }
    };

    private final MessageListPanelHelper.LocalMessageObserver localObserver = new MessageListPanelHelper.LocalMessageObserver() {
        @Override
        public void onClearMessages(String account) {
            if (container.account.equals(account)) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onUpdateMessage(IMMessage message) {
            replace(message);
        }
    };

    /** The app announces (action ACTION_UPDATE_MESSAGE_FRAGMENT, extra "messageId") that a stored message changed. */
    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String uuid = intent.getStringExtra("messageId");
            if (uuid == null) {
                return;
            }
            for (IMMessage m : NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(Collections.singletonList(uuid))) {
                replace(m);
            }
        }
    };

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        service.observeMsgStatus(messageStatusObserver, register);
        MessageListPanelHelper.getInstance().registerObserver(localObserver, register);
        if (register) {
            BroadcastHandler.registerUpdateMessageFragment(container.activity, updateReceiver);
        } else {
            BroadcastHandler.unregisterReceiver(container.activity, updateReceiver);
        }
    }
}
