/*
 * Wraps a list of CarBrandBean rows that starts empty; setList stores the given reference.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.ArrayList;
import java.util.List;

public class CarSeriesListBean extends BasicBean {
    private List<CarBrandBean> list = new ArrayList<>();

    public List<CarBrandBean> getList() {
        return list;
    }

    public void setList(List<CarBrandBean> list) {
        this.list = list;
    }
}
