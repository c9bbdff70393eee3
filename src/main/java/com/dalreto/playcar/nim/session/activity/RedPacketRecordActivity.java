/*
 * Shows the red packet record screen as a two-page ViewPager, with records sent on page 0 and
 * records received on page 1. The tab rows (llSend, llRec) and page swipes both write the selected
 * index into the view model's currentItem, so the tab state follows the pager whichever way the
 * page changed. initViewObservable sets up the toolbar and the pager, then attaches the tab click
 * listeners.
 */
package com.dalreto.playcar.nim.session.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.web.InviteIndexModel;
import com.dalreto.playcar.databinding.ActivityRedPacketRecordBinding;
import com.dalreto.widget.ToolbarAction;

import java.util.ArrayList;

/**
 * 红包记录
 */

public class RedPacketRecordActivity extends BaseActivity<ActivityRedPacketRecordBinding, InviteIndexModel> {

    /**
     * Pages in pager order: index 0 is the type 1 fragment and index 1 the type 2 fragment, which
     * match getPageTitle and the tab handlers.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public InviteIndexModel initViewModel() {
        return new InviteIndexModel(this);
    }


    /**
     * Launches the screen with a plain intent and no extras; each page loads its own data.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RedPacketRecordActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolBar();
        initViewPager();
        observeSend();
        observeRec();
    }

    private void observeSend() {
        binding.llSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets currentItem before moving the pager; onPageSelected sets the same value
                // again if the page really changes, so either way currentItem ends at 0.
                viewModel.currentItem.set(0);
                binding.viewPager.setCurrentItem(0);
            }
        });
    }

    private void observeRec() {
        binding.llRec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the send tab, for index 1.
                viewModel.currentItem.set(1);
                binding.viewPager.setCurrentItem(1);
            }
        });
    }

    private void initToolBar() {
        setDarkMode();
        setTitle("红包记录");
        // The back action only finishes this activity.
        showLeftAction(new ToolbarAction().setDrawable(mContext.getResources().getDrawable(R.drawable.select_back_white))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }));
    }

    private void initViewPager() {
        // The type number goes to the fragment, which uses it to pick the request path and the
        // adapter's row layout of texts.
        mFragments.add(new RedPacketRecordFragment(1));
        mFragments.add(new RedPacketRecordFragment(2));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentItem in step when the user swipes instead of tapping a tab.
                viewModel.currentItem.set(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // FragmentPagerAdapter only calls getItem for a page not already held by the fragment
        // manager; here it hands out the pre-built instances from mFragments.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                // Every position other than 0 gets the received title; with two pages that is only
                // position 1.
                if(position == 0){
                    return "我发出的";
                }else{
                    return "我收到的";
                }
            }
        });
    }


    @Override
    public int initContentView() {
        return R.layout.activity_red_packet_record;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

}
