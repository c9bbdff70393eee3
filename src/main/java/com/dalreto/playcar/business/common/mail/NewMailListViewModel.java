/*
 * Loads a contact list (friends, recent chat partners or blocked users) chosen by the type passed
 * to the constructor, and pushes it to a data-bound adapter. onCreate first shows the list cached
 * in the local SQLite store, then asks the server for two incremental updates (an info list and a
 * time list, each sent with its stored sync version), writes them into that store and calls
 * loadLocalData again. loadLocalData picks its source by type: cached friends, cached blacklist,
 * recent IM sessions filtered against the friend ids, or both friends and recent sessions merged
 * with section header entries. Each cached list is sorted by sortType before it reaches the
 * adapter. The adapter must be set through setmAdapter before the first list arrives, and the
 * msgLoaded flag is shared between the recent-session query and the friend sync.
 */
package com.dalreto.playcar.business.common.mail;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.MailListBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.social.notice.NoticeActivity;
import com.dalreto.playcar.dataprocessing.BlackListUtil;
import com.dalreto.playcar.dataprocessing.FriendInfoListUtil;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.services.FriendRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SQLiteDBHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class NewMailListViewModel extends BaseViewModel {

    /**
     * Set in loadLocalData from the size of each delivered list, section headers included.
     */
    public ObservableBoolean showEmpty = new ObservableBoolean(false);
    /**
     * Default text for the friend types; the constructor switches it to the blacklist wording when
     * the type is 104.
     */
    public ObservableField<String> emptyText = new ObservableField<>("暂无密友");
    public ObservableBoolean letterVisibility = new ObservableBoolean(false);
    /**
     * Starts as the full letter_list resource array. initMap replaces it with "↑" followed by the
     * first letters of the header entries, but only when sortList falls into its default branch.
     */
    public ObservableField<String[]> letters = new ObservableField<>();
    /**
     * Read by sortList each time a cached list is sorted, so a new value only takes effect on the
     * next load. Case 0 sorts by distance, 2 by add time, 1 by sortFriendList followed by active
     * time, and any other value groups entries under letter headers and rebuilds the index.
     */
    public ObservableInt sortType = new ObservableInt(1);

    /**
     * Receives every list produced by loadLocalData on the main thread; it has no default and is
     * supplied from outside.
     */
    private NewMailAdapter mAdapter;
    /**
     * Maps each header's first letter to that header's position in the displayed list. It is
     * created lazily by initMap and stays null until that method has run.
     */
    private Map<String, Integer> map;
    /**
     * Set to true once a recent-session query succeeds, and set back to false by the friend sync
     * just before it reloads.
     */
    private boolean msgLoaded = false;
    /**
     * Selects the data source: 104 is the blacklist, 99 is cached friends only, 101 and 103 show
     * non-friend recent sessions, and any other value merges friends with recent sessions.
     */
    private int mType;

    /**
     * The context's resources must contain the letter_list array, because it seeds the letter
     * index before any data has loaded.
     */
    public NewMailListViewModel(Context context, int type) {
        super(context);

        this.mType = type;

        letters.set(context.getResources().getStringArray(R.array.letter_list));
        // 104: 黑名单
        if (mType == 104) {
            emptyText.set("暂无黑名单");
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();

        //优先显示本地缓存的好友数据
        loadLocalData();

        loadServiceData();
    }


    /**
     * The blacklist type refreshes blacklist data and every other type refreshes friend data; both
     * paths end by calling loadLocalData again.
     */
    public void loadServiceData() {
        if (mType != 104) {
            getFriendList();
        } else {
            getBlackList();
        }
    }

    /**
     * An exception from the preferences store is caught, so the notice screen still opens with
     * request code 201.
     */
    public void toNewFriends() {
        try {
            SPUtils.getInstance().put("unread_msg", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivityForResult(NoticeActivity.class, 201);
    }

    /**
     * Builds one observable for the current type and delivers its single list on the main thread.
     * Nothing is delivered if the source never emits.
     */
    public void loadLocalData() {
        Observable<List<FriendInfoBean>> dataObservable;
        switch (mType) {
            case 99:
                dataObservable = getFriendListByDB();
                break;
            case 101:
            case 103:
                // For 101 and 103 only non-friend sessions are kept. The "最近聊天" header (type 1) is
                // inserted only when there is at least one session, so an empty result still
                // switches on the empty state.
                dataObservable = queryRecentContacts(false)
                        .map(new Func1<List<FriendInfoBean>, List<FriendInfoBean>>() {
                            @Override
                            public List<FriendInfoBean> call(List<FriendInfoBean> recentContacts) {
                                if (recentContacts != null && recentContacts.size() > 0) {
                                    //添加分段信息
                                    FriendInfoBean friendInfoBeanTag = new FriendInfoBean("最近聊天", 1);
                                    recentContacts.add(0, friendInfoBeanTag);
                                }
                                return recentContacts;
                            }
                        });
                break;
            case 104:
                dataObservable = getBlackListByDB();
                break;
            default:
                dataObservable = getFriendsAndFriendContacts();
        }

        // Results are observed on the main thread because the adapter and the observable fields
        // feed the UI.
        dataObservable.subscribeOn(Schedulers.io())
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
                        // Header entries count toward the size. A list that holds only data rows
                        // plus their header is never empty, while an empty source with no header
                        // gives size 0.
                        if (list.size() == 0) {
                            showEmpty.set(true);
                        } else {
                            showEmpty.set(false);
                        }
                        mAdapter.updateAdapterInfo(list);
                    }
                });
    }

    /**
     * 获取好友与最近联系人数据
     */
    private Observable<List<FriendInfoBean>> getFriendsAndFriendContacts() {
        // zip emits only after both sources have emitted once. The recent section comes first,
        // then the friends section, and each is prefixed with its header only when it has rows.
        // Example: 2 recent sessions and 3 friends give 7 entries: header, 2 rows, header, 3 rows.
        return Observable.zip(getFriendListByDB(), queryRecentContacts(true),
                new Func2<List<FriendInfoBean>,
                        List<FriendInfoBean>,
                        List<FriendInfoBean>>() {
                    @Override
                    public List<FriendInfoBean> call(List<FriendInfoBean> friendInfoBeans,
                                                     List<FriendInfoBean> friendInfoBeans2) {
                        List<FriendInfoBean> beans = new ArrayList<>();
                        if (friendInfoBeans2 != null && friendInfoBeans2.size() > 0) {
                            //添加分段信息
                            FriendInfoBean friendInfoBeanTag = new FriendInfoBean("最近聊天", 1);
                            // The header is inserted into the list emitted by the source itself
                            // before it is copied into the combined list.
                            friendInfoBeans2.add(0, friendInfoBeanTag);
                            beans.addAll(friendInfoBeans2);
                        }
                        if (friendInfoBeans != null && friendInfoBeans.size() > 0) {
                            //添加分段信息
                            FriendInfoBean friendInfoBeanTag = new FriendInfoBean("我的密友", 1);
                            friendInfoBeans.add(0, friendInfoBeanTag);
                            beans.addAll(friendInfoBeans);
                        }
                        return beans;
                    }
                });
    }

    /**
     * 获取本地缓存黑名单
     */
    private Observable<List<FriendInfoBean>> getBlackListByDB() {
        // Reads the blacklist table synchronously when subscribed, sorts it through initData, then
        // emits once and completes.
        return Observable.create(new Observable.OnSubscribe<List<FriendInfoBean>>() {
            @Override
            public void call(Subscriber<? super List<FriendInfoBean>> subscriber) {
                subscriber.onNext(initData(BlackListUtil.getBlackList(SQLiteDBHelper.getInstance())));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 获取本地缓存好友列表
     */
    private Observable<List<FriendInfoBean>> getFriendListByDB() {
        // Same pattern as the blacklist reader, but for the friend table; its sorting also depends
        // on sortType.
        return Observable.create(new Observable.OnSubscribe<List<FriendInfoBean>>() {
            @Override
            public void call(Subscriber<? super List<FriendInfoBean>> subscriber) {
                subscriber.onNext(initData(FriendInfoListUtil.getFriendList(SQLiteDBHelper.getInstance())));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 查询所有最近列表
     *
     * @param hasFriend true 只选择我的密友, false只选择非我的密友
     */
    private Observable<List<FriendInfoBean>> queryRecentContacts(final boolean hasFriend) {
        // The IM query is asynchronous, so the item is emitted from its callback rather than from
        // this call. If the result code is not 200 or the list is null, the subscriber receives
        // neither an item nor completion.
        return Observable.create(new Observable.OnSubscribe<List<FriendInfoBean>>() {
            @Override
            public void call(Subscriber<? super List<FriendInfoBean>> subscriber) {
                // Once one query has delivered, later subscriptions return here without emitting
                // anything, so a zip that includes this source does not fire again until the
                // friend sync clears the flag for its reload.
                if (msgLoaded) return;

                NIMClient.getService(MsgService.class).queryRecentContacts()
                        .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                            @Override
                            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                                // recents参数即为最近联系人列表（最近会话列表）
                                if (code != 200 || recents == null) {
                                    return;
                                }

                                // The flag is set before filtering, as soon as any successful
                                // response arrives.
                                msgLoaded = true;

                                switch (mType) {
                                    case 100:
                                    case 101:
                                    case 102:
                                    case 103:
                                        // Types 100 to 103 keep only one-to-one (P2P) sessions and
                                        // drop the current user's own IM id. hasFriend decides
                                        // whether a session is kept when its contact id appears in
                                        // the friend id string or when it does not; this
                                        // membership test is a substring check on that string.
                                        List<RecentContact> recentContacts = new ArrayList<>();
                                        String friend_ids = FriendInfoListUtil.getFriendIds();
                                        if (recents.size() > 0) {
                                            String uds = "";
                                            UserInfoBean user = SPUtils.getInstance().getUser();
                                            if (user != null) {
                                                uds = user.getIm_userid();
                                            }
                                            for (RecentContact contact : recents) {
                                                if (hasFriend) {
                                                    //添加好友与最近联系人交集
                                                    if (friend_ids.contains(contact.getContactId())
                                                            && contact.getSessionType() == SessionTypeEnum.P2P
                                                            && !contact.getContactId().equals(uds)) {
                                                        recentContacts.add(contact);
                                                    }
                                                } else {
                                                    //选择非好友的最近联系人
                                                    if (!friend_ids.contains(contact.getContactId())
                                                            && contact.getSessionType() == SessionTypeEnum.P2P
                                                            && !contact.getContactId().equals(uds)) {
                                                        recentContacts.add(contact);
                                                    }
                                                }
                                            }
                                        }
                                        // The list is sorted before conversion, so the converted
                                        // beans keep the same order: flagged sessions first, then
                                        // newest first.
                                        sortRecentContacts(recentContacts);
                                        subscriber.onNext(transRecentFriend(recentContacts));
                                        subscriber.onCompleted();
                                        break;
                                    default:
                                        // Other types keep every session, including sessions that
                                        // are not one-to-one, with no friend filtering.
                                        sortRecentContacts(recents);
                                        subscriber.onNext(transRecentFriend(recents));
                                        subscriber.onCompleted();
                                        break;
                                }
                            }
                        });
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 对数据进行处理
     *
     * @param needSortList 要排序的列表
     */
    public List<FriendInfoBean> initData(List<FriendInfoBean> needSortList) {
        // Public entry point that the database readers use; all sorting is delegated to sortList.
        return sortList(needSortList);
    }

    /**
     * 按照用户选择排序方式进行数据处理排序
     */
    private List<FriendInfoBean> sortList(List<FriendInfoBean> sortFriends) {
        // A null input yields a new empty list. Only the default branch also rebuilds the letter
        // index, so the index keeps its previous contents under sort types 0, 1 and 2.
        List<FriendInfoBean> list;
        if (sortFriends != null) {
            switch (sortType.get()) {
                case 0:
                    list = FriendInfoListUtil.sortFriendsByDistance(sortFriends);
                    break;
                case 2:
                    list = FriendInfoListUtil.sortFriendsByAddTime(sortFriends);
                    break;
                case 1:
                    List<FriendInfoBean> friendList = FriendInfoListUtil.sortFriendList(sortFriends);
                    list = FriendInfoListUtil.sortFriendsByActiveTime(friendList);
                    break;
                default:
                    friendList = FriendInfoListUtil.sortFriendList(sortFriends);
                    list = FriendInfoListUtil.getSortMailListBeans(friendList);
                    initMap(list);
            }
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 根据索引出现位置更新索引字母列表
     */
    public void initMap(List<FriendInfoBean> data) {
        // Scans the list for header entries (type 1), records each header's first letter with its
        // position, and collects the letters in order. Example: headers "A" at 0 and "B" at 4 give
        // the map {A:0, B:4} and the letters ["↑","A","B"]. If the same letter appears twice, the
        // later position overwrites the map entry, while the letter list keeps both copies.
        if (map == null) {
            map = new HashMap<>();
        }
        map.clear();
        List<String> firstLetterList = new ArrayList<>();
        for (int i = 0, j = data.size(); i < j; i++) {
            if (data.get(i).getType() == 1) {
                map.put(data.get(i).getFirst(), i);
                firstLetterList.add(data.get(i).getFirst());
            }
        }
        firstLetterList.add(0, "↑");
        letters.set(firstLetterList.toArray(new String[firstLetterList.size()]));
    }

    /**
     * 获取最新好友数据
     */
    private void getFriendList() {
        // Both requests carry the sync version stored for their table, so the server can answer
        // with changes only. zip runs the database writes on an io thread once both responses have
        // arrived.
        String token = SPUtils.getInstance().getToken();
        final String syncTime = FriendInfoListUtil.getSyncTime(SQLiteDBHelper.getInstance(), "friend_info_sync_time");//获取好友信息列表数据版本号
        String syncTime2 = FriendInfoListUtil.getSyncTime(SQLiteDBHelper.getInstance(), "friend_time_sync_time");//获取好友活跃列表数据版本号
        Observable<MailListBean> infoObservable = MyRequestUtils.getRequestServices(context, FriendRequestServices.class)
                .getFriendList("userFriend/getFriends", token, syncTime).subscribeOn(Schedulers.io());
        Observable<MailListBean> timeObservable = MyRequestUtils.getRequestServices(context, FriendRequestServices.class)
                .getFriendList("userFriend/getFriendsTime", token, syncTime2).subscribeOn(Schedulers.io());
        Observable.zip(infoObservable, timeObservable, new Func2<MailListBean, MailListBean, Boolean>() {
            @Override
            public Boolean call(MailListBean friendInfoListBean, MailListBean friendTimeBean) {
                // Each response is applied on its own, only when its resultCode is 1 and its list
                // is non-empty, so one failed or empty response does not block the other update.
                if (friendInfoListBean != null) {
                    int resultCode = friendInfoListBean.getResultCode();
                    if (resultCode == 1) {
                        if (friendInfoListBean.getList() != null
                                && friendInfoListBean.getList().size() > 0) {
                            FriendInfoListUtil.update(friendInfoListBean.getList(), friendInfoListBean.getSync_time(), SQLiteDBHelper.getInstance());
                        }
                    }
                }

                if (friendTimeBean != null) {
                    int resultCode = friendTimeBean.getResultCode();
                    if (resultCode == 1) {
                        if (friendTimeBean.getList() != null
                                && friendTimeBean.getList().size() > 0) {
                            FriendInfoListUtil.updateLocationTime(friendTimeBean.getList(), friendTimeBean.getSync_time(), SQLiteDBHelper.getInstance());
                        }
                    }
                }
                // The Boolean value is not read; its arrival is only the signal to reload from the
                // database.
                return true;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean friendInfoListBean) {
                        msgLoaded = false;
                        loadLocalData();
                    }
                });
    }

    /**
     * 刷新黑名单列表
     */
    private void getBlackList() {
        // Mirrors getFriendList for the blacklist tables and endpoints, with the same per-response
        // rule: resultCode 1 and a non-empty list.
        String token = SPUtils.getInstance().getToken();
        final String syncTime = FriendInfoListUtil.getSyncTime(SQLiteDBHelper.getInstance(), "black_list_sync_time");//获取黑名单信息列表数据版本号
        String syncTime2 = FriendInfoListUtil.getSyncTime(SQLiteDBHelper.getInstance(), "black_time_sync_time");//获取黑名单活跃列表数据版本号
        Observable<MailListBean> infoObservable = MyRequestUtils.getRequestServices(context, FriendRequestServices.class)
                .getBlacklist("userFriend/getBlacks", token, syncTime).subscribeOn(Schedulers.io());
        Observable<MailListBean> timeObservable = MyRequestUtils.getRequestServices(context, FriendRequestServices.class)
                .getBlacklist("userFriend/getBlackTime", token, syncTime2).subscribeOn(Schedulers.io());
        Observable.zip(infoObservable, timeObservable, new Func2<MailListBean, MailListBean, List<FriendInfoBean>>() {
            @Override
            public List<FriendInfoBean> call(MailListBean friendInfoListBean, MailListBean timeFriendListBean) {
                if (friendInfoListBean != null) {
                    int resultCode = friendInfoListBean.getResultCode();
                    if (resultCode == 1) {
                        if (friendInfoListBean.getList() != null
                                && friendInfoListBean.getList().size() > 0) {
                            BlackListUtil.update(friendInfoListBean.getList(), friendInfoListBean.getSync_time(), SQLiteDBHelper.getInstance());
                        }
                    }
                }

                if (timeFriendListBean != null) {
                    int resultCode = timeFriendListBean.getResultCode();
                    if (resultCode == 1) {
                        if (timeFriendListBean.getList() != null
                                && timeFriendListBean.getList().size() > 0) {
                            BlackListUtil.updateLocationTime(timeFriendListBean.getList(), timeFriendListBean.getSync_time(), SQLiteDBHelper.getInstance());
                        }
                    }
                }
                return BlackListUtil.getBlackList(SQLiteDBHelper.getInstance());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<FriendInfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<FriendInfoBean> beans) {
                        // The reload reads the freshly updated blacklist table through
                        // getBlackListByDB and sorts it.
                        loadLocalData();
                    }
                });
    }


    /**
     * 将云信最近会话数据转换成联系人数据
     */
    private List<FriendInfoBean> transRecentFriend(List<RecentContact> recentContacts) {
        // Converts each session into a FriendInfoBean using the UI kit's user info provider. The
        // display name comes from UserInfoHelper for the session type, and the avatar is null when
        // no info is cached.
        List<FriendInfoBean> friendInfoBeans = new ArrayList<>();
        for (int i = 0, k = recentContacts.size(); i < k; i++) {
            RecentContact contact = recentContacts.get(i);
            NimUserInfo nimUserInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(contact.getContactId());
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(contact.getContactId());
            FriendInfoBean friendInfoBean = new FriendInfoBean();
            friendInfoBean.setIm_userid(contact.getContactId());
            friendInfoBean.setName(UserInfoHelper.getUserTitleName(contact.getContactId(), contact.getSessionType()));
            friendInfoBean.setHeadUrl(userInfo != null ? userInfo.getAvatar() : null);
            if (nimUserInfo != null) {
                // Any gender other than MALE, including unknown, is stored as 1.
                friendInfoBean.setSex(nimUserInfo.getGenderEnum() == GenderEnum.MALE ? 0 : 1);
                friendInfoBean.setBirthday(nimUserInfo.getBirthday());
                // car_icon and rich are copied only when their keys are present in the extension
                // map. A null car_icon becomes an empty string, and rich is converted through
                // String.valueOf.
                Map<String, Object> map = nimUserInfo.getExtensionMap();
                if (map != null) {
                    if (map.containsKey("car_icon")) {
                        String car_icon = (String) map.get("car_icon");
                        friendInfoBean.setCar_icon(car_icon == null ? "" : car_icon);
                    }
                    if (map.containsKey("rich")) {
                        String rich = String.valueOf(map.get("rich"));
                        friendInfoBean.setRich(rich == null ? "" : rich);
                    }
                }
            }
            friendInfoBeans.add(friendInfoBean);
        }

        return friendInfoBeans;
    }

    /**
     * Sorts the list in place, so the caller's list is reordered; an empty list returns early.
     */
    private void sortRecentContacts(List<RecentContact> list) {
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }

    // 标记位为1的会话优先，其次按时间倒序
    private static Comparator<RecentContact> comp = new Comparator<RecentContact>() {

        @Override
        public int compare(RecentContact o1, RecentContact o2) {
            // Only bit 0 of the tag is compared. Example: tags 1 and 0 give v1 - v2 = 1, which is
            // positive, so -1 is returned and the flagged session sorts first.
            long v1 = o1.getTag() & 1L;
            long v2 = o2.getTag() & 1L;
            if (v1 - v2 != 0) {
                return v1 - v2 > 0 ? -1 : 1;
            } else {
                // Returning a sign instead of casting the long time difference to int avoids
                // overflow on large gaps. Example: times 500 and 300 give 200, so -1 is returned
                // and the newer session comes first.
                long time = o1.getTime() - o2.getTime();
                return time == 0 ? 0 : (time > 0 ? -1 : 1);
            }
        }

    };

    /**
     * Returns null until initMap has run at least once.
     */
    public Map<String, Integer> getMap() {
        return map;
    }

    /**
     * A replacement map is cleared and refilled in place by the next initMap call.
     */
    public void setMap(Map<String, Integer> map) {
        this.map = map;
    }

    public NewMailAdapter getmAdapter() {
        return mAdapter;
    }

    /**
     * Has to be called before the first load delivers a list, because that load calls
     * updateAdapterInfo on this field.
     */
    public void setmAdapter(NewMailAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base class teardown, this releases the shared SQLite helper instance that
        // every database call here obtains through getInstance.
        SQLiteDBHelper.destoryInstance();
    }
}
