/*
 * Lets the user pick a game from a dialog and then opens the red-packet input on the chat screen;
 * separately, it launches the web game screen for a game order. chooseGame is static, so it works
 * with any container passed in. Each call builds a fresh dialog whose listener forwards the game
 * id and an amount to the message fragment, using 0 for the single-argument callback. startGame
 * assembles the game page address from the stored token, the user id and the order data, and
 * passes the same values as intent extras.
 */
package com.dalreto.playcar.nim.session.action;

import android.content.Context;
import android.content.Intent;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GameBean;
import com.dalreto.playcar.bean.GameOrderBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.web.WebGameActivity;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.ImGameDialog;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class RedGameAction extends BaseAction {

    public RedGameAction() {
        super(R.drawable.nim_message_plus_game_selector, R.string.input_panel_game);
    }

    @Override
    public void onClick() {
        chooseGame(getContainer());
    }

    /**
     * Acts only when the container's proxy is a MessageFragment; for any other proxy, a valid
     * selection leads to no further step.
     */
    public static void chooseGame(final Container container) {
        ImGameDialog imGameDialog = new ImGameDialog(container.activity);
        imGameDialog.setItemClickListener(new ImGameDialog.ItemClickListener() {
            @Override
            public void onItemClick(GameBean bean) {
                if (bean == null) {
                    ToastUtils.showShort("请选择游戏");
                    return;
                }

                if (container.proxy instanceof MessageFragment) {
                    MessageFragment fragment = (MessageFragment) container.proxy;
                    fragment.showRedInput(bean.getGame_id(), 0);
                }
            }

            @Override
            public void onItemClick(GameBean bean, float amount) {
                if (bean == null) {
                    ToastUtils.showShort("请选择游戏");
                    return;
                }

                if (container.proxy instanceof MessageFragment) {
                    MessageFragment fragment = (MessageFragment) container.proxy;
                    fragment.showRedInput(bean.getGame_id(), amount);
                }
            }
        });
        imGameDialog.show();
    }

    /**
     * 进去游戏
     * @param context
     * @param orderBean
     * @param im_pk_message
     * @param isOwner           //我是不是发单人
     */
    public static void startGame(Context context, GameOrderBean orderBean, IMMessage im_pk_message, boolean isOwner) {
        // A null order returns before any address or intent is built; im_pk_message has no such
        // check and must be non-null, since its uuid is read for both the address and the extras.
        if (orderBean == null) return;

        String url = "https://static.app-host.example/game/index.html?apptoken=";
        // Query parameters are appended in a fixed order: token, then user id only when a user is
        // stored, then room, game, owner flag, im flag and message id.
        url += SPUtils.getInstance().getToken();
        UserInfoBean user = SPUtils.getInstance().getUser();
        if (user != null) {
            url += "&appuid=" + user.getUserid();
        }
        url += "&roomid=" + orderBean.getRoom_id();
        url += "&game_id=" + orderBean.getGame_id();
        url += "&isowner=" + (isOwner ? "true" : "false");
        url += "&im=1";
        url += "&messageid=" + im_pk_message.getUuid();

        Intent intent = new Intent(context, WebGameActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("show_tool", false);
        intent.putExtra("room_id", orderBean.getRoom_id());
        intent.putExtra("message_id", im_pk_message.getUuid());
        intent.putExtra("is_owener", isOwner);
        intent.putExtra("game_id", orderBean.getGame_id());   //游戏id

        // The static field on WebGameActivity holds the message only for the order's owner and is
        // cleared otherwise, so a non-owner launch never sees a message left there by an earlier
        // owner launch.
        if (isOwner) {
            WebGameActivity.im_pk_message = im_pk_message;
        } else {
            WebGameActivity.im_pk_message = null;
        }
        context.startActivity(intent);
    }
}
