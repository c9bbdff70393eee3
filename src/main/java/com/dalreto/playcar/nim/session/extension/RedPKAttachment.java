/*
 * Carries a GameOrderBean as the payload of a RedPK message, the same bean GameAttachment uses but
 * under type 0x65. parseData and packData convert it through Gson.
 */
package com.dalreto.playcar.nim.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.dalreto.playcar.bean.GameOrderBean;

import java.io.IOException;
import java.util.Map;

/**
 * 拼手气红包自定义消息
 */

public class RedPKAttachment extends CustomAttachment {

    /**
     * Null until parsed or set; while null, packData returns null.
     */
    private GameOrderBean gameOrder;

    public RedPKAttachment() {
        super(CustomAttachmentType.RedPK);
    }

    /**
     * Package-private constructor for reusing this payload under another type code, which toJson
     * writes in place of RedPK.
     */
    RedPKAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // The fastjson text is handed to Gson. An IOException is logged, and gameOrder is left
            // as it was.
            gameOrder = new Gson().getAdapter(GameOrderBean.class).fromJson(data.toJSONString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected JSONObject packData() {
        if (gameOrder != null) {
            JSONObject data = null;
            try {
                data = new JSONObject();
                TypeAdapter<GameOrderBean> adapter = new Gson().getAdapter(GameOrderBean.class);
                JsonElement packet = adapter.toJsonTree(gameOrder);
                JsonObject jsonObject = packet.getAsJsonObject();
                for (Map.Entry<String, JsonElement> elementEntry : jsonObject.entrySet()) {
                    String key = elementEntry.getKey();
                    JsonElement value = elementEntry.getValue();
                    if (!value.isJsonNull()) {
                        // Values go in as strings, so 3 becomes "3". A nested object throws, and
                        // the catch returns the partly filled object.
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

    public void setGameOrder(GameOrderBean rokerOrder) {
        this.gameOrder = rokerOrder;
    }

    public GameOrderBean getGameOrder() {
        return gameOrder;
    }
}
