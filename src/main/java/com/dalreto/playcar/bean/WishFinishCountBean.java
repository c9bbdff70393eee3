/*
 * Holds only one integer, the total, which is 0 when the response leaves it unset.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

public class WishFinishCountBean extends BasicBean {
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
