/*
 * Turns a tag change on a recent contact into a server call that marks the contact as added (1) or
 * removed (0). tagChange routes P2P sessions to the friend endpoint and Team sessions to the group
 * endpoint. Both requests send the stored token, the IM id, the flag and a constant 2. They are
 * subscribed on the IO scheduler and observed on the main thread. The subscriber does nothing with
 * the response.
 */
package com.dalreto.playcar.business.social.message;

import android.content.Context;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.FriendRequestServices;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageStrangerViewModel extends BaseViewModel {
    public MessageStrangerViewModel(Context context) {
        super(context);
    }

    public void tagChange(int tag, String id, SessionTypeEnum sessionType) {
        // A tag equal to RecentContactsFragment.TAG_ADD becomes 1, and every other tag becomes 0.
        int i_tag = tag == RecentContactsFragment.TAG_ADD ? 1 : 0;
        // No request is made for any session type except P2P and Team.
        if (sessionType == SessionTypeEnum.P2P) {
            setMeFriend(id, i_tag);
        } else if (sessionType == SessionTypeEnum.Team) {
            setMeGroup(id, i_tag);
        }
    }

    private void setMeFriend(String id_im, int flag) {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, FriendRequestServices.class)
                .setMeFriendIm("userFriend/setMeFriendIM", token, id_im, flag, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskStart() {

                    }

                    @Override
                    public void taskStop() {

                    }

                    @Override
                    public void taskSuccess(BasicBean basicBean) {


                    }
                });
    }

    private void setMeGroup(String id_im, int flag) {
        // The token is looked up fresh from SPUtils each time a request is built.
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .setMeGroupIm("group/setMeGroupIM", token, id_im, flag, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskStart() {

                    }

                    @Override
                    public void taskStop() {

                    }

                    // The success handler and the start and stop hooks are empty, so nothing here
                    // reacts to the response.
                    @Override
                    public void taskSuccess(BasicBean bean) {


                    }
                });
    }
}
