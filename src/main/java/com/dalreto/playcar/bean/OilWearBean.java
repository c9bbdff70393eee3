/*
 * Holds the oil-change page data for one car: the date and mileage of the last change, the change
 * cycle, the current mileage, and average fuel use and cost. Every value is kept as a string
 * exactly as the server sends it, including decimal text such as "3.0000", so callers must parse
 * the numbers themselves. The class has getters and setters only and computes nothing itself.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

/**
 * 机油更换 刷新页面 显示数据的JavaBean
 */
public class OilWearBean extends BasicBean {

    /**
     * id : 11
     * last_oil : 2019-07-16
     * average_oil : 3.0000
     * average_mileage : 1000
     * oil_cycle : 15
     * mileage : 10000
     * accumulate_oil : 300.0000
     * average_fuel_bills : 1.0000
     * last_mileage : 7000
     */

    private String id;
    /**
     * Date of the last oil change, kept as text.
     */
    private String last_oil;
    //平均油耗
    private String average_oil;
    //开车日平均公里
    private String average_mileage;
    //更换周期
    private String oil_cycle;
    //里程
    private String mileage;
    //累计加油升数
    private String accumulate_oil;
    //平均油费
    private String average_fuel_bills;
    //主键，更换机油时需要的参数
    private String oil_id;
    //上次里程数
    private String last_mileage;

    /**
     * id and oil_id are separate JSON keys, and Gson fills each one on its own; for the oil-change
     * request, the field comments point to oil_id.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLast_oil() {
        return last_oil;
    }

    public void setLast_oil(String last_oil) {
        this.last_oil = last_oil;
    }

    public String getAverage_oil() {
        return average_oil;
    }

    public void setAverage_oil(String average_oil) {
        this.average_oil = average_oil;
    }

    public String getAverage_mileage() {
        return average_mileage;
    }

    public void setAverage_mileage(String average_mileage) {
        this.average_mileage = average_mileage;
    }

    public String getOil_cycle() {
        return oil_cycle;
    }

    public void setOil_cycle(String oil_cycle) {
        this.oil_cycle = oil_cycle;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getAccumulate_oil() {
        return accumulate_oil;
    }

    public void setAccumulate_oil(String accumulate_oil) {
        this.accumulate_oil = accumulate_oil;
    }

    public String getAverage_fuel_bills() {
        return average_fuel_bills;
    }

    public void setAverage_fuel_bills(String average_fuel_bills) {
        this.average_fuel_bills = average_fuel_bills;
    }

    public String getOil_id() {
        return oil_id;
    }

    public void setOil_id(String oil_id) {
        this.oil_id = oil_id;
    }

    public String getLast_mileage() {
        return last_mileage;
    }

    public void setLast_mileage(String last_mileage) {
        // Stored as received; this class does nothing to check it against mileage.
        this.last_mileage = last_mileage;
    }
}
