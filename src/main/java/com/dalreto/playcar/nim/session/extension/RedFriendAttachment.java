/*
 * Wraps a RedFriendBean as the payload of a RedFriend message. The parser builds it, fromJson
 * feeds parseData, and toJson wraps the flattened string map from packData with the type.
 */
package com.dalreto.playcar.nim.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.dalreto.playcar.bean.RedFriendBean;

import java.io.IOException;
import java.util.Map;

/**
 * 红人的自定义消息
 */

public class RedFriendAttachment extends CustomAttachment {


    /**
     * Null until parsed or set; a null bean makes packData return null, so the sent text holds
     * only the type.
     */
    private RedFriendBean redFriendBean;

    public RedFriendAttachment() {
        super(CustomAttachmentType.RedFriend);
    }

    /**
     * Lets code in this package reuse the bean handling under another type code, which toJson then
     * writes instead of RedFriend.
     */
    RedFriendAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // Only IOException is caught. A field type mismatch escapes to the caller, where
            // CustomAttachParser.parse swallows it and the bean stays null.
            redFriendBean = new Gson().getAdapter(RedFriendBean.class).fromJson(data.toJSONString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected JSONObject packData() {
        if (redFriendBean != null) {
            JSONObject data = null;
            try {
                data = new JSONObject();
                TypeAdapter<RedFriendBean> adapter = new Gson().getAdapter(RedFriendBean.class);
                JsonElement packet = adapter.toJsonTree(redFriendBean);
                JsonObject jsonObject = packet.getAsJsonObject();
                for (Map.Entry<String, JsonElement> elementEntry : jsonObject.entrySet()) {
                    String key = elementEntry.getKey();
                    JsonElement value = elementEntry.getValue();
                    // JSON null values are skipped here, since calling getAsString on one throws.
                    if (value != null && !value.isJsonNull()) {
                        // A numeric 7 is put as "7". A nested object throws, and the catch returns
                        // the keys already added.
                        data.put(key, value.getAsString());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }
        return null;
    }

    public RedFriendBean getRedFriendBean() {
        return redFriendBean;
    }

    public void setRedFriendBean(RedFriendBean rokerOrder) {
        this.redFriendBean = rokerOrder;
    }
}
