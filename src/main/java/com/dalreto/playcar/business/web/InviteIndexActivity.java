/*
 * Shows an invite-friends screen for one game. A ViewPager holds four MineFansFragment pages, and
 * four header tabs sit above it. Both tab clicks and page swipes write the selected index into the
 * view model's currentItem, which keeps the model and the pager in step. Callers open the screen
 * through start or startForResult, which refuse an empty game ID. Results for
 * MineFansFragment.REQUEST_FANS are passed to the page on screen.
 */
package com.dalreto.playcar.business.web;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.mine.info.MineFansFragment;
import com.dalreto.playcar.databinding.ActivityGameInviteBinding;
import com.dalreto.playcar.utils.ToastUtils;

import java.util.ArrayList;

public class InviteIndexActivity extends BaseActivity<ActivityGameInviteBinding, InviteIndexModel> {
    /**
     * Intent extra key for the game ID. It is read back in initViewObservable.
     */
    public static String GAMEID = "GameId";

    /**
     * A null or empty gameId shows a toast, and the activity is not launched.
     */
    public static void start(Activity activity, String gameId) {
        if (TextUtils.isEmpty(gameId)) {
            ToastUtils.showShort("游戏ID不能为空");
            return;
        }
        Intent intent = new Intent(activity, InviteIndexActivity.class);
        intent.putExtra(GAMEID, gameId);
        activity.startActivity(intent);
    }

    /**
     * Uses the same empty-ID check. The result comes back to the caller's onActivityResult under
     * requestCode.
     */
    public static void startForResult(Activity activity, String gameId, int requestCode) {
        if (TextUtils.isEmpty(gameId)) {
            ToastUtils.showShort("游戏ID不能为空");
            return;
        }
        Intent intent = new Intent(activity, InviteIndexActivity.class);
        intent.putExtra(GAMEID, gameId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_game_invite;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public InviteIndexModel initViewModel() {
        return new InviteIndexModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The ID is read before the pager is built because each page gets it. It is null if the
        // extra is absent.
        String gameId = getIntent().getStringExtra(GAMEID);

        initToolbar();
        initViewPager(gameId);
        observeLate();
        observeFollows();
        observeFans();
        observeFriends();
    }

    private void initToolbar() {
        setTitle("邀请好友");
        showLeftBack();
    }

    private void initViewPager(String gameId) {
        binding.viewPager.setAdapter(new InviteIndexPagerAdapter(getSupportFragmentManager(), gameId));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update the model here, while tab clicks set it directly. Either way
                // currentItem follows the visible page.
                viewModel.currentItem.set(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With only four pages, a limit of 4 keeps every page alive once it has been created.
        binding.viewPager.setOffscreenPageLimit(4);
    }

    private void observeLate() {
        binding.llLate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCurrentItem then fires onPageSelected, which sets the same index again.
                viewModel.currentItem.set(0);
                binding.viewPager.setCurrentItem(0);
            }
        });
    }

    private void observeFollows() {
        binding.llFollows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.currentItem.set(1);
                binding.viewPager.setCurrentItem(1);
            }
        });
    }

    private void observeFans() {
        binding.llFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.currentItem.set(2);
                binding.viewPager.setCurrentItem(2);
            }
        });
    }

    private void observeFriends() {
        binding.llFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.currentItem.set(3);
                binding.viewPager.setCurrentItem(3);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A matching result is passed on to the page currently shown.
        if (requestCode == MineFansFragment.REQUEST_FANS && resultCode == RESULT_OK) {
            // getItem returns the instance kept in the adapter's list rather than building a new
            // one.
            Fragment current = ((InviteIndexPagerAdapter) binding.viewPager.getAdapter())
                    .getItem(binding.viewPager.getCurrentItem());
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Inside this activity, this nested class shadows the top-level InviteIndexPagerAdapter in the
     * same package, so the cast above refers to this class.
     */
    public class InviteIndexPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mFragments = new ArrayList<>();
        InviteIndexPagerAdapter(FragmentManager fm, String gameId) {
            super(fm);

            // The first argument is the page position, 0 to 3, and matches the index the tabs set.
            mFragments.add(new MineFansFragment(0, gameId));
            mFragments.add(new MineFansFragment(1, gameId));
            mFragments.add(new MineFansFragment(2, gameId));
            mFragments.add(new MineFansFragment(3, gameId));
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0: return "最近联系人";
                case 1: return "关注";
                case 2: return "粉丝";
                // Any position other than 0, 1 or 2 gets this last title.
                default: return "密友";
            }
        }
    }
}
