/*
 * Represents one page of fill-up records: has_more and a list of RecordItemBean entries parsed
 * from a response. Each entry stores most of its values as strings. Each also offers display
 * helpers that format the seconds-based date, describe remaining_oil and label is_full. All
 * entries share the one static SimpleDateFormat, and getFormatTime resets its pattern on every
 * call.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 加油记录列表接口
 */

public class FillUpRecordBean extends BasicBean implements Serializable {

    /**
     * Created with the default pattern; getFormatTime applies MM-dd before each use, so nothing
     * here depends on that default.
     */
    private static SimpleDateFormat mFormat = new SimpleDateFormat();

    private int has_more;

    private List<RecordItemBean> list;

    public int getHas_more() {
        return has_more;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }

    public List<RecordItemBean> getList() {
        return list;
    }

    public void setList(List<RecordItemBean> list) {
        this.list = list;
    }

    /**
     * Must stay Serializable for the outer bean's list to serialize, since Java serialization
     * writes each element.
     */
    public static class RecordItemBean implements Serializable {
        private String co_id;
        /**
         * Seconds, as getFormatTime multiplies it by 1000 before building a Date.
         */
        private long date;
        private String money;
        private String num;

        private String price;
        private int is_full;
        private String remaining_oil;
        private String mileage;
        private String mileage_all;
        private String total;
        private String oil_id;
        private String oil_name;

        public String getCo_id() {
            return co_id;
        }

        public void setCo_id(String co_id) {
            this.co_id = co_id;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getIs_full() {
            return is_full;
        }

        public void setIs_full(int is_full) {
            this.is_full = is_full;
        }

        public String getRemaining_oil() {
            return remaining_oil;
        }

        public void setRemaining_oil(String remaining_oil) {
            this.remaining_oil = remaining_oil;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getMileage_all() {
            return mileage_all;
        }

        public void setMileage_all(String mileage_all) {
            this.mileage_all = mileage_all;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getOil_id() {
            return oil_id;
        }

        public void setOil_id(String oil_id) {
            this.oil_id = oil_id;
        }

        public String getOil_name() {
            return oil_name;
        }

        public void setOil_name(String oil_name) {
            this.oil_name = oil_name;
        }

        /**
         * Renders the month and day only: a date of 86400 becomes 86400000 ms. The pattern is
         * applied on each call because every record shares the formatter.
         */
        public String getFormatTime() {
            mFormat.applyPattern("MM-dd");
            return mFormat.format(new Date(getDate() * 1000));
        }


        /**
         * Only the exact strings "12", "25" and "50" get a fraction or half-tank label; any other
         * value, including "0" or "100", falls to the default text. remaining_oil must not be
         * null, because a switch on a null String throws NullPointerException.
         */
        public String getRadiusOilText() {
            String oilText;
            switch (remaining_oil) {
                case "12":
                    oilText = "八分之一";
                    break;
                case "25":
                    oilText = "四分之一";
                    break;
                case "50":
                    oilText = "半箱";
                    break;
                default:
                    oilText = "油灯已亮";
                    break;
            }
            return oilText;
        }

        /**
         * is_full 0 returns the first label and every other value returns the second, so 1 and 2
         * read the same.
         */
        public String getBoxStatus() {
            return is_full==0 ? "加满":"未加满";
        }
    }
}
