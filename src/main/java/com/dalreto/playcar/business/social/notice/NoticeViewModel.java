/*
 * Feeds the notice list from two sources. On creation it first shows the applications stored in
 * SQLite and then asks the server for new ones. Each server reply is merged into the local store,
 * along with its sync time, and the full list is read back, sorted with ApplyComparator and pushed
 * into the adapter. The adapter must be set through setmAdapter before onCreate or any load runs.
 */
package com.dalreto.playcar.business.social.notice;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.ApplyBean;
import com.dalreto.playcar.bean.ApplyListBean;
import com.dalreto.playcar.dataprocessing.NoticeListUtil;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.FriendRequestServices;
import com.dalreto.playcar.utils.ApplyComparator;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SQLiteDBHelper;

import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeViewModel extends BaseViewModel {

    /**
     * Starts true and is set to false once a reply holds at least one application. No code here
     * sets it back to true.
     */
    public ObservableBoolean read = new ObservableBoolean(true);
    private NoticeListAdapter mAdapter;

    public NoticeViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cached list is shown at once, before the network reply arrives.
        setData(NoticeListUtil.getApplyList(SQLiteDBHelper.getInstance()));
        loadData();
    }

    public void setData(List<ApplyBean> beans) {

        // Sorts the caller's list in place, then hands that same list to the adapter.
        Collections.sort(beans, new ApplyComparator());
        mAdapter.setmBeans(beans);
    }

    public void loadData() {
        String token = SPUtils.getInstance().getToken();


        MyRequestUtils.getRequestServices(context, FriendRequestServices.class)
                .getApplyList("userFriend/getApplyList", token, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<ApplyListBean>(context) {
                    @Override
                    public void taskSuccess(ApplyListBean data) {
                        if (data.getApply_list().size() > 0) {
                            read.set(false);
                        }

                        // The screen is refreshed from the database after the merge, not from the
                        // reply alone, so cached and new rows appear together.
                        NoticeListUtil.update(data.getApply_list(), data.getSync_time(), SQLiteDBHelper.getInstance());
                        setData(NoticeListUtil.getApplyList(SQLiteDBHelper.getInstance()));
                    }
                });
    }

    public NoticeListAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(NoticeListAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }
}
