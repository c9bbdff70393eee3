package com.dalreto.playcar.business.social.message;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.dalreto.frame.BaseFragment;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.FragmentMessageStrangerBinding;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Hosts the recent-contacts list in stranger mode; forwards tag changes to the view model and
 * stranger unread counts to the listener.
 */
public class MessageStrangerFragment extends BaseFragment<FragmentMessageStrangerBinding, MessageStrangerViewModel> {

    private RecentContactsFragment mRecentFragment;
    private StrangerMsgListener mStrangerMsgListener;

    public void setListener(StrangerMsgListener listener) {
        this.mStrangerMsgListener = listener;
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
        mRecentFragment.setMessageType(RecentContactsFragment.MESSAGE_STRANGER);
        mRecentFragment.setListener(new RecentContactsFragment.RecentContactListener() {
            @Override
            public void onTagChangeListener(int type, String id, SessionTypeEnum sessionType) {
                viewModel.tagChange(type, id, sessionType);
            }

            @Override
            public void onUnReadFriendMsg(int unreadCount) {

            }

            @Override
            public void onUnReadStrangerMsg(int unreadCount) {

                // The listener is optional; unread counts are dropped until setListener() has been
                // called.
                if (mStrangerMsgListener != null) {
                    mStrangerMsgListener.onUnReadStrangerMsg(unreadCount);
                }
            }
        });
        // Uses getFragmentManager() rather than the child manager, so
        // R.id.messages_stranger_fragment has to be findable by that manager.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(R.id.messages_stranger_fragment, mRecentFragment);
        transaction.commit();

    }

    @Override
    public MessageStrangerViewModel initViewModel() {
        return new MessageStrangerViewModel(getActivity());
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_message_stranger;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public void initViewObservable() {

    }


    public interface StrangerMsgListener {
        void onUnReadStrangerMsg(int unreadCount);
    }
}
