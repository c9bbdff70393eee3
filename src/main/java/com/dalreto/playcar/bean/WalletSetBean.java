/*
 * Carries the wallet state: the balance, the free amount, whether a password is set, the linked
 * Alipay account and name, and an is_change flag. The same type also carries the status and msg of
 * a withdrawal, so one bean can serve both the settings page and the withdrawal reply. It is
 * Serializable, so it can be written with Java serialization.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.io.Serializable;

/**
 * Wallet settings and balance; status and msg report the result of a withdrawal.
 */
public class WalletSetBean extends BasicBean implements Serializable {
    /**
     * The balance stays a string, so its decimal form is kept exactly as received, while
     * free_amount is an int.
     */
    private String amount;
    private int free_amount;
    /**
     * A boolean, so a missing value reads as false, meaning no password set.
     */
    private boolean have_psd;
    private String alipay;
    private String alipay_name;
    /**
     * A plain boolean that is false when absent; its getter is getIs_change rather than an is-
     * form.
     */
    private boolean is_change;
    private int status;
    private String msg;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getFree_amount() {
        return free_amount;
    }

    public void setFree_amount(int free_amount) {
        this.free_amount = free_amount;
    }

    public boolean isHave_psd() {
        return have_psd;
    }

    public void setHave_psd(boolean have_psd) {
        this.have_psd = have_psd;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getAlipay_name() {
        return alipay_name;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }

    public boolean getIs_change() {
        return is_change;
    }

    public void setIs_change(boolean is_change) {
        this.is_change = is_change;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
