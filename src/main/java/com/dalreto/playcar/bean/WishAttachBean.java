/*
 * Carries the identifiers attached to a wish, a user id, uwid and im_userid, each held as a plain
 * string with a getter and setter.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.io.Serializable;

public class WishAttachBean extends BasicBean implements Serializable {
    /**
     * Starts as an empty string, so getUserid returns null only if null is set.
     */
    private String userid = "";
    private String uwid;
    private String im_userid;

    public String getUwid() {
        return uwid;
    }

    public void setUwid(String uwid) {
        this.uwid = uwid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getIm_userid() {
        return im_userid;
    }

    public void setIm_userid(String im_userid) {
        this.im_userid = im_userid;
    }
}
