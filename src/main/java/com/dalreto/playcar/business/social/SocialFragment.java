/*
 * Shows the friend and stranger message lists as two pages and keeps the unread counts up to date.
 * Each child fragment reports its count through a listener, the view model stores it, and
 * notifyUnReadChanged passes the total to the MsgUnReadChanged callback set by the host. The tab
 * views switch pages, the add icon opens AddFriendActivity, and the selected page is mirrored into
 * viewModel.currentItem. onResume asks the view model to refresh the counts.
 */
package com.dalreto.playcar.business.social;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalreto.frame.BaseFragment;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.social.friend.AddFriendActivity;
import com.dalreto.playcar.business.social.message.MessageFriendFragment;
import com.dalreto.playcar.business.social.message.MessageStrangerFragment;
import com.dalreto.playcar.databinding.FragmentMessageBinding;

/**
 * Social tab: friend and stranger message lists in a pager, their unread counts, search and mail
 * list entries.
 */
public class SocialFragment extends BaseFragment<FragmentMessageBinding, SocialViewModel> {

    /**
     * Optional; without it the counts are still stored in the view model, but no one outside is
     * told.
     */
    private MsgUnReadChanged mMsgUnReadChanged;
    private MessageFriendFragment mFriendFragment;
    private MessageStrangerFragment mStrangerFragment;

    public void setMsgUnReadChanged(MsgUnReadChanged msgUnReadChanged) {
        this.mMsgUnReadChanged = msgUnReadChanged;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_message;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public SocialViewModel initViewModel() {
        return new SocialViewModel(getActivity());
    }

    @Override
    public void initViewObservable() {
        initViewPager();
        binding.llMessageFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(0);
            }
        });
        binding.llMessageStranger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(1);
            }
        });
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddFriendActivity.class));
            }
        });
    }

    private void initViewPager() {
        // Kept across view re-creation: the child manager gives the pager back the same instances.
        if (mFriendFragment == null) {
            mFriendFragment = new MessageFriendFragment();
            mStrangerFragment = new MessageStrangerFragment();
        }
        // Set again on every view creation; the listeners reach viewModel through the fragment,
        // and the null check skips calls made while it is unset.
        mFriendFragment.setListener(new MessageFriendFragment.FriendMsgListener() {
            @Override
            public void onUnReadFriendMsg(int unreadCount) {
                if (viewModel != null) {
                    viewModel.setUnReadFriendMsg(unreadCount);
                    notifyUnReadChanged();
                }
            }
        });
        mStrangerFragment.setListener(new MessageStrangerFragment.StrangerMsgListener() {
            @Override
            public void onUnReadStrangerMsg(int unreadCount) {
                if (viewModel != null) {
                    viewModel.setUnReadStrangerMsg(unreadCount);
                    notifyUnReadChanged();
                }
            }
        });
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is friends and 1 is strangers; the tab click handlers rely on this
                // order.
                return position == 0 ? mFriendFragment : mStrangerFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // With only two pages, a limit of 1 keeps both lists created, so either one can report
        // unread counts while the other page is shown.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewModel.currentItem.set(position);
            }
        });
        // Set directly because onPageSelected does not fire for the page shown first.
        viewModel.currentItem.set(0);
    }

    private void notifyUnReadChanged() {
        if (mMsgUnReadChanged != null) {
            // Passes the view model's total rather than the count of the page that changed.
            mMsgUnReadChanged.onMsgUnReadCountChanged(viewModel.getUnReadTotal());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            // Refreshes on every return to the tab, so counts changed while it was away are shown.
            viewModel.refreshUnReadMsg();
        }
    }

    public interface MsgUnReadChanged {
        void onMsgUnReadCountChanged(int counts);
    }
}
