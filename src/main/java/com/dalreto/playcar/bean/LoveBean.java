/*
 * Holds a single reason_name string, stored and returned unchanged, in a serializable bean.
 */
package com.dalreto.playcar.bean;

import java.io.Serializable;

public class LoveBean implements Serializable {
    private String reason_name;

    public String getReason_name() {
        return reason_name;
    }

    public void setReason_name(String reason_name) {
        this.reason_name = reason_name;
    }
}
