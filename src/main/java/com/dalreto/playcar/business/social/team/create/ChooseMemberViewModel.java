/*
 * Builds the member picker for group creation and submits the new group. The constructor loads the
 * cached friend list from the local database; onCreate queries recent IM contacts, keeps only
 * one-to-one sessions and sorts them, then getResultList merges them with friends into a sectioned
 * list for the list adapter. getFriendList then syncs friends from the server into the database
 * and rebuilds the list from the fresh rows. toNext posts postBean plus the activity's selected
 * ids, and on success writes a local tip message, opens the team session and finishes with
 * RESULT_OK. The adapter must be set before onCreate runs.
 */
package com.dalreto.playcar.business.social.team.create;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.ChooseMemberBean;
import com.dalreto.playcar.bean.CreateGroupPostBean;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.bean.MailListBean;
import com.dalreto.playcar.constant.Constants;
import com.dalreto.playcar.dataprocessing.FriendInfoListUtil;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.nim.session.SessionHelper;
import com.dalreto.playcar.services.FriendRequestServices;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SQLiteDBHelper;
import com.dalreto.playcar.utils.SearchUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class ChooseMemberViewModel extends BaseViewModel {
    /**
     * Must be filled in by the caller before toNext; every create-group field except the avatar is
     * read from it.
     */
    public CreateGroupPostBean postBean;
    /**
     * Holds the SDK query result only until onRecentContactsLoaded copies it into items and clears
     * it.
     */
    private List<RecentContact> mRecents;
    /**
     * Recent contacts as displayed: after refreshMessages, only P2P sessions, sorted by comp.
     */
    private List<RecentContact> showItems;
    private ChooseMemberListAdapter mAdapter;
    private ChooseMemberSearchAdapter mSearchAdapter;
    private List<RecentContact> items = new ArrayList<>();
    /**
     * Set only after a successful query, so a failed query leaves it false and a later
     * requestMessages call queries again.
     */
    private boolean msgLoaded = false;

    /**
     * Flat rows for the list adapter: a header bean, then its friends, for each section.
     */
    private List<FriendInfoBean> mResultList = new ArrayList<>();
    /**
     * Friend list from the local database; replaced by the synced list when getFriendList
     * finishes.
     */
    private List<FriendInfoBean> mSortMailListBeans;
    public ObservableBoolean isShowSearchIcon = new ObservableBoolean(true);
    public ObservableField<String> inputText = new ObservableField<>();
    public ObservableBoolean hasSearchResult = new ObservableBoolean();
    public ObservableField<String> btnText = new ObservableField<>("创建");

    public ChooseMemberViewModel(Context context) {
        super(context);
                // Seeds the friend list from the database so the first list build does not wait
                // for the network.
                mSortMailListBeans = FriendInfoListUtil.getFriendList(SQLiteDBHelper.getInstance());
    }

    public void toNext() {
        // The avatar comes from the shared Base64 cache rather than postBean and is cleared once
        // creation succeeds.
        postBean.setAvatar(Constants.CACHE_BASE64);
        String token = SPUtils.getInstance().getToken();
        // The cast means context must be a ChooseMemberActivity, which supplies the chosen member
        // ids.
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .createGroup("group/createGroup", token, postBean.getLng(), postBean.getLat()
                        , postBean.getAddress(), postBean.getAvatar(), postBean.getName(), null
                        , postBean.getGcid(), ((ChooseMemberActivity)context).getIds())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GroupInfoBean>(context) {
                    @Override
                    public void taskSuccess(GroupInfoBean bean) {
                        ToastUtils.showShort("群创建成功");
                        Constants.CACHE_BASE64 = "";
                        // Only with a non-empty IM group id can the tip message be saved and the
                        // team chat opened; the screen finishes either way.
                        if (bean != null && !TextUtils.isEmpty(bean.getIm_groupid())) {
                            final String groupId = bean.getIm_groupid();

                                                saveMessageToLocal(groupId);

                                                // Opens the team session on the main looper 50 ms
                                                // later, after the local tip message has been saved.
                                                Handler handler = new Handler(context.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    SessionHelper.startTeamSession(context, groupId);
                                }
                            }, 50);
                        }

                        if (context instanceof Activity) {
                            ((Activity)context).setResult(Activity.RESULT_OK);
                            ((Activity)context).finish();
                        }
                    }

                });
    }

    /**
     * Writes a "group created" tip into the new team session on this device only, marked
     * successful and with unread counting turned off so it adds no unread badge.
     */
    private void saveMessageToLocal(String groupId) {
        Map<String, Object> content = new HashMap<>(1);
        content.put("content", "成功创建群");
        IMMessage message = MessageBuilder.createTipMessage(groupId, SessionTypeEnum.Team);
        message.setRemoteExtension(content);
                CustomMessageConfig rm = new CustomMessageConfig();
        rm.enableUnreadCount = false;
        message.setConfig(rm);
        message.setStatus(MsgStatusEnum.success);
                NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }

    @Override
    public void onCreate() {
        super.onCreate();

            requestMessages();
    }

    private void requestMessages() {
        // Once contacts have loaded, repeat calls do nothing.
        if (msgLoaded) {
            return;
        }

        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // Any non-200 code or null list is dropped without retry or user notice.
                if (code != 200 || recents == null) {
                    return;
                }

                                mRecents = recents;
                msgLoaded = true;
                ChooseMemberViewModel.this.onRecentContactsLoaded();
            }
        });
    }


    private void onRecentContactsLoaded() {
        // items is cleared first so repeated loads replace rather than append.
        items.clear();
        if (mRecents != null) {
                        items.addAll(mRecents);
            mRecents = null;
            showItems = items;
        }

        refreshMessages(true);
    }

    /**
     * 直接刷新整个列表
     */
    public void refreshMessages(boolean delay) {
        // Rebuilt from items on each call, so earlier filtering is not applied twice.
        showItems = items;

                        List<RecentContact> list = new ArrayList<>();
        // Team sessions are dropped; only one-to-one contacts can map to friends.
        for (RecentContact recentContact : showItems) {
            if (recentContact.getSessionType().equals(SessionTypeEnum.P2P)) {
                list.add(recentContact);
            }
        }
        showItems = list;
                sortRecentContacts(showItems);
                // Builds the list at once from cached friends, then getFriendList rebuilds it
                // after the server sync.
                getResultList();
        getFriendList();
    }

    /**
     * Orders contacts whose tag has its lowest bit set before the rest, then newest first.
     * Example: tag 1 against tag 0 gives diff 1, returning -1, so the tagged one leads; with equal
     * bits, time 200 against 100 gives a positive difference and returns -1, so the later one
     * leads.
     */
    private static Comparator<RecentContact> comp = new Comparator<RecentContact>() {

        @Override
        public int compare(RecentContact o1, RecentContact o2) {
                        long weight1 = o1.getTag() & 0x0000000000000001L;
            long weight2 = o2.getTag() & 0x0000000000000001L;
            int diff = (int)(weight1 - weight2);
            if (diff != 0) {
                return diff > 0 ? -1 : 1;
            }

                        // Compared by sign instead of casting the long difference to int, which
                        // could overflow.
                        long time = o1.getTime() - o2.getTime();
            return time == 0 ? 0 : (time > 0 ? -1 : 1);
        }
    };

    private void sortRecentContacts(List<RecentContact> list) {
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }

    /**
     * Only when the friend list is non-empty are sections built; otherwise the adapter gets the
     * previous or empty result list. The recent section appears only if there are P2P recents.
     */
    public void getResultList() {
        if (mSortMailListBeans.size() > 0) {
            mResultList.clear();
            ArrayList<FriendInfoBean> favoriteFriends = new ArrayList<>();
                        if (showItems.size() > 0) {
                ChooseMemberBean bean = new ChooseMemberBean();
                // Header rows share the id "-1000" and differ by expand type: 0 for recent, 1 for
                // all friends.
                bean.setUserid("-1000");
                bean.setExpandTitle("最近联系人");
                bean.setExpandType(0);
                favoriteFriends.clear();
                String idStr = FriendInfoListUtil.getFriendIds();
                for (RecentContact recent : showItems) {
                    // A recent contact is kept only if its id occurs in the joined friend-id
                    // string and also resolves to a friend record; unresolved ids are skipped.
                    if (idStr.contains(recent.getContactId())) {
                        FriendInfoBean b = FriendInfoListUtil.getFriendByImUserId(recent.getContactId());
                        if (b != null) {
                            favoriteFriends.add(b);
                        }
                    }
                }
                // The header's child count is the number of matched friends, not of recent
                // contacts.
                bean.setChildCount(favoriteFriends.size());
                mResultList.add(bean);
                mResultList.addAll(favoriteFriends);
                mAdapter.setRecentList(favoriteFriends);
            }
            ChooseMemberBean bean1 = new ChooseMemberBean();
            bean1.setExpandTitle("好友列表");
            bean1.setUserid("-1000");
            bean1.setExpandType(1);
            bean1.setChildCount(mSortMailListBeans.size());
            mResultList.add(bean1);
            // Every friend is listed again under the friends header, even those already shown as
            // recent.
            mResultList.addAll(mSortMailListBeans);

        }
        // The adapter gets the flat rows and the full friend list separately.
        mAdapter.setDataList(mResultList);
        mAdapter.setFriendsList(mSortMailListBeans);
        mAdapter.notifyDataSetChanged();
    }
    public void setAdapter(ChooseMemberListAdapter adapter) {
        mAdapter = adapter;
    }

    public ChooseMemberListAdapter getAdapter() {
        return mAdapter;
    }

    public void setSearchAdapter(ChooseMemberSearchAdapter searchAdapter) {
        mSearchAdapter = searchAdapter;
    }

    public ChooseMemberSearchAdapter getSearchAdapter() {
        return mSearchAdapter;
    }

    /**
     * Results are delivered on the main thread; onError is empty, so a failed query leaves the
     * previous results showing.
     */
    public void searchFriends(final String keyword) {
        SearchUtils.queryFriends(keyword, SQLiteDBHelper.getInstance(), 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<FriendInfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<FriendInfoBean> list) {
                        getSearchAdapter().setSearchList(list);
                        getSearchAdapter().notifyDataSetChanged();
                        getSearchAdapter().setKeyWord(keyword);
                        // True only for a non-null, non-empty list.
                        hasSearchResult.set(list != null && list.size() > 0);
                    }
                });
    }

    /**
     * Syncs two friend data sets, each from its own stored sync time, then reloads the list.
     */
    private void getFriendList() {
        String token = SPUtils.getInstance().getToken();
        String lastSyncTime = FriendInfoListUtil.getSyncTime(SQLiteDBHelper.getInstance(), "friend_info_sync_time");
        String timeSyncTime = FriendInfoListUtil.getSyncTime(SQLiteDBHelper.getInstance(), "friend_time_sync_time");
        // zip waits for both requests and pairs one result from each; if either request fails,
        // onError runs and the list stays as it was.
        Observable.zip(MyRequestUtils.getRequestServices(context, FriendRequestServices.class)
                .getFriendList("userFriend/getFriends", token, lastSyncTime)
                .subscribeOn(Schedulers.io())
                , MyRequestUtils.getRequestServices(context, FriendRequestServices.class)
                        .getFriendList("userFriend/getFriendsTime", token, timeSyncTime)
                        .subscribeOn(Schedulers.io())
                , new Func2<MailListBean, MailListBean, List<FriendInfoBean>>() {
                    @Override
                    public List<FriendInfoBean> call(MailListBean baseResult, MailListBean timeResult) {
                        // A result is written only with result code 1 and a non-empty list;
                        // otherwise the database keeps its rows.
                        if (baseResult != null && baseResult.getResultCode() == 1 && baseResult.getList() != null && baseResult.getList().size() > 0) {
                            FriendInfoListUtil.update(baseResult.getList(), baseResult.getSync_time(), SQLiteDBHelper.getInstance());
                        }
                        if (timeResult != null && timeResult.getResultCode() == 1 && timeResult.getList() != null && timeResult.getList().size() > 0) {
                            FriendInfoListUtil.updateLocationTime(timeResult.getList(), timeResult.getSync_time(), SQLiteDBHelper.getInstance());
                        }

                        // The list is always re-read from the database, so it reflects whatever
                        // writes succeeded.
                        return FriendInfoListUtil.getFriendList(SQLiteDBHelper.getInstance());
                    }

                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<FriendInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<FriendInfoBean> list) {
                mSortMailListBeans = list;
                getResultList();
            }
        });
    }
}
