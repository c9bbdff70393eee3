/*
 * Screen of nearby people, shown as a discrete horizontal scroller with three search tabs.
 * initViewObservable wires the empty state and its refresh button, the tabs, the adapter shared
 * with PersonViewModel, and a paging hook, then triggers the first load. Changing the centred card
 * asks the view model for more data. The PK entry opens the centred person's profile, and a filter
 * result from WishFilterActivity reloads the list through the same view model.
 */
package com.dalreto.playcar.business.home.person;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHomeFragment;
import com.dalreto.playcar.bean.PersonChatBean;
import com.dalreto.playcar.bean.WishChooseBean;
import com.dalreto.playcar.business.home.wish.WishFilterActivity;
import com.dalreto.playcar.databinding.FragmentPersonBinding;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * 首页“有钱人”：附近的人，三个搜索类型，点击卡片查看资料
 */
public class PersonFragment extends BaseHomeFragment<FragmentPersonBinding, PersonViewModel> {

    private NewPersonAdapter mAdapter;
    /**
     * Remembers a showPkView() call made before the view model exists. initViewObservable copies
     * it across once the view model is created.
     */
    private boolean mShowPkView;

    @Override
    public int initContentView() {
        return R.layout.fragment_person;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public PersonViewModel initViewModel() {
        return new PersonViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.isShowPkView = mShowPkView;
        binding.setEmptyStr("附近暂时没有人");
        binding.setEmptyBtn("刷新");
        binding.setIsShowBtn(true);
        binding.setBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.refreshData();
            }
        });
        initTabs();
        mAdapter = new NewPersonAdapter(getActivity());
        // setAdapter immediately pushes the view model's current list into the adapter, and later
        // page results are delivered through it.
        viewModel.setAdapter(mAdapter);
        binding.rvPerson.setAdapter(mAdapter);
        binding.rvPerson.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                // Fires whenever the centred card changes. The view model fetches only when this
                // is the last loaded card, more pages exist and no request is running.
                viewModel.loadMore(adapterPosition);
            }
        });
        binding.pkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts on the centred card. getItem returns null when the list is empty, so
                // nothing opens then.
                PersonChatBean.ListBean person = mAdapter.getItem(binding.rvPerson.getCurrentItem());
                if (person != null) {
                    UserInfoActivity.startSystem(getActivity(), person.getUserid());
                }
            }
        });
        viewModel.refreshData();
    }

    private void initTabs() {
        final RadioButton[] tabs = {binding.rb1, binding.rb2, binding.rb3};
        String[] titles = {"人气", "颜值", "车系会员"};
        for (int i = 0; i < tabs.length; i++) {
            // Tab index i maps to search type i + 1: 人气 is 1, 颜值 is 2 and 车系会员 is 3. These match
            // the types the view model sends.
            final int type = i + 1;
            tabs[i].setText(titles[i]);
            tabs[i].setChecked(type == viewModel.getType());
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checks are set by hand so exactly one tab stays checked. changeType
                    // ignores a tap on the type that is already active.
                    for (int j = 0; j < tabs.length; j++) {
                        tabs[j].setChecked(j == type - 1);
                    }
                    viewModel.changeType(type);
                }
            });
        }
    }

    /**
     * 开启游戏聊天时显示PK入口
     */
    public void showPkView() {
        mShowPkView = true;
        if (viewModel != null) {
            viewModel.isShowPkView = true;
        }
        // isShowPkView is a plain field, not an observable, so the whole binding is re-evaluated
        // to pick up the change.
        if (binding != null) {
            binding.invalidateAll();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful filter result that carries data triggers this branch, which then
        // reloads page 1. A null bean in the data keeps the old criteria, because setChooseBean
        // ignores null, but still reloads.
        if (resultCode == Activity.RESULT_OK && requestCode == PersonViewModel.REQUEST_FILTER && data != null) {
            viewModel.setChooseBean((WishChooseBean) data.getSerializableExtra(WishFilterActivity.PARAMETER_CHOOSE_BEAN));
            viewModel.refreshData();
        }
    }
}
