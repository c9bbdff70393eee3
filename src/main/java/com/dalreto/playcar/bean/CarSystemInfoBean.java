/*
 * Holds a car entry with brand, icon, series, a friends_num count and a show/hide flag for
 * data-bound lists. getHideStateDescribe derives its text from car_hide on each read, and
 * setCar_hide notifies BR.car_hide so bound views refresh. The four-argument constructor fills id,
 * brand, count and hide flag, leaving icon and series null and order 0.
 */
package com.dalreto.playcar.bean;

import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.BR;
import com.dalreto.playcar.network.BasicBean;

public class CarSystemInfoBean extends BasicBean {
    public static final int CAR_SHOW = 0;
    public static final int CAR_HIDE = 1;
    @SerializedName("car_icon")
    private String carIcon;//车图片
    @SerializedName("brand")
    private String carBrand; //车品牌
    @Bindable
    @SerializedName("car_hide")
    private int car_hide;//0:展示,1:隐藏
    /**
     * Filled from JSON key friends_num.
     */
    @SerializedName("friends_num")
    private int size;
    @Bindable
    private String hideStateDescribe;//展示或隐藏
    private String series;
    private String id;
    private int order;

    public CarSystemInfoBean() {
    }

    public CarSystemInfoBean(String id, String carBrand, int size, int car_hide) {
        this.id = id;
        this.carBrand = carBrand;
        this.size = size;
        this.car_hide = car_hide;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarIcon() {
        return carIcon;
    }

    public void setCarIcon(String carIcon) {
        this.carIcon = carIcon;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCar_hide() {
        return car_hide;
    }

    public void setCar_hide(int car_hide) {
        this.car_hide = car_hide;
        notifyPropertyChanged(BR.car_hide);
    }

    /**
     * Any car_hide other than CAR_HIDE (1) reads as shown. The field is overwritten on every call,
     * so text from setHideStateDescribe lasts only until the next read.
     */
    public String getHideStateDescribe() {
        if (car_hide == CAR_HIDE) {
            hideStateDescribe = "隐藏";
        } else {
            hideStateDescribe = "展示";
        }
        return hideStateDescribe;
    }

    public void setHideStateDescribe(String hideStateDescribe) {
        this.hideStateDescribe = hideStateDescribe;
        notifyPropertyChanged(BR.hideStateDescribe);
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
