/*
 * Wraps a GameHallInviteBean as the payload of a GAME_HALL_INVITE message and maps it to and from
 * the fastjson "data" object through Gson.
 */
package com.dalreto.playcar.nim.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.dalreto.playcar.bean.GameHallInviteBean;

import java.io.IOException;
import java.util.Map;

/**
 * 房间游戏大厅邀请消息
 */

public class GameHallAttachment extends CustomAttachment {
    /**
     * Null until parsed or set; packData checks it before building anything.
     */
    private GameHallInviteBean gameInviteBean;

    public GameHallAttachment() {
        super(CustomAttachmentType.GAME_HALL_INVITE);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // Passes the fastjson object to Gson in its text form. An IOException is only logged,
            // and the bean is left as it was.
            gameInviteBean = new Gson().getAdapter(GameHallInviteBean.class).fromJson(data.toJSONString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected JSONObject packData() {
        if (gameInviteBean != null) {
            JSONObject data = null;
            try {
                data = new JSONObject();
                TypeAdapter<GameHallInviteBean> adapter = new Gson().getAdapter(GameHallInviteBean.class);
                JsonElement packet = adapter.toJsonTree(gameInviteBean);
                JsonObject jsonObject = packet.getAsJsonObject();
                // Each bean field becomes one key. Fields that Gson wrote as JSON null are left
                // out, so an absent key stands for a null value.
                for (Map.Entry<String, JsonElement> elementEntry : jsonObject.entrySet()) {
                    String key = elementEntry.getKey();
                    JsonElement value = elementEntry.getValue();
                    if (!value.isJsonNull()) {
                        // Stores the text form of each value, so a numeric 12 is put as "12".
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

    public GameHallInviteBean getGameInviteBean() {
        return gameInviteBean;
    }

    public void setGameInviteBean(GameHallInviteBean inviteBean) {
        this.gameInviteBean = inviteBean;
    }
}
