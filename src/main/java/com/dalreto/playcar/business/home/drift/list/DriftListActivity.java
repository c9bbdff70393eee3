/*
 * Hosts a two-page ViewPager of drift-bottle lists and keeps viewModel.currentItem equal to the
 * visible page, whether the page changes by a swipe or by one of the two header tabs. When the
 * release screen opened through DriftListViewModel.toRelease comes back with RESULT_OK, it shows a
 * ReleaseSuccessDialog.
 */
package com.dalreto.playcar.business.home.drift.list;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.home.drift.ReleaseSuccessDialog;
import com.dalreto.playcar.databinding.ActivityDriftListBinding;

public class DriftListActivity extends BaseActivity<ActivityDriftListBinding, DriftListViewModel> {

    private DriftPagerAdapter mAdapter;

    @Override
    public DriftListViewModel initViewModel() {
        return new DriftListViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initViewPager();
        observeMineDrift();
        observeGetDrift();
    }

    private void initViewPager() {
        mAdapter = new DriftPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(mAdapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes change the page without a tab click, so the model index is updated here
                // as well.
                viewModel.currentItem.set(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // With two pages this limit keeps both fragments alive, so switching tabs does not reload
        // either list.
        binding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
    }

    private void observeMineDrift() {
        binding.llMessageFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is the thrown-bottle page, in the order DriftPagerAdapter creates its
                // fragments.
                viewModel.currentItem.set(0);
                binding.viewPager.setCurrentItem(0);
            }
        });
    }

    private void observeGetDrift() {
        binding.llMessageStranger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 1 is the fetched-bottle page.
                viewModel.currentItem.set(1);
                binding.viewPager.setCurrentItem(1);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed because other screens started from this activity can also return
        // results.
        if (resultCode == RESULT_OK && requestCode == DriftListViewModel.RELEASE) {
            ReleaseSuccessDialog dialog = new ReleaseSuccessDialog(this);
            dialog.show();
        }

    }

    @Override
    public int initContentView() {
        return R.layout.activity_drift_list;
    }

    @Override
    public int initVariableId() {
        // The same id is returned by DriftListFragment.
        return 312;
    }

}
