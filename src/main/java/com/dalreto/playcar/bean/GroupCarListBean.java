/*
 * One page of cars from a group, made of the group id, the list of cars and an int has_more paging
 * flag. All values are assigned by deserialization or by the setters.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.List;

public class GroupCarListBean extends BasicBean {
    private String groupid;
    private List<CarInfoBean> list;
    private int has_more;


    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public List<CarInfoBean> getList() {
        return list;
    }

    public void setList(List<CarInfoBean> list) {
        this.list = list;
    }

    public int getHas_more() {
        return has_more;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }
}
