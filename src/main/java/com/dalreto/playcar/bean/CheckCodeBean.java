/*
 * Holds the is_pass value from a code-check reply, on top of BasicBean.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

public class CheckCodeBean extends BasicBean {
    private int is_pass;

    public int getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(int is_pass) {
        this.is_pass = is_pass;
    }
}
