/*
 * Hosts a tabbed screen where a TabLayout and a ViewPager drive each other: picking a tab moves
 * the pager, and swiping the pager selects the matching tab. Each tab has a custom title view, and
 * after every selection change the selected tab's title is drawn in bold. Pages come from the
 * fragment list, which is also used to pass activity results to whichever page is on screen. All
 * of this wiring is set up in initViewObservable.
 */
package com.dalreto.playcar.business.mine.info;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dalreto.frame.BaseActivity;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.home.HandUserInfoAdapter;
import com.dalreto.playcar.databinding.ActivityMySocialStatusBinding;
import com.dalreto.playcar.databinding.ItemTitleTabBinding;

import java.util.ArrayList;

public class MySocialStatusActivity extends BaseActivity<ActivityMySocialStatusBinding, BaseViewModel>
        implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    /**
     * Page fragments in pager order. onActivityResult looks them up by the pager's current item,
     * so each fragment's index here must match its page position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public BaseViewModel initViewModel() {
        return new BaseViewModel(MySocialStatusActivity.this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        showLeftBack();

        mFragments.add(new MySocialStatusFragment());

        binding.vpContent.addOnPageChangeListener(this);

        binding.vpContent.setAdapter(new HandUserInfoAdapter(getSupportFragmentManager(), mFragments));
        String[] titles = new String[]{"身价", "颜值"};
        for (String title1 : titles) {
            ItemTitleTabBinding tab = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_title_tab, null, false);
            tab.setTitle(title1);
            // The first tab added is selected automatically. The selection listener is registered
            // only after this loop, so that first selection fires no onTabSelected call, and the
            // changeTextStyle call that follows bolds its title instead.
            binding.tab.addTab(binding.tab.newTab().setCustomView(tab.getRoot()));
        }
        binding.tab.addOnTabSelectedListener(this);
        changeTextStyle();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moving the pager triggers onPageSelected, which selects this same tab again. That second
        // call goes to the empty onTabReselected, so the two listeners do not keep calling each
        // other.
        binding.vpContent.setCurrentItem(tab.getPosition());
        changeTextStyle();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        binding.tab.getTabAt(position).select();
        changeTextStyle();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void changeTextStyle() {
        int tabCount = binding.tab.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = binding.tab.getTabAt(i);
            if (tabAt != null) {
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    TextView tvTitle = (TextView) customView.findViewById(R.id.tv_title);
                    // Fake bold thickens the strokes on the existing paint, so the title turns
                    // bold without a typeface change. Passing false for unselected tabs sets them
                    // back to normal weight.
                    tvTitle.getPaint().setFakeBoldText(tabAt.isSelected());
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the page now showing receives the result; the other fragments in the list never see
        // it.
        Fragment fragment = mFragments.get(binding.vpContent.getCurrentItem());
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_social_status;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
