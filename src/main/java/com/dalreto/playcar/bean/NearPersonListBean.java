/*
 * Holds a list of nearby-person entries and an int has_more value from one result, exposed through
 * plain getters and setters.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.List;

public class NearPersonListBean extends BasicBean {
    private int has_more;
    private List<NearPersonBean> list;

    public List<NearPersonBean> getList() {
        return list;
    }

    public void setList(List<NearPersonBean> list) {
        this.list = list;
    }

    public int getHas_more() {
        return has_more;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }


}
