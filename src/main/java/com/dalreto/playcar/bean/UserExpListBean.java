/*
 * Holds a page of experience records along with the user's current exp, level and next_level, and
 * turns each record's numeric codes into display text. The outer object carries the totals and a
 * has_more flag. The nested record class maps its module and type codes to a label and a tip line,
 * and puts a plus sign before its exp.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.List;

public class UserExpListBean extends BasicBean {

    /**
     * These three fields start as "0", so their getters return "0" rather than null until a value
     * is set.
     */
    private String exp="0";
    private String level="0";
    private String next_level="0";
    private int has_more;


    private List<userExpBean> list;

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNext_level() {
        return next_level;
    }

    public void setNext_level(String next_level) {
        this.next_level = next_level;
    }
    /**
     * Appends next_level directly to a fixed label, so a next_level of "120" yields the label
     * followed by "120".
     */
    public String nextLevelStr(){
        return "距下一级还差"+next_level;
    }

    public List<userExpBean> getList() {
        return list;
    }

    public void setList(List<userExpBean> list) {
        this.list = list;
    }

    public int getHas_more() {
        return has_more;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }

    public class userExpBean {

        private String exp;
        private String src_id;
        private int type;
        private int module;
        private String created_at;
        private String date;
        private String amount;
        private String total;
        /**
         * Maps module codes 1 to 4 to fixed labels. Any other code, including the default 0, gives
         * an empty string.
         */
        public String getModuleStr(){
            String moduleStr="";
            switch (module){
                case 1:moduleStr="氢气球";
                    break;
                case 2:moduleStr="游戏红包";
                    break;
                case 3:moduleStr="许愿墙";
                    break;
                case 4:moduleStr="车主认证";
                    break;
            }
            return moduleStr;
        }
        /**
         * The module picks the message and type picks its wording: type 1 takes the first phrase
         * and any other type the second. Amount is concatenated as is, so module 2, type 0 and
         * amount "3.5" give the second phrase ending in "3.5元". Module 4 gives the same text for
         * either type, and an unknown module gives an empty string.
         */
        public String getTipStr(){
            String moduleTipStr="";
            switch (module){
                case 1:moduleTipStr=type==1?"被领取氢气球"+amount+"元":"收到氢气球"+amount+"元";
                    break;
                case 2:moduleTipStr=type==1?"被领取的游戏红包"+amount+"元":"收到游戏红包"+amount+"元";
                    break;
                case 3:moduleTipStr=type==1?"愿望成功被揭榜":"揭榜支付"+amount+"元";
                    break;
                case 4:moduleTipStr=type==1?"成功认证车主":"成功认证车主";
                    break;
            }
            return moduleTipStr;
        }
        /**
         * Puts a plus sign in front of exp, so "15" becomes "+15" and a null exp becomes "+null".
         */
        public String getExpStr(){
            return "+"+exp;
        }
        public String getExp() {
            return exp;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public String getSrc_id() {
            return src_id;
        }

        public void setSrc_id(String src_id) {
            this.src_id = src_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public int getModule() {
            return module;
        }

        public void setModule(int module) {
            this.module = module;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

    }
}
