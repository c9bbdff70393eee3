/*
 * Centred, full-width dialog with two ways into a chosen game. setGameBean must run before show():
 * it stores the list, index and game id that both actions use, and binds the selected game, or
 * null when the index is outside the list. Create dismisses, logs a collection event and opens
 * GameCreateActivity with the list and index. Join asks the server for a quick match and dismisses
 * only after a room or robot match, then launches WebGameActivity with a built URL.
 */
package com.dalreto.playcar.business.home.game;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GameBean;
import com.dalreto.playcar.bean.QuickEnterBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.web.WebGameActivity;
import com.dalreto.playcar.databinding.DialogSelectGameBinding;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.GameNewRequestServices;
import com.dalreto.playcar.utils.CollectDataUtils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选中大厅里的一个游戏：创建房间，或快速加入一个房间
 */
public class SelectGameDialog extends Dialog implements View.OnClickListener {

    private DialogSelectGameBinding binding;
    private List<GameBean> mGameList;
    private int mPosition;
    private String mGameId;
    // the hall's activity: the dialog's own context is a theme wrapper
    private final Context mActivity;

    public SelectGameDialog(@NonNull Context context) {
        super(context, R.style.Dialog_grey);
        mActivity = context;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_select_game, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        binding.tvCreate.setOnClickListener(this);
        binding.tvJoin.setOnClickListener(this);
        binding.imgClose.setOnClickListener(this);
        binding.vGuide.setVisibility(View.GONE);
    }

    public void setGameBean(List<GameBean> list, int position, String gameId) {
        mGameList = list;
        mPosition = position;
        mGameId = gameId;
        // An out-of-range position binds null instead of throwing. For example, position 3 in a
        // 3-item list binds null.
        binding.setGame(list != null && position >= 0 && position < list.size() ? list.get(position) : null);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_create:
                dismiss();
                CollectDataUtils.collectionData("3", "GAME_CREATE", mGameId);
                // Passes the whole list plus the index, so the create screen receives every game
                // along with which one was picked.
                GameCreateActivity.start(mActivity, mGameList, mPosition);
                break;
            case R.id.tv_join:
                quickEnter();
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    /**
     * 快速匹配：匹配到房间或机器人后进入游戏页
     */
    private void quickEnter() {
        // Held in a final local so the subscriber can start the game screen when the response
        // arrives.
        final Context context = mActivity;
        MyRequestUtils.getRequestServices(context, GameNewRequestServices.class)
                .quickEnter("gameNew/quickEnter", SPUtils.getInstance().getToken(), mGameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<QuickEnterBean>(context) {
                    @Override
                    public void taskSuccess(QuickEnterBean bean) {
                        String url = "https://static.gamecdn.example/game/index.html?roomid=" + bean.getRoom_id()
                                + "&game_id=" + mGameId + "&isowner=false";
                        // The status decides the outcome. 2 appends the robot_id parameter, 1
                        // keeps the plain room URL, and any other value shows a toast and returns,
                        // leaving the dialog open for another try.
                        if (bean.getStatus() == 2) {
                            url += "&robot_id=" + bean.getRobot_id();
                        } else if (bean.getStatus() != 1) {
                            ToastUtils.showShort("未匹配到");
                            return;
                        }
                        // The token is always appended. The appuid parameter is added only when a
                        // user is stored; otherwise it is simply absent.
                        url += "&apptoken=" + SPUtils.getInstance().getToken();
                        UserInfoBean user = SPUtils.getInstance().getUser();
                        if (user != null) {
                            url += "&appuid=" + user.getUserid();
                        }
                        dismiss();
                        Intent intent = new Intent(context, WebGameActivity.class);
                        intent.putExtra("url", url);
                        // show_tool false and game_id travel alongside the URL as separate extras.
                        intent.putExtra("show_tool", false);
                        intent.putExtra("game_id", mGameId);
                        context.startActivity(intent);
                    }
                });
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Applied after super.show(), when the window exists.
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
    }
}
