/*
 * Holds one page of red packet records for the sent or received page. The list starts empty, so it
 * can be iterated before any data arrives. The type field is not read from anything here; it only
 * carries the page kind that the caller sets.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * type is the page kind set by the caller (1 sent, otherwise received).
 */
public class RedPacketRecordListBean extends BasicBean {
    private int has_more;
    /**
     * Compared against 1 by whoever reads it; this class never checks its value.
     */
    private int type;
    private List<RedPacketFriendBean> list = new ArrayList<>();

    public int getHas_more() {
        return has_more;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<RedPacketFriendBean> getList() {
        return list;
    }

    public void setList(List<RedPacketFriendBean> list) {
        this.list = list;
    }
}
