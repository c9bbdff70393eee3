/*
 * Holds one user's profile with an unlock payment status and end time, and turns them into display
 * text. amount_status drives both getFormatEndTime and hasExpeiretd: codes 1, 2 and 4 give a fixed
 * end date, and other codes give a countdown. The countdown compares end_time with the current
 * clock plus BaseApplication.distanceTime. getFormatStatus and getFormatIdentity only read fields.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.utils.TimeUtils;

import java.io.Serializable;

public class BottleUserInfoBean extends BasicBean implements Serializable {
    private String dbid;
    private String userid;
    private String name;
    private String avatar;
    private String im_userid;
    private int sex;
    private String age;
    private String grade;
    private int face_value;
    private int high_person_value;
    private int amount_status;//0（未解封），1（支付成功），2（已过期），3（拒绝解封），4（支付中）
    private String amount;
    private String end_time;
    //    离过期时间不足3个小时（10800秒）时，提示即将过期
    private static long expeiretdTime = 3 * 60 * 60;

    /**
     * Returns "" when anything inside the try throws. A null or non-numeric end_time makes
     * Long.valueOf throw NumberFormatException.
     */
    public String getFormatEndTime() {
        String strEndTime = "";
        try {
            if (amount_status == 1 || amount_status == 2 || amount_status == 4) {
                // end_time is parsed and multiplied by 1000 before TimeUtils formats it as a date,
                // with the end suffix appended.
                strEndTime = TimeUtils.timeStamp2Datevalue(Long.valueOf(end_time) * 1000) + "结束";
            } else {
                // Remaining seconds. For example, end_time 1,000,018,000 with the clock at
                // 1,000,000,000 seconds and distanceTime 0 gives 18000.
                long etime = Long.valueOf(end_time) - System.currentTimeMillis() / 1000 + BaseApplication.distanceTime;
                // Any value under 10800 gives the about-to-expire label, including negative values
                // once end_time has passed.
                if (etime < expeiretdTime) {
                    strEndTime = "即将过期";
                } else {
                    // Whole hours, truncated: 18000 gives 5, and 14399 gives 3.
                    strEndTime = (int) (etime / 60 / 60) + "小时候后过期";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strEndTime;
    }


    /**
     * Uses the same status set as the fixed-date branch of getFormatEndTime, so it tells which
     * kind of end-time text will appear.
     */
    public boolean hasExpeiretd() {
        return amount_status == 1 || amount_status == 2 || amount_status == 4;
    }

    /**
     * Only 0 and 1 have their own labels. Codes 2, 3, 4 and any other value fall back to the
     * initial reject label.
     */
    public String getFormatStatus() {
        String str = "拒绝解封";
        if (amount_status == 0) {
            str = "未解封";
        } else if (amount_status == 1) {
            str = "已解封";
        }
        return str;
    }

    /**
     * sex 1 picks the female prefix and the face_value tag. Every other sex, 0 included, picks the
     * male prefix and the high_person_value tag. Each tag is added only when its flag equals 1.
     */
    public String getFormatIdentity() {
        if (sex == 1) {
            String str = face_value == 1 ? "/高颜值" : "";
            return "女/" + age + "岁" + str;
        } else {
            String str = high_person_value == 1 ? "/高身价" : "";
            return "男/" + age + "岁" + str;
        }
    }

    public String getDbid() {
        return dbid;
    }

    public void setDbid(String dbid) {
        this.dbid = dbid;
    }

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

    public String getIm_userid() {
        return im_userid;
    }

    public void setIm_userid(String im_userid) {
        this.im_userid = im_userid;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getFace_value() {
        return face_value;
    }

    public void setFace_value(int face_value) {
        this.face_value = face_value;
    }

    public int getHigh_person_value() {
        return high_person_value;
    }

    public void setHigh_person_value(int high_person_value) {
        this.high_person_value = high_person_value;
    }

    public int getAmount_status() {
        return amount_status;
    }

    public void setAmount_status(int amount_status) {
        this.amount_status = amount_status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
