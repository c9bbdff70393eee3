/*
 * Models a driver licence record from the server, plus three data-binding properties for a form.
 * Gson fills the fields, several through SerializedName keys that differ from the field names. The
 * format methods turn raw strings into display text: a seconds-based validity range, a masked din
 * and an error-type label. The bindable setters call the inherited notifyPropertyChanged with
 * generated BR ids. Setting err_type also rewrites errorMsg, so callers should change err_type
 * rather than errorMsg to keep the two in step.
 */
package com.dalreto.playcar.bean;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.BR;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.TimeUtils;

import java.io.Serializable;

public class DriverLicenseBean extends BasicBean implements Serializable{

    /**
     * Values for authenticationState, which the JSON key state fills; 0 is also the field's
     * default.
     */
    public final static int AUTHENTICATION_NEVER = 0;
    public final static int AUTHENTICATIONING = 1;
    public final static int AUTHENTICATION_SUCCESS = 2;
    public final static int AUTHENTICATION_FAIL = 3;

    @SerializedName("name")
    private String realName;
    @SerializedName("idcard")
    private String licenseNumber;
    /**
     * The initializer runs through the no-argument constructor, so when Gson reads a response
     * without state this stays at AUTHENTICATION_NEVER.
     */
    @SerializedName("state")
    private int authenticationState = AUTHENTICATION_NEVER;
    @SerializedName("img")
    private String image;
    private String date;
    private String model;
    private String score;
    private String approving_exp;
    private String day_num;
    private String driver_status;
    @SerializedName("file_number")
    private String archivesNumber;
    private String license_exp;
    private String din_id;
    private String send_date;
    private String start;
    private String end;
    private String din;

    /**
     * Starts as an empty string rather than null, so a binding that reads it before setScores gets
     * "".
     */
    @Bindable
    private String scores = "";

    @Bindable
    private int err_type;

    @Bindable
    private String errorMsg;


    public DriverLicenseBean() {
    }

    /**
     * Sets only the name, licence number and state; the remaining fields keep their defaults: null
     * for most strings, "" for scores and 0 for err_type.
     */
    public DriverLicenseBean(String realName, String licenseNumber, int authenticationState) {
        this.realName = realName;
        this.licenseNumber = licenseNumber;
        this.authenticationState = authenticationState;
    }

    /**
     * Parses start and end as seconds, scales each to milliseconds and joins the two formatted
     * dates with " ~ ": start "1000" and end "2000" send 1000000 and 2000000 to TimeUtils. If
     * start or end is null or not numeric, Long.valueOf throws; the exception is logged and an
     * empty string is returned.
     */
    public String getFromartTime() {
        try {
            return TimeUtils.timeStamp3Datevalue1(Long.valueOf(start) * 1000L) + " ~ " +
                    TimeUtils.timeStamp3Datevalue1(Long.valueOf(end) * 1000L);
        }catch (Exception e){
            HLog.e("DriverLicenseBean - getFromartTime",e.toString());
        }
        return "";
    }


    /**
     * Masks din when it has more than six characters, keeping the first three and the last four
     * around four asterisks: "ABCDEFGHIJ" becomes "ABC****GHIJ". Shorter values come back
     * unchanged, and null comes back as an empty string.
     */
    public String getFormatDin(){
        if (!TextUtils.isEmpty(din)){
            if (din.length()>6){
                try {
                    return din.substring(0,3)+"****"+din.substring(din.length()-4,din.length());
                }catch (Exception e){
                }
            }
        }
        return din == null ? "" : din;
    }

    /**
     * Maps 1 and 2 to their own labels; 0 and any other value, including negatives, give the same
     * text as 0.
     */
    public String getFormatErrorType(){
        if (err_type==0){
            return "正常";
        }else if (err_type == 1){
            return "信息错误";
        }else if (err_type == 2){
            return "信息不全";
        }
        return "正常";
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public int getAuthenticationState() {
        return authenticationState;
    }

    public void setAuthenticationState(int authenticationState) {
        this.authenticationState = authenticationState;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getApproving_exp() {
        return approving_exp;
    }

    public void setApproving_exp(String approving_exp) {
        this.approving_exp = approving_exp;
    }

    public String getDay_num() {
        return day_num;
    }

    public void setDay_num(String day_num) {
        this.day_num = day_num;
    }

    public String getLicense_exp() {
        return license_exp;
    }

    public void setLicense_exp(String license_exp) {
        this.license_exp = license_exp;
    }

    public String getDriver_status() {
        return driver_status;
    }

    public void setDriver_status(String driver_status) {
        this.driver_status = driver_status;
    }

    public String getArchivesNumber() {
        return archivesNumber;
    }

    public void setArchivesNumber(String archivesNumber) {
        this.archivesNumber = archivesNumber;
    }

    public String getDin_id() {
        return din_id;
    }

    public void setDin_id(String din_id) {
        this.din_id = din_id;
    }

    public String getSend_date() {
        return send_date;
    }

    public void setSend_date(String send_date) {
        this.send_date = send_date;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getDin() {
        return din;
    }

    public void setDin(String din) {
        this.din = din;
    }

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
        notifyPropertyChanged(BR.scores);
    }

    public int getErr_type() {
        return err_type;
    }

    /**
     * Order matters here: err_type is notified first, then errorMsg is recomputed from the new
     * value through setErrorMsg, which sends its own notification, so views bound to either
     * property refresh.
     */
    public void setErr_type(int err_type) {
        this.err_type = err_type;
        notifyPropertyChanged(BR.err_type);
        setErrorMsg(getFormatErrorType());
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        notifyPropertyChanged(BR.errorMsg);
    }
}
