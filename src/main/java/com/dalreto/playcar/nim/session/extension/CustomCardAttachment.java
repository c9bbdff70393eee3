/*
 * Carries a shared user card as the "content" and "userId" fields of a ShareCard message.
 */
package com.dalreto.playcar.nim.session.extension;

import com.alibaba.fastjson.JSONObject;

public class CustomCardAttachment extends CustomAttachment {

    /**
     * Holds the whole received data object as JSON text; packData never writes it back.
     */
    private String content;

    /**
     * Stored on the wire under the "content" key.
     */
    private String desc;

    private String userId;

    private static final String KEY_CONTENT = "content";
    private static final String KEY_ID = "userId";

    public CustomCardAttachment() {
        super(CustomAttachmentType.ShareCard);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            content = data.toJSONString();
            desc = data.getString(KEY_CONTENT);
            userId = data.getString(KEY_ID);
        } catch (Exception e) {
        }
    }

    @Override
    protected JSONObject packData() {
        // Built from desc and userId alone, so any other fields of the received data are dropped
        // when the card is sent again.
        JSONObject data = new JSONObject();
        try {
            data.put(KEY_CONTENT, desc);
            data.put(KEY_ID, userId);
        } catch (Exception e) {
        }
        return data;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
