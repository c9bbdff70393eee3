/*
 * Lets the user pick a game from a horizontal list before GameCreateViewModel creates a room for
 * it. The screen is opened through one of the two start methods: either with a ready game list and
 * an index, or with only a game id, in which case the list is fetched from the server and the
 * matching entry is selected. mGameIndex and viewModel.gameId are kept in step by initIntent, the
 * item click listener and getGameList. The view model reads the selected row back through
 * getSelectedHolder. Payment results arriving in onActivityResult are passed on to
 * viewModel.updateStatus.
 */
package com.dalreto.playcar.business.home.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.example.mediapicker.adapter.SpaceItemDecoration;
import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GameBean;
import com.dalreto.playcar.bean.GameListBean;
import com.dalreto.playcar.constant.Constants;
import com.dalreto.playcar.databinding.ActivityGameCreateBinding;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.GameNewRequestServices;
import com.dalreto.playcar.utils.MoneyValueFilter;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.Utils;
import com.dalreto.playcar.widget.CenterLayoutManager;
import com.dalreto.widget.ToolbarAction;

import java.io.Serializable;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Describe : 游戏创建界面
 */
public class GameCreateActivity extends BaseActivity<ActivityGameCreateBinding, GameCreateViewModel> {

    /**
     * Request code that both start methods pass to startActivityForResult.
     */
    private static final int REQUEST_CREATE = 0x668;
    /**
     * 参数key
     **/
    private static final String PARAM_INDEX = "param_index";

    /** 游戏列表 **/
    private static final String PARAM_GAME_LIST = "param_game_list";

    /**
     * Extra holding a game id; when it is present, initIntent ignores the list and index extras
     * and loads the list itself.
     */
    private static final String PARAM_GAME_ID = "param_gameid";


    @Override
    public int initContentView() {
        return R.layout.activity_game_create;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    private GameListAdapter adapter;

    /**
     * Position of the selected game in mGameList; starts at 0 when no index extra is given.
     */
    private int mGameIndex;
    private List<GameBean> mGameList;

    @Override
    public void initViewObservable() {
        // initRecyclerView must run before initIntent, because initIntent pushes data into the
        // adapter that initRecyclerView creates.
        super.initViewObservable();
        initToolBar();
        initRecyclerView();
        initEditText();
        initIntent();
    }

    private void initIntent() {
        mGameIndex = getIntent().getIntExtra(PARAM_INDEX, 0);
        mGameList = (List<GameBean>) getIntent().getSerializableExtra(PARAM_GAME_LIST);
        String gameId = getIntent().getStringExtra(PARAM_GAME_ID);
        // With a game id, selection waits for the server list; without one, the list passed in the
        // intent is used and its entry at mGameIndex is selected at once.
        if (!TextUtils.isEmpty(gameId)) {
            viewModel.gameId.set(gameId);
            getGameList();
        } else {
            // Here mGameList must be non-null and mGameIndex must lie within its range.
            mGameList.get(mGameIndex).setSelect(true);
            viewModel.gameId.set(mGameList.get(mGameIndex).getGame_id());
            adapter.setData(mGameList);
            adapter.setCurrPosition(mGameIndex);
            binding.recyclerView.smoothScrollToPosition(mGameIndex);
        }

    }

    /**
     * 设置输入框格式
     */
    private void initEditText() {
        binding.etMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
    }

    /**
     * 设置游戏列表列表
     */
    private void initRecyclerView() {
        adapter = new GameListAdapter(this,true);
        // The horizontal CenterLayoutManager is the one that later smoothScrollToPosition calls go
        // through.
        binding.recyclerView.setLayoutManager(new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.getLayoutManager();

        adapter.setItemOnClickListener(new GameListAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClick(int position, GameBean bean) {
                // Keeps the index and the view model's game id pointing at the tapped item, so
                // getSelectedHolder and Next act on the same game.
                mGameIndex = position;
                viewModel.gameId.set(mGameList.get(position).getGame_id());
            }
        });

        // A 4 dp gap converted to pixels; each item gets at most half of it on a side.
        final int space = Utils.dip2px(4);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(space) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);

                // The two halves meet between neighbours to form one full gap: with space 8 px,
                // item 0 gets right 4 and item 1 gets left 4. The first item's left side and the
                // last item's right side keep whatever the superclass set. A single-item list
                // takes the first branch.
                if (childAdapterPosition == 0) {
                    outRect.right = space / 2;
                } else if (childAdapterPosition == adapter.getItemCount() - 1) {
                    outRect.left = space / 2;
                } else {
                    outRect.left = space / 2;
                    outRect.right = space / 2;
                }
                // Vertical offsets are forced to zero whatever the superclass set.
                outRect.top = 0;
                outRect.bottom = 0;
            }
        });
    }

    /**
     * 设置标题栏
     */
    private void initToolBar() {
        setTitle("创建房间");
        showLeftAction(new ToolbarAction()
                .setDrawable(getResources().getDrawable(R.drawable.ic_video_close_press))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The keyboard is hidden from the amount field before the screen closes.
                        hideKeyBoard(binding.etMoney);
                        finish();
                    }
                }));
    }

    @Override
    public GameCreateViewModel initViewModel() {
        return new GameCreateViewModel(this);
    }

    @Override
    public boolean isHideInputTouchOutSide() {
        return true;
    }

    /**
     * Fetches the game list on the io scheduler and handles it on the main thread. The entry whose
     * id equals viewModel.gameId is marked selected, recorded in mGameIndex and scrolled to. If no
     * id matches, nothing is selected and mGameIndex keeps its previous value.
     */
    public void getGameList() {
        String sToken = SPUtils.getInstance().getToken();

        MyRequestUtils.getRequestServices(this, GameNewRequestServices.class)
                .getGameList("gameNew/getGame", sToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GameListBean>(this) {
                    @Override
                    public void taskSuccess(GameListBean result) {
                        List<GameBean> list = result.getList();
                        for (int i = 0; i< list.size();i++){
                            GameBean gameBean = list.get(i);
                            // Compares against the id stored by initIntent; the loop stops at the
                            // first match.
                            if (viewModel.gameId.get().equals(gameBean.getGame_id())){
                                gameBean.setSelect(true);
                                mGameIndex = i;
                                adapter.setCurrPosition(i);
                                binding.recyclerView.smoothScrollToPosition(i);
                                break;
                            }
                        }
                        // The list is replaced only after the flag is set, so the adapter receives
                        // the selected item already marked.
                        mGameList = list;
                        adapter.setData(mGameList);
                    }
                });
    }

    /**
     * Context must be an Activity, since it is cast for startActivityForResult. The list travels
     * as a Serializable extra, so its runtime type must be serializable.
     */
    public static void start(Context context, List<GameBean> list, int index) {
        Intent intent = new Intent(context, GameCreateActivity.class);
        intent.putExtra(PARAM_GAME_LIST, (Serializable) list);
        intent.putExtra(PARAM_INDEX, index);
        ((Activity) context).startActivityForResult(intent, REQUEST_CREATE);
    }

    /**
     * Only the id is sent; initIntent then calls getGameList to load and select the matching game.
     */
    public static void start(Context context, String gameId) {
        Intent intent = new Intent(context, GameCreateActivity.class);
        intent.putExtra(PARAM_GAME_ID, gameId);
        ((Activity) context).startActivityForResult(intent, REQUEST_CREATE);
    }

    /**
     * GameCreateViewModel.Next uses this to show download progress inside the selected row.
     */
    public GameListAdapter.CreateHolder getSelectedHolder() {
        // The holder is looked up by adapter position. When the row is scrolled off screen,
        // this returns null.
        RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(mGameIndex);
        if (holder != null) {
            return (GameListAdapter.CreateHolder) holder;
        } else {
            return null;
        }

    }

    /**
     * 方法描述：activity回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求类型
        //支付宝、微信、余额
        if (resultCode == RESULT_OK && requestCode == 1008 && data != null) {
            // Only results for request code 1008 that carry RESULT_OK and data get this far. A
            // missing pay type skips the update, and a missing status extra becomes -1, which
            // updateStatus ignores.
            Constants.PayType payType = ((Constants.PayType) data.getSerializableExtra("parameter_key_pay_type"));
            if (payType != null) {
                int code = data.getIntExtra("parameter_key_pay_status", -1);
                viewModel.updateStatus(code);

            }
        }
    }

}
