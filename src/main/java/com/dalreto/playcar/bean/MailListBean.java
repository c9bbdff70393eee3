/*
 * Holds one friend-list result: a first value, the friend entries, a sync_time string and an int
 * has_more, each exposed by plain getters and setters.
 */
package com.dalreto.playcar.bean;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.network.BasicBean;

import java.util.List;

public class MailListBean extends BasicBean {

    private String first;
    private List<FriendInfoBean> list;
    private String sync_time;

    /**
     * The serialized name is the same as the field name, so Gson maps the same key it would use
     * without the annotation.
     */
    @SerializedName("has_more")
    private int has_more;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public List<FriendInfoBean> getList() {
        return list;
    }

    public void setList(List<FriendInfoBean> list) {
        this.list = list;
    }

    public String getSync_time() {
        return sync_time;
    }

    public void setSync_time(String sync_time) {
        this.sync_time = sync_time;
    }

    public int getHas_more() {
        return has_more;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }
}
