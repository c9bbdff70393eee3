/*
 * Response bean that adds one field to what BasicBean carries, the aside text read from the JSON
 * key aside.
 */
package com.dalreto.playcar.bean;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.network.BasicBean;

/**
 * 扔漂流瓶提示
 */

public class DriftTipsBean extends BasicBean {

    @SerializedName("aside")
    private String aside;

    public String getAside() {
        return aside;
    }

    public void setAside(String aside) {
        this.aside = aside;
    }
}
