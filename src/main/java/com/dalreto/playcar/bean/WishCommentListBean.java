/*
 * Holds one page of wish comments from JSON: a has_more flag plus three WishCommentBean lists,
 * hot_list, last_list and list, each with a plain getter and setter.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.ArrayList;
import java.util.List;

public class WishCommentListBean extends BasicBean {


    /**
     * last_list
     * hot_list
     * list
     * has_more
     */

    private int has_more;
    private List<WishCommentBean> hot_list;
    private List<WishCommentBean> last_list;
    /**
     * Only list starts as an empty ArrayList, so it is non-null when the JSON omits the key, while
     * hot_list and last_list stay null in that case.
     */
    private List<WishCommentBean> list = new ArrayList<>();

    public int getHas_more() {
        return has_more;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }

    public List<WishCommentBean> getHot_list() {
        return hot_list;
    }

    public void setHot_list(List<WishCommentBean> hot_list) {
        this.hot_list = hot_list;
    }

    public List<WishCommentBean> getLast_list() {
        return last_list;
    }

    public void setLast_list(List<WishCommentBean> last_list) {
        this.last_list = last_list;
    }

    public List<WishCommentBean> getList() {
        return list;
    }

    public void setList(List<WishCommentBean> list) {
        this.list = list;
    }


}
