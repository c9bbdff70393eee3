/*
 * Loads recent contacts from the NIM message service once the view model is created. It hands the
 * adapter only the contacts that match the mode: friends and groups in normal mode, other
 * one-to-one contacts in stranger mode. The result arrives in a callback, so if the adapter is not
 * set by then, or the result is null, nothing is shown.
 */
package com.dalreto.playcar.business.social.message;

import android.content.Context;
import android.databinding.ObservableInt;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.dataprocessing.FriendInfoListUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Recent contacts to forward a message to: friends and groups (TYPE_NORMAL) or strangers
 * (TYPE_STRANGER).
 */
public class MsgTransmitViewModel extends BaseViewModel {
    /**
     * Observable so the layout can read the mode; the constructor sets it from its argument.
     */
    public ObservableInt mType = new ObservableInt(MsgTransmitActivity.TYPE_NORMAL);
    private MsgTransmitAdapter mAdapter;

    public MsgTransmitViewModel(Context context, int type) {
        super(context);
        mType.set(type);
    }

    public MsgTransmitAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(MsgTransmitAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadRecentContacts();
    }

    private void loadRecentContacts() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                if (mAdapter != null && result != null) {
                    mAdapter.setData(filter(result));
                }
            }
        });
    }

    private List<RecentContact> filter(List<RecentContact> all) {
        // Friend ids arrive as one comma-separated string and are put in a set for fast lookups.
        Set<String> friends = new HashSet<>(Arrays.asList(FriendInfoListUtil.getFriendIds().split(",")));
        boolean stranger = mType.get() == MsgTransmitActivity.TYPE_STRANGER;
        List<RecentContact> list = new ArrayList<>();
        for (RecentContact contact : all) {
            // Groups always count as the friend side. Example: a one-to-one contact whose id is in
            // the set is kept in normal mode and dropped in stranger mode, and one outside the set
            // is the reverse.
            boolean friendSide = contact.getSessionType() == SessionTypeEnum.Team || friends.contains(contact.getContactId());
            if (friendSide != stranger) {
                list.add(contact);
            }
        }
        return list;
    }
}
