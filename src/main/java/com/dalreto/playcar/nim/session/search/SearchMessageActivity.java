/*
 * Screen for searching the chat history of one session. The session id and type arrive as intent
 * extras and are handed to the view model when it is created. The view model runs the search and
 * holds the adapter shown in the list. Each edit of the search field starts a new search, and
 * tapping a result asks the view model to open that message in its chat. An optional keyword extra
 * pre-fills the field, which starts the first search through the same text listener.
 */
package com.dalreto.playcar.nim.session.search;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivitySearchMessageBinding;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 查找一个会话内的聊天记录，点击结果跳到该条消息
 */
public class SearchMessageActivity extends BaseActivity<ActivitySearchMessageBinding, SearchMessageViewModel> {

    /**
     * Intent extra keys, written by start and read back in initViewModel and initViewObservable.
     */
    private static final String EXTRA_SESSION_ID = "session_id";
    private static final String EXTRA_SESSION_TYPE = "session_type";
    private static final String EXTRA_KEYWORD = "keyword";

    /**
     * Starts with no keyword, so the search field opens empty and nothing is searched until the
     * user types.
     */
    public static void start(Context context, String sessionId, SessionTypeEnum sessionType) {
        start(context, sessionId, sessionType, null);
    }

    public static void start(Context context, String sessionId, SessionTypeEnum sessionType, String keyword) {
        Intent intent = new Intent(context, SearchMessageActivity.class);
        intent.putExtra(EXTRA_SESSION_ID, sessionId);
        intent.putExtra(EXTRA_SESSION_TYPE, sessionType);
        intent.putExtra(EXTRA_KEYWORD, keyword);
        context.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_search_message;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public SearchMessageViewModel initViewModel() {
        String sessionId = getIntent().getStringExtra(EXTRA_SESSION_ID);
        // start stored the session type as a Serializable enum, so it is read back with
        // getSerializableExtra and cast.
        SessionTypeEnum sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_SESSION_TYPE);
        return new SearchMessageViewModel(this, sessionId, sessionType);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("聊天记录");
        showLeftBack();

        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here and stored on the view model before it is attached to the
        // list. Both search and the click handler reach it through viewModel.getAdapter().
        viewModel.setAdapter(new SearchMessageAdapter(this));
        binding.recycleView.setAdapter(viewModel.getAdapter());
        viewModel.getAdapter().setOnItemClickListener(new SearchMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Looks the record up in the adapter's current list using the position captured
                // when the row was bound.
                viewModel.openRecord(viewModel.getAdapter().getItem(position));
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including the setText below. The view model drops any
                // search still in flight before starting the new one.
                viewModel.search(s.toString());
            }
        });
        // 从全局搜索进来时带着关键字，直接搜索
        String keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        // This must come after addTextChangedListener: setting the text fires afterTextChanged,
        // which starts the keyword search without an explicit call. The cursor is then moved to
        // the end of the keyword.
        if (keyword != null) {
            binding.etSearch.setText(keyword);
            binding.etSearch.setSelection(keyword.length());
        }
    }
}
