/*
 * Adds a game button to the chat input panel that opens a game-picker dialog and reacts to the
 * chosen game. The dialog is built once per action and reused on later taps, with this action as
 * its listener. Both selection callbacks reject a null game with a toast. Otherwise they pass the
 * current container and the game id to the static message builder.
 */
package com.dalreto.playcar.nim.session.action;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GameBean;
import com.dalreto.playcar.nim.session.extension.GameAttachment;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.ImGameDialog;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class GameAction extends BaseAction implements ImGameDialog.ItemClickListener {

    /**
     * Created lazily on the first tap and kept, so repeat taps reuse the same dialog and listener.
     */
    private ImGameDialog mImGameDialog;

    public GameAction() {
        super(R.drawable.nim_message_plus_game_selector, R.string.input_panel_game);
    }

    @Override
    public void onClick() {
      if (mImGameDialog == null) {
          mImGameDialog = new ImGameDialog(getActivity());
          mImGameDialog.setItemClickListener(this);
      }
      mImGameDialog.show();
    }

    @Override
    public void onItemClick(GameBean bean) {
        if (bean == null) {
            ToastUtils.showShort("请选择游戏");
            return;
        }

        createMessage(getContainer(), bean.getGame_id());
    }

    @Override
    public void onItemClick(GameBean bean, float amount) {
        if (bean == null) {
            ToastUtils.showShort("请选择游戏");
            return;
        }

        createMessage(getContainer(), bean.getGame_id());
    }

    /**
     * Builds a custom message addressed to the container's account and session type, with a game
     * attachment whose fields are left unset.
     */
    public static void createMessage(Container container, String gameId) {
        String token = SPUtils.getInstance().getToken();
        GameAttachment attachment = new GameAttachment();

        IMMessage message = MessageBuilder.createCustomMessage(container.account,
                container.sessionType, "游戏红包", attachment);
    }
}
