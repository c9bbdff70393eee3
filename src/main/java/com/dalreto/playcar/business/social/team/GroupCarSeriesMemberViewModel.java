/*
 * Fetches the members of a group who own a given car series and feeds them to the member adapter.
 * The call goes to the "userCar/getCarSeriesMember" endpoint with the stored token and runs on the
 * io scheduler. Its result is applied on the main thread, where the adapter's list is replaced and
 * redrawn.
 */
package com.dalreto.playcar.business.social.team;

import android.content.Context;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.FriendListBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.CarRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupCarSeriesMemberViewModel extends BaseViewModel {
    /**
     * The activity supplies this before calling getMember, and the success callback uses it
     * without a null check.
     */
    private GroupCarSeriesMemberAdapter mAdapter;

    public GroupCarSeriesMemberViewModel(Context application) {
        super(application);
    }

    /**
     * 获取群成员车系车型展示
     */
    public void getMember(String seriesId, final String groupId) {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .getCarSeriesMember("userCar/getCarSeriesMember", token, seriesId, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<FriendListBean>(context) {
                    @Override
                    public void taskSuccess(FriendListBean result) {
                        // The whole list is replaced rather than appended, so each load shows only
                        // the latest response.
                        List<FriendInfoBean> list = result.getList();
                        getAdapter().setMemberList(list);
                        getAdapter().notifyDataSetChanged();
                    }
                });
    }

    public void setAdapter(GroupCarSeriesMemberAdapter adapter) {
        mAdapter = adapter;
    }

    public GroupCarSeriesMemberAdapter getAdapter() {
        return mAdapter;
    }
}
