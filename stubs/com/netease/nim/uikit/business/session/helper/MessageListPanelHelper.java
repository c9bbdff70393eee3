/* Stand-in for the IM UI kit: tells open message lists about changes made elsewhere (history cleared, a message updated). */
package com.netease.nim.uikit.business.session.helper;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageListPanelHelper {
    private static final MessageListPanelHelper INSTANCE = new MessageListPanelHelper();
    private final List<LocalMessageObserver> observers = new ArrayList<>();

    public interface LocalMessageObserver {
        void onClearMessages(String account);

        void onUpdateMessage(IMMessage message);
    }

    public static MessageListPanelHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void registerObserver(LocalMessageObserver observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    public void notifyClearMessages(String account) {
        for (LocalMessageObserver o : copy()) {
            o.onClearMessages(account);
        }
    }

    public void notifyUpdateMessage(IMMessage message) {
        for (LocalMessageObserver o : copy()) {
            o.onUpdateMessage(message);
        }
    }

    private synchronized List<LocalMessageObserver> copy() {
        return new ArrayList<>(observers);
    }
}
