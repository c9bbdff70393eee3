/*
 * Holds the server time value from a network response, read from the JSON key server_time.
 */
package com.dalreto.playcar.bean;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.network.BasicBean;

public class ServerTimeBean extends BasicBean {
    /**
     * The key mapping lets the field name differ from the JSON name.
     */
    @SerializedName("server_time")
    private long sererTime;

    public long getSererTime() {
        return sererTime;
    }

    public void setSererTime(long sererTime) {
        this.sererTime = sererTime;
    }
}
