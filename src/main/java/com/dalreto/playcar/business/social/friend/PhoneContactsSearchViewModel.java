/*
 * Holds search state for the contact search screen. Each change to search_word either clears the
 * results or queries the local SQLite contacts through SearchUtils. Results pass through
 * PhoneContactsUtil.classifyList before they go into the shared adapter. dataSize is then updated
 * so the activity can switch the list background. setmAdapter must be called before the first
 * change to the search word.
 */
package com.dalreto.playcar.business.social.friend;

import android.app.Activity;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.ContactBean;
import com.dalreto.playcar.dataprocessing.PhoneContactsUtil;
import com.dalreto.playcar.utils.SQLiteDBHelper;
import com.dalreto.playcar.utils.SearchUtils;

import java.util.List;

public class PhoneContactsSearchViewModel extends BaseViewModel {

    /**
     * Last list given to the adapter, as returned by classifyList.
     */
    private List<ContactBean> mList;

    public ObservableField<String> search_word = new ObservableField<>("");
    /**
     * Number of entries last shown; the activity observes it.
     */
    public ObservableInt dataSize = new ObservableInt(0);

    private PhoneContactListAdapter mAdapter;

    public PhoneContactsSearchViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        search_word.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // An empty word clears the results by passing null instead of running a query.
                if (TextUtils.isEmpty(search_word.get())) {
                    initData(null);
                } else {
                    search();
                }
            }
        });
    }

    private void search() {
        List<ContactBean> list = SearchUtils.queryContacts(search_word.get(), SQLiteDBHelper.getInstance());
        initData(list);
    }

    private void initData(List<ContactBean> list) {
        // classifyList gets null when the word is empty; the null check below keeps dataSize at 0
        // if it returns null.
        this.mList = PhoneContactsUtil.classifyList(list);
        mAdapter.setmContacts(mList);
        if (mList != null) {
            // dataSize counts every entry given to the adapter, so title entries in the classified
            // list are counted too.
            dataSize.set(mList.size());
        } else
            dataSize.set(0);
    }

    public void close() {
        // The screen is finished only when the context is an Activity; otherwise nothing happens.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public PhoneContactListAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(PhoneContactListAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }
}
