/*
 * Describes one wallet log entry and maps it to list display: getListIcon picks a drawable from
 * the module code, and the time getters format created_at and updated_at through TimeUtils with
 * fixed patterns. The Module constants are the codes compared against module; most other fields
 * are stored strings and ints returned without conversion.
 */
package com.dalreto.playcar.bean;

import android.support.annotation.DrawableRes;

import com.dalreto.playcar.R;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.utils.TimeUtils;

public class WalletLogBean extends BasicBean {

    //全部
    public static final String Module_ALL = "";
    /**
     * Recharge has no icon case of its own, so getListIcon gives it the default balance icon, as
     * it does withdrawals.
     */
    public static final String Module_Recharge = "RECHARGE";
    //PK GAME
    public static final String Module_PK = "GAME";
    //云许愿 WISH
    public static final String Module_Wish = "WISH";
    //提现 MONEYCASH
    public static final String Module_Withdraw = "MONEYCASH";
    //好友 FRIENDPACK
    public static final String Module_Friend = "FRIENDPACK";
    //扔漂流瓶  BOTTLE
    public static final String Module_Drift = "BOTTLE";

    private String order_id;

    private String amount;
    private int action;
    private String module;
    private String created_at;
    private String name;
    private String charge;
    private int is_back;
    private String account;
    private String pay_method;
    private String order_num;
    private String updated_at;
    private String back_amount;
    private String src_id;

    private int status;
    private String title;
    private String sum;


    /**
     * A switch on a String calls equals on module, so module must be non-null or a
     * NullPointerException is thrown; game, wish, friend and bottle codes get their own icons and
     * every other code falls to the balance icon.
     */
    @DrawableRes
    public int getListIcon() {
        switch (module) {
            case Module_PK:

                return R.drawable.ic_wallet_pk;
            case Module_Wish:
                return R.drawable.ic_wallet_wish;
            case Module_Friend:
                return R.drawable.ic_wallet_friend;
            case Module_Drift:
                return R.drawable.ic_wallet_ballon;
            default:
                return R.drawable.ic_wallet_balance;
        }
    }

    /**
     * Short list format; the same created_at string is formatted in full by getCreateTime.
     */
    public String getFormatTime() {
        return TimeUtils.timeStamp2Date(created_at, "MM/dd HH:mm");
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }


    public int getIs_back() {
        return is_back;
    }

    public void setIs_back(int is_back) {
        this.is_back = is_back;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    /**
     * Returns updated_at formatted as a full date and time, not the stored string, so reading
     * after setUpdated_at gives different text than was set.
     */
    public String getUpdated_at() {
        return TimeUtils.timeStamp2Date(updated_at, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Full-format twin of getFormatTime, built from the same created_at value.
     */
    public String getCreateTime() {
        return TimeUtils.timeStamp2Date(created_at, "yyyy-MM-dd HH:mm:ss");
    }


    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getBack_amount() {
        return back_amount;
    }

    public void setBack_amount(String back_amount) {
        this.back_amount = back_amount;
    }

    public String getSrc_id() {
        return src_id;
    }

    public void setSrc_id(String src_id) {
        this.src_id = src_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
}
