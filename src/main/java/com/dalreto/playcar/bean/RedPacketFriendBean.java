/*
 * Describes one friend red packet as plain strings and turns its type and status codes into
 * display labels. The sender's ids, name, avatar, message, amount and friend_score are kept as
 * received, with no parsing. getFormatType and getFormatStatus are the only methods with logic;
 * both compare through "1".equals and the like, so a null code gives the fallback label and never
 * throws.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;
import com.google.gson.annotations.SerializedName;

/**
 * A friend red packet. status: 1 waiting, 2 claimed, 3 refunded; type "1" is a friend packet.
 */
public class RedPacketFriendBean extends BasicBean {
    private String ps_id;
    private String userid;
    private String im_userid;
    private String name;
    private String avatar;
    private String message;
    private String amount;
    private String status;
    private String type;
    private String friend_score;
    /**
     * Gson reads the JSON key updated_at into this differently spelled field, so renaming the
     * field keeps the mapping as long as the annotation stays.
     */
    @SerializedName("updated_at")
    private String upDatedAt;

    public String getPs_id() {
        return ps_id;
    }

    public void setPs_id(String ps_id) {
        this.ps_id = ps_id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFriend_score() {
        return friend_score;
    }

    public void setFriend_score(String friend_score) {
        this.friend_score = friend_score;
    }

    public String getUpDatedAt() {
        return upDatedAt;
    }

    public void setUpDatedAt(String upDatedAt) {
        this.upDatedAt = upDatedAt;
    }

    /**
     * Type "1" gives the close-friend label (密友红包); null or any other value gives the plain red
     * packet label (红包).
     */
    public String getFormatType() {
        return "1".equals(type) ? "密友红包" : "红包";
    }

    /**
     * Status "1", "2" and "3" map to the waiting, claimed and refunded labels. A null or unknown
     * status, such as "4", falls through to an empty string, so the view shows no text rather than
     * failing.
     */
    public String getFormatStatus() {
        if ("1".equals(status)) {
            return "等待领取";
        } else if ("2".equals(status)) {
            return "已领取";
        } else if ("3".equals(status)) {
            return "已退回";
        }
        return "";
    }
}
