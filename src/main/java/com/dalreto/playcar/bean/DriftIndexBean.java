/*
 * Holds three int counters (num, exp_time and energy) and two values kept as strings (online_num
 * and total), with one getter and setter per field and no other logic. It extends BasicBean and is
 * Serializable, so instances can pass through Java serialization.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.io.Serializable;

public class DriftIndexBean extends BasicBean implements Serializable {

    private int    num;
    private int    exp_time;
    private int    energy;
    private String online_num;
    private String total;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getExp_time() {
        return exp_time;
    }

    public void setExp_time(int exp_time) {
        this.exp_time = exp_time;
    }

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public String getOnline_num() {
        return online_num;
    }

    public void setOnline_num(String online_num) {
        this.online_num = online_num;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
