/*
 * Keeps the group list in a local SQLite store and shows it through GroupListAdapter. getList asks
 * the server for changes since the stored sync time and merges them, along with the new sync time,
 * into the store. initData then re-reads and sorts the list, pushes it into the adapter and
 * updates the empty-state flag. The adapter must be set before onCreate, which runs both steps.
 */
package com.dalreto.playcar.business.social.team;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.bean.GroupListBean;
import com.dalreto.playcar.dataprocessing.GroupListUtil;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SQLiteDBHelper;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupListViewModel extends BaseViewModel {

    private GroupListAdapter mAdapter;
    /**
     * Bound to the empty-state view; never changed in forwarding mode, so there it stays at its
     * initial false.
     */
    public ObservableBoolean showEmpty = new ObservableBoolean(false);
    private int mType = 0;

    public GroupListViewModel(Context context, int type) {
        super(context);
        mType = type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
        // initData first shows what the store already holds, then getList refreshes it from the
        // server.
        getList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared database helper when this screen's model goes away.
        SQLiteDBHelper.destoryInstance();
    }

    public void getList() {
        String mToken = SPUtils.getInstance().getToken();
        // The sync time lets the server send only what changed since the last merge.
        String syncTime = GroupListUtil.getSyncTime(SQLiteDBHelper.getInstance());
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .getGroupList("group/getGroupList", mToken, syncTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GroupListBean>(context) {

                    @Override
                    public void taskSuccess(GroupListBean result) {
                        GroupListUtil.update(result.getList(), result.getSync_time(), SQLiteDBHelper.getInstance());
                        initData();
                    }
                });
    }


    public void initData() {
        // The whole list is loaded at once, so has_more is 0 and no further pages are requested.
        List<GroupInfoBean> list = GroupListUtil.sort(GroupListUtil.getList(SQLiteDBHelper.getInstance()));
        GroupListBean bean = new GroupListBean();
        bean.setList(list);
        bean.setHas_more(0);
        mAdapter.updateAdapterInfo(bean);
        if (mType != GroupListActivity.MESSAGE_TRANSMIT) {
            if (mAdapter.getList() == null || mAdapter.getList().size() == 0) {
                showEmpty.set(true);
            } else {
                showEmpty.set(false);
            }
        }
    }

    public GroupListAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(GroupListAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }
}
