/*
 * Server response that wraps a single list of group categories.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.List;

public class GroupClassifyListBean extends BasicBean {
    private List<GroupClassifyBean> list;

    public List<GroupClassifyBean> getList() {
        return list;
    }

    public void setList(List<GroupClassifyBean> list) {
        this.list = list;
    }
}
