/*
 * Holds a notice made of a direction flag, type, and a status code, msgType, along with the other
 * user's name and two money amounts kept as strings. getShowType folds type and msgType into one
 * of the eight show-type constants. Every text getter calls it and switches on the result to pick
 * a fixed string. Combinations without a matching case fall back to "" or, for the button, to the
 * rules label.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.io.Serializable;

public class DriftNoticeBean extends BasicBean implements Serializable {

    public static final int TYPE_SEND_GET = 0;
    public static final int TYPE_SEND_AGREE = 1;
    public static final int TYPE_SEND_REFUSE = 2;
    public static final int TYPE_SEND_TIMEOUT = 3;
    public static final int TYPE_RECEIVED_GET = 4;
    public static final int TYPE_RECEIVED_AGREE = 5;
    public static final int TYPE_RECEIVED_REFUSE = 6;
    public static final int TYPE_RECEIVED_TIMEOUT = 7;

    private String dbid;
    private String im_userid;
    private int    type;
    private int    msgType;
    private String getUserName;  //对方昵称
    private String money;  //获得的现金
    private String fine;  //扣除的现金

    public String getDbid() {
        return dbid;
    }

    public void setDbid(String dbid) {
        this.dbid = dbid;
    }

    public String getIm_userid() {
        return im_userid;
    }

    public void setIm_userid(String im_userid) {
        this.im_userid = im_userid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getGetUserName() {
        return getUserName;
    }

    public void setGetUserName(String getUserName) {
        this.getUserName = getUserName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    /**
     * When type is 1 the send-side constants apply, with msgType 0 to 3 mapped one to one, e.g.
     * type 1 and msgType 2 give TYPE_SEND_REFUSE. Any other type uses the received side. An
     * msgType outside the cases falls back to that side's GET constant, e.g. type 0 and msgType 9
     * give TYPE_RECEIVED_GET.
     */
    public int getShowType() {
        if (1 == type) {
            switch (msgType) {
                case 0:
                    return TYPE_SEND_GET;
                case 1:
                    return TYPE_SEND_AGREE;
                case 2:
                    return TYPE_SEND_REFUSE;
                case 3:
                    return TYPE_SEND_TIMEOUT;
            }
            return TYPE_SEND_GET;
        } else {
            switch (msgType) {
                case 0:
                    return TYPE_RECEIVED_GET;
                case 1:
                    return TYPE_RECEIVED_AGREE;
                // On the received side, msgType 2 and 3 both map to TYPE_RECEIVED_REFUSE.
                case 2:
                case 3:
                    return TYPE_RECEIVED_REFUSE;
            }
            return TYPE_RECEIVED_GET;
        }
    }

    /**
     * Only three show types have a title; every other one yields "".
     */
    public String getShowGetTitle() {
        switch (getShowType()) {
            case TYPE_RECEIVED_GET:
                return "气球附带现金";
            case TYPE_SEND_AGREE:
                return "您已解封了气球中的现金红包";
            case TYPE_RECEIVED_AGREE:
                return "对方已为您解封了气球的现金红包";

        }
        return "";
    }

    /**
     * Only received-get and received-agree have text; every other one yields "".
     */
    public String getShowAgreeText() {
        switch (getShowType()) {
            case TYPE_RECEIVED_GET:
                return "快点让对方帮你解封吧";
            case TYPE_RECEIVED_AGREE:
                return "已存入钱包";
        }
        return "";
    }

    /**
     * Covers send-side refusal, send-side timeout and received refusal, which includes received
     * msgType 3; every other show type yields "".
     */
    public String getRefuseText() {
        switch (getShowType()) {
            case TYPE_SEND_REFUSE:
                return "您已取消了对方收取的气球";
            case TYPE_SEND_TIMEOUT:
                return "您的气球由于超过规定时间未解封，已视为您主动取消了对方收取的氢气球";
            case TYPE_RECEIVED_REFUSE:
                return "对方取消了气球";
        }
        return "";
    }


    /**
     * Groups show types that share a label. Any value the switch does not list falls through to
     * the rules label after it, so the result is never empty.
     */
    public String getBtnText() {
        switch (getShowType()) {
            case TYPE_SEND_GET:
            case TYPE_RECEIVED_GET:
                return "氢气球规则";
            case TYPE_SEND_AGREE:
            case TYPE_SEND_REFUSE:
                return "再投放一次";
            case TYPE_SEND_TIMEOUT:
            case TYPE_RECEIVED_AGREE:
                return "我的氢气球";
            case TYPE_RECEIVED_REFUSE:
                return "再收一个";
        }
        return "氢气球规则";

    }

}
