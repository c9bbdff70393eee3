/*
 * Holds a list of CarSeriesBean items as a BasicBean response. The list is null until assigned.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.List;

public class CarBrandListBean extends BasicBean {
    private List<CarSeriesBean> list;

    public List<CarSeriesBean> getList() {
        return list;
    }

    public void setList(List<CarSeriesBean> list) {
        this.list = list;
    }
}
