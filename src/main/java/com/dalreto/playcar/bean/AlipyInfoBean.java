/*
 * Holds an order id and an order-info string as a serializable bean on top of BasicBean.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.io.Serializable;

/**
 * Both fields are plain strings that are stored and returned as given, with no parsing or checks.
 */
public class AlipyInfoBean extends BasicBean implements Serializable {
    private String orderid;
    private String orderinfo;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderinfo() {
        return orderinfo;
    }

    public void setOrderinfo(String orderinfo) {
        this.orderinfo = orderinfo;
    }
}
