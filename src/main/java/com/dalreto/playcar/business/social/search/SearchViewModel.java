/*
 * Drives a search screen. Each change of search_word either clears the results or runs a search
 * chosen by the type passed at construction, and the results reach the shared SearchAdapter on the
 * main thread. setListData keeps the adapter, the result count and the hasData flag in step.
 * setmAdapter must be called before the word first changes, and setmBaseData before a cache-based
 * search, because both values are used directly. The class also exposes group transfer and quit
 * requests as observables, and onDestroy releases the SQLite helper singleton.
 */
package com.dalreto.playcar.business.social.search;

import android.app.Activity;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.SearchBean;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SQLiteDBHelper;
import com.dalreto.playcar.utils.SearchUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchViewModel extends BaseViewModel {

    /**
     * Bound search text; the change callback registered in onCreate starts every search from it.
     */
    public ObservableField<String> search_word = new ObservableField<>();
    public ObservableInt dataSize = new ObservableInt(0);
    /**
     * Starts true, so it reads as having data until the first search result or a clearing sets it.
     */
    public ObservableBoolean hasData = new ObservableBoolean(true);

    /**
     * Chooses the search source in search(): 1 or 2, 3, 4, 5 or 7, or anything else.
     */
    private int mType;
    /**
     * Friends searched in memory for types 4, 5 and 7; supplied through setmBaseData.
     */
    private List<FriendInfoBean> mBaseData;
    private SearchAdapter mAdapter;

    public SearchViewModel(Context context, int type) {
        super(context);
        mType = type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        search_word.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // An empty or null word clears the list instead of searching. Otherwise the
                // adapter gets the new word before results arrive, so the new rows are highlighted
                // with it.
                if (!TextUtils.isEmpty(search_word.get())) {
                    mAdapter.setmSearchWord(search_word.get());
                    search();
                } else
                    setListData(null);
            }
        });
    }

    /**
     * Each branch observes on the main thread so that setListData can touch the adapter. Errors
     * are only logged, which leaves the previous results on screen.
     */
    public void search() {
        switch (mType) {
            case 1:
            case 2:
                SearchUtils.searchFriendGroup(search_word.get(), SQLiteDBHelper.getInstance())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<SearchBean>>() {
                            @Override
                            public void onCompleted() {}

                            @Override
                            public void onError(Throwable e) {
                                HLog.e("SearchViewModel - search()", e.getMessage());
                            }

                            @Override
                            public void onNext(List<SearchBean> searchBeen) {
                                if (searchBeen != null) {
                                    setListData(searchBeen);
                                } else {
                                    setListData(null);
                                }
                            }
                        });
                break;
            case 3:
                // Blacklist query for type 3. Copying into a new ArrayList turns the
                // List<FriendInfoBean> into a List<SearchBean>. A null result becomes an empty
                // list rather than null, though both give a count of 0 and hasData false.
                SearchUtils.queryBlacks(search_word.get(), SQLiteDBHelper.getInstance())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<FriendInfoBean>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                HLog.e("SearchViewModel - search()", e.getMessage());
                            }

                            @Override
                            public void onNext(List<FriendInfoBean> mList) {
                                if (mList != null)
                                    setListData(new ArrayList<>(mList));
                                else
                                    setListData(new ArrayList<>());
                            }
                        });
                break;
            case 4:
            case 5:
            case 7:
                // Filters the in-memory mBaseData rather than querying the database.
                SearchUtils.queryFriendByCache(mBaseData, search_word.get())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<FriendInfoBean>>() {
                            @Override
                            public void onCompleted() {}

                            @Override
                            public void onError(Throwable e) {
                                HLog.e("SearchViewModel - search()", e.getMessage());
                            }

                            @Override
                            public void onNext(List<FriendInfoBean> mList) {
                                if (mList != null)
                                    setListData(new ArrayList<>(mList));
                                else
                                    setListData(null);
                            }
                        });
                break;
            default:
                // Any other type, 0 included, searches everything through searchAll.
                SearchUtils.searchAll(search_word.get(), SQLiteDBHelper.getInstance())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<SearchBean>>() {
                            @Override
                            public void onCompleted() {}

                            @Override
                            public void onError(Throwable e) {
                                HLog.e("SearchViewModel - search()", e.getMessage());
                            }

                            @Override
                            public void onNext(List<SearchBean> searchBeen) {
                                if (searchBeen != null) {
                                    setListData(searchBeen);
                                } else {
                                    setListData(null);
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Null and empty lists both give dataSize 0 and hasData false; 5 results set dataSize to 5 and
     * hasData to true.
     */
    private void setListData(List<SearchBean> list) {
        mAdapter.setList(list);
        dataSize.set(list == null ? 0 : list.size());
        hasData.set(list != null && list.size() > 0);
    }

    /**
     * Reads the saved token and sends the transfer of groupId to the friend's user id on the io
     * scheduler. The BasicBean is delivered on the main thread, and the caller subscribes to get
     * it.
     */
    public rx.Observable<BasicBean> transferGroup(String groupId, FriendInfoBean friend) {
        String token = SPUtils.getInstance().getToken();
        return MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .transferGroup("group/transferGroup", token, groupId, friend.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same pattern as transferGroup, here for leaving groupId.
     */
    public rx.Observable<BasicBean> quitGroup(String groupId) {
        String token = SPUtils.getInstance().getToken();
        return MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .quitGroup("group/quitGroup", token, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void close() {
        // Does nothing when the context is not an Activity.
        if (context instanceof Activity)
            ((Activity) context).finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the shared SQLite helper singleton after the base class cleanup.
        SQLiteDBHelper.destoryInstance();
    }

    public SearchAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(SearchAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    public void setmBaseData(List<FriendInfoBean> mBaseData) {
        this.mBaseData = mBaseData;
    }
}
