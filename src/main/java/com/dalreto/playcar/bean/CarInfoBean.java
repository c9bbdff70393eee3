/*
 * Holds one of a user's vehicles for data-bound screens. It covers plate, brand, icon, the default
 * and hidden flags, certification state, and check data such as insurance, inspection, violation
 * points and fines. Gson names map JSON keys such as plate_number, brand, default and car_state
 * onto fields with different Java names. Display text is derived from the raw flags on every read:
 * getStateString from authenticationState, getHideStateDescribe from car_hide, and
 * getDefaultDescribe from isDefault. The bindable setters call notifyPropertyChanged so that bound
 * views read the property again.
 */
package com.dalreto.playcar.bean;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.BR;
import com.dalreto.playcar.network.BasicBean;

import java.io.Serializable;

/**
 * 用户车辆认证信息
 */
public class CarInfoBean extends BasicBean implements Serializable {
    //    审核中(0)
    public static final int AUTHENTICATION_LOADING = 0;
    //    认证失败(1)
    public static final int AUTHENTICATION_FAIL = 1;
    //    已认证(2)
    public static final int AUTHENTICATION_SUCCESS = 2;
    //    认证失败(3)
    public static final int AUTHENTICATION_FAIL_OTHER = 3;
    //    申诉中(4)
    public static final int APPEAL_LOADING = 4;
    //    申诉失败(5)
    public static final int APPEAL_FAIL = 5;
    //    未认证(6)
    public static final int NOT_AUTHENTICATION = 6;
    //    0：显示，1：隐藏
    public static final int CAR_PLATE_SHOW = 0;
    /**
     * Values for plate_hide, matching the comment on that field.
     */
    public static final int CAR_PLATE_HIDE = 1;

    /**
     * getDefaultDescribe compares isDefault with DEFAULT. Only 1 gives the default-car label, and
     * 0 or any other value gives the set-as-default prompt.
     */
    public static final int DEFAULT = 1;//选中
    public static final int NOT_DEFAULT = 0;//未选中
    //    是否显示（0：显示，1：隐藏）
    public static final int CAR_SHOW = 0;
    /**
     * getHideStateDescribe treats only 1 as hidden. Both 0 and any unexpected value read as shown.
     */
    public static final int CAR_HIDE = 1;

    /**
     * The JSON key plate_number fills licensePlate. The accessors use the Java name, not the JSON
     * key.
     */
    @SerializedName("plate_number")
    private String licensePlate;//车牌号码
    @SerializedName("plate_color")
    private String plate_color;
    /**
     * The JSON key brand fills carBrand. This is separate from brand_name and brand_id, which keep
     * their own names.
     */
    @SerializedName("brand")
    private String carBrand;//车名
    @SerializedName("car_icon")
    private String carIcon;
    private String userid;
    //    是否默认车辆：1：默认，0：不是默认
    @Bindable
    @SerializedName("default")
    private int isDefault;
    private String car_bind;
    //    是否隐藏车辆（0：不隐藏，1:隐藏）
    @Bindable
    @SerializedName("car_hide")
    private int car_hide;
    private String ucdid;
    private String add_date;
    private String mod_date;
    /**
     * Read from JSON key car_state. The constants above name its codes, and getStateString sorts
     * them into four labels.
     */
    @SerializedName("car_state")
    private int authenticationState;//0：审核中，1：认证失败，2：已认证，3：认证失败，4：申诉中，5：申诉失败，6:未认证
    private String series_id;
    private String brand_id;
    @SerializedName("id")
    private String id;
    /**
     * Starts false, so delete controls are off until setShowDelete turns them on and notifies the
     * view.
     */
    @Bindable
    private boolean showDelete = false;
    /**
     * Starts at 0. setDeleteState notifies the bound view.
     */
    @Bindable
    private int deleteState = 0;//0未完成，1完成
    @Bindable
    private String defaultDescribe;
    @Bindable
    private String hideStateDescribe;
    private int resCarPlateColor;
    //    隐藏车牌号   0：显示，1：隐藏
    @Bindable
    private int plate_hide;
    /**
     * Written only by setStateString and by the default branch of getStateString. The getter never
     * returns this field.
     */
    private String stateString;//认证状态
    private int order;
    private String insurance;//险种
    private String annual;//检验时间
    private String scores;//违法扣分
    private String fine;//违法罚款
    private String car_img;//车款图片
    /**
     * Stored as given. The getter turns null or empty into "0.0".
     */
    @Bindable
    private String last_oil;
    @Bindable
    private ViolationRecordBean violationRecordBean;
    private String vin;
    private String en;//发动机号
    private String brand_name;//车名
    private String series_name;//系列名
    private String car_id;//车款id

    public String getCarIcon() {
        return carIcon;
    }

    public void setCarIcon(String carIcon) {
        this.carIcon = carIcon;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public int getAuthenticationState() {
        return authenticationState;
    }

    public void setAuthenticationState(int authenticationState) {
        this.authenticationState = authenticationState;
    }

    public int getCar_hide() {
        return car_hide;
    }

    public void setCar_hide(int car_hide) {
        this.car_hide = car_hide;
        notifyPropertyChanged(269);
    }

    /**
     * Codes 0 and 4 give the under-review label. Codes 1, 3 and 5 give the failed label, 2 the
     * certified label and 6 the uncertified label.
     */
    public String getStateString() {
        switch (authenticationState) {
            case AUTHENTICATION_LOADING:
            case APPEAL_LOADING:
                return "审核中";
            case AUTHENTICATION_FAIL:
            case AUTHENTICATION_FAIL_OTHER:
            case APPEAL_FAIL:
                return "认证失败";
            case AUTHENTICATION_SUCCESS:
                return "已认证 ";
            case NOT_AUTHENTICATION:
                return "未认证";
            default:
                // Any other code clears the stored field and returns an empty string.
                stateString = "";
                return "";
        }
    }

    public void setStateString(String stateString) {
        this.stateString = stateString;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlate_color() {
        return plate_color;
    }

    public void setPlate_color(String plate_color) {
        this.plate_color = plate_color;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }


    public String getCar_bind() {
        return car_bind;
    }

    public void setCar_bind(String car_bind) {
        this.car_bind = car_bind;
    }

    public String getUcdid() {
        return ucdid;
    }

    public void setUcdid(String ucdid) {
        this.ucdid = ucdid;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getMod_date() {
        return mod_date;
    }

    public void setMod_date(String mod_date) {
        this.mod_date = mod_date;
    }

    public int getIsDefault() {
        return isDefault;
    }

    /**
     * Notifies BR.isDefault so bound views read the flag again.
     */
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
        notifyPropertyChanged(BR.isDefault);
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyPropertyChanged(BR.showDelete);
    }

    /**
     * The field is overwritten on every call, so a value passed to setHideStateDescribe lasts only
     * until the next read.
     */
    public String getHideStateDescribe() {
        if (car_hide == CAR_HIDE) {
            hideStateDescribe = "隐藏";
        } else {
            hideStateDescribe = "展示";
        }
        return hideStateDescribe;
    }

    /**
     * The notification makes the view read back through the getter, which replaces the stored text
     * with the one derived from car_hide.
     */
    public void setHideStateDescribe(String hideStateDescribe) {
        this.hideStateDescribe = hideStateDescribe;
        notifyPropertyChanged(BR.hideStateDescribe);
    }

    /**
     * Like getHideStateDescribe, this recomputes the field from isDefault on every read and
     * ignores what the setter stored.
     */
    public String getDefaultDescribe() {
        if (isDefault == DEFAULT) {
            defaultDescribe = "默认座驾";
        } else {
            defaultDescribe = "设为默认座驾";
        }
        return defaultDescribe;
    }

    public void setDefaultDescribe(String defaultDescribe) {
        this.defaultDescribe = defaultDescribe;
        notifyPropertyChanged(BR.defaultDescribe);
    }

    public void setResCarPlateColor(int resCarPlateColor) {
        this.resCarPlateColor = resCarPlateColor;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getDeleteState() {
        return deleteState;
    }

    public void setDeleteState(int deleteState) {
        this.deleteState = deleteState;
        notifyPropertyChanged(BR.deleteState);
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getAnnual() {
        return annual;
    }

    public void setAnnual(String annual) {
        this.annual = annual;
    }

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    public int getPlate_hide() {
        return plate_hide;
    }

    /**
     * Notifies BR.plate_hide. The value follows the 0-shown, 1-hidden convention in the field
     * comment.
     */
    public void setPlate_hide(int plate_hide) {
        this.plate_hide = plate_hide;
        notifyPropertyChanged(BR.plate_hide);
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getCar_img() {
        return car_img;
    }

    public void setCar_img(String car_img) {
        this.car_img = car_img;
    }

    /**
     * Substitutes "0.0" for null or empty, so views never receive a blank reading.
     */
    public String getLast_oil() {
        return TextUtils.isEmpty(last_oil) ? "0.0" : last_oil;
    }

    public void setLast_oil(String last_oil) {
        this.last_oil = last_oil;
        notifyPropertyChanged(BR.last_oil);
    }

    public ViolationRecordBean getViolationRecordBean() {
        return violationRecordBean;
    }

    /**
     * Notifies BR.violationRecordBean so bound views pick up the new record object.
     */
    public void setViolationRecordBean(ViolationRecordBean violationRecordBean) {
        this.violationRecordBean = violationRecordBean;
        notifyPropertyChanged(BR.violationRecordBean);
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }
}
