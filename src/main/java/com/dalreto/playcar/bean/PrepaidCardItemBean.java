/*
 * Holds one prepaid-card list item. It is Serializable but does not extend BasicBean. JSON
 * market_price maps to originalPrice and retail_price maps to discountPrice, and two getters build
 * the display strings with a yuan suffix.
 */
package com.dalreto.playcar.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 预存卡列表Item
 */
public class PrepaidCardItemBean implements Serializable {

    public String getFormatOriginalPrice() {
        // Appends "元" to the raw string, so "500" gives "500元".
        return originalPrice + "元";
    }

    public String getFormatDiscountPrice() {
        // Puts "售价 " in front and "元" at the end, so "480" gives "售价 480元".
        return "售价 " + discountPrice + "元";
    }

    @SerializedName("re_id")
    private String re_id;
    @SerializedName("market_price")
    private String originalPrice;
    @SerializedName("retail_price")
    private String discountPrice;

    public String getRe_id() {
        return re_id;
    }

    public void setRe_id(String re_id) {
        this.re_id = re_id;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }
}
