/*
 * Runs keyword searches over local SQLite tables for friends, groups, blacklisted users and
 * contacts, over the chat message provider, and over an in-memory friend list. Each search except
 * queryContacts returns an RxJava 1 Observable whose work runs once per subscription on the io
 * scheduler. The database searches open the helper's readable database, query inside a transaction
 * with a "%query%" LIKE pattern, map each cursor row to a bean and sort the list, then either emit
 * one list and complete or call onError. searchAll and searchFriendGroup zip these sources into
 * one flat List<SearchBean>, with a labelled marker item ahead of each non-empty group. Every
 * database search ends its transaction and calls closeDB on the helper in finally, on success and
 * on failure.
 */
package com.dalreto.playcar.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dalreto.playcar.bean.ContactBean;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.bean.SearchBean;
import com.dalreto.playcar.bean.SearchMsgItem;
import com.dalreto.playcar.dataprocessing.FriendInfoListUtil;
import com.dalreto.playcar.dataprocessing.GroupListUtil;
import com.netease.nim.uikit.business.contact.core.provider.MsgDataProvider;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

/**
 * Holds no state; every member is a static method, so calls may come from any thread.
 */
public class SearchUtils {

    /**
     * 搜索好友、群、聊天记录
     */
    public static Observable<List<SearchBean>> searchAll(final String query, final SQLiteDBHelper helper) {
        // The three sources run in parallel on the io scheduler and zip emits once, only after
        // each has emitted. A source that fails ends the search with its error.
        Observable<List<SearchBean>> observable = Observable
                .zip(
                        queryFriends(query, helper, 0),
                        queryGroups(query,helper),
                        queryMessages(new TextQuery(query)),
                        new Func3<List<FriendInfoBean>, List<GroupInfoBean>, List<SearchMsgItem>, List<SearchBean>>() {
                            @Override
                            public List<SearchBean> call(List<FriendInfoBean> friends, List<GroupInfoBean> groups, List<SearchMsgItem> msgItems) {
                                // The order is fixed as friends, then groups, then messages,
                                // whichever source finished first. Example: 2 friends, no groups
                                // and 3 messages give 7 items: friend marker, 2 friends, message
                                // marker, 3 messages. If all three are empty the result is an
                                // empty list. The null checks also cover a null list from any
                                // source.
                                List<SearchBean> lists = new ArrayList<>();
                                // 添加好友
                                if (friends != null && friends.size() > 0) {
                                    // A marker built with -1 and a label comes before each group,
                                    // and only when that group has items, so no empty section is
                                    // ever produced.
                                    lists.add(new FriendInfoBean(-1, "好友"));
                                    lists.addAll(friends);
                                }
                                // 添加群
                                if (groups != null && groups.size() > 0){
                                    lists.add(new GroupInfoBean(-1, "群聊"));
                                    lists.addAll(groups);
                                }
                                // 添加消息
                                if (msgItems != null && msgItems.size() > 0) {
                                    lists.add(new SearchMsgItem(-1, "聊天记录"));
                                    lists.addAll(msgItems);
                                }
                                return lists;
                            }
                        }
                );
        // No observeOn is applied, so subscribers receive the merged list on a background io
        // thread.
        return observable.subscribeOn(Schedulers.io());
    }

    /**
     * 搜索好友和群
     */
    public static Observable<List<SearchBean>> searchFriendGroup(final String query, final SQLiteDBHelper helper) {
        // Same merge as searchAll without the message source. Example: no friends and 2 groups
        // give 3 items: group marker, then the 2 groups.
        Observable<List<SearchBean>> observable = Observable.zip(
                        queryFriends(query, helper, 0),
                        queryGroups(query, helper),
                        new Func2<List<FriendInfoBean>, List<GroupInfoBean>, List<SearchBean>>() {
                            @Override
                            public List<SearchBean> call(List<FriendInfoBean> friends, List<GroupInfoBean> groups) {
                                List<SearchBean> lists = new ArrayList<>();
                                // 添加好友
                                if (friends != null && friends.size() > 0) {
                                    lists.add(new FriendInfoBean(-1, "好友"));
                                    lists.addAll(friends);
                                }
                                // 添加群
                                if (groups != null && groups.size() > 0){
                                    lists.add(new GroupInfoBean(-1, "群聊"));
                                    lists.addAll(groups);
                                }
                                return lists;
                            }
                        }
                );
        // As in searchAll, the result is delivered on an io thread.
        return observable.subscribeOn(Schedulers.io());
    }

    /**
     * type
     *  0 返回正常的排序
     *  1 返回按首字母排序
     */
    public static Observable<List<FriendInfoBean>> queryFriends(final String query, final SQLiteDBHelper helper, int type) {
        // Copied into a final local so the anonymous OnSubscribe can read it when the query later
        // runs.
        final int sortType = type;
        // Nothing touches the database until subscription, and each new subscription runs the
        // query again.
        Observable<List<FriendInfoBean>> observable = Observable.create(new Observable.OnSubscribe<List<FriendInfoBean>>() {
            @Override
            public void call(Subscriber<? super List<FriendInfoBean>> subscriber) {
                // Opened outside the try, so the finally block below only runs once a database
                // handle exists.
                SQLiteDatabase db = helper.getReadableDatabase();
                try{
                    // The read runs inside a transaction that finally always ends; it is marked
                    // successful only after every row has been read.
                    db.beginTransaction();
                    // Any % or _ typed in query keeps its LIKE wildcard meaning. SQLite's LIKE
                    // ignores case for ASCII letters, so "ab" also matches "AB12".
                    String likeQuery = "%"+query+"%";
                    // Five copies of the pattern, one for each ? in the where clause below, in the
                    // same order.
                    String[] params = new String[]{likeQuery, likeQuery, likeQuery, likeQuery, likeQuery};
                    List<FriendInfoBean> infos = new ArrayList<>();
                    // Rows with a null im_userid are never returned, whatever their other columns
                    // match.
                    String where = "im_userid is not null and ((name LIKE ?) or (nickname LIKE ?) or " +
                            "(plate_number LIKE ?) or (mobile LIKE ?) or (userid LIKE ?))";
                    // distinct is true and columns is null, so every column comes back and each
                    // getColumnIndex lookup below can find its name.
                    Cursor cursor = db.query(true, "friends_tb", null,
                            where,params, null, null, null, null);
                    // With zero rows the loop is skipped, and an empty list is still sorted and
                    // emitted.
                    if(cursor.getCount() > 0){
                        while (cursor.moveToNext()){
                            FriendInfoBean info = new FriendInfoBean();
                            String userId = cursor.getString(cursor.getColumnIndex("userid"));
                            info.setUserid(userId);
                            String im_userid = cursor.getString(cursor.getColumnIndex("im_userid"));
                            info.setIm_userid(im_userid);
                            String avatar = cursor.getString(cursor.getColumnIndex("avatar"));
                            info.setHeadUrl(avatar);
                            String name = cursor.getString(cursor.getColumnIndex("name"));
                            info.setName(name);
                            String nickname = cursor.getString(cursor.getColumnIndex("nickname"));
                            info.setNickname(nickname);
                            String plateNumber = cursor.getString(cursor.getColumnIndex("plate_number"));
                            info.setPlate_number(plateNumber);
                            String plateColor = cursor.getString(cursor.getColumnIndex("plate_color"));
                            info.setPlate_color(plateColor);
                            String carIcon = cursor.getString(cursor.getColumnIndex("car_icon"));
                            info.setCar_icon(carIcon);
                            int sex = cursor.getInt(cursor.getColumnIndex("sex"));
                            info.setSex(sex);
                            String mobile = cursor.getString(cursor.getColumnIndex("mobile"));
                            info.setMobile(mobile);
                            String brand = cursor.getString(cursor.getColumnIndex("brand"));
                            info.setCarBrand(brand);
                            String longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                            info.setLongitude(longitude);
                            String latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                            info.setLatitude(latitude);
                            try{
                                // Both values fall back to 0 when either parse fails, because
                                // Integer.valueOf throws NumberFormatException for null or
                                // non-numeric text. Example: last_time "1500" with add_friend_date
                                // "" sets last_time to 1500, then the catch resets both to 0.
                                int lastTime = Integer.valueOf(cursor.getString(cursor.getColumnIndex("last_time")));
                                info.setLast_time(lastTime);
                                int addfriendDate = Integer.valueOf(cursor.getString(cursor.getColumnIndex("add_friend_date")));
                                info.setAdd_friend_date(addfriendDate);
                            }catch (NumberFormatException ne){
                                info.setLast_time(0);
                                info.setAdd_friend_date(0);
                            }
                            infos.add(info);
                        }
                    }
                    cursor.close();
                    // Marked successful before sorting, so an exception thrown while sorting still
                    // reaches onError, and the transaction is still ended in finally.
                    db.setTransactionSuccessful();
                    // Type 0 passes the query to FriendInfoListUtil.sortBySearchType. Type 1
                    // chains sortFriendList and getSortListBeans. Any other value keeps the order
                    // the database returned.
                    if (sortType == 0){
                        // 排序(如果搜索类型是智能搜索，则按照名称、昵称等顺序排序)
                        infos = FriendInfoListUtil.sortBySearchType(infos, query);
                    }else if (sortType == 1){
                        infos = FriendInfoListUtil.getSortListBeans(FriendInfoListUtil.sortFriendList(infos));
                    }
                    // On success there is exactly one onNext followed by onCompleted.
                    subscriber.onNext(infos);
                    subscriber.onCompleted();
                }catch (Exception e){
                    // On failure the message is logged and onError is sent without any onNext; in
                    // searchAll this ends the whole zip.
                    HLog.e("SearchUtils - queryFriends()",e.getMessage());
                    subscriber.onError(e);
                }finally {
                    // Runs on both paths, so the transaction is ended and closeDB is called even
                    // when onError was sent.
                    db.endTransaction();
                    helper.closeDB();
                }
            }
        });
        return observable.subscribeOn(Schedulers.io());
    }

    /**
     * Same shape as queryFriends, but over groups_tb, matching only name or groupid, and always
     * sorted by GroupListUtil.sortBySearchType with the query.
     */
    public static Observable<List<GroupInfoBean>> queryGroups(final String query, final SQLiteDBHelper helper) {
        Observable<List<GroupInfoBean>> observable = Observable.create(new Observable.OnSubscribe<List<GroupInfoBean>>() {
            @Override
            public void call(Subscriber<? super List<GroupInfoBean>> subscriber) {
                SQLiteDatabase db = helper.getReadableDatabase();
                // Begun before the try, so endTransaction in finally only runs once the
                // transaction has begun.
                db.beginTransaction();
                try {
                    // An explicit projection: each getColumnIndex lookup below must use one of
                    // these seven names.
                    String columns[] = {"groupid","im_groupid", "avatar", "name", "role", "num", "time"};
                    String likeQuery = "%"+query+"%";
                    String[] params = new String[]{likeQuery, likeQuery};
                    List<GroupInfoBean> infos = new ArrayList<>();
                    // Two placeholders, so params holds two copies of the pattern. Unlike the
                    // friends search, there is no null filter.
                    String where = "(name LIKE ?) or (groupid LIKE ?)";
                    Cursor cursor = db.query(true, "groups_tb",
                            columns,where, params, null, null, null, null);
                    if(cursor.getCount() > 0){
                        while (cursor.moveToNext()){
                            GroupInfoBean info = new GroupInfoBean();
                            String groudid = cursor.getString(cursor.getColumnIndex("groupid"));
                            info.setGroupid(groudid);
                            String im_groupid = cursor.getString(cursor.getColumnIndex("im_groupid"));
                            info.setIm_groupid(im_groupid);
                            String avatar = cursor.getString(cursor.getColumnIndex("avatar"));
                            info.setAvatar(avatar);
                            String groudNameStr = cursor.getString(cursor.getColumnIndex("name"));
                            info.setName(groudNameStr);
                            int role = cursor.getInt(cursor.getColumnIndex("role"));
                            info.setRole(role);
                            int groupNum = cursor.getInt(cursor.getColumnIndex("num"));
                            info.setNum(groupNum);
                            try{
                                // A null or non-numeric time is stored as 0 instead of failing the
                                // whole search.
                                int time = Integer.valueOf(cursor.getString(cursor.getColumnIndex("time")));
                                info.setTime(time);
                            }catch (NumberFormatException ne){
                                info.setTime(0);
                            }
                            infos.add(info);
                        }
                    }
                    cursor.close();
                    db.setTransactionSuccessful();
                    // 排序(按照名称、昵称顺序或者ID匹配度智能排序)
                    infos = GroupListUtil.sortBySearchType(infos, query);
                    // The emitted list is the one returned by the sort, not the raw cursor order.
                    subscriber.onNext(infos);
                    subscriber.onCompleted();
                }catch (Exception e){
                    HLog.e("SearchUtils - queryGroups()",e.getMessage());
                    subscriber.onError(e);
                }finally {
                    db.endTransaction();
                    helper.closeDB();
                }
            }
        });
        return observable.subscribeOn(Schedulers.io());
    }

    /**
     * Passes the TextQuery to MsgDataProvider.queryMsg and emits its result unchanged. There is no
     * catch here, so a null result reaches searchAll's null check as is.
     */
    public static Observable<List<SearchMsgItem>> queryMessages(final TextQuery textQuery) {
        Observable<List<SearchMsgItem>> observable = Observable.create(new Observable.OnSubscribe<List<SearchMsgItem>>() {
            @Override
            public void call(Subscriber<? super List<SearchMsgItem>> subscriber) {
                List<SearchMsgItem> infos = MsgDataProvider.queryMsg(textQuery);
                subscriber.onNext(infos);
                subscriber.onCompleted();
            }
        });
        return observable.subscribeOn(Schedulers.io());
    }

    /**
     * Filters an already loaded friend list in memory instead of querying the database. It emits
     * the matches sorted with GroupMemberCpmparator.
     */
    public static Observable<List<FriendInfoBean>> queryFriendByCache(
            final List<FriendInfoBean> beans, final String query) {
        Observable<List<FriendInfoBean>> observable = Observable.create(new Observable.OnSubscribe<List<FriendInfoBean>>() {
            @Override
            public void call(Subscriber<? super List<FriendInfoBean>> subscriber) {
                List<FriendInfoBean> showList = new ArrayList<>();
                // A null list or an empty query skips filtering, so an empty list is emitted.
                if (beans != null && !TextUtils.isEmpty(query)){
                    // Only the query is lowercased once here. The four text fields are lowercased
                    // per bean, but userid and mobile are compared as stored. Example: query
                    // "AB12" becomes "ab12", so plate "ab123" matches and a userid "AB12" does not
                    // match through the userid check.
                    String queryLowercase = query.toLowerCase();
                    for (int j = 0; j < beans.size(); j++) {
                        if (beans.get(j).getNickname().toLowerCase().contains(queryLowercase)
                                || beans.get(j).getName().toLowerCase().contains(queryLowercase)
                                || beans.get(j).getNickname_group().toLowerCase().contains(queryLowercase)
                                || beans.get(j).getPlate_number().toLowerCase().contains(queryLowercase)
                                || beans.get(j).getUserid().contains(queryLowercase)
                                || beans.get(j).getMobile().contains(queryLowercase)) {
                            // The passed-in bean objects themselves are changed, not copies.
                            // itemType gets the query as typed, not lowercased, and lightText is
                            // cleared.
                            beans.get(j).setItemType(query);
                            beans.get(j).setLightText(null);
                            showList.add(beans.get(j));
                        }
                    }
                }
                // Sorted even when empty, so an empty list is still emitted and the Observable
                // completes.
                Collections.sort(showList, new GroupMemberCpmparator());
                subscriber.onNext(showList);
                subscriber.onCompleted();
            }
        });
        return observable.subscribeOn(Schedulers.io());
    }

    /**
     * Runs synchronously on the caller's thread and returns a list directly instead of an
     * Observable.
     */
    public static List<ContactBean> queryContacts(String mobile, SQLiteDBHelper sqLiteDBHelper) {
        List<ContactBean> contactBeans = new ArrayList<>();
        SQLiteDatabase db = sqLiteDBHelper.getReadableDatabase();
        db.beginTransaction();
        try {
            // The pattern is built from mobile, but the where clause matches it against book_name
            // and nickname, not the mobile column.
            String query = "%" + mobile + "%";
            String where = "(book_name like ?) or (nickname like ?)";
            // A non-distinct query over all columns of contacts_tb, so duplicate rows come back as
            // duplicate beans.
            Cursor cursor = db.query("contacts_tb", null,
                    where, new String[]{query, query}, null, null, null);
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    ContactBean bean = new ContactBean();
                    bean.setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
                    bean.setBook_name(cursor.getString(cursor.getColumnIndex("book_name")));
                    bean.setNickname(cursor.getString(cursor.getColumnIndex("nickname")));
                    bean.setUserid(cursor.getString(cursor.getColumnIndex("userid")));
                    bean.setAvatar(cursor.getString(cursor.getColumnIndex("avatar")));
                    bean.setState(cursor.getInt(cursor.getColumnIndex("state")));
                    contactBeans.add(bean);
                }
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // Errors are only logged. The caller gets whatever beans were collected before the
            // failure, possibly none.
            HLog.e("PhoneContactsUtil - getContactList()", e.getMessage());
        } finally {
            db.endTransaction();
            sqLiteDBHelper.closeDB();
        }
        // Never null: an empty list means no match or an early failure.
        return contactBeans;
    }

    /**
     * Same filter and mapping as queryFriends, but over blacks_tb. Results are always sorted the
     * way queryFriends sorts type 1.
     */
    public static Observable<List<FriendInfoBean>> queryBlacks(String query, final SQLiteDBHelper helper) {

        Observable<List<FriendInfoBean>> observable = Observable.create(new Observable.OnSubscribe<List<FriendInfoBean>>() {
            @Override
            public void call(Subscriber<? super List<FriendInfoBean>> subscriber) {
                SQLiteDatabase db = helper.getReadableDatabase();
                try{
                    db.beginTransaction();
                    String likeQuery = "%"+query+"%";
                    // Five copies of the pattern, one for each ? in the where clause.
                    String[] params = new String[]{likeQuery, likeQuery, likeQuery, likeQuery, likeQuery};
                    List<FriendInfoBean> infos = new ArrayList<>();
                    // As with friends, rows with a null im_userid are skipped.
                    String where = "im_userid is not null and ((name LIKE ?) or (nickname LIKE ?) or " +
                            "(plate_number LIKE ?) or (mobile LIKE ?) or (userid LIKE ?))";
                    Cursor cursor = db.query(true, "blacks_tb", null,
                            where,params, null, null, null, null);
                    if(cursor.getCount() > 0){
                        while (cursor.moveToNext()){
                            FriendInfoBean info = new FriendInfoBean();
                            String userId = cursor.getString(cursor.getColumnIndex("userid"));
                            info.setUserid(userId);
                            String im_userid = cursor.getString(cursor.getColumnIndex("im_userid"));
                            info.setIm_userid(im_userid);
                            String avatar = cursor.getString(cursor.getColumnIndex("avatar"));
                            info.setHeadUrl(avatar);
                            String name = cursor.getString(cursor.getColumnIndex("name"));
                            info.setName(name);
                            String nickname = cursor.getString(cursor.getColumnIndex("nickname"));
                            info.setNickname(nickname);
                            String plateNumber = cursor.getString(cursor.getColumnIndex("plate_number"));
                            info.setPlate_number(plateNumber);
                            String plateColor = cursor.getString(cursor.getColumnIndex("plate_color"));
                            info.setPlate_color(plateColor);
                            String carIcon = cursor.getString(cursor.getColumnIndex("car_icon"));
                            info.setCar_icon(carIcon);
                            int sex = cursor.getInt(cursor.getColumnIndex("sex"));
                            info.setSex(sex);
                            String mobile = cursor.getString(cursor.getColumnIndex("mobile"));
                            info.setMobile(mobile);
                            String brand = cursor.getString(cursor.getColumnIndex("brand"));
                            info.setCarBrand(brand);

                            // Only add_friend_date is parsed here. A null or non-numeric value
                            // becomes 0, and longitude, latitude and last_time are not read.
                            try{
                                int addfriendDate = Integer.valueOf(cursor.getString(cursor.getColumnIndex("add_friend_date")));
                                info.setAdd_friend_date(addfriendDate);
                            }catch (NumberFormatException ne){
                                info.setAdd_friend_date(0);
                            }
                            infos.add(info);
                        }
                    }
                    cursor.close();
                    db.setTransactionSuccessful();

                    // Sorting runs after the transaction is marked successful, so a sort failure
                    // still goes to onError.
                    List<FriendInfoBean> sortInfoBeans = FriendInfoListUtil.getSortListBeans(FriendInfoListUtil.sortFriendList(infos));
                    subscriber.onNext(sortInfoBeans);
                    subscriber.onCompleted();
                }catch (Exception e){
                    HLog.e("SearchUtils - queryBlacks()",e.getMessage());
                    subscriber.onError(e);
                }finally {
                    db.endTransaction();
                    helper.closeDB();
                }
            }
        });
        // Like the other searches, nothing runs until subscription, and results arrive on an io
        // thread.
        return observable.subscribeOn(Schedulers.io());
    }
}
