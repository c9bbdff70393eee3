/*
 * Holds one order's details from the server: its ids, prices, fees, fine, quantity, oil type and
 * overdue days. Each field carries an explicit @SerializedName that matches the JSON key, so Gson
 * maps by that key. Prices and fees stay as strings. The getFormat* methods put a yuan sign in
 * front of them for display and do not parse or round the value. Only type is an int; every other
 * field is a string.
 */
package com.dalreto.playcar.bean;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.network.BasicBean;

import java.io.Serializable;

/**
 * 订单的JavaBean
 */
public class OrderBean extends BasicBean implements Serializable {
    /**
     * service_fee : 60
     * oil_type : #92
     * fine : 0.00
     * market_price : 500
     * retail_price : 480
     * order_id : 2
     * count : 3
     * late_fee : 0
     * order_sn : 20190904022356W4F0
     * number : 1
     * type : 5
     * over_day : 1
     */

    @SerializedName("count")
    private String count;
    /**
     * The serialized names here equal the field names, so a Java field can be renamed without
     * changing the JSON it reads.
     */
    @SerializedName("service_fee")
    private String service_fee;
    @SerializedName("oil_type")
    private String oil_type;
    @SerializedName("fine")
    private String fine;
    @SerializedName("market_price")
    private String market_price;
    @SerializedName("retail_price")
    private String retail_price;
    @SerializedName("order_id")
    private String order_id;
    @SerializedName("late_fee")
    private String late_fee;
    @SerializedName("order_sn")
    private String order_sn;
    @SerializedName("number")
    private String number;
    /**
     * The only numeric field; a missing key leaves it at 0.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("over_day")
    private String over_day;


    /**
     * Concatenates the raw string: "480" gives "¥480", and a null price gives "¥null".
     */
    public String getFormatRetailPrice() {
        return "¥" + getRetail_price();
    }

    /**
     * Same pattern for the market price: "500" gives "¥500".
     */
    public String getFormatMarketPrice() {
        return "¥" + getMarket_price();
    }

    /**
     * Shows the late fee string as received, so "0" displays as "¥0".
     */
    public String getFormatLateFee() {
        return "¥" + getLate_fee();
    }

    /**
     * Built from the service fee string, for example "60" gives "¥60".
     */
    public String getFormatServiceFee() {
        return "¥" + getService_fee();
    }

    /**
     * The fine keeps the server's decimal text, so "0.00" gives "¥0.00".
     */
    public String getFormatFine() {
        return "¥" + getFine();
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOil_type() {
        return oil_type;
    }

    public void setOil_type(String oil_type) {
        this.oil_type = oil_type;
    }

    public String getLate_fee() {
        return late_fee;
    }

    public void setLate_fee(String late_fee) {
        this.late_fee = late_fee;
    }

    public String getService_fee() {
        return service_fee;
    }

    public void setService_fee(String service_fee) {
        this.service_fee = service_fee;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getOver_day() {
        return over_day;
    }

    public void setOver_day(String over_day) {
        this.over_day = over_day;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
