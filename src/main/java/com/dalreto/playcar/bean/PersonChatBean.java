/*
 * Holds one page of person rows for a chat or member search. Each row keeps the user's id, name,
 * avatar, car icon, grade and description as plain strings. It also picks which picture to draw
 * for a given search type. The list starts empty, so getList returns non-null until setList is
 * given null, and has_more is kept as the raw int it arrives as.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.ArrayList;
import java.util.List;

public class PersonChatBean extends BasicBean {
    private int has_more;
    private List<ListBean> list = new ArrayList<>();

    public int getHas_more() {
        return has_more;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One person row; every field stays as the string it arrived as, with no parsing or checks.
     */
    public static class ListBean {
        private String userid;
        private String name;
        private String avatar;
        private String car_icon;
        private String grade;
        private String des;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCar_icon() {
            return car_icon;
        }

        public void setCar_icon(String car_icon) {
            this.car_icon = car_icon;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        /**
         * The icon shown for a search type: the car icon for car-series members (type 3), else the
         * avatar.
         */
        public String getShowIcon(int type) {
            // The car icon wins only when type is 3 and car_icon is non-empty. For example, type 3
            // with car_icon "a.png" gives "a.png"; type 3 with car_icon "" or null gives avatar;
            // type 1 gives avatar even when car_icon is set. The avatar may itself be null.
            return type == 3 && car_icon != null && car_icon.length() > 0 ? car_icon : avatar;
        }
    }
}
