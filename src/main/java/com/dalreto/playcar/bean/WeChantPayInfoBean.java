/*
 * Holds the payment parameters the server returns for a WeChat app payment, plus an order id; each
 * JSON key is bound to a differently named field through SerializedName, and the accessors return
 * the values unchanged.
 */
package com.dalreto.playcar.bean;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.network.BasicBean;

import java.io.Serializable;

public class WeChantPayInfoBean extends BasicBean implements Serializable {
    /**
     * Filled from the appid key, even though the field and its accessors say open id.
     */
    @SerializedName("appid")
    private String weChatOpenId;
    @SerializedName("partnerid")
    private String weChatPartnerId;
    @SerializedName("prepayid")
    private String weChatPrepayId;
    /**
     * package is a reserved word in Java, so the value is mapped by SerializedName onto a field
     * with another name.
     */
    @SerializedName("package")
    private String weChatPackage;
    @SerializedName("noncestr")
    private String weChatNonceStr;
    /**
     * The timestamp is kept as the received text, with no numeric parsing.
     */
    @SerializedName("timestamp")
    private String weChatTimeStamp;
    @SerializedName("sign")
    private String weChatSign;

    @SerializedName("orderid")
    private String orderid;
    public String getWeChatOpenId() {
        return weChatOpenId;
    }

    public void setWeChatOpenId(String weChatOpenId) {
        this.weChatOpenId = weChatOpenId;
    }

    public String getWeChatPartnerId() {
        return weChatPartnerId;
    }

    public void setWeChatPartnerId(String weChatPartnerId) {
        this.weChatPartnerId = weChatPartnerId;
    }

    public String getWeChatPrepayId() {
        return weChatPrepayId;
    }

    public void setWeChatPrepayId(String weChatPrepayId) {
        this.weChatPrepayId = weChatPrepayId;
    }

    public String getWeChatPackage() {
        return weChatPackage;
    }

    public void setWeChatPackage(String weChatPackage) {
        this.weChatPackage = weChatPackage;
    }

    public String getWeChatNonceStr() {
        return weChatNonceStr;
    }

    public void setWeChatNonceStr(String weChatNonceStr) {
        this.weChatNonceStr = weChatNonceStr;
    }

    public String getWeChatTimeStamp() {
        return weChatTimeStamp;
    }

    public void setWeChatTimeStamp(String weChatTimeStamp) {
        this.weChatTimeStamp = weChatTimeStamp;
    }

    public String getWeChatSign() {
        return weChatSign;
    }

    public void setWeChatSign(String weChatSign) {
        this.weChatSign = weChatSign;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
