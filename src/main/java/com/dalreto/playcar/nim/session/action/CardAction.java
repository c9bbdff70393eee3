/*
 * Builds a custom card message for the current conversation when its input-panel button is tapped,
 * and hands it to the base action's send path. The attachment carries a fixed description and the
 * logged-in user's id. Chat rooms get a chat-room message built from the account alone; every
 * other session type gets a regular custom message with push text.
 */
package com.dalreto.playcar.nim.session.action;

import com.dalreto.playcar.R;
import com.dalreto.playcar.nim.session.extension.CustomCardAttachment;
import com.dalreto.playcar.utils.SPUtils;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class CardAction extends BaseAction {

    public CardAction() {
        super(R.drawable.btn_location, R.string.input_panel_card);
    }

    @Override
    public void onClick() {
        CustomCardAttachment attachment = new CustomCardAttachment();
        attachment.setDesc("test1");
        attachment.setUserId(SPUtils.getInstance().getUser().getUserid());

        IMMessage message;
        // A missing container selects the regular-message branch instead of the chat-room one.
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            message = ChatRoomMessageBuilder.createChatRoomCustomMessage(getAccount(), attachment);
        } else {
            message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "自定义消息测试", attachment);
        }

        sendMessage(message);
    }
}
