/*
 * Wraps a list of per-car entries and formats their values for display. The getters fill defaults
 * into empty fields and scale numeric strings, so reading a value can change the stored state.
 */
package com.dalreto.playcar.bean;

import android.text.TextUtils;

import com.dalreto.playcar.network.BasicBean;

import java.util.List;
import java.util.Locale;

public class WealthBean extends BasicBean {
    private List<Bean> list;

    public List<Bean> getList() {
        return list;
    }

    public void setList(List<Bean> list) {
        this.list = list;
    }

    public static class Bean {
        private String brand;
        private String car_icon;
        private String plate_number;
        private String rich_value;
        private String min_price;
        private String max_price ;

        public Bean() {
        }

        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getMax_price() {
            return max_price;
        }

        public void setMax_price(String max_price) {
            this.max_price = max_price;
        }

        /**
         * An empty brand is replaced in the field itself by the unknown-model text, so later reads
         * return that text as well.
         */
        public String getBrand() {
            if (TextUtils.isEmpty(brand)){
                brand = "未知车型";
            }
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getCar_icon() {
            return car_icon;
        }

        public void setCar_icon(String car_icon) {
            this.car_icon = car_icon;
        }

        public String getPlate_number() {
            return plate_number;
        }

        public void setPlate_number(String plate_number) {
            this.plate_number = plate_number;
        }

        /**
         * Divides the numeric text by 100 and truncates to an int with a W suffix, e.g. "25000"
         * gives "+250W" and "50" gives "+0W"; empty or "0" gives "+0", and non-numeric text throws
         * NumberFormatException.
         */
        public String getRich_value() {
            String cont = rich_value;
            if (TextUtils.isEmpty(cont)) {
                cont = "0";
            }
            if (!cont.equals("0")) {
                int count = (int) (Double.valueOf(cont) / 100);
                cont = count + "W";
            }

            return "+" + cont;
        }

        public void setRich_value(String rich_value) {
            this.rich_value = rich_value;
        }


        /**
         * Divides by 10000 and prints two decimals, e.g. "256000" gives "25.60"; an empty value is
         * first stored as "0" and then shows "0.00". getMinFormat does the same for min_price.
         */
        public String getMaxFormat() {
            if (TextUtils.isEmpty(max_price)){
                max_price = "0";
            }
            return String.format(Locale.SIMPLIFIED_CHINESE, "%.2f", (Double.valueOf(max_price) / (1 * 10000)));
        }

        public String getMinFormat() {
            if (TextUtils.isEmpty(min_price)){
                min_price = "0";
            }
            return String.format(Locale.SIMPLIFIED_CHINESE, "%.2f", (Double.valueOf(min_price) / (1 * 10000)));
        }

    }

}
