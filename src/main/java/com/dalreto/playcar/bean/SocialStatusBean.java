/*
 * Holds three parts of a social status response: rich, friend and user values. Each part is a
 * small nested class. Several getters return formatted display text rather than the raw stored
 * string, so the value stored and the value returned differ.
 */
package com.dalreto.playcar.bean;

import android.text.TextUtils;

import com.dalreto.playcar.network.BasicBean;

public class SocialStatusBean extends BasicBean {

    private RichValue rich_value;
    private FriendValue friend_value;
    private UserValue user_value;

    public RichValue getRich_value() {
        return rich_value;
    }

    public void setRich_value(RichValue rich_value) {
        this.rich_value = rich_value;
    }

    public FriendValue getFriend_value() {
        return friend_value;
    }

    public void setFriend_value(FriendValue friend_value) {
        this.friend_value = friend_value;
    }

    public UserValue getUser_value() {
        return user_value;
    }

    public void setUser_value(UserValue user_value) {
        this.user_value = user_value;
    }

    public static class RichValue {
        private String value;
        private String brand;

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getValue() {
            // Prefixes "+" to the stored text. A null value yields "+null", since string
            // concatenation renders null that way.
            return "+" + value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class FriendValue {
        private String value;
        private String count;

        public String getCount() {
            // Appends a fixed suffix to the stored count. As with the value getters, a null count
            // is rendered as "null".
            return count + "位花友";
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getValue() {
            return "+" + value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class UserValue {
        private String value;
        private int is_hight;
        private String percent;
        private String city;
        private String sex;

        /**
         * Turns the stored number into a shortened display string. A null or empty value gives
         * "0". Any other text is divided by 100, cut toward zero and suffixed with "W". For
         * example, "12345" becomes 123.45, then "123W"; "-150" becomes "-1W".
         */
        public String getValue() {
            // String.valueOf(null) gives "null", but the isEmpty check below tests the raw field
            // and replaces it with "0".
            String v = String.valueOf(value);
            if (TextUtils.isEmpty(value)) {
                v = "0";
            }
            // Only the exact string "0" skips the conversion. "0.0" still runs it and yields "0W".
            if (!v.equals("0")) {
                // Double.valueOf throws NumberFormatException on non-numeric text, and nothing
                // here catches it.
                double d = Double.valueOf(v) / 100;
                v = (int) d + "W";
            }

            return v;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getIs_hight() {
            return is_hight;
        }

        public void setIs_hight(int is_hight) {
            this.is_hight = is_hight;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
