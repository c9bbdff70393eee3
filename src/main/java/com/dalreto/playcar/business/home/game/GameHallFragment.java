/*
 * Hosts the game hall: it builds the GameHallAdapter, wires the RefreshRecyclerView so each
 * refresh or page load fetches the game list and one page of rooms, and routes adapter callbacks
 * to a game selection dialog or the create screen. Refreshing and time tracking follow visibility:
 * when the fragment is both resumed and visible it refreshes and records a start time, and when it
 * pauses or is hidden collectTimes reports the seconds spent. mStartTime doubles as the marker of
 * whether a visit is being timed. Sensor rotation values are passed on to the view model.
 */
package com.dalreto.playcar.business.home.game;

import android.support.v7.widget.LinearLayoutManager;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHomeFragment;
import com.dalreto.playcar.bean.GameBean;
import com.dalreto.playcar.bean.GameListBean;
import com.dalreto.playcar.bean.GameRoomListBean;
import com.dalreto.playcar.business.MainActivity;
import com.dalreto.playcar.databinding.FragmentGameHallBinding;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.GameNewRequestServices;
import com.dalreto.playcar.utils.CollectDataUtils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.pridera.refresh.RefreshRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GameHallFragment extends BaseHomeFragment<FragmentGameHallBinding, GameHallViewModel> {

    private SelectGameDialog mGameDialog;
    private GameHallAdapter mAdapter;

    /**
     * Start of the current visible period in milliseconds; 0 means no visit is being timed.
     */
    private long mStartTime = 0;

    @Override
    public int initContentView() {
        return R.layout.fragment_game_hall;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public GameHallViewModel initViewModel() {
        return new GameHallViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //游戏大厅
        initGameRoomRecycler();

        //引导
        boolean isGuide = SPUtils.getInstance().getBoolean("guide_game", true);
        viewModel.isGuideGame.set(isGuide);
    }


    @Override
    public void onResume() {
        super.onResume();
        //当前页面就刷新列表
        if (getUserVisibleHint()){
            refreshRooms();
            mStartTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if(getUserVisibleHint()){
            collectTimes();
        }
    }

    /**
     * 刷新大厅
     */
    public void refreshRooms() {
        binding.roomRecycler.taskRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes that arrive before resume are left to onResume.
        if (isResumed()) {
            if (isVisibleToUser) {
                ((MainActivity) getActivity()).setDarkMode();
                //当前页面就刷新列表
                refreshRooms();
                mStartTime = System.currentTimeMillis();
            }else{
                collectTimes();
            }
        }
    }

    public void collectTimes() {

        // Both onPause and setUserVisibleHint(false) call this; resetting mStartTime to 0 below
        // makes a second call report nothing.
        if(mStartTime == 0){
            return;
        }

        // Elapsed time in whole seconds by integer division, so 95,400 ms is reported as "95".
        CollectDataUtils.collectionData("3", "GAME_INDEX", String.valueOf((System.currentTimeMillis() - mStartTime) /1000));

        mStartTime = 0;
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();

    }

    /**
     * 游戏大厅
     */
    private void initGameRoomRecycler() {
        binding.roomRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new GameHallAdapter(getContext(), viewModel);

        //回调
        mAdapter.setMyListener(new GameHallAdapter.MyListener() {
            @Override
            public void gameSelect(int position, GameBean gameBean) {
                if (mGameDialog == null) {
                    mGameDialog = new SelectGameDialog(getActivity());
                }

                // The dialog is created once and reused, each time given the full game list, the
                // tapped position and that game's id.
                mGameDialog.setGameBean(mAdapter.getGameData(), position, gameBean.getGame_id());
                mGameDialog.show();
            }

            @Override
            public void createHall() {

                // Creating uses the first game, index 0, as the default choice; without games only
                // a toast is shown.
                if(mAdapter.getGameData() != null && mAdapter.getGameData().size() > 0){
                    CollectDataUtils.collectionData("3", "GAME_CREATE", mAdapter.getGameData().get(0).getGame_id());
                    GameCreateActivity.start(getContext(), mAdapter.getGameData(), 0);
                }else{
                    ToastUtils.showShort("无游戏");
                }

            }
        });

        binding.roomRecycler.setAdapter(mAdapter);
        binding.roomRecycler.setOnTaskListener(new RefreshRecyclerView.OnTaskListener<Subscription>() {
            @Override
            public Subscription onTask(int p) {

                //获取游戏列表
                getGameList();

                //获取大厅列表
               return getList(p);

            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
        getGameList();
        binding.roomRecycler.taskRefresh();

    }


    //获取大厅列表
    private Subscription getList(int page) {
        // The page number comes from onTask; a network error is passed to the recycler as a
        // failure with null data.
        return MyRequestUtils.getRequestServices(getContext(), GameNewRequestServices.class)
                .getGameRoomList("gameNew/getRoom", SPUtils.getInstance().getToken(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GameRoomListBean>(getContext()) {
                    @Override
                    public void taskSuccess(GameRoomListBean data) {
                        binding.roomRecycler.taskSuccess(data);
                    }

                    @Override
                    public void taskFailure(GameRoomListBean data) {
                        binding.roomRecycler.taskFailure(data);
                    }

                    @Override
                    public void taskError(Throwable e) {
                        binding.roomRecycler.taskFailure(null);
                    }
                });
    }


    //获取游戏列表
    public void getGameList() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(getContext(), GameNewRequestServices.class)
                .getGameList("gameNew/getGame", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GameListBean>(getContext()) {
                    @Override
                    public void taskSuccess(GameListBean bean) {
                        // No failure handler is given here, so on error the header keeps whatever
                        // game list it had.
                        mAdapter.setGameData(bean.getList());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed and dropped before the fragment is destroyed so its window does
        // not outlive the fragment.
        if (mGameDialog != null) {
            mGameDialog.dismiss();
            mGameDialog = null;
        }

        super.onDestroy();
    }

    public void onSensorChanged(double rotateX, double rotateY) {
        // The axes are crossed: the sensor's rotateX feeds rotateYRate and rotateY feeds
        // rotateXRate.
        viewModel.rotateYRate.set(Double.valueOf(rotateX).floatValue());
        viewModel.rotateXRate.set(Double.valueOf(rotateY).floatValue());
    }


}
