/*
 * Carries one drift relation record from a response, where is_bottle picks which of two
 * seconds-based timestamps is shown. getFomatTime and hasRelation both branch on is_bottle, so
 * they agree: exactly the values 1 and 2 give a relation and a labelled time, and any other value
 * gives false and an empty string.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.utils.TimeUtils;

import java.io.Serializable;

public class DriftRelationBean extends BasicBean implements Serializable {

    private String dbid;
    private int time;
    private String amount;
    private long throw_time;
    private long salvage_time;

    private String sex;
    private int amount_status;
    private String fine;

    /**
     * The chosen timestamp is scaled from seconds to milliseconds before formatting: is_bottle 2
     * with salvage_time 1000 passes 1000000 to TimeUtils under the obtained-time label, and
     * throw_time is ignored in that case.
     */
    public String getFomatTime() {
        if (is_bottle == 1) {
            return "创建时间  " + TimeUtils.timeStamp9Datevalue(throw_time * 1000L);
        } else if (is_bottle == 2) {
            return "获取时间  " + TimeUtils.timeStamp9Datevalue(salvage_time * 1000L);
        } else return "";
    }

    // 判断漂流是否有关联
    public boolean hasRelation() {
        // Mirrors the branches of getFomatTime, so a true result means that method returns a
        // non-empty label.
        return this.is_bottle == 1 || this.is_bottle == 2;
    }

    /**
     * 1：自己创建此漂流瓶 2：自己获得此漂流瓶
     */
    private int is_bottle;

    public int getIs_bottle() {
        return is_bottle;
    }

    public void setIs_bottle(int is_bottle) {
        this.is_bottle = is_bottle;
    }

    public String getDbid() {
        return dbid;
    }

    public void setDbid(String dbid) {
        this.dbid = dbid;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public long getThrow_time() {
        return throw_time;
    }

    public void setThrow_time(long throw_time) {
        this.throw_time = throw_time;
    }

    public long getSalvage_time() {
        return salvage_time;
    }

    public void setSalvage_time(long salvage_time) {
        this.salvage_time = salvage_time;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAmount_status() {
        return amount_status;
    }

    public void setAmount_status(int amount_status) {
        this.amount_status = amount_status;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }
}
