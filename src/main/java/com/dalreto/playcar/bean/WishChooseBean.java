/*
 * Holds filter values: sex, age, distance and money ranges, a city, coordinates and three toggle
 * items, with defaults from field initialisers and the constructor. The constructor seeds
 * coordinates and city from the location saved through SPUtils, falling back to fixed coordinates
 * and the city named 北京 when none is stored. Setters of @Bindable fields notify by BR id so bound
 * views follow, while lng, lat, status and filterItems change silently. Being Serializable, the
 * bean can only be written whole if CityBean and FilterBean are serializable too.
 */
package com.dalreto.playcar.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dalreto.playcar.BR;
import com.dalreto.playcar.dataprocessing.CityUtils;
import com.dalreto.playcar.utils.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WishChooseBean extends BaseObservable implements Serializable {
    @Bindable
    private int sex = 2;
    private String lng;
    private String lat;


    /**
     * Defaults run from 18 to 99; no setter checks that a _small value stays at or below its _big
     * pair, so callers must keep age, distance and money ranges ordered.
     */
    @Bindable
    private int age_small = 18;
    @Bindable
    private int age_big = 99;

    /**
     * Still stored and returned, but its setter fires no notification.
     */
    @Deprecated
    private int status = 2;

    @Bindable
    private CityBean city;

    @Bindable
    private int distance_small = 0;
    @Bindable
    private int distance_big = 50;

    @Bindable
    private int money_small = 1;
    @Bindable
    private int money_big = 50000;

    private List<FilterBean> filterItems;

    public WishChooseBean() {
        // The saved longitude and latitude are turned into strings with String.valueOf, and the
        // city is resolved by name through CityUtils.getCityByName.
        LocationBean bean = SPUtils.getInstanceOther().getMineLocation();
        if (bean != null) {
            lng = String.valueOf(bean.longitude);
            lat = String.valueOf(bean.latitude);
            city = CityUtils.getCityByName(bean.city);
        } else {
            lng = "116.403936";
            lat = "39.915267";
            city = CityUtils.getCityByName("北京");
        }
        filterItems = new ArrayList<>();
        filterItems.add(new FilterBean("4", "车主认证", false));
        filterItems.add(new FilterBean("5", "美女认证", false));
        filterItems.add(new FilterBean("6", "当前在线", false));
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyPropertyChanged(BR.sex);
    }

    public int getAge_small() {
        return age_small;
    }

    public void setAge_small(int age_small) {
        this.age_small = age_small;
        notifyPropertyChanged(BR.age_small);
    }

    public int getAge_big() {
        return age_big;
    }

    public void setAge_big(int age_big) {
        this.age_big = age_big;
        notifyPropertyChanged(BR.age_big);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public CityBean getCity() {
        return city;
    }

    public void setCity(CityBean city) {
        this.city = city;
        notifyPropertyChanged(BR.city);
    }

    public int getDistance_small() {
        return distance_small;
    }

    public void setDistance_small(int distance_small) {
        this.distance_small = distance_small;
        notifyPropertyChanged(BR.distance_small);
    }

    public int getDistance_big() {
        return distance_big;
    }

    public void setDistance_big(int distance_big) {
        this.distance_big = distance_big;
        notifyPropertyChanged(BR.distance_big);
    }

    public List<FilterBean> getFilterItems() {
        return filterItems;
    }

    public void setFilterItems(List<FilterBean> filterItems) {
        this.filterItems = filterItems;
    }

    public int getMoney_small() {
        return money_small;
    }

    public void setMoney_small(int money_small) {
        this.money_small = money_small;
        notifyPropertyChanged(BR.money_small);
    }

    public int getMoney_big() {
        return money_big;
    }

    public void setMoney_big(int money_big) {
        this.money_big = money_big;
        notifyPropertyChanged(BR.money_big);
    }
}
