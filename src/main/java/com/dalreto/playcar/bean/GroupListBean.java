/*
 * One page of groups from the server: the list, an int has_more paging flag, and sync_time kept as
 * the raw string the server sends.
 */
package com.dalreto.playcar.bean;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.network.BasicBean;

import java.util.List;

public class GroupListBean extends BasicBean {
    @SerializedName("list")
    private List<GroupInfoBean> list;
    private int has_more;
    private String sync_time;

    public List<GroupInfoBean> getList() {
        return list;
    }

    public void setList(List<GroupInfoBean> list) {
        this.list = list;
    }

    public int getHas_more() {
        return has_more;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }

    public String getSync_time() {
        return sync_time;
    }

    public void setSync_time(String sync_time) {
        this.sync_time = sync_time;
    }
}
