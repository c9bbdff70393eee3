/*
 * Backs the contacts screen. onCreate shows any contacts cached in the local database, and
 * uploadBook sends the device's contacts, stores the returned list with state "0" and shows it.
 * The loading dialog appears only when nothing was cached, so a cached list stays on screen while
 * the upload refreshes it. onDestroy releases the shared SQLiteDBHelper instance.
 */
package com.dalreto.playcar.business.social.friend;

import android.content.Context;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.ContactBean;
import com.dalreto.playcar.dataprocessing.ContactsUtil;
import com.dalreto.playcar.dataprocessing.PhoneContactsUtil;
import com.dalreto.playcar.utils.SQLiteDBHelper;

import java.util.List;

public class PhoneContactsViewModel extends BaseViewModel {

    private List<ContactBean> mList;
    /**
     * Unclassified list last shown, kept next to the classified mList.
     */
    private List<ContactBean> mBaseList;

    public ObservableField<String> search_word = new ObservableField<>("");
    private PhoneContactListAdapter mAdapter;

    /**
     * Stays true until cached contacts are found, and decides whether uploadBook shows and
     * dismisses the loading dialog.
     */
    private boolean mShowLoading = true;

    public PhoneContactsViewModel(Context context) {
        super(context);
    }

    public void toSearch(){
        startActivity(PhoneContactsSearchActivity.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        List<ContactBean> list = PhoneContactsUtil.getContactList(SQLiteDBHelper.getInstance());
        // With no cached rows the adapter stays empty, and the dialog will be shown during the
        // upload.
        if (list != null && list.size() > 0) {
            mShowLoading = false;
            initData(list);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared SQLiteDBHelper instance when this screen is destroyed.
        SQLiteDBHelper.destoryInstance();
    }

    private void initData(List<ContactBean> list) {
        this.mBaseList = list;
        this.mList = PhoneContactsUtil.classifyList(list);
        mAdapter.setmContacts(mList);
    }

    public void uploadBook(List<ContactBean> list) {
        // Show and dismiss use the same flag, so every dialog opened here is closed on both the
        // failure path and the success path.
        if (mShowLoading)
            showDialog();
        ContactsUtil.uploadBook(list, new ContactsUtil.TaskLisenter() {
            @Override
            public void taskFailure(String errormsg) {
                // On failure only the dialog is closed, and the list keeps whatever it showed
                // before.
                if (mShowLoading)
                    dismissDialog();
            }

            @Override
            public void taskAllSuccess(List<ContactBean> dataList) {
                // The uploaded result is written to the database with "0" before it is shown, so a
                // later onCreate can read it back as cache.
                PhoneContactsUtil.updateData(dataList, "0", SQLiteDBHelper.getInstance());
                initData(dataList);
                if (mShowLoading)
                    dismissDialog();
            }
        });
    }

    public PhoneContactListAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(PhoneContactListAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }
}
