/*
 * Carries one position fix as public fields: coordinates as doubles, address text, region names
 * and id, motion values and a long time. Callers may set fields directly or use one of four
 * overloaded constructors, each taking more parameters than the one before. Any field a
 * constructor skips keeps its Java default of 0 or null.
 */
package com.dalreto.playcar.bean;

import java.io.Serializable;

public class LocationBean implements Serializable {
    public double longitude;///经度
    public double latitude;///纬度
    public String loction;///地址
    public String province;///省份
    public String city;///城市
    public String city_id;///城市id
    public String district;///区、县 名称
    public float speed;///运动速度
    public float bear;///方向角
    public long time;///时间


    public LocationBean() {
    }

    /**
     * Takes longitude before latitude, so swapping the two arguments silently swaps the stored
     * coordinates.
     */
    public LocationBean(double longitude, double latitude, String loction, String province, String city, String city_id) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.loction = loction;
        this.province = province;
        this.city = city;
        this.city_id = city_id;
    }

    public LocationBean(double longitude, double latitude, String loction, String province, String city, String city_id, String district) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.loction = loction;
        this.province = province;
        this.city = city;
        this.city_id = city_id;
        this.district = district;
    }

    public LocationBean(double longitude, double latitude, String loction, String province, String city, String city_id, float speed, float bear) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.loction = loction;
        this.province = province;
        this.city = city;
        this.city_id = city_id;
        this.speed = speed;
        this.bear = bear;
    }

    /**
     * Sets every field except district, so a bean built here that needs a district must have it
     * assigned directly afterwards.
     */
    public LocationBean(double longitude, double latitude, String loction, String province, String city, String city_id, float speed, float bear, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.loction = loction;
        this.province = province;
        this.city = city;
        this.city_id = city_id;
        this.speed = speed;
        this.bear = bear;
        this.time = time;
    }

    /**
     * Prints the coordinates, address, province, city and city_id only; district, speed, bear and
     * time are left out of the text.
     */
    @Override
    public String toString() {
        return "lng：" + longitude + "， lat：" + latitude + "，" +
                " addr：" + loction + "， province：" + province + "， " +
                "city：" + city + "， city_id：" + city_id;
    }

}
