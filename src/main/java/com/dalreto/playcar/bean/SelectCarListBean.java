/*
 * Holds the list of CarInfoBean entries returned by a network request; the list is null until set
 * or filled from a response.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.List;

public class SelectCarListBean extends BasicBean {

    private List<CarInfoBean> list;

    public List<CarInfoBean> getList() {
        return list;
    }

    public void setList(List<CarInfoBean> list) {
        this.list = list;
    }
}
