package com.dalreto.playcar.business.social.message;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.dalreto.frame.BaseFragment;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.FragmentMessageFriendBinding;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Hosts the recent-contacts list in friend mode; forwards tag changes to the view model and friend
 * unread counts to the listener.
 */
public class MessageFriendFragment extends BaseFragment<FragmentMessageFriendBinding, MessageFriendViewModel> {

    private RecentContactsFragment mRecentFragment;
    private FriendMsgListener mFriendMsgListener;

    public void setListener(FriendMsgListener listener) {
        this.mFriendMsgListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Added in onCreate, so the child fragment is added each time this fragment is created,
        // including after a state restore.
        addRecentContactsFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 添加最近联系人列表
     */
    private void addRecentContactsFragment() {


        mRecentFragment = new RecentContactsFragment();
        mRecentFragment.setMessageType(RecentContactsFragment.MESSAGE_FRIEND);
        mRecentFragment.setListener(new RecentContactsFragment.RecentContactListener() {
            @Override
            public void onTagChangeListener(int type, String id, SessionTypeEnum sessionType) {
                viewModel.tagChange(type, id, sessionType);
            }

            @Override
            public void onUnReadFriendMsg(int unreadCount) {
                // The listener is optional; unread counts are dropped until setListener() has been
                // called.
                if (mFriendMsgListener != null) {
                    mFriendMsgListener.onUnReadFriendMsg(unreadCount);
                }
            }

            @Override
            public void onUnReadStrangerMsg(int unreadCount) {

            }
        });
        // Uses getFragmentManager() rather than the child manager, so
        // R.id.messages_friend_fragment has to be findable by that manager.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(R.id.messages_friend_fragment, mRecentFragment);
        transaction.commit();

    }


    @Override
    public MessageFriendViewModel initViewModel() {
        return new MessageFriendViewModel(getActivity());
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_message_friend;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public void initViewObservable() {

    }

    public interface FriendMsgListener {
        void onUnReadFriendMsg(int unreadCount);
    }
}
