/*
 * Holds one page of a friend's cars: the paging value, a userid and a list of CarInfoBean. Each
 * field is bound to its JSON key by SerializedName.
 */
package com.dalreto.playcar.bean;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.network.BasicBean;

import java.util.List;

public class FriendCarListBean extends BasicBean {

    /**
     * Filled from has_more; isLastPage returns this raw int, not a boolean.
     */
    @SerializedName("has_more")
    private int LastPage;

    /**
     * The key has a leading space, " userid"; JSON with that key or with "userid" fills this field.
     */
    @SerializedName(value = " userid", alternate = {"userid"})
    private String userid;

    /**
     * Public as well as exposed through getList and setList, so code may read or replace it
     * directly.
     */
    @SerializedName("list")
    public List<CarInfoBean> list;

    public int isLastPage() {
        return LastPage;
    }

    public void setLastPage(int lastPage) {
        LastPage = lastPage;
    }

    public List<CarInfoBean> getList() {
        return list;
    }

    public void setList(List<CarInfoBean> list) {
        this.list = list;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
