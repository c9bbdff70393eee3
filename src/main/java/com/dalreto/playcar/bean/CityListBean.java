/*
 * Groups city rows into three lists, history, hot and all, given to the constructor or swapped
 * through setters. The references are stored as passed, so later changes the caller makes to those
 * lists show through the getters.
 */
package com.dalreto.playcar.bean;

import java.util.List;

public class CityListBean {

    private List<CityBean> history;
    private List<CityBean> hot;
    private List<CityBean> all;

    public CityListBean(List<CityBean> history, List<CityBean> hot, List<CityBean> all) {
        this.history = history;
        this.hot = hot;
        this.all = all;
    }

    public List<CityBean> getHistory() {
        return history;
    }

    public void setHistory(List<CityBean> history) {
        this.history = history;
    }

    public List<CityBean> getHot() {
        return hot;
    }

    public void setHot(List<CityBean> hot) {
        this.hot = hot;
    }

    public List<CityBean> getAll() {
        return all;
    }

    public void setAll(List<CityBean> all) {
        this.all = all;
    }
}
