/*
 * Holds the reply to accepting or rejecting a friend request: the IM user id and a state code read
 * from JSON key "state", on top of BasicBean.
 */
package com.dalreto.playcar.bean;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.network.BasicBean;

//同意或拒绝好友请求返回
public class ApplyFriendBean extends BasicBean {
    private String im_userid;
    // 0：删除好友,1：已是好友;2:我已将此人加为好友;3:此人已将你加为好友,4:已申请，等待对方同意
    @SerializedName("state")
    private int state;

    public String getIm_userid() {
        return im_userid;
    }

    public void setIm_userid(String im_userid) {
        this.im_userid = im_userid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
