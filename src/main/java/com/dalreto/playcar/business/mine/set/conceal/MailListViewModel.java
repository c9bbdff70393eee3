/*
 * Backs a contact-list screen that shows either friends or the blacklist, depending on the type
 * passed in, and keeps the adapter, the side letter index and the empty-state flag in step with
 * the data. Data arrives twice: first from the local database, then again after two zipped network
 * requests have refreshed that database. Each arrival goes through initData, which keeps the base
 * list and hands it to sortList. sortList orders the list by the current sortType and pushes it to
 * the adapter, and in name order it rebuilds the letter-to-position map; search and blacklist
 * removal also end in sortList, so setmAdapter must be called before loadData runs.
 */
package com.dalreto.playcar.business.mine.set.conceal;

import android.app.Activity;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.MailListBean;
import com.dalreto.playcar.business.social.notice.NoticeActivity;
import com.dalreto.playcar.business.social.search.SearchActivity;
import com.dalreto.playcar.business.social.team.GroupListActivity;
import com.dalreto.playcar.dataprocessing.BlackListUtil;
import com.dalreto.playcar.dataprocessing.FriendInfoListUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.FriendRequestServices;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.BroadcastHandler;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SQLiteDBHelper;
import com.dalreto.playcar.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class MailListViewModel extends BaseViewModel {
    //小红点
    public static ObservableBoolean unReadMsg = new ObservableBoolean(false);
    public ObservableField<String> search_word = new ObservableField<>("");
    /**
     * Compared against MailListActivity constants to pick the data source, the search parameters,
     * the group-list mode and whether the letter bar may show.
     */
    public int type = 0;
    /**
     * Starts at 1; every change re-sorts mBaseList through the callback registered in the
     * constructor.
     */
    public ObservableInt sortType = new ObservableInt(1);//排序方式
    public ObservableBoolean letterVisibility = new ObservableBoolean(true);
    /**
     * Starts as the full resource array; initMap replaces it with only the letters present in the
     * list, headed by "↑".
     */
    public ObservableField<String[]> letters = new ObservableField<>();//字母列表
    private MailAdapter mAdapter;// 通讯录列表
    /**
     * The sorted list the adapter currently shows, so adapter positions index into it; in name
     * order it also holds the type 1 letter header items.
     */
    private List<FriendInfoBean> mList;//通讯录列表
    /**
     * Filled only by initMap, i.e. only after a name-order sort, so it stays null until then.
     */
    private Map<String/*字母*/, Integer/*偏移位置*/> map;//字母索引栏位置关系
    /**
     * Unfiltered source for sorting and searching; a search never changes it, so clearing the
     * search word brings every entry back.
     */
    private List<FriendInfoBean> mBaseList;//基础数据 都从从基础数据排序
    /**
     * In GROUP_INVITE mode these entries are removed from each incoming list, matched through
     * FriendInfoBean's equals as removeAll does.
     */
    private List<FriendInfoBean> mGroupMemberList=new ArrayList<>();//群聊成员列表
    public ObservableBoolean showEmpty = new ObservableBoolean(false);

    public MailListViewModel(Context context, int type) {
        super(context);
        this.type = type;
        //注册 监听器
        sortType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                sortList(mBaseList);
            }
        });
        //设置 索引栏字母
        letters.set(context.getResources().getStringArray(R.array.letter_list));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //加载初始数据
        loadData();
        // Registered only after loadData has started, so each later edit of search_word re-filters
        // the base list.
        search_word.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                search();
            }

        });
    }

    /**
     * Shows the cached database rows at once, then starts the network refresh, whose result calls
     * initData again on the main thread.
     */
    public void loadData() {
        if (type == MailListActivity.BLACK_LIST) {
            initData(BlackListUtil.getBlackList(SQLiteDBHelper.getInstance()));
            getBlackList();
        } else {
            initData(FriendInfoListUtil.getFriendList(SQLiteDBHelper.getInstance()));
            getFriendList();
        }
    }

    /**
     * 群组列表页面
     */
    public void chooseGroup() {
        // In forward mode the group list is opened for a result under REQUEST_MSG_TRANSMIT; in
        // every other mode it opens as a plain recommended list.
        if (type==MailListActivity.MESSAGE_TRANSMIT_FRIEND){//选择群组
            Bundle bundle = new Bundle();
            bundle.putInt("type", GroupListActivity.MESSAGE_TRANSMIT);
            startActivityForResult(GroupListActivity.class, bundle,MailListActivity.REQUEST_MSG_TRANSMIT);
        }else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", GroupListActivity.RECOMMENDED_LIST);
            startActivity(GroupListActivity.class, bundle);
        }
    }

    /**
     * 新的朋友页面
     */
    public void toNewFriends() {
        // Any exception from clearing the flag is swallowed so the notice page still opens.
        try {
            unReadMsg.set(false);
            SPUtils.getInstance().put("unread_msg", false);
        } catch (Exception e) {
        }
        startActivityForResult(NoticeActivity.class, 201);
    }

    /**
     * 群组列表页面
     */
    public void toGroups() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", GroupListActivity.MAIL_LIST);
        startActivity(GroupListActivity.class, bundle);
    }

    /**
     * 搜索页面
     */
    public void toSearch() {
        Bundle bundle = new Bundle();
        // A type outside these three cases leaves the bundle empty, yet SearchActivity is still
        // started.
        switch (type) {
            case MailListActivity.MAIL_LIST://选取单聊 联系人
                bundle.putInt("parameter_interface_type", 0);
                bundle.putInt("parameter_data_type", 1);
                break;
            case MailListActivity.BLACK_LIST://黑名单
                bundle.putInt("parameter_interface_type", 1);
                bundle.putInt("parameter_data_type", 3);
                break;
            case MailListActivity.MESSAGE_TRANSMIT_FRIEND://选取群聊
                bundle.putInt("parameter_interface_type", 1);
                bundle.putInt("parameter_data_type", 2);
                break;
        }
        startActivity(SearchActivity.class, bundle);
    }

    /**
     * 黑名单页面
     */
    public void toBlacks() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", MailListActivity.BLACK_LIST);
        // Opens this same screen in blacklist mode, for a result under request code 201.
        startActivityForResult(MailListActivity.class, bundle, 201);
    }

    /**
     * 好友列表
     */
    private void getFriendList() {
        String token = SPUtils.getInstance().getToken();
        // zip emits only once both responses are in, each fetched on the io scheduler; both friend
        // requests send a fixed "0" sync time, while the blacklist requests send stored ones.
        rx.Observable.zip(MyRequestUtils.getRequestServices(context, FriendRequestServices.class).getFriendList("userFriend/getFriends", token, "0").subscribeOn(Schedulers.io()),
                MyRequestUtils.getRequestServices(context, FriendRequestServices.class).getFriendList("userFriend/getFriendsTime", token, "0").subscribeOn(Schedulers.io()),
                new Func2<MailListBean, MailListBean, List<FriendInfoBean>>() {
                    @Override
                    public List<FriendInfoBean> call(MailListBean friend, MailListBean locationTime) {
                        //好友列表
                        if (friend != null && friend.getResultCode() == 1 && friend.getList() != null && friend.getList().size() > 0) {
                            FriendInfoListUtil.update(friend.getList(), friend.getSync_time(), SQLiteDBHelper.getInstance());
                        }
                        //好友位置 时间轴
                        if (locationTime != null && locationTime.getResultCode() == 1 && locationTime.getList() != null && locationTime.getList().size() > 0) {
                            FriendInfoListUtil.updateLocationTime(locationTime.getList(), locationTime.getSync_time(), SQLiteDBHelper.getInstance());
                        }
                        // Re-reads the full list from the database, so the result covers both
                        // updates and is returned even if neither response changed anything.
                        return FriendInfoListUtil.getFriendList(SQLiteDBHelper.getInstance());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<FriendInfoBean>>() {

                    @Override
                    public void onCompleted() {
                    }

                    // An error from either request ends the zip with no onNext, so the screen
                    // keeps the cached list it showed first.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<FriendInfoBean> list) {
                        // Runs on the main thread and replaces the shown data, including the
                        // GROUP_INVITE filtering done in initData.
                        initData(list);
                    }
                });
    }

    /**
     * 黑名单列表
     */
    private void getBlackList() {
        String token = SPUtils.getInstance().getToken();
        // Each request has its own stored sync time, read under its own key, and is sent so the
        // server can answer relative to it.
        String sync_time1 = FriendInfoListUtil.getSyncTime(SQLiteDBHelper.getInstance(), "black_list_sync_time");
        String sync_time2 = FriendInfoListUtil.getSyncTime(SQLiteDBHelper.getInstance(), "black_time_sync_time");
        rx.Observable.zip(MyRequestUtils.getRequestServices(context, FriendRequestServices.class).getBlacklist("userFriend/getBlacks", token, sync_time1).subscribeOn(Schedulers.io()),
                MyRequestUtils.getRequestServices(context, FriendRequestServices.class).getBlacklist("userFriend/getBlackTime", token, sync_time2).subscribeOn(Schedulers.io()),
                new Func2<MailListBean, MailListBean, List<FriendInfoBean>>() {
                    @Override
                    public List<FriendInfoBean> call(MailListBean friend, MailListBean locationTime) {
                        //黑名单列表
                        if (friend != null && friend.getResultCode() == 1 && friend.getList() != null && friend.getList().size() > 0) {
                            BlackListUtil.update(friend.getList(), friend.getSync_time(), SQLiteDBHelper.getInstance());
                        }
                        //黑名单位置 时间轴
                        if (locationTime != null && locationTime.getResultCode() == 1 && locationTime.getList() != null && locationTime.getList().size() > 0) {
                            BlackListUtil.updateLocationTime(locationTime.getList(), locationTime.getSync_time(), SQLiteDBHelper.getInstance());
                        }
                        return BlackListUtil.getBlackList(SQLiteDBHelper.getInstance());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<FriendInfoBean>>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<FriendInfoBean> list) {
                initData(list);
            }

        });
    }


    /**
     * 发出邀请
     *
     * @param group_id
     * @param list
     */
    public void inviteGroup(String group_id, ArrayList<FriendInfoBean> list) {
        // A null or empty selection returns without sending any request.
        if (list == null || list.size() < 1) {
            return;
        }
        List<String> usersList = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i).getUserid();
            usersList.add(s);
        }

//        将list解析成jsonArray
        JSONArray jsonArray = new JSONArray(usersList);

        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class).inviteGroup("group/addMembers", token, group_id, jsonArray).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean data) {
                        ToastUtils.showShort("邀请已发出");
                        // Only an Activity context gets RESULT_OK and is finished, which returns
                        // the caller to its previous page after the invite.
                        if (MailListViewModel.this.context instanceof Activity) {
                            ((Activity) MailListViewModel.this.context).setResult(Activity.RESULT_OK);
                            ((Activity) MailListViewModel.this.context).finish();
                        }
                    }
                });
    }

    /**
     * 获取通信录数据
     *
     * @param list
     */
    public void initData(List<FriendInfoBean> list) {
        // Keeps the list reference itself, so the removeAll below also changes the list the caller
        // passed in.
        mBaseList = list;
        if (type == MailListActivity.GROUP_INVITE && mGroupMemberList != null && mBaseList != null) {
            mBaseList.removeAll(mGroupMemberList);
        }
        // Sorts the same object now held in mBaseList, after any group members have been removed.
        sortList(list);
    }

    public void sortList(List<FriendInfoBean> list) {
        if (list != null) {
            // Name order is the only case that groups the list and calls initMap; the other three
            // sorts simply replace mList with the sorted list.
            switch (sortType.get()) {
                case MailListActivity.SORT_TYPE_BY_DISTANCE:
                    list = FriendInfoListUtil.sortFriendsByDistance(list);
                    letterVisibility.set(false);
                    mList = list;
                    break;
                case MailListActivity.SORT_TYPE_BY_ACTIVE_TIME:
                    list = FriendInfoListUtil.sortFriendsByActiveTime(list);
                    letterVisibility.set(false);
                    mList = list;
                    break;
                case MailListActivity.SORT_TYPE_BY_ADD_TIME:
                    list = FriendInfoListUtil.sortFriendsByAddTime(list);
                    letterVisibility.set(false);
                    mList = list;
                    break;
                case MailListActivity.SORT_TYPE_BY_NAME_INITIALS:
                    list = FriendInfoListUtil.sortFriendList(list);
                    list = FriendInfoListUtil.getSortMailListBeans(list);
                    mList = list;
                    initMap(list);
                    letterVisibility.set(true);
                    break;
                // An unknown sortType leaves mList unchanged, so the adapter is handed the
                // previous list again.
                default:

                    break;
            }
            mAdapter.updateAdapterInfo(mList);
            // An empty result always shows the empty view and hides the letter bar, whatever the
            // sort set.
            if (mList == null || mList.size() == 0) {
                showEmpty.set(true);
                letterVisibility.set(false);
            } else {
                showEmpty.set(false);
                // Overrides the switch: in MAIL_LIST the bar shows even for distance order, while
                // every other type hides it, even in name order.
                if (type == MailListActivity.MAIL_LIST) {
                    letterVisibility.set(true);
                } else {
                    letterVisibility.set(false);
                }
            }
        }
    }


    public void search() {
        List<FriendInfoBean> list = new ArrayList<>();
        // Names, group nickname and plate are matched case-insensitively, but user id and mobile
        // are matched against the lowercased word as they stand; an empty word matches every
        // entry, e.g. "ab" matches the nickname "Abc".
        String word = search_word.get().toLowerCase();
        for (int i = 0; i < mBaseList.size(); i++) {
            if (mBaseList.get(i).getNickname().toLowerCase().contains(word) || mBaseList.get(i).getName().toLowerCase().contains(word) ||
                    mBaseList.get(i).getNickname_group().toLowerCase().contains(word) || mBaseList.get(i).getPlate_number().toLowerCase().contains(word)
                    || mBaseList.get(i).getUserid().contains(word) || mBaseList.get(i).getMobile().contains(word)) {
                list.add(mBaseList.get(i));
            }
        }
        // Only the filtered copy is sorted and shown; mBaseList is left intact for the next
        // search.
        sortList(list);
    }

    /**
     * Rebuilds the map from scratch: a list [A header, Ann, B header, Bob] gives A→0, B→2 and
     * letters ["↑","A","B"].
     */
    public void initMap(List<FriendInfoBean> list) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.clear();
        List<String> lettersList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // 类型 1 为字母分组标题
            if (list.get(i).getType() == 1) {
                map.put(list.get(i).getFirst(), i);
                lettersList.add(list.get(i).getFirst());
            }
        }
        // Added after the loop, so "↑" heads the index bar but has no entry in the map.
        lettersList.add(0, "↑");
        String[] ss = new String[lettersList.size()];
        ss = lettersList.toArray(ss);
        letters.set(ss);
    }

    public void removeBlack(int position) {
        // The bean is looked up before the request so the success handler can remove that same
        // entry from mBaseList.
        FriendInfoBean bean=mAdapter.getInfoBean(position);
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, FriendRequestServices.class).updateBlack("userFriend/delBlack", token, bean.getUserid()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean data) {
                        // Removes the tapped row by position, then strips every type 1 header
                        // item, stepping i back so the element that shifts into that index is not
                        // skipped.
                        mList.remove(position);
                        mBaseList.remove(bean);
                        for (int i=0;i<mList.size();i++){
                            if (mList.get(i).getType() == 1){
                                mList.remove(i);
                                i--;
                            }
                        }
                        // Re-sorts the remaining displayed list, which regroups plain entries in
                        // name order and updates the empty state.
                        sortList(mList);
                        // Tells other screens that the friend data changed, and sets RESULT_OK
                        // without finishing so the caller refreshes when the user returns.
                        BroadcastHandler.sendUpdateFriendCast(MailListViewModel.this.context);
                        if (MailListViewModel.this.context instanceof Activity){
                            ((Activity) MailListViewModel.this.context).setResult(Activity.RESULT_OK);
                        }
                    }
                });
    }


    public MailAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(MailAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    public List<FriendInfoBean> getmList() {
        return mList;
    }

    public void setmList(List<FriendInfoBean> mList) {
        this.mList = mList;
    }

    public Map<String, Integer> getMap() {
        return map;
    }

    public void setMap(Map<String, Integer> map) {
        this.map = map;
    }

    /**
     * Only takes effect for data that reaches initData after this call, since that is where the
     * removal happens.
     */
    public void setmGroupMemberList(List<FriendInfoBean> mGroupMemberList) {
        this.mGroupMemberList = mGroupMemberList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared database helper instance when this view model is destroyed.
        SQLiteDBHelper.destoryInstance();
    }
}
