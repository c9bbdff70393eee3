/*
 * Wraps a list of FriendInfoBean group members that starts empty; setList stores the given
 * reference directly.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberListBean extends BasicBean {
    private List<FriendInfoBean> list = new ArrayList<>();

    public List<FriendInfoBean> getList() {
        return list;
    }

    public void setList(List<FriendInfoBean> list) {
        this.list = list;
    }
}
