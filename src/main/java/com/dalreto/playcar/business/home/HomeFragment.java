/*
 * Hosts the home screen: a ViewPager of child fragments kept in step with a TabLayout whose tabs
 * use custom two-line views. Selecting a tab moves the pager and selecting a page selects the tab,
 * and both paths restyle the tabs and push the page state into HomeViewModel. A one-shot callback
 * on the application's gameControlBean may append a fourth tab and fragment and turn on a view in
 * PersonFragment. The drift page's game-state changes slide the top bar and are passed on to a
 * listener set through setDriftGameState.
 */
package com.dalreto.playcar.business.home;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dalreto.frame.BaseFragment;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.bean.GameControlBean;
import com.dalreto.playcar.business.home.drift.DriftFragment;
import com.dalreto.playcar.business.home.game.GameHallFragment;
import com.dalreto.playcar.business.home.person.PersonFragment;
import com.dalreto.playcar.business.home.wish.NewWishFragment;
import com.dalreto.playcar.databinding.FragmentHomeBinding;
import com.dalreto.playcar.databinding.ItemHomeTabBinding;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> implements View.OnClickListener,
        TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    /**
     * Pager contents in tab order: PersonFragment, DriftFragment, NewWishFragment, plus
     * GameHallFragment when the game switch is on; indices here must match tab positions.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private DriftGameState mDriftGameState;
    private Observable.OnPropertyChangedCallback mGameControlCallback;


    @Override
    public int initContentView() {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public HomeViewModel initViewModel() {
        return new HomeViewModel(getActivity());
    }

    @Override
    public void onDestroyView() {
        // Removes the game-control callback if it has not already removed itself, so a destroyed
        // view is not updated.
        if (mGameControlCallback != null) {
            BaseApplication.gameControlBean.removeOnPropertyChangedCallback(mGameControlCallback);
            mGameControlCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    public void initViewObservable() {
        // Registered before the pager is built; it acts only when the observed field changes
        // later.
        BaseApplication.gameControlBean.addOnPropertyChangedCallback(mGameControlCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ObservableField<GameControlBean> observableField = (ObservableField<GameControlBean>) sender;
                GameControlBean gameControlBean = observableField.get();
                if (gameControlBean == null) return;
                // A value of 1 adds the game tab and its fragment together, keeping tab positions
                // and fragment indices aligned; the offscreen limit grows from 2 to 3 so all four
                // pages stay created.
                if (gameControlBean.getGame_home_switch() == 1) {
                    addTab("小游戏", "红包");
                    mFragments.add(new GameHallFragment());
                    binding.vpHome.getAdapter().notifyDataSetChanged();
                    binding.vpHome.setOffscreenPageLimit(mFragments.size() - 1);
                }
                // A value of 1 shows the PK view on the first fragment, which initViewPager always
                // places as a PersonFragment.
                if (gameControlBean.getGame_chat_switch() == 1) {
                    ((PersonFragment)mFragments.get(0)).showPkView();
                }
                // Unregisters after the first non-null value, so the tab and fragment are added at
                // most once.
                sender.removeOnPropertyChangedCallback(this);
            }
        });
        initViewPager();
        initTabs();
    }

    private void initTabs() {

        // Paired by index: each tab shows tabTitles[i] with tabTitleTops[i] as its upper line.
        final String[] tabTitleTops = new String[]{"寻找", "现金", "现金"};
        final String[] tabTitles = new String[]{"有钱人", "氢气球", "许愿墙"};

        // Clears any existing tabs so calling this again does not duplicate them.
        binding.tab.removeAllTabs();


        for (int i = 0; i < tabTitles.length; i++) {
            addTab(tabTitles[i], tabTitleTops[i]);
        }

        // Styles the tabs before the listener is attached; later restyling happens on each tab or
        // page selection.
        changeTextStyle();

        binding.tab.addOnTabSelectedListener(this);
    }


    /**
     * 添加Tab
     *
     * @param tab
     * @param titleTop
     */
    private void addTab(String tab, String titleTop) {
        // Inflated with attachToRoot false because the root becomes the tab's custom view;
        // changeTextStyle later recovers this binding from that view.
        ItemHomeTabBinding itemHomeTabBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_home_tab, binding.tab, false);
        itemHomeTabBinding.setTitle(tab);
        itemHomeTabBinding.setTitleTop(titleTop);

        binding.tab.addTab(binding.tab.newTab().setCustomView(itemHomeTabBinding.getRoot()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the visibility hint only to the child on the current page, and only once this
        // fragment is resumed, when the pager and fragment list exist.
        if (isResumed()) {
            mFragments.get(binding.vpHome.getCurrentItem()).setUserVisibleHint(isVisibleToUser);
        }
    }

    private void initViewPager() {
        mFragments.add(new PersonFragment());
        mFragments.add(new DriftFragment());
        mFragments.add(new NewWishFragment());

        HandUserInfoAdapter infoAdapter = new HandUserInfoAdapter(getChildFragmentManager(), mFragments);
        binding.vpHome.setAdapter(infoAdapter);
        // Size minus one keeps every page created: three fragments give a limit of 2, so from any
        // page the other two stay alive.
        binding.vpHome.setOffscreenPageLimit(mFragments.size() - 1);

        binding.vpHome.addOnPageChangeListener(this);
        // Index 1 is the DriftFragment added above; the instanceof check guards the cast.
        Fragment driftFragment = infoAdapter.getItem(1);
        if (driftFragment instanceof DriftFragment) {
            ((DriftFragment) driftFragment).setDriftGameState(new DriftFragment.DriftGameState()  {
                @Override
                public void onGameStateChanged(boolean state, boolean progress) {
                    // When state is true the bar slides up by its own height, e.g. a 120 px bar
                    // moves to -120; otherwise it returns to 0, over 300 ms at constant speed.
                    binding.llBar.animate().translationY(state ? -binding.llBar.getHeight() : 0).setInterpolator(new LinearInterpolator()).setDuration(300).start();
                    // The change is passed on only if an outer listener has been set through
                    // setDriftGameState.
                    if (null != mDriftGameState){
                        mDriftGameState.onGameStateChanged(state, progress);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {



        }


    }


    /**
     * Tab里面文字的粗细及亮色状态变化
     */
    private void changeTextStyle() {
        // Walks every tab, skipping any without a custom view or data binding, such as tabs not
        // made by addTab.
        for (int i = 0, len = binding.tab.getTabCount(); i < len; i++) {
            final TabLayout.Tab tab = binding.tab.getTabAt(i);
            if (null == tab) {
                continue;
            }
            View customView = tab.getCustomView();
            if (null == customView) {
                continue;
            }

            ItemHomeTabBinding itemHomeTabBinding = DataBindingUtil.findBinding(customView);
            if (null == itemHomeTabBinding) {
                continue;
            }
            // Light style is off for pages 0 and 1 and on for any later page; the selected tab's
            // two text lines are drawn bold.
            itemHomeTabBinding.setIsLight(!(binding.vpHome.getCurrentItem() == 0 || binding.vpHome.getCurrentItem() == 1));
            itemHomeTabBinding.tvTitle.getPaint().setFakeBoldText(tab.isSelected());
            itemHomeTabBinding.tvTitle1.getPaint().setFakeBoldText(tab.isSelected());
        }
    }

    private void pageChange(int position) {
        // Pages 0 and 1 count as drift pages for the view model; any other index clears the flag.
        switch (position) {
            case 0:
            case 1:
                viewModel.isDriftSelect.set(true);
                break;
            default:
                viewModel.isDriftSelect.set(false);
                break;
        }
        viewModel.fragmentIndex.set(position);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moving the pager fires onPageSelected, whose tab.select() on the already-selected tab
        // goes to the empty onTabReselected, so the two listeners do not loop.
        binding.vpHome.setCurrentItem(tab.getPosition());
        changeTextStyle();
        pageChange(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        // getTabAt returns null for a position with no tab, and the selection is then skipped.
        TabLayout.Tab tab = binding.tab.getTabAt(position);
        if (null != tab) tab.select();
        changeTextStyle();
        pageChange(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }


    /**
     * Jumps to index 1, the drift page.
     */
    public void toDriftHome() {
        binding.vpHome.setCurrentItem(1);
    }

    public Fragment getCurrentFragment() {
        return mFragments.get(binding.vpHome.getCurrentItem());
    }

    public void setDriftGameState(DriftGameState driftGameState) {
        mDriftGameState = driftGameState;
    }

    /**
     * Back presses are handed on only when the current page is the DriftFragment; on other pages
     * nothing happens.
     */
    public void backPressed() {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof DriftFragment) {
            ((DriftFragment) getCurrentFragment()).backPressed();
        }
    }

    /**
     * Callback for the drift page's game state, passed on unchanged after the bar animation
     * starts.
     */
    public interface DriftGameState {
        void onGameStateChanged(boolean state, boolean progress);
    }
}
