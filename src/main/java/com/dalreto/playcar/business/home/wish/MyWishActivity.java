/*
 * Hosts a two-page pager of the user's wish lists, released wishes on page 0 and taken ones on
 * page 1, and keeps MyWishViewModel.currentItem in step with the visible page. initViewObservable
 * sets up the pager first and then the two tab clicks, and each click sets both the view model and
 * the pager. Results that come back with RESULT_OK are passed on to the fragment the pager last
 * marked as primary. This lets the edit screen opened from a list row refresh that row's list.
 */
package com.dalreto.playcar.business.home.wish;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityWishMyBinding;

public class MyWishActivity extends BaseActivity<ActivityWishMyBinding, MyWishViewModel> {
    private MyWishPagerAdapter pagerAdapter;

    @Override
    public int initContentView() {
        return R.layout.activity_wish_my;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public MyWishViewModel initViewModel() {
        return new MyWishViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initViewPager();
        observeRelease();
        observeTake();
    }

    private void initViewPager() {
        pagerAdapter = new MyWishPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reach the view model through this callback; the tab clicks below also set
                // it directly.
                viewModel.currentItem.set(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The limit equals the page count, 2 here, so both list fragments stay alive with their
        // views while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    private void observeRelease() {
        binding.llMessageFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 0 is the MyWishFragment built with TYPE_MINE_RELEASE.
                viewModel.currentItem.set(0);
                binding.viewPager.setCurrentItem(0);
            }
        });
    }

    private void observeTake() {
        binding.llMessageStranger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 1 is the MyWishFragment built with TYPE_MINE_TAKE.
                viewModel.currentItem.set(1);
                binding.viewPager.setCurrentItem(1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are forwarded, and only once the pager adapter exists;
        // getCurrentFragment returns whatever the pager's last setPrimaryItem call recorded.
        if (resultCode == Activity.RESULT_OK && null != pagerAdapter) {
            Fragment fragment = pagerAdapter.getCurrentFragment();
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
