/*
 * Holds one page of wishes with a has_more flag and a last_id string alongside the WishBean list.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.List;

public class WishListBean extends BasicBean {

    private int has_more;
    private String last_id;
    private List<WishBean> list;

    public int getHas_more() {
        return has_more;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }

    public List<WishBean> getList() {
        return list;
    }

    public void setList(List<WishBean> list) {
        this.list = list;
    }

    public String getLast_id() {
        return last_id;
    }

    /**
     * Returns this, unlike the other setters, so calls can be chained, e.g. new
     * WishListBean().setLast_id(id).
     */
    public WishListBean setLast_id(String last_id) {
        this.last_id = last_id;
        return this;
    }
}
