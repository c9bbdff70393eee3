/*
 * Wraps a single integer is_max field from a response, with no logic beyond its getter and setter.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

public class WishMaxBean extends BasicBean {

    private int is_max;

    public int getIs_max() {
        return is_max;
    }

    public void setIs_max(int is_max) {
        this.is_max = is_max;
    }
}
