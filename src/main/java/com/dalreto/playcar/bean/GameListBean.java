/*
 * Wraps a list of GameBean entries that is empty by default; setList replaces it with the given
 * reference.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.ArrayList;
import java.util.List;

public class GameListBean extends BasicBean {
    private List<GameBean> list = new ArrayList<>();

    public List<GameBean> getList() {
        return list;
    }

    public void setList(List<GameBean> list) {
        this.list = list;
    }
}
