/*
 * Wraps a list of appraisals, each with a user's name, avatar, integer score and integer time,
 * plus a helper that renders the score for display.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.ArrayList;
import java.util.List;

public class AppraiseListBean extends BasicBean {
    /**
     * Starts as an empty list, so a new instance returns an empty list rather than null until
     * setList stores a different reference.
     */
    private List<AppraiseBean> list = new ArrayList<>();

    public List<AppraiseBean> getList() {
        return list;
    }

    public void setList(List<AppraiseBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so an entry can be created without an enclosing list bean.
     */
    public static class AppraiseBean {
        private String userid;
        private String name;
        private String avatar;
        private int store;
        private int time;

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

        public int getStore() {
            return store;
        }

        public void setStore(int store) {
            this.store = store;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        /**
         * Appends the fixed unit character 分 to the integer score, e.g. store 4 gives "4分".
         */
        public String getFormatStore() {
            return store + "分";
        }
    }
}
