/*
 * Holds one system notice read from the network and turns it into display text, with the JSON
 * mapped onto fields by Gson annotations where names differ. The module code selects which nested
 * payload (red package, way, auth, wallet, face value, report or feedback) carries the notice's
 * data; the other payloads are not read for that notice. getContextString builds the one-line
 * summary for a list row, and getType maps the module, and for trips the way type, onto a list
 * type code. The nested Wallet and FaceValue classes build the labels and values for a detail
 * view, and every timestamp is treated as seconds and multiplied by 1000 before being passed to
 * TimeUtils.
 */
package com.dalreto.playcar.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.utils.TimeUtils;

import java.io.Serializable;

public class SystemNoticeBean extends BasicBean implements Serializable {

    /**
     * These string codes are compared with nested fields, not with module: RED_PACKAGE_* with
     * RedPackage.package_type, TRAVEL_* with Way.way_type and VERIFY_* with Way.check_res. Several
     * share the value "1" or "2", so each one only has meaning against its own field.
     */
    public static final String RED_PACKAGE_APPEAR = "1";
    public static final String RED_PACKAGE_ROB = "2";
    public static final String TRAVEL_VERIFY = "1";
    public static final String TRAVEL_REWARD = "2";
    public static final String TRAVEL_WINE = "3";
    public static final String TRAVEL_REVIEW = "4";
    public static final String VERIFY_EFFECTIVE = "1";
    public static final String VERIFY_INVALID = "2";

    //消息模块************************************************************************************************************************************************************************************
    public static final int MODULE_RED_WALL = 1; //红包
    /**
     * Module codes 1 to 7, including MODULE_RED_WALL above, are matched against the module field
     * by getContextString and getType.
     */
    public static final int MODULE_ON_TRAVEL = 2; //行程
    public static final int MODULE_AUTH = 3;  //车辆认证
    public static final int MODULE_WALLET = 4; //钱包
    public static final int MODULE_FACE_VALUE = 5;  //颜值
    public static final int MODULE_REPORT = 6;  //举报
    public static final int MODULE_FEEDBACK = 7;  //反馈

    //消息类型************************************************************************************************************************************************************************************
    public static final int TYPE_RED = 0;
    /**
     * List type codes returned by getType, starting with TYPE_RED above; report and feedback have
     * no constant here and getType returns the literals 6 and 7 for them.
     */
    public static final int TYPE_ROAD = 1;
    public static final int TYPE_DIVER = 2;
    public static final int TYPE_AUTH = 3;
    public static final int TYPE_WALLET = 4;
    public static final int TYPE_FACE_VALUE = 5;

    /**
     * Starts at -1 so a notice whose JSON has no module matches no case: getContextString then
     * returns an empty string and getType returns -1.
     */
    private int module = -1;
    /**
     * Seconds, not milliseconds; getShowTimeFormat multiplies by 1000 before formatting.
     */
    private long notice_time;
    private String count;
    /**
     * The JSON key is "package", which is a Java keyword and can't be a field name, so it is
     * mapped onto redPackage.
     */
    @SerializedName("package")
    private RedPackage redPackage;
    private Way way;

    //车辆认证
    private String sn_id;
    /**
     * Not read by getContextString or getType; the auth summary uses Auth.status instead.
     */
    private int status;
    private Auth auth;

    //钱包
    private Wallet wallet;

    //颜值认证
    private FaceValue face_value;

    //举报
    private CommonData report;

    //反馈
    private CommonData feedback;

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public long getNotice_time() {
        return notice_time;
    }

    public void setNotice_time(long notice_time) {
        this.notice_time = notice_time;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public RedPackage getRedPackage() {
        return redPackage;
    }

    public void setRedPackage(RedPackage redPackage) {
        this.redPackage = redPackage;
    }

    public Way getWay() {
        return way;
    }

    public void setWay(Way way) {
        this.way = way;
    }

    public String getSn_id() {
        return sn_id;
    }

    public void setSn_id(String sn_id) {
        this.sn_id = sn_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Auth getAuth() {
        return auth;
    }

    public void setAuth(Auth auth) {
        this.auth = auth;
    }

    public Wallet getWallet() {
        return wallet;
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
    }

    public FaceValue getFace_value() {
        return face_value;
    }

    public void setFace_value(FaceValue face_value) {
        this.face_value = face_value;
    }

    public CommonData getReport() {
        return report;
    }

    public void setReport(CommonData report) {
        this.report = report;
    }

    public CommonData getFeedback() {
        return feedback;
    }

    public void setFeedback(CommonData feedback) {
        this.feedback = feedback;
    }

    /**
     * Builds the summary by switching on module and reading only that module's payload. A null
     * payload, an empty type string or an unknown module gives "", and a known payload with an
     * unmatched sub-type also falls through to "".
     */
    public String getContextString() {
        String contextStr = "";
        switch (module) {
            case MODULE_RED_WALL:
                // Checks the payload before calling equals on package_type; a type other than "1"
                // or "2" leaves the result empty.
                if (redPackage == null || TextUtils.isEmpty(redPackage.getPackage_type())) {
                    return contextStr;
                }
                if (redPackage.getPackage_type().equals(RED_PACKAGE_APPEAR)) {
                    contextStr = "红包墙上出现一大波红包";
                } else if (redPackage.getPackage_type().equals(RED_PACKAGE_ROB)) {
                    contextStr = "你的好友刚刚瓜分了你的红包，快去看看";
                }

                break;
            case MODULE_ON_TRAVEL:
                if (way == null || TextUtils.isEmpty(way.getWay_type())) {
                    return contextStr;
                }
                // A String switch compares with equals; the check above rules out a null way_type,
                // which would throw here.
                switch (way.getWay_type()) {
                    case TRAVEL_VERIFY:
                        // Only a check_res equal to "1" gives the valid message; null, empty or
                        // any other value, for example "2", gives the invalid message. A null name
                        // is joined in as the text "null".
                        if (TextUtils.isEmpty(way.getCheck_res()) || !way.getCheck_res().equals(VERIFY_EFFECTIVE)) {
                            contextStr = way.getName() + "核实了你分享的路况为无效！";
                        } else {
                            contextStr = way.getName() + "核实了你分享的路况为有效！";
                        }
                        break;
                    case TRAVEL_REWARD:
                        contextStr = "路况分享奖励已发放，已转入花花钱包。";
                        break;
                    case TRAVEL_WINE:
                        // The server-supplied wine_driving text is returned as is, so the summary
                        // is null if that field is absent.
                        contextStr = way.getWine_driving();
                        break;
                    case TRAVEL_REVIEW:
                        contextStr = "点击查看今日出行回顾";
                        break;
                }
                break;
            case MODULE_AUTH:
                if (auth == null) {
                    return contextStr;
                }
                // Status 1 gives the success text and any other value the failure text; brand and
                // series are joined with no space between them.
                if (auth.getStatus() == 1) {
                    contextStr = "恭喜您的爱车 " + auth.getBrand() + auth.getSeries() + " " + auth.getPlate_number() + "已成功认证";
                } else {
                    contextStr = "您的爱车" + auth.getBrand() + auth.getSeries() + " " + auth.getPlate_number() + " 未通过认证，请点击查看详情";
                }
                break;
            case MODULE_WALLET:
                if (wallet == null) {
                    return contextStr;
                }
                // wallet_type must be non-null here, since a String switch on null throws
                // NullPointerException. Codes "0" to "5" each have a message; any other code
                // leaves the result empty.
                switch (wallet.getWallet_type()) {
                    case "0":
                        contextStr = "红包退还通知";
                        break;
                    case "1":
                        contextStr = "游戏红包退还通知";
                        break;
                    case "2":
                        contextStr = "氢气球退还通知";
                        break;
                    case "3":
                        contextStr = "余额提现发起";
                        break;
                    case "4":
                        contextStr = "余额提现到账";
                        break;
                    case "5":
                        contextStr = "余额提现失败";
                        break;
                }
                break;
            case MODULE_FACE_VALUE:
                if (face_value == null) {
                    return contextStr;
                }
                // face_value.status must be non-null; "1" means success and every other value
                // gives the failure text.
                if (face_value.getStatus().equals("1")) {
                    contextStr = "颜值认证成功";
                } else {
                    contextStr = "颜值认证失败";
                }
                break;
            case MODULE_REPORT:
                // Report and feedback use fixed text and never read their CommonData payload, so a
                // null payload still gives a message.
                contextStr = "举报结果通知";
                break;
            case MODULE_FEEDBACK:
                contextStr = "反馈结果通知";
                break;
        }

        return contextStr;
    }

    /**
     * Converts seconds to milliseconds first, e.g. notice_time 1500000000 becomes 1500000000000
     * before formatting.
     */
    public String getShowTimeFormat() {
        return TimeUtils.getShowLastTime(notice_time * 1000);
    }

    /**
     * Maps the module onto a list type. Trips split by way_type: "4" gives TYPE_DIVER and every
     * other non-empty way type, for example "3", gives TYPE_ROAD, while a missing way gives -1
     * like an unknown module.
     */
    public int getType() {
        switch (module) {
            case MODULE_AUTH:
                return TYPE_AUTH;
            case MODULE_FACE_VALUE:
                return TYPE_FACE_VALUE;
            case MODULE_ON_TRAVEL:
                if (way == null || TextUtils.isEmpty(way.getWay_type())) {
                    return -1;
                } else {
                    if (way.getWay_type().equals(TRAVEL_REVIEW)) {
                        return TYPE_DIVER;
                    } else {
                        return TYPE_ROAD;
                    }
                }
            case MODULE_RED_WALL:
                return TYPE_RED;
            case MODULE_WALLET:
                return TYPE_WALLET;
            case MODULE_FEEDBACK:
                // The literals 7 and 6 equal MODULE_FEEDBACK and MODULE_REPORT, so these types
                // reuse the module numbers.
                return 7;
            case MODULE_REPORT:
                return 6;
        }
        return -1;
    }

    /**
     * Carries only package_type, which getContextString compares with RED_PACKAGE_APPEAR and
     * RED_PACKAGE_ROB.
     */
    class RedPackage implements Serializable {
        private String package_type;

        public String getPackage_type() {
            return package_type;
        }

        public void setPackage_type(String package_type) {
            this.package_type = package_type;
        }
    }

    /**
     * Trip payload: way_type picks the message, check_res and name feed the verify text and
     * wine_driving is returned as the summary itself; wm_id is not read in this class.
     */
    public class Way implements Serializable {
        private String way_type;
        private String check_res;
        private String wine_driving;
        private String wm_id;
        private String name;


        public String getWay_type() {
            return way_type;
        }

        public void setWay_type(String way_type) {
            this.way_type = way_type;
        }

        public String getCheck_res() {
            return check_res;
        }

        public void setCheck_res(String check_res) {
            this.check_res = check_res;
        }

        public String getWine_driving() {
            return wine_driving;
        }

        public void setWine_driving(String wine_driving) {
            this.wine_driving = wine_driving;
        }

        public String getWm_id() {
            return wm_id;
        }

        public void setWm_id(String wm_id) {
            this.wm_id = wm_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Vehicle authentication result; status 1 means authenticated, both here and in
     * getContextString, and brand, series and plate_number fill in the summary text.
     */
    public static class Auth implements Serializable {
        private int status;
        private String msg;
        private String brand;
        private String series;
        private String plate_number;
        private String car_id;
        private String car_icon;
        private String plate_color;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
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

        public String getPlate_number() {
            return plate_number;
        }

        public void setPlate_number(String plate_number) {
            this.plate_number = plate_number;
        }

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        /**
         * Status-only version of the auth message without the car details; any status other than 1
         * counts as failed.
         */
        public String getResultMsg() {
            if (status == 1) {
                return "恭喜您的爱车已成功认证";
            }
            return "您的爱车未通过认证";

        }

        public String getCar_icon() {
            return car_icon;
        }

        public void setCar_icon(String car_icon) {
            this.car_icon = car_icon;
        }

        public String getPlate_color() {
            return plate_color;
        }

        public void setPlate_color(String plate_color) {
            this.plate_color = plate_color;
        }
    }

    /**
     * Wallet codes "3", "4" and "5" are withdrawal started, arrived and failed, and "0" to "2" are
     * kinds of refund. Every method below switches or calls equals on wallet_type, so it must be
     * non-null.
     */
    public static class Wallet implements Serializable {
        private String wallet_type;
        private String wallet_id;
        private String wallet_money;
        private String wallet_result;
        private String wallet_endtime;
        private String wallet_starttime;
        private String wallet_endtime_wish;
        private String wallet_wlid;
        private String wallet_to;

        /**
         * Final Strings with constant values are compile-time constants, which lets them serve as
         * case labels in the switches below.
         */
        private final String TYPE_CASH_START = "3";
        private final String TYPE_CASH_END = "4";
        private final String TYPE_CASH_FAIL = "5";

        public String getWallet_type() {
            return wallet_type;
        }

        public String getWallet_id() {
            return wallet_id;
        }

        public void setWallet_id(String wallet_id) {
            this.wallet_id = wallet_id;
        }

        public String getWallet_money() {
            return wallet_money;
        }

        public void setWallet_money(String wallet_money) {
            this.wallet_money = wallet_money;
        }

        public String getWallet_result() {
            return wallet_result;
        }

        public void setWallet_result(String wallet_result) {
            this.wallet_result = wallet_result;
        }

        public String getWallet_endtime() {
            return wallet_endtime;
        }

        public void setWallet_endtime(String wallet_endtime) {
            this.wallet_endtime = wallet_endtime;
        }

        public String getWallet_starttime() {
            return wallet_starttime;
        }

        public void setWallet_starttime(String wallet_starttime) {
            this.wallet_starttime = wallet_starttime;
        }

        public String getWallet_endtime_wish() {
            return wallet_endtime_wish;
        }

        public void setWallet_endtime_wish(String wallet_endtime_wish) {
            this.wallet_endtime_wish = wallet_endtime_wish;
        }

        public String getWallet_wlid() {
            return wallet_wlid;
        }

        public void setWallet_wlid(String wallet_wlid) {
            this.wallet_wlid = wallet_wlid;
        }

        /**
         * Only "3" and "4" get the withdrawal amount label; every other type, "5" included, gets
         * the refund amount label.
         */
        public String getMoneyType() {
            if (wallet_type.equals(TYPE_CASH_START) || wallet_type.equals(TYPE_CASH_END)) {
                return "提现金额";
            }
            return "退款金额";
        }

        /**
         * All three withdrawal codes get the withdrawal method label and the rest get the return
         * method label.
         */
        public String getFirstDes() {
            if (wallet_type.equals(TYPE_CASH_START) || wallet_type.equals(TYPE_CASH_END) || wallet_type.equals(TYPE_CASH_FAIL)) {
                return "提现方式";
            }
            return "退回方式";
        }

        /**
         * Maps wallet_to codes "1" to "3" onto a channel name and any other code onto an empty
         * string; a null wallet_to throws in the String switch.
         */
        public String getWayName() {
            switch (wallet_to) {
                case "1":
                    return "支付宝";
                case "2":
                    return "微信";
                case"3":
                    return "钱包余额";
            }
            return "";
        }

        /**
         * Withdrawals show a started-time label and refunds an arrival-time label, matching the
         * timestamp getTime2 picks.
         */
        public String getSecondDes() {
            if (wallet_type.equals(TYPE_CASH_START) || wallet_type.equals(TYPE_CASH_END) || wallet_type.equals(TYPE_CASH_FAIL)) {
                return "发起时间";
            }
            return "到账时间";
        }

        /**
         * Withdrawals use wallet_starttime and refunds wallet_endtime. An empty value is stored
         * back as "0", so this and later calls format epoch 0; a non-numeric value makes
         * Long.valueOf throw NumberFormatException. Example: "1600000000" becomes 1600000000000
         * ms.
         */
        public String getTime2() {
            String time;

            if (wallet_type.equals(TYPE_CASH_START) || wallet_type.equals(TYPE_CASH_END) || wallet_type.equals(TYPE_CASH_FAIL)) {
                if (TextUtils.isEmpty(wallet_starttime)) {
                    wallet_starttime = "0";
                }
                time = wallet_starttime;
            } else {
                if (TextUtils.isEmpty(wallet_endtime)) {
                    wallet_endtime = "0";
                }
                time = wallet_endtime;
            }

            return TimeUtils.timeStamp2Datevalue(Long.valueOf(time) * 1000);
        }

        /**
         * "3" and "4" label a time, "5" a failure reason, and every refund code falls to the
         * default return reason label.
         */
        public String getThirdDes() {
            String thirdDes;
            switch (wallet_type) {
                case TYPE_CASH_START:
                    thirdDes = "预计到账时间";
                    break;
                case TYPE_CASH_END:
                    thirdDes = "到账时间";
                    break;
                case TYPE_CASH_FAIL:
                    thirdDes = "失败原因";
                    break;
                default:
                    thirdDes = "退回原因";
                    break;
            }
            return thirdDes;
        }

        /**
         * Withdrawal started shows the expected arrival time and withdrawal arrived shows the
         * arrival time, both written back as "0" when empty. Failure and refund types show
         * wallet_result as text, which may be null.
         */
        public String getThirdContent() {
            String content;

            switch (wallet_type) {
                case TYPE_CASH_START:
                    if (TextUtils.isEmpty(wallet_endtime_wish)) {
                        wallet_endtime_wish = "0";
                    }

                    content = TimeUtils.timeStamp2Datevalue(Long.valueOf(wallet_endtime_wish) * 1000);
                    break;
                case TYPE_CASH_END:
                    if (TextUtils.isEmpty(wallet_endtime)) {
                        wallet_endtime = "0";
                    }

                    content = TimeUtils.timeStamp2Datevalue(Long.valueOf(wallet_endtime) * 1000);
                    break;

                default:
                    content = wallet_result;
                    break;
            }
            return content;
        }
    }

    /**
     * Face value review result; status "1" means passed, and the three text methods below each
     * branch on it, so status must be non-null.
     */
    public static class FaceValue implements Serializable {
        private String status;
        private String fail_result;
        private String face_comment;
        private String upload_time;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFail_result() {
            return fail_result;
        }

        public void setFail_result(String fail_result) {
            this.fail_result = fail_result;
        }

        public String getFace_comment() {
            return face_comment;
        }

        public void setFace_comment(String face_comment) {
            this.face_comment = face_comment;
        }

        public String getUpload_time() {
            return upload_time;
        }

        public void setUpload_time(String upload_time) {
            this.upload_time = upload_time;
        }

        public String getAuthTitle() {
            if (status.equals("1")) {
                return "颜值认证成功通知";
            } else {
                return "颜值认证失败通知";
            }
        }

        public String getDetailStr() {
            if (status.equals("1")) {
                return "查看我的颜值等级";
            } else {
                return "查看认证失败原因";
            }
        }

        /**
         * A failed review names the upload time; an empty upload_time is stored back as "0" and
         * shows as epoch 0, and non-numeric text throws NumberFormatException.
         */
        public String getContentStr() {
            if (status.equals("1")) {
                return "恭喜你通过花花小姐姐的颜值认证审核，并获得了一句颜值评语";
            } else {
                if (TextUtils.isEmpty(upload_time)) {
                    upload_time = "0";
                }
                return "很抱歉你于" + TimeUtils.timeStamp2Datevalue(Long.valueOf(upload_time) * 1000) + "上传的颜值认证视频没有通过花花小姐姐的认证审核";
            }
        }
    }

    /**
     * Single result string used for both the report and the feedback payloads.
     */
    public static class CommonData implements Serializable {
        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
