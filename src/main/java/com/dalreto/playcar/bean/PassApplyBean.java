/*
 * Carries the single im_userid field of a friend-application response.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.io.Serializable;

/**
 * 好友申请
 */
public class PassApplyBean extends BasicBean implements Serializable {

    private String im_userid;

    public String getIm_userid() {
        return im_userid;
    }

    public void setIm_userid(String im_userid) {
        this.im_userid = im_userid;
    }
}
