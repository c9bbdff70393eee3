/*
 * Sets up NIM messaging sessions. It registers a parser for custom message attachments and maps
 * each custom attachment class to the view holder that draws it. It then installs the shared
 * customizations for one-to-one and team chats. The two customizations differ in their input-panel
 * actions and in the page their options button opens. init is the single entry point that applies
 * all of this; startTeamSession just hands a team id to the kit.
 */
package com.dalreto.playcar.nim.session;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.business.social.session.MessageInfoActivity;
import com.dalreto.playcar.business.social.team.GroupInfoActivity;
import com.dalreto.playcar.nim.session.action.CardAction;
import com.dalreto.playcar.nim.session.action.RedGameAction;
import com.dalreto.playcar.nim.session.extension.BalloonAttachment;
import com.dalreto.playcar.nim.session.extension.CustomAttachParser;
import com.dalreto.playcar.nim.session.extension.CustomCardAttachment;
import com.dalreto.playcar.nim.session.extension.EmoticonAttachment;
import com.dalreto.playcar.nim.session.extension.GameAttachment;
import com.dalreto.playcar.nim.session.extension.GameHallAttachment;
import com.dalreto.playcar.nim.session.extension.RedFriendAttachment;
import com.dalreto.playcar.nim.session.extension.RedPKAttachment;
import com.dalreto.playcar.nim.session.extension.WishAttachment;
import com.dalreto.playcar.nim.session.extension.WishGetAttachment;
import com.dalreto.playcar.nim.session.viewholder.MsgViewHolderBalloon;
import com.dalreto.playcar.nim.session.viewholder.MsgViewHolderCard;
import com.dalreto.playcar.nim.session.viewholder.MsgViewHolderEmoticon;
import com.dalreto.playcar.nim.session.viewholder.MsgViewHolderGame;
import com.dalreto.playcar.nim.session.viewholder.MsgViewHolderGameHallInvite;
import com.dalreto.playcar.nim.session.viewholder.MsgViewHolderGetWish;
import com.dalreto.playcar.nim.session.viewholder.MsgViewHolderRedFriend;
import com.dalreto.playcar.nim.session.viewholder.MsgViewHolderRedPacketPK;
import com.dalreto.playcar.nim.session.viewholder.MsgViewHolderWish;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.ArrayList;

/**
 * 云信会话定制：自定义消息解析、消息项视图、输入面板按钮、聊天信息入口
 */
public class SessionHelper {

    /**
     * The parser builds the attachment objects whose classes registerViewHolders keys on. The two
     * customizations are then set as the kit's common one-to-one and team customizations.
     */
    public static void init() {
        // 注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        registerViewHolders();
        NimUIKit.setCommonP2PSessionCustomization(getP2PCustomization());
        NimUIKit.setCommonTeamSessionCustomization(getTeamCustomization());
    }

    /**
     * Thin wrapper over the kit's team session launcher; tid is the NIM team id.
     */
    public static void startTeamSession(Context context, String tid) {
        NimUIKit.startTeamSession(context, tid);
    }

    /**
     * Nine pairs, each tying an attachment class to the view holder class the kit uses for
     * messages that carry that attachment.
     */
    private static void registerViewHolders() {
        NimUIKit.registerMsgItemViewHolder(BalloonAttachment.class, MsgViewHolderBalloon.class);
        NimUIKit.registerMsgItemViewHolder(CustomCardAttachment.class, MsgViewHolderCard.class);
        NimUIKit.registerMsgItemViewHolder(EmoticonAttachment.class, MsgViewHolderEmoticon.class);
        NimUIKit.registerMsgItemViewHolder(GameAttachment.class, MsgViewHolderGame.class);
        NimUIKit.registerMsgItemViewHolder(GameHallAttachment.class, MsgViewHolderGameHallInvite.class);
        NimUIKit.registerMsgItemViewHolder(WishGetAttachment.class, MsgViewHolderGetWish.class);
        NimUIKit.registerMsgItemViewHolder(RedFriendAttachment.class, MsgViewHolderRedFriend.class);
        NimUIKit.registerMsgItemViewHolder(RedPKAttachment.class, MsgViewHolderRedPacketPK.class);
        NimUIKit.registerMsgItemViewHolder(WishAttachment.class, MsgViewHolderWish.class);
    }

    /**
     * One-to-one chats get the red game action followed by the card action in the input panel,
     * plus one options button that opens MessageInfoActivity.
     */
    private static SessionCustomization getP2PCustomization() {
        SessionCustomization customization = new SessionCustomization();
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new RedGameAction());
        actions.add(new CardAction());
        customization.actions = actions;
        SessionCustomization.OptionsButton infoButton = new SessionCustomization.OptionsButton() {
            @Override
            public void onClick(Context context, View view, String sessionId) {
                Intent intent = new Intent(context, MessageInfoActivity.class);
                // For a one-to-one session the NIM session id is the peer's account, so it is
                // passed as the user id extra.
                intent.putExtra(MessageInfoActivity.PARAMTER_USERID, sessionId);
                context.startActivity(intent);
            }
        };
        infoButton.iconId = R.drawable.nim_session_info;
        customization.buttons = new ArrayList<>();
        customization.buttons.add(infoButton);
        return customization;
    }

    /**
     * Team chats get only the card action, plus an options button that opens the group info page.
     */
    private static SessionCustomization getTeamCustomization() {
        SessionCustomization customization = new SessionCustomization();
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new CardAction());
        customization.actions = actions;
        SessionCustomization.OptionsButton infoButton = new SessionCustomization.OptionsButton() {
            @Override
            public void onClick(Context context, View view, String sessionId) {
                Intent intent = new Intent(context, GroupInfoActivity.class);
                // TYPE selects the IM-group variant of GroupInfoActivity. The session id, which
                // for a team session is the team id, goes in as IM_GROUP_ID.
                intent.putExtra(GroupInfoActivity.TYPE, GroupInfoActivity.TYPE_IM_GROUP);
                intent.putExtra(GroupInfoActivity.IM_GROUP_ID, sessionId);
                context.startActivity(intent);
            }
        };
        infoButton.iconId = R.drawable.nim_session_info;
        customization.buttons = new ArrayList<>();
        customization.buttons.add(infoButton);
        return customization;
    }
}
