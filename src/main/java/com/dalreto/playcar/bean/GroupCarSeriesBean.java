/*
 * Wraps a list of car series entries, each with id, brand, series, car icon and an integer member
 * count.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.ArrayList;
import java.util.List;

public class GroupCarSeriesBean extends BasicBean {
    /**
     * Starts as an empty list; setList stores the given reference without copying.
     */
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can exist without an enclosing list bean.
     */
    public static class ListBean {
        private String id;
        private String brand;
        private String series;
        private String car_icon;
        /**
         * member_num is a primitive int, so a new entry reports 0 rather than null.
         */
        private int member_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getCar_icon() {
            return car_icon;
        }

        public void setCar_icon(String car_icon) {
            this.car_icon = car_icon;
        }

        public int getMember_num() {
            return member_num;
        }

        public void setMember_num(int member_num) {
            this.member_num = member_num;
        }
    }
}
