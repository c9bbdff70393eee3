/*
 * Turns the JSON text of a custom message into the CustomAttachment subclass chosen by its integer
 * "type", and builds that text back from a type and a data object. parse reads "type" and "data",
 * picks the class in the switch, and lets the new instance fill itself through fromJson.
 * CustomAttachment.toJson calls packData, so both directions share KEY_TYPE and KEY_DATA.
 */
package com.dalreto.playcar.nim.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 云信消息附件解析类
 */
public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // If "type" is absent, getInteger yields null and unboxing it throws; the catch then
            // makes parse return null.
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type) {
                // Both red-packet codes map to DefaultCustomAttachment, whose own type is 0. Such
                // a message re-serialised by toJson therefore carries type 0, not 0x64 or 0x06.
                case CustomAttachmentType.RedPacket:
                case CustomAttachmentType.OpenedRedPacket:
                    attachment = new DefaultCustomAttachment();
                    break;

                case CustomAttachmentType.Game:
                    attachment = new GameAttachment();
                    break;
                case CustomAttachmentType.RedPK:
                    attachment = new RedPKAttachment();
                    break;
                case CustomAttachmentType.RedFriend:
                    attachment = new RedFriendAttachment();
                    break;

                case CustomAttachmentType.WISH:
                    attachment = new WishAttachment();
                    break;
                case CustomAttachmentType.GET_WISH:
                    attachment = new WishGetAttachment();
                    break;

                case CustomAttachmentType.BALLOON:
                    attachment = new BalloonAttachment();
                    break;

                case CustomAttachmentType.Emoticon:
                    attachment = new EmoticonAttachment();
                    break;
                case CustomAttachmentType.ShareCard:
                    attachment = new CustomCardAttachment();
                    break;
                case CustomAttachmentType.GAME_HALL_INVITE:
                    attachment = new GameHallAttachment();
                    break;
                default:
                    attachment = new DefaultCustomAttachment();
                    break;
            }

            if (attachment != null) {
                // An exception thrown while the subclass parses data is swallowed below, so the
                // attachment is still returned with its payload unset.
                attachment.fromJson(data);
            }
        } catch (Exception e) {

            // ignore
        }

        return attachment;
    }

    /**
     * When data is null, the "data" key is left out; for example, type 0xC9 with no payload gives
     * {"type":201}. parse then reads a null data object, and fromJson skips parseData.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }

        return object.toJSONString();
    }

    public static final String KEY_TYPE = "type";
    public static final String KEY_DATA = "data";
}
