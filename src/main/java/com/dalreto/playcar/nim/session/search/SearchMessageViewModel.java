/*
 * Runs the in-session message search for SearchMessageActivity and feeds the results to the
 * adapter the activity supplies. Each search cancels the previous subscription, calls the NIM
 * session search on an IO thread and delivers the records on the main thread. Only the latest
 * query's results therefore reach the list. The empty flag tells the view when a non-blank query
 * found nothing, and openRecord reopens the chat at the chosen message.
 */
package com.dalreto.playcar.nim.session.search;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 会话内聊天记录搜索
 */
public class SearchMessageViewModel extends BaseViewModel {

    // 有关键字但没有结果时为 true，用来显示“无结果”
    public ObservableBoolean empty = new ObservableBoolean(false);

    private final String mSessionId;
    private final SessionTypeEnum mSessionType;
    private SearchMessageAdapter mAdapter;
    private Subscription mSubscription;

    public SearchMessageViewModel(Context context, String sessionId, SessionTypeEnum sessionType) {
        super(context);
        mSessionId = sessionId;
        mSessionType = sessionType;
    }

    public SearchMessageAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(SearchMessageAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * setAdapter must be called before the first search, since both branches write to mAdapter,
     * and query must not be null because trim is called on it. A blank query such as three spaces
     * clears the list without searching and leaves empty false. A non-blank query is searched and
     * highlighted untrimmed.
     */
    public void search(final String query) {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        if (TextUtils.isEmpty(query.trim())) {
            mAdapter.setData(new ArrayList<MsgIndexRecord>(), query);
            empty.set(false);
            return;
        }
        mSubscription = Observable.fromCallable(new Callable<List<MsgIndexRecord>>() {
            @Override
            public List<MsgIndexRecord> call() {
                // This is a blocking call, so it is wrapped in fromCallable and moved to the IO
                // scheduler.
                return NIMClient.getService(MsgService.class).searchSessionBlock(query, mSessionType, mSessionId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<MsgIndexRecord>>() {
                    // Runs on the main thread, so the adapter and the observable flag are updated
                    // there.
                    @Override
                    public void call(List<MsgIndexRecord> records) {
                        mAdapter.setData(records, query);
                        empty.set(records.isEmpty());
                    }
                });
    }

    /**
     * 打开会话并定位到这条消息
     */
    public void openRecord(MsgIndexRecord record) {
        NimUIKit.startChatting(context, mSessionId, mSessionType, null, record.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a search still in flight from delivering results into the adapter after the screen
        // is destroyed.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }
}
