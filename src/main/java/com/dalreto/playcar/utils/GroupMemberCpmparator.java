/*
 * Orders group members by role, higher role values first, and breaks ties by last_time, larger
 * values first.
 */
package com.dalreto.playcar.utils;

import com.dalreto.playcar.bean.FriendInfoBean;

import java.util.Comparator;

public class GroupMemberCpmparator implements Comparator<FriendInfoBean> {


    @Override
    public int compare(FriendInfoBean o1, FriendInfoBean o2) {
        //1、比较角色 2、比较上次登录时间
        if(o2.getRole()==o1.getRole()) {
            // Roles are equal, so o2 minus o1 on last_time puts the larger, more recent value
            // first.
            return o2.getLast_time()-o1.getLast_time();
        }
        return o2.getRole()-o1.getRole();
    }
}
