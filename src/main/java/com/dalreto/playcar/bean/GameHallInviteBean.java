/*
 * Holds a game room invitation's room id, game id, name, image and amount, all as strings.
 */
package com.dalreto.playcar.bean;

import java.io.Serializable;

/**
 * 游戏大厅邀请：游戏页发来的房间信息，作为邀请消息发给好友
 */
public class GameHallInviteBean implements Serializable {

    /**
     * The class has no setters and no constructor arguments, so Java code can only read these
     * fields.
     */
    private String roomid;
    private String game_id;
    private String game_name;
    private String game_img;
    private String amount;

    public String getRoomid() {
        return roomid;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getGame_img() {
        return game_img;
    }

    public String getAmount() {
        return amount;
    }
}
