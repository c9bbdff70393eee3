/*
 * Runs the friend search screen. The keyboard's search key triggers a lookup through the view
 * model, and the results land in a list adapter. The activity creates that adapter and hands it to
 * the view model, and it must do so before the first search, because the view model writes results
 * straight into it.
 */
package com.dalreto.playcar.business.social.friend;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivitySearchFriendBinding;
import com.dalreto.playcar.utils.ToastUtils;

public class SearchFriendActivity extends BaseActivity<ActivitySearchFriendBinding, SearchFriendViewModel> {
    @Override
    public SearchFriendViewModel initViewModel() {
        return new SearchFriendViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled here. Any other action returns false, so
                // the editor's default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // With a blank keyword, a short prompt toast is shown and the key is consumed
                    // without sending a request.
                    if (TextUtils.isEmpty(viewModel.search_word.get())){
                        ToastUtils.showShort("请输入搜索关键字");
                        return true;
                    }
                    viewModel.getFriendList();
                    // The keyboard is hidden after the request starts, so the result list is not
                    // covered.
                    hideKeyBoard(binding.etSearch);
                    return true;
                }
                return false;
            }
        });
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is stored in the view model and read back from it, so the list and the view
        // model share the same instance.
        viewModel.setmAdapter(new FriendSearchListAdapter(this));
        binding.recycleView.setAdapter(viewModel.getmAdapter());

    }

    @Override
    public int initContentView() {
        return R.layout.activity_search_friend;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
