/*
 * Adds a packet message and its ps_id to the payment data it inherits from PayInfoBean; ps_id is
 * the same id field that RedPacketFriendBean carries.
 */
package com.dalreto.playcar.bean;

public class RedFriendBean extends PayInfoBean {
    private String message;
    private String ps_id;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPs_id() {
        return ps_id;
    }

    public void setPs_id(String ps_id) {
        this.ps_id = ps_id;
    }
}
