/*
 * Holds the state of the member search screen: the bound search word, the full list of members to
 * search, the current sorted matches and their count. Each change to search_word drives search().
 * search() filters the base list through SearchUtils, delivers the matches on the main thread,
 * sorts them and pushes them into the adapter the activity supplies. The class also builds the
 * requests that add or remove managers and remove a member. It returns these as observables and
 * leaves subscribing to the activity.
 */
package com.dalreto.playcar.business.social.team;

import android.app.Activity;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.bean.GroupMemberListBean;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.GroupMemberCpmparator;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SearchUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MemberListSearchViewModel extends BaseViewModel {

    /**
     * Two-way bound search text; every change runs the callback registered in onCreate.
     */
    public ObservableField<String> search_word = new ObservableField<>();
    /**
     * Number of current matches; the activity watches it to switch the list background.
     */
    public ObservableInt dataSize = new ObservableInt(0);
    private GroupInfoBean mGroupInfo;
    /**
     * Full list that searches run against, set from the intent for types 6 and 8 or by loadData
     * for type 0; for any other type it stays null and search() does nothing.
     */
    private List<FriendInfoBean> mBaseList;
    private List<FriendInfoBean> mList;   //实际显示的数据源
    private MemberListAdapter mAdapter;
    private int mType;

    public MemberListSearchViewModel(Context context,GroupInfoBean groupInfoBean,int type) {
        super(context);
        mGroupInfo = groupInfoBean;
        mType = type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Searches on every change of the word and clears the results when it becomes empty;
        // clearing calls mAdapter directly, so the activity must have set the adapter first.
        search_word.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if( !TextUtils.isEmpty(search_word.get())){
                    search();
                }else {
                    mAdapter.updateAdapterInfo(null);
                    dataSize.set(0);
                }

            }
        });
        // Only type 0 fetches the member list from the server; the other types rely on
        // setmBaseList.
        if( mType == 0 ){
            loadData();
        }
    }

    public void close() {
        if(context instanceof Activity){
            ((Activity)context).finish();
        }
    }


    public void search() {
        // With no base list yet, for example on type 0 before loadData's reply arrives, the method
        // returns and leaves the previous results on screen.
        if( mBaseList == null || mBaseList.size() <= 0 ) return;
        rx.Observable<List<FriendInfoBean>> observable = SearchUtils.queryFriendByCache(mBaseList,search_word.get());
        // Results are observed on the main thread because initData and dataSize update views.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<FriendInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<FriendInfoBean> friendInfoBeans) {
                initData(friendInfoBeans);
                // Set after the adapter is updated; for example, 4 matches set dataSize to 4 and
                // turn the list background grey.
                dataSize.set( friendInfoBeans != null ? friendInfoBeans.size() :0 );
            }
        });
    }

    public rx.Observable<BasicBean> addManagers(String groupId,FriendInfoBean bean){
        // A null bean gives null instead of an observable, and every caller checks for that.
        if( bean == null ) return null;

        // The request takes an array of user ids, and only the one member is added to it.
        JSONArray array = new JSONArray();
        array.put(bean.getUserid());

        String token = SPUtils.getInstance().getToken();
        // The request runs on the io scheduler and delivers on the main thread; nothing subscribes
        // here, so the caller's subscription starts it.
        rx.Observable<BasicBean> observable = MyRequestUtils.getRequestServices(context,GroupRequestServices.class)
                .addManagers("group/addManagers",token,groupId,array)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    public rx.Observable<BasicBean> removeManagers(String groupId,FriendInfoBean bean){
        if( bean == null ) return null;

        JSONArray array = new JSONArray();
        array.put(bean.getUserid());

        String token = SPUtils.getInstance().getToken();
        rx.Observable<BasicBean> observable = MyRequestUtils.getRequestServices(context,GroupRequestServices.class)
                .removeManagers("group/removeManagers",token,groupId,array)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    public rx.Observable<BasicBean> removeMember(String groupId,FriendInfoBean bean){
        if( bean == null ) return null;
        JSONArray array = new JSONArray();
        array.put(bean.getUserid());
        String token = SPUtils.getInstance().getToken();
        rx.Observable<BasicBean> observable = MyRequestUtils.getRequestServices(context,GroupRequestServices.class)
                .removeMember("group/removeMember",token,groupId,array)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    public void loadData(){
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .getMemberList("group/getMemberList",token, mGroupInfo.getGroupid(), mGroupInfo.getIm_groupid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GroupMemberListBean>(context){
                    @Override
                    public void taskSuccess(GroupMemberListBean object) {
                        // The members are copied into a new list, so mBaseList does not share the
                        // response bean's list.
                        mBaseList = new ArrayList<>(object.getList());
                    }
                });
    }

    private void initData(List<FriendInfoBean> list) {
        if( list != null ){
            // Sorts the matches in place with GroupMemberCpmparator; a null list skips sorting and
            // is passed on to the adapter unchanged.
            Collections.sort(list,new GroupMemberCpmparator());
        }
        mList = list;
        mAdapter.updateAdapterInfo(mList);
    }

    public MemberListAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(MemberListAdapter adapter) {
        this.mAdapter = adapter;
    }

    public List<FriendInfoBean> getmBaseList() {
        return mBaseList;
    }

    public void setmBaseList(List<FriendInfoBean> mBaseList) {
        this.mBaseList = mBaseList;
    }
}
