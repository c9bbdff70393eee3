/*
 * Loads the history, hot and all-city lists on IO threads and zips them into one flattened list
 * with letter headers. The result goes to the list adapter on the main thread. While zipping, it
 * also builds the letter-to-position map and the index letters that the activity reads to drive
 * its side index. The adapter is supplied from outside through setmAdapter and must already be set
 * when results are delivered.
 */
package com.dalreto.playcar.business.common.city;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.CityBean;
import com.dalreto.playcar.bean.CityListBean;
import com.dalreto.playcar.dataprocessing.CityUtils;
import com.dalreto.playcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

public class CityChooseViewModel extends BaseViewModel {

    /**
     * Set to true only after a data set reaches the adapter.
     */
    public ObservableBoolean letterVisibility = new ObservableBoolean(false);

    public ObservableField<CityBean> cityChoose = new ObservableField<>();

    /**
     * Maps an uppercased pinyin header to its adapter position, counting the top header row. It is
     * rebuilt on every load.
     */
    private Map<String, Integer> map;

    public ObservableField<String[]> letters = new ObservableField<>();

    /**
     * 适配器
     */
    private CityChooseAdapter mAdapter;

    public CityChooseViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadData();
    }

    /**
     * 加载城市数据
     */
    public void loadData() {
        // The current location city is resolved once, before the lists load, and becomes the top
        // header's location entry.
        final CityBean nowCity = CityUtils.getCityByName(SPUtils.getInstanceOther().getMineLocation().city);
        // zip waits for one list from each source, so the combine step runs only after all three
        // sources have emitted.
        Observable.zip(getHistoryObservable(), getHotObservable(), getAllObservable(), new Func3<List<CityBean>, List<CityBean>, List<CityBean>, CityListBean>() {
            @Override
            public CityListBean call(List<CityBean> history, List<CityBean> hot, List<CityBean> all) {
                if(map == null) {
                    map = new HashMap<>();
                }
                // Cleared so that a reload never keeps positions from an earlier list.
                map.clear();
                List<String> letters = new ArrayList<>();
                List<CityBean> listView = new ArrayList<>();
                // History and hot markers come first in the index, and each is added only when its
                // list is non-empty.
                if(history != null && history.size() > 0) {
                    letters.add(CityChooseActivity.HISTORY_LETTER);
                }
                if(hot != null && hot.size() > 0) {
                    letters.add(CityChooseActivity.HOT_LETTER);
                }
                if(all != null && all.size() > 0) {
                    // Only consecutive cities with the same uppercased pinyin share a header. For
                    // example, A1, A2, B1 gives header A at flat index 0 and header B at flat
                    // index 3. These are stored as positions 1 and 4, because an adapter position
                    // is the flat index plus one.
                    String firstLetter = all.get(0).getPinyin().toUpperCase();
                    map.put(firstLetter, 1);
                    letters.add(firstLetter);
                    listView.add(new CityBean(firstLetter, firstLetter));//首字母
                    listView.add(all.get(0));
                    for (int i = 1; i < all.size(); i++) {
                        String pinYin = all.get(i).getPinyin().toUpperCase();
                        if(!firstLetter.equals(pinYin)) {
                            listView.add(new CityBean(pinYin, pinYin));//首字母
                            // The list size right after adding the header equals the header's flat
                            // index plus one, which is its adapter position.
                            map.put(pinYin, listView.size());
                            letters.add(pinYin);
                            firstLetter = pinYin;
                        }
                        listView.add(all.get(i));
                    }
                }
                // Letters are published from the combine step, before the adapter receives the new
                // list.
                CityChooseViewModel.this.letters.set(letters.toArray(new String[letters.size()]));
                return new CityListBean(history, hot, listView);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CityListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CityListBean cityListBean) {
                // History goes into the adapter's listComment slot. An error from any source ends
                // the stream before reaching this point.
                mAdapter.setData(nowCity, cityListBean.getAll(), cityListBean.getHistory(), cityListBean.getHot());
                letterVisibility.set(true);
            }
        });
    }

    private Observable<List<CityBean>> getHistoryObservable() {
        return Observable.create(new Observable.OnSubscribe<List<CityBean>>() {
            @Override
            public void call(Subscriber<? super List<CityBean>> subscriber) {
                subscriber.onNext(CityUtils.getHistory());
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io());
    }

    private Observable<List<CityBean>> getHotObservable() {
        return Observable.create(new Observable.OnSubscribe<List<CityBean>>() {
            @Override
            public void call(Subscriber<? super List<CityBean>> subscriber) {
                subscriber.onNext(CityUtils.getHot());
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io());
    }

    private Observable<List<CityBean>> getAllObservable() {
        return Observable.create(new Observable.OnSubscribe<List<CityBean>>() {
            @Override
            public void call(Subscriber<? super List<CityBean>> subscriber) {
                subscriber.onNext(CityUtils.getAllCity());
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io());
    }


    public CityChooseAdapter getmAdapter() {
        return mAdapter;
    }

    public CityChooseViewModel setmAdapter(CityChooseAdapter mAdapter) {
        this.mAdapter = mAdapter;
        return this;
    }

    public Map<String, Integer> getMap() {
        return map;
    }
}
