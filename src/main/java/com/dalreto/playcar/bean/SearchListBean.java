/*
 * Holds one page of search results from the network layer, with an int paging flag alongside the
 * SearchInfoBean list.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.List;

public class SearchListBean extends BasicBean {
    private int has_more;
    /**
     * Stays null until set or filled from a response.
     */
    private List<SearchInfoBean> list;

    public List<SearchInfoBean> getList() {
        return list;
    }

    public void setList(List<SearchInfoBean> list) {
        this.list = list;
    }

    public int getHas_more() {
        return has_more;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }
}
