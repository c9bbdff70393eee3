/*
 * Holds a payment response. Gson maps the alipay and wxpay objects to the two nested info beans
 * and maps status to balanceStatus, and msg carries a message string. The caller chooses the
 * payment path based on which of these is present and on the balance status.
 */
package com.dalreto.playcar.bean;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.network.BasicBean;

import java.io.Serializable;

public class PayInfoBean extends BasicBean implements Serializable {

    //支付宝支付信息
    @SerializedName("alipay")
    private AlipyInfoBean alipyInfoBean;
    //微信支付信息
    @SerializedName("wxpay")
    private WeChantPayInfoBean weChantPayInfoBean;
    //用户余额对比
    @SerializedName("status")
    private int balanceStatus;
    private String msg;

    /**
     * Null when the response has no alipay object.
     */
    public AlipyInfoBean getAlipyInfoBean() {
        return alipyInfoBean;
    }

    public void setAlipyInfoBean(AlipyInfoBean alipyInfoBean) {
        this.alipyInfoBean = alipyInfoBean;
    }

    public WeChantPayInfoBean getWeChantPayInfoBean() {
        return weChantPayInfoBean;
    }

    public void setWeChantPayInfoBean(WeChantPayInfoBean weChantPayInfoBean) {
        this.weChantPayInfoBean = weChantPayInfoBean;
    }

    /**
     * Read from the JSON key "status"; the field comment says it reflects a comparison with the
     * user's balance.
     */
    public int getBalanceStatus() {
        return balanceStatus;
    }

    public void setBalanceStatus(int balanceStatus) {
        this.balanceStatus = balanceStatus;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
