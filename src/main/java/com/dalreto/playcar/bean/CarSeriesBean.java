/*
 * Holds one car series entry from the brand list. JSON keys id, pid and name map onto id, pid and
 * series. itemType lets a list tell title rows (TYPE_TITLE, -1) from normal rows (TYPE_NORMAL, 0).
 */
package com.dalreto.playcar.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarSeriesBean implements Serializable {
    public static final int TYPE_TITLE = -1;
    public static final int TYPE_NORMAL = 0;

    @SerializedName("id")
    private String id;//车系id
    @SerializedName("pid")
    private String pid;//车型id
    @SerializedName("name")
    private String series;//车系名称
    /**
     * 界面显示的item类型
     */
    private int itemType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 车型id
     * @return
     */
    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * Returns "" in place of null, so callers can display it without a null check.
     */
    public String getSeries() {
        return series==null?"":series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
