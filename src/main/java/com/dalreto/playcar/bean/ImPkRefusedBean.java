/*
 * Carries room id, message id and IM user id strings, exposed through getters only, with no
 * setters.
 */
package com.dalreto.playcar.bean;

import java.io.Serializable;

/**
 * 红包PK被拒绝或超时的通知内容
 */
public class ImPkRefusedBean implements Serializable {
    private String room_id;
    private String message_id;
    private String im_userid;

    public String getRoom_id() {
        return room_id;
    }

    public String getMessage_id() {
        return message_id;
    }

    public String getIm_userid() {
        return im_userid;
    }
}
