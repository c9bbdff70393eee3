/*
 * Gathers values for a new group in one Serializable object. setGroupInfo sets longitude,
 * latitude, address, avatar and name together, and gcid and the member id string are set
 * separately. PARAM_EXTRA and REQUEST_CODE_CREATE_TEAM are a shared key string and an int request
 * code for callers. Only getters read the data back, and there is no other logic.
 */
package com.dalreto.playcar.bean;

import java.io.Serializable;

public class CreateGroupPostBean implements Serializable {

    public static final String PARAM_EXTRA          = "post_data";
    public static final int    REQUEST_CODE_CREATE_TEAM   = 10;
    private String lng;
    private String lat;
    private String address;
    private String avatar;
    private String name;
    private String gcid;
    private String userids;


    /**
     * Overwrites all five fields, avatar included, so a setAvatar call made before this is lost;
     * call setAvatar afterwards if that avatar must be kept.
     */
    public void setGroupInfo(String lng, String lat, String address, String avatar, String name) {
        this.lng = lng;
        this.lat = lat;
        this.address = address;
        this.avatar = avatar;
        this.name = name;
    }

    public void setGcid(String gcid) {
        this.gcid = gcid;
    }

    public void setUserids(String userids) {
        this.userids = userids;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getGcid() {
        return gcid;
    }

    public String getUserids() {
        return userids;
    }
}
