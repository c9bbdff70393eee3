/*
 * Base class for all custom message attachments: it stores the numeric type and routes parsing and
 * serialisation to the subclass hooks parseData and packData.
 */
package com.dalreto.playcar.nim.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息基类(项目所有自定义消息全部继承于此类)
 */
public abstract class CustomAttachment implements MsgAttachment {
    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    /**
     * The send flag is ignored, so the same text is produced whether or not the message is being
     * sent.
     */
    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();

    public int getType() {
        return type;
    }
}
