/*
 * Holds one page of SystemNoticeBean items. The list starts empty, so getList returns non-null
 * until setList is given null, and has_more is kept as the raw int it arrives as.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.ArrayList;
import java.util.List;

public class SystemNoticeListBean extends BasicBean {
    private int has_more;
    private List<SystemNoticeBean> list = new ArrayList<>();

    public int getHas_more() {
        return has_more;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }

    public List<SystemNoticeBean> getList() {
        return list;
    }

    public void setList(List<SystemNoticeBean> list) {
        this.list = list;
    }
}
