/*
 * Holds the reply to a quick-enter request. It is Serializable so it can be passed in an Intent,
 * and it carries the room and robot ids plus an int status.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.io.Serializable;

/**
 * 快速进入 数据JavaBean
 * <p>
 * robot_id	巴奴id
 * room_id 房间id
 * status 状态 0 | 1
 */
public class QuickEnterBean extends BasicBean implements Serializable {

    private String room_id;
    private String robot_id;
    /**
     * A missing key leaves this at 0.
     */
    private int status;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRobot_id() {
        return robot_id;
    }

    public void setRobot_id(String robot_id) {
        this.robot_id = robot_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
