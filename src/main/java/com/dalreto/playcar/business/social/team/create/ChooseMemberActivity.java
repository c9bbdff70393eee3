/*
 * Runs the screen for picking friends to start a group chat. The picks live in mSelectList, which
 * also backs the horizontal strip's adapter. Picks arrive from the friend list through onSelected
 * and from search results through onSearchItemClick. Both paths change the list, send the matching
 * notify call and then refresh the button label through updateBtn. Clicks in the strip come back
 * through onItemClick, which resyncs the friend rows. The screen closes with RESULT_OK once the
 * screen it started with request code 10 reports success.
 */
package com.dalreto.playcar.business.social.team.create;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CreateGroupPostBean;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.databinding.ActivityChooseMemberBinding;
import com.dalreto.playcar.utils.ToastUtils;

import java.util.ArrayList;

public class ChooseMemberActivity extends BaseActivity<ActivityChooseMemberBinding, ChooseMemberViewModel> implements
        ChooseMemberListAdapter.onItemSelected, MemberSelectAdapter.OnItemClick, TextWatcher, ChooseMemberSearchAdapter.OnSearchItemClick {
    /**
     * Picks in the order they were made, shared by reference with mMemberSelectAdapter, so each
     * add or remove here must be followed by the matching notify call on that adapter.
     */
    private ArrayList<FriendInfoBean> mSelectList = new ArrayList<>();
    private MemberSelectAdapter mMemberSelectAdapter;

    @Override
    public int initContentView() {
        return R.layout.activity_choose_member;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public ChooseMemberViewModel initViewModel() {
        return new ChooseMemberViewModel(this);
    }

    @Override
    public boolean isHideInputTouchOutSide() {
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setLightMode();
        showLeftBack();
        setTitle("发起群聊");
        // 已选择成员列表
        binding.rvSelectMember.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mMemberSelectAdapter = new MemberSelectAdapter(this);
        mMemberSelectAdapter.setList(mSelectList);
        mMemberSelectAdapter.setOnItemClick(this);
        binding.rvSelectMember.setAdapter(mMemberSelectAdapter);
        // 选择联系人列表适配器
        binding.rvFriends.setLayoutManager(new LinearLayoutManager(this));
        // Both list adapters are held by the view model, and their row clicks come back here
        // through onSelected and onSearchItemClick.
        viewModel.setAdapter(new ChooseMemberListAdapter(this));
        viewModel.getAdapter().setItemSelected(this);
        binding.rvFriends.setAdapter(viewModel.getAdapter());
        // 好友搜索列表适配器
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        viewModel.setSearchAdapter(new ChooseMemberSearchAdapter(this));
        viewModel.getSearchAdapter().setOnSearchItemClick(this);
        binding.rvSearch.setAdapter(viewModel.getSearchAdapter());
        // 搜索框监听
        binding.etSearch.addTextChangedListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras, postBean keeps whatever value the view model already gave it.
            viewModel.postBean = (CreateGroupPostBean) bundle.getSerializable("post_data");
        }
    }

    /**
     * Joins the picked user IDs with commas and then drops the trailing comma, so IDs 7 and 9 give
     * "7,9". It returns null, not an empty string, when nothing is picked.
     */
    public String getIds() {
        if (mSelectList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (FriendInfoBean bean : mSelectList) {
                builder.append(bean.getUserid());
                builder.append(",");
            }
            builder.deleteCharAt(builder.length() - 1);
            return builder.toString();
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result is ignored and the screen stays open.
        if (resultCode == RESULT_OK && requestCode == 10) { // 创建成功，关闭
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onSelected(boolean isSelected, FriendInfoBean bean) {
        if (isSelected) { // 添加条目
            addSelectedItem(bean);
        } else { // 移除条目
            // The index is read before removal because notifyItemRemoved needs the old position,
            // and indexOf would give -1 once the bean is gone.
            int index = mSelectList.indexOf(bean);
            mSelectList.remove(bean);
            mMemberSelectAdapter.notifyItemRemoved(index);
            mMemberSelectAdapter.notifyItemRangeChanged(index, mSelectList.size() - index - 1);
            // The search icon comes back only when the strip is empty again, and addSelectedItem
            // hides it.
            if (mSelectList.size() == 0) {
                viewModel.isShowSearchIcon.set(true);
            }
        }
        updateBtn();
    }

    /**
     * The label carries the count, so three picks give "创建(3)".
     */
    private void updateBtn() {
        if (mSelectList.size() > 0) {
            viewModel.btnText.set("创建(" + mSelectList.size() + ")");
        } else {
            viewModel.btnText.set("创建");
        }
    }

    private void addSelectedItem(FriendInfoBean bean) {
        mSelectList.add(bean);
        mMemberSelectAdapter.notifyItemInserted(mSelectList.size() - 1);
        viewModel.isShowSearchIcon.set(false);
        // Scrolls so the newest pick, always appended at the end, is visible.
        binding.rvSelectMember.scrollToPosition(mSelectList.size() - 1);
    }

    @Override
    public void onItemClick(FriendInfoBean bean) {
        // Copies the bean's current checked state onto the friend rows and refreshes the label.
        // mSelectList itself is not changed here.
        viewModel.getAdapter().onItemChange(bean);
        updateBtn();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the field runs no search.
        if (s.length() > 0) {
            viewModel.searchFriends(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onSearchItemClick(FriendInfoBean bean) {
        // The contains check keeps a friend from being added twice, and a repeat pick only shows a
        // toast. The bean is marked checked before onItemChange so the friend list rows show it
        // ticked.
        if (!mSelectList.contains(bean)) {
            bean.setChecked(true);
            addSelectedItem(bean);
            viewModel.getAdapter().onItemChange(bean);
            viewModel.inputText.set("");
            updateBtn();
        } else {
            ToastUtils.showShort("已选择");
        }
    }

}
