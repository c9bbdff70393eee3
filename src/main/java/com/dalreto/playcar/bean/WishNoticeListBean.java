/*
 * Carries one page of wish notices as a list, together with has_more, an integer flag reported
 * alongside that page.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.List;

public class WishNoticeListBean extends BasicBean {
    private int has_more;
    private List<WishNoticeBean> list;

    public List<WishNoticeBean> getList() {
        return list;
    }

    public void setList(List<WishNoticeBean> list) {
        this.list = list;
    }

    public int getHas_more() {
        return has_more;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }
}
