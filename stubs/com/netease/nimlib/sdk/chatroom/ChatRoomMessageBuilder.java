/* Stand-in for the IM SDK: builds chat room messages. */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class ChatRoomMessageBuilder {
    /**
     * Each builder here returns a plain IMMessage of session type ChatRoom, where the SDK's
     * builder returns a ChatRoomMessage.
     */
    public static IMMessage createChatRoomImageMessage(String roomId, File file, String displayName) {
        return MessageBuilder.createImageMessage(roomId, SessionTypeEnum.ChatRoom, file, displayName);
    }

    public static IMMessage createChatRoomVideoMessage(String roomId, File file, long duration, int width, int height, String md5) {
        return MessageBuilder.createVideoMessage(roomId, SessionTypeEnum.ChatRoom, file, duration, width, height, md5);
    }

    public static IMMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        return MessageBuilder.createCustomMessage(roomId, SessionTypeEnum.ChatRoom, attachment);
    }
}
