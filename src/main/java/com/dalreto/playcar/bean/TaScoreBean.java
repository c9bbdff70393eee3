/*
 * Holds a user's rating counts, kept as server strings, and good and bad percentages as ints, and
 * formats each one with a fixed label for display.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

public class TaScoreBean extends BasicBean {
    private String good;
    private String very_good;
    private String bad;
    private String very_bad;
    /**
     * Whole percentages; the format methods add the % sign, so 85 is shown as the label followed
     * by " 85%".
     */
    private int goodPercent;
    private int badPercent;

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public String getVery_good() {
        return very_good;
    }

    public void setVery_good(String very_good) {
        this.very_good = very_good;
    }

    public String getBad() {
        return bad;
    }

    public void setBad(String bad) {
        this.bad = bad;
    }

    public String getVery_bad() {
        return very_bad;
    }

    public void setVery_bad(String very_bad) {
        this.very_bad = very_bad;
    }

    public int getGoodPercent() {
        return goodPercent;
    }

    public void setGoodPercent(int goodPercent) {
        this.goodPercent = goodPercent;
    }

    public int getBadPercent() {
        return badPercent;
    }

    public void setBadPercent(int badPercent) {
        this.badPercent = badPercent;
    }

    /**
     * 获取评分的文字描述
     */
    public String getGoodFormat() {
        // The count is appended straight after the label with no space, and a null count appears
        // as the text "null"; the three methods below work the same way.
        return "满意" + good;
    }

    public String getVeryGoodFormat() {
        return "很满意" + very_good;
    }

    public String getBadFormat() {
        return "不满意" + bad;
    }

    public String getVeryBadFormat() {
        return "很不满意" + very_bad;
    }

    /**
     *获取评分的百分比
     */
    public String getGoodPercentFormat(){
        // Example: goodPercent 92 gives the good label, a space, then "92%".
        return "好评 "+goodPercent+"%";
    }

    public String getBadPercentFormat(){
        return "差评 "+badPercent+"%";
    }
}
