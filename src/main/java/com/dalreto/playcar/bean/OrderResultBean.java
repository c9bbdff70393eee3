/*
 * Carries only the integer status code of an order result, read against the paid value named in
 * the class note.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

/**
 * status 1 means the order is paid.
 */
public class OrderResultBean extends BasicBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
