/*
 * Holds one page of review data returned by the network layer: an int paging flag and three lists
 * of ReviewBean, kept apart as hot, new and general lists.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.ArrayList;
import java.util.List;

public class ReviewListBean extends BasicBean {
    private int has_more;
    private List<ReviewBean> hot_review;
    private List<ReviewBean> new_review;
    /**
     * Starts as an empty list, so a fresh instance returns a non-null list until setList replaces
     * it.
     */
    private List<ReviewBean> list = new ArrayList<>();

    public int getHas_more() {
        return has_more;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }

    public List<ReviewBean> getHot_review() {
        return hot_review;
    }

    public void setHot_review(List<ReviewBean> hot_review) {
        this.hot_review = hot_review;
    }

    public List<ReviewBean> getNew_review() {
        return new_review;
    }

    public void setNew_review(List<ReviewBean> new_review) {
        this.new_review = new_review;
    }

    public List<ReviewBean> getList() {
        return list;
    }

    public void setList(List<ReviewBean> list) {
        this.list = list;
    }
}
