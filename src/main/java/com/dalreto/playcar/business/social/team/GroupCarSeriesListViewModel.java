/*
 * Loads a group's member car series from the server and pushes them into the adapter the activity
 * supplied. The request runs on the io scheduler and the result is handled on the main thread.
 * There the adapter receives the group id and the new list, then is refreshed.
 */
package com.dalreto.playcar.business.social.team;

import android.content.Context;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.GroupCarSeriesBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.CarRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupCarSeriesListViewModel extends BaseViewModel {

    /**
     * Set by the activity through setAdapter. The success path of getSeriesList dereferences it,
     * so it must be set before a result arrives.
     */
    private GroupCarSeriesAdapter mAdapter;

    public GroupCarSeriesListViewModel(Context application) {
        super(application);
    }

    /**
     * 获取群成员车系车型
     *
     * @param groupId
     */
    public void getSeriesList(final String groupId) {
        // The stored session token is sent with the group id to the "userCar/getGroupCarSeries"
        // endpoint.
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .getGroupCarSeries("userCar/getGroupCarSeries", token, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GroupCarSeriesBean>(context) {
                    @Override
                    public void taskSuccess(GroupCarSeriesBean result) {
                        List<GroupCarSeriesBean.ListBean> list = result.getList();
                        // The group id is stored on the adapter here so row clicks can forward it
                        // to the member screen.
                        getAdapter().setGroupId(groupId);
                        getAdapter().setSeriesList(list);
                        getAdapter().notifyDataSetChanged();
                    }
                });
    }

    public void setAdapter(GroupCarSeriesAdapter adapter) {
        mAdapter = adapter;
    }

    public GroupCarSeriesAdapter getAdapter() {
        return mAdapter;
    }
}
