/*
 * Models one page of CarSystemInfoBean entries together with an integer has-more flag.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CarSystemListBean extends BasicBean {
    /**
     * Gson's SerializedName maps the JSON key has_more onto this camel-case field, so the
     * serialized data keeps the snake_case name.
     */
    @SerializedName("has_more")
    private int hasMore;
    private List<CarSystemInfoBean> list = new ArrayList<>();

    public int getHasMore() {
        return hasMore;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public List<CarSystemInfoBean> getList() {
        return list;
    }

    public void setList(List<CarSystemInfoBean> list) {
        this.list = list;
    }
}
