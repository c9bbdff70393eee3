/*
 * Drives a paged room list with one header row, one row per game room and one footer. Room pages
 * arrive as GameRoomListBean and are merged in updateAdapterInfo, while the header's horizontal
 * game list is filled separately through setGameData. Tapping a room first downloads that game's
 * package through the shared GameSrcManager and, once it completes, opens WebGameActivity with a
 * URL built from the room, the stored token and the stored user. Game selection in the header and
 * the footer's create button are reported through MyListener, so setMyListener should be called
 * before those taps can happen.
 */
package com.dalreto.playcar.business.home.game;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.mediapicker.adapter.SpaceItemDecoration;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GameBean;
import com.dalreto.playcar.bean.GameRoomBean;
import com.dalreto.playcar.bean.GameRoomListBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.web.WebGameActivity;
import com.dalreto.playcar.databinding.GameIndexHeadBinding;
import com.dalreto.playcar.databinding.ItemBottomGameHallBinding;
import com.dalreto.playcar.databinding.ItemGameRoomBinding;
import com.dalreto.playcar.utils.GameSrcManager;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.Utils;
import com.pridera.refresh.RefreshAdapter;

import java.util.List;

public class GameHallAdapter extends RefreshAdapter<GameRoomListBean, RefreshAdapter.ItemHolder> {

    /**
     * View type of the header at adapter position 0; every other item row uses type 2.
     */
    private static final int TYPE_HEAD = 1;

    private MyListener mListener;
    private GameHallViewModel mViewModel;

    private HeadHolder mHeadHolder;

    private Context mContext;

    //游戏列表数据
    private List<GameBean> mListGame;
    /**
     * Created on the first header bind and reused afterwards; the item decoration also reads it to
     * find the last game position.
     */
    private GameListAdapter mGameAdapter;

    GameHallAdapter(Context context, GameHallViewModel viewModel) {
        super(context);
        this.mContext = context;
        this.mViewModel = viewModel;
    }

    public void setMyListener(MyListener listener) {
        this.mListener = listener;
    }

    @Override
    public void updateAdapterInfo(GameRoomListBean adapterInfo) {
        // The first page, or any page when nothing is stored yet, replaces the data; later pages
        // append their rooms and take the newest has_more flag. For example, three loaded rooms
        // plus a second page of two give five room rows under the header.
        if (mCurrentPage == mInitPage || mAdapterInfo == null) {
            mAdapterInfo = adapterInfo;
        } else {
            mAdapterInfo.getList().addAll(adapterInfo.getList());
            mAdapterInfo.setHas_more(adapterInfo.getHas_more());
        }

    }

    public void setGameData(List<GameBean> list) {
        this.mListGame = list;
        // Games are shown only in the header at position 0, so only that row is rebound.
        notifyItemChanged(0);
    }

    public List<GameBean> getGameData(){
        return mListGame;
    }

    @Override
    public int getItemHolderCount() {
        // The header always counts as one row, even with no rooms, so three rooms give 4.
        if (mAdapterInfo == null || mAdapterInfo.getList() == null) {
            return 1;
        } else {
            return 1 + mAdapterInfo.getList().size();
        }
    }

    @Override
    public int getItemFooterCount() {
        return 1;
    }

    @Override
    public boolean hasMore() {
        // A value of 1 means another page exists; with no data loaded yet it reports no more.
        return mAdapterInfo != null && mAdapterInfo.getHas_more() == 1;
    }

    @Override
    public int getItemHolderType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        } else {
            return 2;
        }
    }

    @Override
    public boolean isShowEmpty() {
        return false;
    }

    @Override
    public ItemHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            GameIndexHeadBinding headBinding = DataBindingUtil.inflate(
                   LayoutInflater.from(mContext), R.layout.game_index_head,
                   parent, false);
            return new HeadHolder(headBinding);
        } else {
            ItemGameRoomBinding roomBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(mContext), R.layout.item_game_room,
                    parent, false);
            return new RoomHolder(roomBinding);
        }
    }

    @Override
    public void onBindItemHolder(ItemHolder holder, int position) {
        if (holder instanceof RoomHolder) {
            final RoomHolder roomHolder = (RoomHolder) holder;
            // Position 0 is the header, so the room at position p comes from list index p - 1;
            // position 1 maps to index 0.
            final GameRoomBean gameRoomBean = mAdapterInfo.getList().get(position - 1);

            roomHolder.binding.setRoomBean(gameRoomBean);
            roomHolder.binding.setViewModel(mViewModel);
            roomHolder.binding.clRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored while the shared manager is still downloading, so a second
                    // tap cannot start another download.
                    if (GameSrcManager.getInstance().isDownloading()) {
                        return;
                    }

                    String gameUrl = "https://static.gamecdn.example/game/game"+ gameRoomBean.getGame_id() +".zip";

                    // This row's loading view is handed to the download and hidden again in
                    // onComplete just before entering the room.
                    GameSrcManager.getInstance().gameDownLoad(mContext, gameUrl, roomHolder.binding.llLoading, new GameSrcManager.LoadListener() {
                        @Override
                        public void onComplete() {
                            roomHolder.binding.llLoading.setVisibility(View.GONE);
                            // The room is entered only after its game package download has
                            // completed.
                            enterRoom(gameRoomBean);
                        }
                    });


                }
            });

        } else if (holder instanceof HeadHolder) {
            HeadHolder headHolder = (HeadHolder) holder;

            mHeadHolder = headHolder;
            // A header view that was bound before already carries its adapter, so the layout
            // manager, click listener and decoration below are set up only once per view and the
            // decoration is not stacked.
            mGameAdapter = (GameListAdapter) headHolder.binding.gameRecycler.getAdapter();
            if (mGameAdapter == null) {
                headHolder.binding.gameRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                mGameAdapter = new GameListAdapter(mContext);
                mGameAdapter.setItemOnClickListener(new GameListAdapter.ItemOnClickListener() {
                    @Override
                    public void itemOnClick(int position, GameBean bean) {
                        if (mListener != null) {
                            mListener.gameSelect(position, bean);
                        }
                    }
                });
                headHolder.binding.gameRecycler.setAdapter(mGameAdapter);
                int space = Utils.dip2px(8);
                // With space s, the first game gets 2s on the left and s/2 on the right, the last
                // gets s/2 and 2s, and the others s/2 on each side, so gaps between items add up
                // to s.
                headHolder.binding.gameRecycler.addItemDecoration(new SpaceItemDecoration(space) {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int position = parent.getChildAdapterPosition(view);
                        // Position 0 is tested first, so a list with one game gets the first-item
                        // insets.
                        if (position == 0) {
                            //头部
                            outRect.left = 2 * space;
                            outRect.right = space / 2;
                        } else if (position == mGameAdapter.getItemCount() - 1) {
                            //尾部
                            outRect.left = space / 2;
                            outRect.right = 2 * space;
                        } else {
                            outRect.left = space / 2;
                            outRect.right = space / 2;
                        }

                        // Vertical insets are forced to zero, replacing whatever the parent
                        // decoration set.
                        outRect.top = 0;
                        outRect.bottom = 0;
                    }
                });
            }

            // mListGame stays null until setGameData has been called, so the header can be bound
            // before the game list arrives.
            mGameAdapter.setData(mListGame);

            // Applies pending binding changes now instead of on the next frame, so the header is
            // current after this bind.
            headHolder.binding.executePendingBindings();

        }
    }

    @Override
    public ItemHolder onCreateFooterHolder(ViewGroup parent, int viewType) {
        ItemBottomGameHallBinding bottomGameHallBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.item_bottom_game_hall,
                parent, false);
        return new BottomHolder(bottomGameHallBinding);
    }

    @Override
    public void onBindFooterHolder(ItemHolder holder, int position) {
        BottomHolder bottomHolder = (BottomHolder) holder;
        // hasData is true only when at least one room row exists beside the header.
        bottomHolder.binding.setHasData((getItemHolderCount() > 1));
        bottomHolder.binding.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener != null){
                    mListener.createHall();
                }
            }
        });
    }

    public class RoomHolder extends RefreshAdapter.ItemHolder {

        private ItemGameRoomBinding binding;

        public RoomHolder(ItemGameRoomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public class HeadHolder extends RefreshAdapter.ItemHolder {

        private GameIndexHeadBinding binding;

        public HeadHolder(GameIndexHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public class BottomHolder extends RefreshAdapter.ItemHolder {

        private ItemBottomGameHallBinding binding;

        public BottomHolder(ItemBottomGameHallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * The user is the owner only when the room's userid is non-empty, a user is stored and the two
     * ids are equal.
     */
    private void enterRoom(GameRoomBean bean) {
        boolean isOwner = false;
        UserInfoBean uerinfo = SPUtils.getInstance().getUser();
        if (!TextUtils.isEmpty(bean.getUserid()) && uerinfo != null) {
            isOwner = bean.getUserid().equals(uerinfo.getUserid());
        }
        Intent intent = new Intent(mContext, WebGameActivity.class);
        // The query carries room id, game id and the owner flag; the token is always appended, and
        // the user id only when a user is stored.
        String url ="https://static.gamecdn.example/game/index.html?"+
                "roomid="+bean.getRoom_id()+"&game_id="+bean.getGame_id()+"&isowner="+isOwner;

        String token = SPUtils.getInstance().getToken();

        UserInfoBean userInfoBean = SPUtils.getInstance().getUser();
        if (userInfoBean != null) {
            url = url + "&apptoken=" + token  +  "&appuid=" + userInfoBean.getUserid();
        }else{
            url = url + "&apptoken=" + token ;
        }

        // The web screen receives the full URL, show_tool set to false and the game id.
        intent.putExtra("url", url);
        intent.putExtra("show_tool", false);
        intent.putExtra("game_id", bean.getGame_id());
        mContext.startActivity(intent);
    }

    /**
     * Callbacks for tapping a game in the header and for the footer's create button.
     */
    public interface MyListener {

        /**
         * 选中游戏
         *
         * @param position
         * @param gameBean
         */
        void gameSelect(int position, GameBean gameBean);

        /**
         * 创建大厅
         */
        void createHall();
    }
}
