/*
 * Shows a game hall invitation and, when accepted, opens WebGameActivity on a game page whose
 * query carries the room id, game id, a non-owner flag, the stored token and the user id. The
 * layout receives this holder as its model, reading the invite from the observable red field and
 * the direction from received. userAcceptRefuse is public and is reachable through that model.
 */
package com.dalreto.playcar.nim.session.viewholder;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.text.TextUtils;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GameHallInviteBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.web.WebGameActivity;
import com.dalreto.playcar.databinding.NimMessageItemGameHallInviteBinding;
import com.dalreto.playcar.nim.session.extension.GameHallAttachment;
import com.dalreto.playcar.utils.SPUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

public class MsgViewHolderGameHallInvite extends MsgViewHolderBase {

    private NimMessageItemGameHallInviteBinding binding;

    /**
     * Observable so the layout updates when bindContentView sets a new invite on a reused holder.
     */
    public ObservableField<GameHallInviteBean> red = new ObservableField<>();

    //用来判断自己是发送方还是接收方
    public ObservableBoolean received = new ObservableBoolean(false);


    public MsgViewHolderGameHallInvite(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        // Binding happens only when the container holds exactly one child; otherwise the field
        // stays null.
        if (contentContainer.getChildCount() == 1) {
            binding = DataBindingUtil.bind(contentContainer.getChildAt(0));
        }
    }

    @Override
    protected void bindContentView() {
        GameHallAttachment attachment = (GameHallAttachment) message.getAttachment();

        if (attachment == null || attachment.getGameInviteBean() == null) {
            return;
        }

        red.set(attachment.getGameInviteBean());
        boolean isReceive = isReceivedMessage();
        received.set(isReceive);

        // The holder itself is the binding model; executePendingBindings pushes the new values now
        // so a recycled row does not show the old invite.
        binding.setModel(this);
        binding.executePendingBindings();
    }


    public void userAcceptRefuse() {
        // Nothing happens before an invite has been bound.
        if (red.get() == null) {
            return;
        }

        // An invite with an empty or null room id does nothing on tap.
        if (!TextUtils.isEmpty(red.get().getRoomid())) {

            Intent intent = new Intent(context, WebGameActivity.class);

            // Each value goes through Uri.encode so characters such as & or = in a room id cannot
            // break the query string; isowner is always false here.
            String url = "https://static.playcar.example/game/index.html?" +
                    "roomid=" + Uri.encode(red.get().getRoomid()) +
                    "&game_id=" + Uri.encode(String.valueOf(red.get().getGame_id())) +
                    "&isowner=" + "false";

            String token = SPUtils.getInstance().getToken();
            UserInfoBean user = SPUtils.getInstance().getUser();

            // apptoken is always appended, even when the stored token is empty.
            url += "&" +
                    "apptoken=" + Uri.encode(token);

            // With no stored user the appuid parameter is left out.
            if (user != null) {
                url += "&appuid=" + Uri.encode(user.getUserid());
            }
            intent.putExtra("url", url);
            // The activity also receives show_tool as false and the invite's game id as separate
            // extras.
            intent.putExtra("show_tool", false);
            intent.putExtra("game_id", red.get().getGame_id());
            context.startActivity(intent);
        }
    }


    private void updateMessage() {
        NimUIKit.sendUpdateMessageNotification(message);
    }

    private void updateMessageLocal() {
        NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
    }


    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_game_hall_invite;
    }

}
