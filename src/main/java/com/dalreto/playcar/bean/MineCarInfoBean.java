/*
 * Holds a list of car entries together with a userid and an int has_more value, all exposed
 * through plain getters and setters.
 */
package com.dalreto.playcar.bean;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.network.BasicBean;

import java.util.List;

public class MineCarInfoBean extends BasicBean {

    /**
     * Gson fills this list from the "car_list" key even though the field is named carInfoBeans;
     * renaming the field keeps the mapping, but changing the annotation breaks it.
     */
    @SerializedName("car_list")
    private List<CarInfoBean> carInfoBeans;
    private String userid;
    private int has_more;

    public List<CarInfoBean> getCarInfoBeans() {
        return carInfoBeans;
    }

    public void setCarInfoBeans(List<CarInfoBean> carInfoBeans) {
        this.carInfoBeans = carInfoBeans;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getHas_more() {
        return has_more;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }

}
