/*
 * One page of game rooms from the server, made of the list and an int has_more paging flag.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.List;

public class GameRoomListBean extends BasicBean {
    private List<GameRoomBean> list;
    private int has_more;

   public List<GameRoomBean> getList() {
        return list;
    }

    public void setList(List<GameRoomBean> list) {
        this.list = list;
    }

    public int getHas_more() {
        return has_more;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }
}
