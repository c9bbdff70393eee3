/*
 * Holds a message id and a user id string as a plain Serializable pair, read and written only
 * through its getters and setters, with no checks or defaults on either field.
 */
package com.dalreto.playcar.bean;

import java.io.Serializable;

public class JSInfo implements Serializable {
    private String messageId;
    private String winImUserid;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getWinImUserid() {
        return winImUserid;
    }

    public void setWinImUserid(String winImUserid) {
        this.winImUserid = winImUserid;
    }


}
