/*
 * Holds the room settings bound to the create screen and drives room creation. Next first
 * downloads the selected game's package into its row when that row is on screen, then createRoom
 * picks one of three paths: free creation for an empty or zero amount, a local rejection above the
 * maximum, or server validation followed by the payment dialog. A balance payment completes
 * immediately, while Alipay and WeChat hand off to PayActivity. updateStatus is also called from
 * the activity's onActivityResult with a status read from a payment result. mGameRoomBean keeps
 * the last created room, which updateStatus(100) uses to open the game page and close the screen.
 */
package com.dalreto.playcar.business.home.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GameRoomBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.common.pay.PayActivity;
import com.dalreto.playcar.business.web.WebGameActivity;
import com.dalreto.playcar.constant.Constants;
import com.dalreto.playcar.databinding.ItemGameTypeCreateBinding;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.GameNewRequestServices;
import com.dalreto.playcar.utils.GameSrcManager;
import com.dalreto.playcar.utils.Md5Utils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.PayTypeDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Describe : 游戏创建界面 ViewModel
 */
public class GameCreateViewModel extends BaseViewModel {

    /**
     * Created on first use and reused, so the previous choice and listener carry over between
     * openings.
     */
    private GameLevelDialog levelDialog;
    private PayTypeDialog mPayTypeDialog;
    /**
     * Room returned by the last successful create call; updateStatus(100) returns early while this
     * is null.
     */
    private GameRoomBean mGameRoomBean;

    /**
     * An amount equal to minAmount counts as free; only amounts strictly above maxAmount are
     * rejected locally.
     */
    private final float minAmount = 0.00f;
    private final float maxAmount = 5.00f;
    //红包金额
    public ObservableField<String> amount = new ObservableField<>("");
    //性别
    public ObservableInt sex = new ObservableInt(2);
    //花花等级
    public ObservableInt level = new ObservableInt();
    //等级描述
    public ObservableField<String> strLevel = new ObservableField<>("花花等级 不限");
    //游戏Id
    public ObservableField<String> gameId = new ObservableField<String>("");

    GameCreateViewModel(Context context) {
        super(context);
    }

    public void sexOnClick(int pos) {
        sex.set(pos);
    }


    /**
     * The dialog opens with the current level preselected and stores both the chosen index and its
     * label. The listener is set again each time. The window animation and bottom gravity are
     * applied before show so that they take effect.
     */
    public void chooseLevel(View view) {
        if (levelDialog == null) {
            levelDialog = new GameLevelDialog(context);
        }
        levelDialog.setWhLevelIndex(level.get());
        levelDialog.setOnLevelListener(new GameLevelDialog.LevelListener() {
            @Override
            public void getLevel(int pos, String levelStr) {
                level.set(pos);
                strLevel.set(levelStr);
            }
        });

        Window window = levelDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.picker_view_slide_anim);
            window.setGravity(Gravity.BOTTOM);

        }
        levelDialog.show();

    }

    /**
     * 下一步
     * 创建房间
     *
     * @param view
     */
    public void Next(View view) {

        // Context must be the GameCreateActivity, because it is cast here. When the selected row
        // is visible, the room is created only after the package download reports completion. When
        // the row is off screen, the holder is null and the room is created at once with no
        // download.
        GameListAdapter.CreateHolder holder = ((GameCreateActivity) context).getSelectedHolder();
        if (holder != null) {
            ((ItemGameTypeCreateBinding) holder.binding).dlv.setVisibility(View.GONE);
            // The package URL is built from the game id currently held in gameId.
            String url = "https://cdn.example/game/game" + this.gameId.get() + ".zip";
            GameSrcManager.getInstance().gameDownLoad(context, url, ((ItemGameTypeCreateBinding) holder.binding).dlv, new GameSrcManager.LoadListener() {
                @Override
                public void onComplete() {
                    createRoom();
                }
            });

        } else {
            createRoom();
        }

    }

    /**
     * Examples: "" or "0.00" goes to free creation, since 0.00 parses to 0.0f, which equals
     * minAmount. "6" shows the limit toast. "3.5" goes to validateAmount.
     */
    private void createRoom() {
        String sAmount = amount.get();
        if (TextUtils.isEmpty(sAmount)) {
            //免费成功
            createRoomFree();
        } else {
            float mAmount = Float.valueOf(sAmount);
            if (mAmount == minAmount) {
                //免费成功
                createRoomFree();
            } else if (mAmount > maxAmount) {
                showFailToast("红包金额不能超过" + maxAmount + "元");
            } else {
                validateAmount();

            }
        }
    }

    /**
     * Only status 100 is handled; any other code does nothing.
     */
    public void updateStatus(int status) {

        switch (status) {
            case 100:
                if (mGameRoomBean == null) {
                    return;
                }
                if (mPayTypeDialog != null) {
                    // The pay dialog may still be open after a balance payment, so it is closed
                    // first.
                    mPayTypeDialog.dismiss();
                }
                // The activity is finished even when the room id is empty, in which case no game
                // page is opened.
                if (context instanceof Activity) {
                    String roomId = mGameRoomBean.getRoom_id();

                    if (!TextUtils.isEmpty(roomId)) {
                        Intent intent = new Intent(context, WebGameActivity.class);
                        String url = "https://cdn.example/game/index.html?roomid=" + roomId + "&game_id=" + gameId.get() + "&isowner=true";
                        String sToken = SPUtils.getInstance().getToken();
                        UserInfoBean user = SPUtils.getInstance().getUser();

                        // The token and, when a user is stored, the user id are appended to the
                        // query so the page can identify the caller.
                        url = url + "&apptoken=" + sToken;
                        if (user != null) {
                            url = url + "&appuid=" + user.getUserid();
                        }
                        intent.putExtra("url", url);
                        intent.putExtra("show_tool", false);
                        // This id equals gameId.get(), because the create callbacks stamp it onto
                        // the room bean.
                        intent.putExtra("game_id", mGameRoomBean.getGame_id());
                        context.startActivity(intent);
                    }
                    ((Activity) context).finish();
                }

                break;
        }
    }


    /**
     * 检测当前金额是否合法
     */
    private void validateAmount() {
        // Asks the server whether amount.get() is allowed. Result code 1 opens the pay dialog; any
        // other code, or a failed request, shows the server's message instead.
        String sToken = SPUtils.getInstance().getToken();

        MyRequestUtils.getRequestServices(context, GameNewRequestServices.class)
                .validateAmount("gameNew/validateAmount", sToken, amount.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context, true) {
                    @Override
                    public void taskSuccess(BasicBean result) {
                        //判断是否是合法金额
                        int type = result.getResultCode();
                        if (type == 1) {
                            showPayDialog();
                        } else {
                            ToastUtils.showShort(result.getResultMessage());
                        }
                    }

                    @Override
                    public void taskFailure(BasicBean result) {
                        ToastUtils.showShort(result.getResultMessage());
                    }
                });

    }

    private void showPayDialog() {
        // The dialog is created once and reused. The amount text can be parsed here because
        // createRoom has already parsed it.
        if (mPayTypeDialog == null) {
            mPayTypeDialog = new PayTypeDialog(context);
        }
        mPayTypeDialog.setMoney(Float.valueOf(amount.get()));
        mPayTypeDialog.setPayOnClickListener(new PayTypeDialog.PayOnClickListener() {
            @Override
            public void payOnClick(Constants.PayType type, String password) {
                // Each of the three pay types maps to the paid createRoom overload with the
                // entered password.
                switch (type) {
                    case ALI_PAY:
                        createRoom(Constants.PayType.ALI_PAY, password);
                        break;
                    case WE_CHAT:
                        createRoom(Constants.PayType.WE_CHAT, password);
                        break;
                    case BALANCE:
                        createRoom(Constants.PayType.BALANCE, password);
                        break;
                }
            }
        });
        mPayTypeDialog.show();
    }




    /**
     * A balance payment needs a non-empty password and sends its MD5 hash; an empty password
     * returns without any request. The other pay types send null.
     */
    private void createRoom(final Constants.PayType payType, String password) {

        if (payType == Constants.PayType.BALANCE) {
            if (TextUtils.isEmpty(password)) {
                return;
            } else {
                password = Md5Utils.getMD5(password);
            }
        } else {
            // 非余额支付不上传密码
            password = null;
        }
        String sToken = SPUtils.getInstance().getToken();

        MyRequestUtils.getRequestServices(context, GameNewRequestServices.class)
                .createRoom("gameNew/createRoom", sToken, sex.get(), gameId.get(), amount.get(), level.get(), payType.getPayTypeValue(), password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GameRoomBean>(context, true) {
                    @Override
                    public void taskSuccess(GameRoomBean result) {
                        // Stored and stamped with the game id before any branch, so that
                        // updateStatus can build the game page from it later.
                        mGameRoomBean = result;
                        mGameRoomBean.setGame_id(gameId.get());
                        if (payType == Constants.PayType.BALANCE) {
                            GameRoomBean bean = result;
                            // Balance status 1 finishes creation at once; the amount text is then
                            // passed to updateUserAmount, and a parse failure is only logged. Any
                            // other status shows the result's message.
                            if (bean.getBalanceStatus() == 1) {
                                updateStatus(100);
                                try {
                                    UserInfoBeanUtil.updateUserAmount(Double.valueOf(amount.get()));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastUtils.showShort(bean.getMsg());
                            }

                        } else if (payType == Constants.PayType.ALI_PAY) {
                            // For Alipay and WeChat, the payment info from the result goes to
                            // PayActivity, and the room opens only if a later updateStatus call
                            // receives 100.
                            PayActivity.startAliPay((Activity) context, result.getAlipyInfoBean());
                        } else if (payType == Constants.PayType.WE_CHAT) {
                            PayActivity.startWxPay((Activity) context, result.getWeChantPayInfoBean());
                        }
                    }
                });

    }

    /**
     * 免费成功
     * <p>
     * 返回匹配界面
     */
    private void createRoomFree() {
        // No amount is sent on this path, and success goes straight to updateStatus(100).
        String sToken = SPUtils.getInstance().getToken();

        MyRequestUtils.getRequestServices(context, GameNewRequestServices.class)
                .createRoomFree("gameNew/createRoomFree", sToken, sex.get(), gameId.get(), level.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GameRoomBean>(context, true) {
                    @Override
                    public void taskSuccess(GameRoomBean result) {
                        mGameRoomBean = result;
                        mGameRoomBean.setGame_id(gameId.get());
                        updateStatus(100);

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both dialogs are dismissed and dropped with the view model so that neither outlives the
        // screen.
        if (levelDialog != null) {
            levelDialog.dismiss();
            levelDialog = null;
        }

        if (mPayTypeDialog != null) {
            mPayTypeDialog.dismiss();
            mPayTypeDialog = null;
        }
    }
}
