/*
 * Wraps a GameOrderBean as the payload of a Game message; parseData and packData convert it to and
 * from the "data" object through Gson.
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
 * 游戏自定义消息附件
 */
public class GameAttachment extends CustomAttachment {
    /**
     * Stays null when no data arrived or parsing failed; packData then returns null.
     */
    private GameOrderBean gameOrder;

    public GameAttachment() {
        super(CustomAttachmentType.Game);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // Only IOException is caught. A field type mismatch throws an unchecked exception,
            // which CustomAttachParser.parse swallows before returning this attachment with a null
            // order.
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
                        // Values are flattened to strings. A nested object makes getAsString
                        // throw, and the catch returns the keys added before it.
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

    public void setGameOrder(GameOrderBean orderBean) {
        this.gameOrder = orderBean;
    }

    public GameOrderBean getGameOrder() {
        return gameOrder;
    }
}
