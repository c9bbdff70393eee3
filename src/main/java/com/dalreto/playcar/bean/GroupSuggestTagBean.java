/*
 * Server response with two tag lists for a group, history and recommend. It adds nothing beyond
 * getters and setters.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.List;

public class GroupSuggestTagBean  extends BasicBean{
    private List<TagBean> history;
    private List<TagBean> recommend;

    public List<TagBean> getHistory() {
        return history;
    }

    public void setHistory(List<TagBean> history) {
        this.history = history;
    }

    public List<TagBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<TagBean> recommend) {
        this.recommend = recommend;
    }
}
