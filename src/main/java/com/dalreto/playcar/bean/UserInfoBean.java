/*
 * Models a user's profile, privacy and chat settings, and car and verification states as one
 * object that Gson fills from JSON. Its @SerializedName annotations map server keys onto fields
 * whose names sometimes differ. Each @Bindable field has a setter that calls the inherited
 * notifyPropertyChanged with the matching BR id, so bound views refresh; setters of unmarked
 * fields only store the value. Several getters turn null into an empty string. A few getters build
 * display text: the sex label, the driver-licence status and the shortened person value. Setting
 * driver_state also recomputes and publishes the licence status text.
 */
package com.dalreto.playcar.bean;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.BR;
import com.dalreto.playcar.network.BasicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInfoBean extends BasicBean implements Serializable {
    /**
     * Sex code compared by isMan and getSexString; both treat any other value as female.
     */
    public static final String MAN = "0";
    /**
     * Value of friend_state that marks the user as a friend, per that field's own comment.
     */
    public static final int IS_FRIEND = 1;
    @SerializedName("userid")
    private String userid;
    @Bindable
    @SerializedName("nickname")
    private String name;
    private String level;
    @SerializedName("sex")
    private String sex;
    @Bindable
    @SerializedName("mobile")
    private String phone;
    @Bindable
    @SerializedName("avatar")
    private String headUrl;
    /**
     * The JSON key "name" fills show_name, while the key "nickname" fills the name field above, so
     * the two hold separate values.
     */
    @SerializedName("name")
    private String show_name;
    @SerializedName("signed")
    @Bindable
    private String signature;
    @Bindable
    private int high_person_value;
    /**
     * 认证车主 1 认证中  2已通过
     */
    public static final int CAR_VERIFIC = 1;
    /**
     * 上次大V认证车牌的状态 ,  2已通过
     */
    public static final int STATUS_VERIFIC = 2;
    @Bindable
    private int driver_state;
    @Bindable
    private int is_face_verific;
    /**
     * Starts as an empty list, so callers get a list rather than null until data arrives; the
     * setter can still replace it with null.
     */
    @SerializedName("car_list")
    private List<CarInfoBean> myCarInfoList = new ArrayList<>();

    private int is_lead;    //是否是领队 默认是0，1是领队
    @SerializedName("car_state")
    private int car_state;    //当前车辆大V认证状态,1是审核中 2是审核通过

    @SerializedName("plate_number")
    private String plate_number;    //车牌号
    @SerializedName("plate_color")
    private String plate_color;

    /**
     * Filled from the JSON key "car_hide" rather than from a key matching the field's own name.
     */
    @SerializedName("car_hide")
    @Bindable
    private int hide_plate;    //不公开车牌
    @SerializedName("car_icon")
    private String car_icon;    //当前车辆图片
    @SerializedName("brand")
    private String brand;    //品牌

    @Bindable
    @SerializedName("dnd")
    private int dnd;    //消息免打扰

    @Bindable
    @SerializedName("top")
    private int top;    //置顶消息
    @Bindable
    @SerializedName("notice_msg")
    private int notice_msg;    //消息通知
    @Bindable
    @SerializedName("notice_video")
    private int notice_video;    //语音视频聊天通知
    @Bindable
    @SerializedName("notice_detail")
    private int notice_detail;    //消息详情
    @Bindable
    @SerializedName("notice_sound")
    private int notice_sound;    //声音模式
    @Bindable
    @SerializedName("notice_vibrate")
    private int notice_vibrate;    //震动模式
    /**
     * Compared against IS_BLACK, where 1 means blacklisted and 0 means not.
     */
    @Bindable
    private int is_black;    //是否黑名单 1是0不是
    @Bindable
    @SerializedName("friend_remark")
    private String friend_remark;    //好友备注
    public static final int IS_BLACK = 1;


    private int resCarPlateColor;
    @SerializedName("last_time")
    private String last_time;    //上次登陆时间
    @SerializedName("longitude")
    private String longitude;    //上次登陆经度
    @SerializedName("latitude")
    private String latitude;    //上次登陆纬度

    @Bindable
    @SerializedName("need_auth")
    private int need_auth;
    @Bindable
    @SerializedName("allow_stranger")
    //是否允许陌生人私聊
    private int allow_stranger;
    @Bindable
    @SerializedName("search_by_uid")
    //是否允许用户id搜索 0不允许1允许
    private int search_by_uid;
    @Bindable
    @SerializedName("search_by_mobile")
    //是否允许手机号搜索 0不允许1允许
    private int search_by_mobile;
    @Bindable
    @SerializedName("search_by_plate")
    //是否允许车牌搜索 0不允许1允许
    private int search_by_plate;
    /**
     * These counts are stored as strings; nothing in this class parses or validates them.
     */
    @Bindable
    private String news_num;
    @Bindable
    private String fans_num;
    @Bindable
    private String follow_num;
    @Bindable
    @SerializedName("friend_state")
    //是否是好友 0不是1是
    private int friend_state;
    /**
     * A selection flag with no notification on change, so a view bound to it will not refresh when
     * it flips.
     */
    private boolean checked;    //是否选中
    @SerializedName("im_userid")
    private String im_userid;
    @SerializedName("im_token")
    private String im_token;
    @Bindable
    private String amount;
    @SerializedName("token")
    private String token;
    @SerializedName("area")
    private String area;
    @Bindable
    // 是否设置支付密码
    private int is_password;
    @SerializedName("qrimg")
    private String qrimg;
    @Bindable
    private int person_value;
    @Bindable
    private int is_adentity;  //是实名认证 1已认证 0未认证
    /**
     * Display text that getDraLicState rewrites from driver_state on each call, so it tracks that
     * state rather than holding separate data.
     */
    @Bindable
    private String draLicState;
    @Bindable
    private int face_value;
    @Bindable
    private int voice_free;

    private WalletSetBean walletSetBean;//余额提现

    /**
     * Returns an empty string instead of null, so a bound text view never receives null.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
        // The notification must come after the assignment, otherwise observers re-reading the
        // property would get the old value.
        notifyPropertyChanged(BR.name);
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        notifyPropertyChanged(BR.headUrl);
    }

    public String getSignature() {
        return signature == null ? "" : signature;
    }

    public void setSignature(@NonNull String signature) {
        this.signature = signature;
        notifyPropertyChanged(BR.signature);
    }

    public List<CarInfoBean> getMyCarInfoList() {
        return myCarInfoList;
    }

    public void setMyCarInfoList(List<CarInfoBean> myCarInfoList) {
        this.myCarInfoList = myCarInfoList;
    }

    /**
     * The null check runs before equals, so a null sex returns false. "0" is the only value
     * treated as male.
     */
    public boolean isMan() {
        return getSex() != null && getSex().equals(MAN);
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getQrimg() {
        return qrimg == null ? "" : qrimg;
    }

    public void setQrimg(String qrimg) {
        this.qrimg = qrimg;
    }

    public String getFriend_remark() {
        // TextUtils.isEmpty catches both null and an empty remark, so either one comes back as an
        // empty string.
        return TextUtils.isEmpty(friend_remark) ? "" : friend_remark;
    }

    public void setFriend_remark(String friend_remark) {
        this.friend_remark = friend_remark;
        notifyPropertyChanged(BR.friend_remark);
    }

    public int getFriend_state() {
        return friend_state;
    }

    public void setFriend_state(int friend_state) {
        this.friend_state = friend_state;
        notifyPropertyChanged(BR.friend_state);
    }

    public String getIm_userid() {
        return im_userid;
    }

    public void setIm_userid(String im_userid) {
        this.im_userid = im_userid;
    }

    public String getIm_token() {
        return im_token;
    }

    public void setIm_token(String im_token) {
        this.im_token = im_token;
    }

    public int getNeed_auth() {
        return need_auth;
    }

    public void setNeed_auth(int need_auth) {
        this.need_auth = need_auth;
        notifyPropertyChanged(BR.need_auth);
    }

    public int getSearch_by_uid() {
        return search_by_uid;
    }

    public void setSearch_by_uid(int search_by_uid) {
        this.search_by_uid = search_by_uid;
        notifyPropertyChanged(BR.search_by_uid);
    }

    public int getSearch_by_mobile() {
        return search_by_mobile;
    }

    public void setSearch_by_mobile(int search_by_mobile) {
        this.search_by_mobile = search_by_mobile;
        notifyPropertyChanged(BR.search_by_mobile);
    }

    public int getSearch_by_plate() {
        return search_by_plate;
    }

    public void setSearch_by_plate(int search_by_plate) {
        this.search_by_plate = search_by_plate;
        notifyPropertyChanged(BR.search_by_plate);
    }

    public int getAllow_stranger() {
        return allow_stranger;
    }

    public void setAllow_stranger(int allow_stranger) {
        this.allow_stranger = allow_stranger;
        notifyPropertyChanged(BR.allow_stranger);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }


    public String getPlate_color() {
        return plate_color;
    }

    public void setPlate_color(String plate_color) {
        this.plate_color = plate_color;
    }

    public String getCar_icon() {
        return car_icon;
    }

    public void setCar_icon(String car_icon) {
        this.car_icon = car_icon;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getCar_state() {
        return car_state;
    }

    public void setCar_state(int car_state) {
        this.car_state = car_state;
    }

    public int getNotice_msg() {
        return notice_msg;
    }

    public void setNotice_msg(int notice_msg) {
        this.notice_msg = notice_msg;
        notifyPropertyChanged(BR.notice_msg);
    }

    public int getNotice_video() {
        return notice_video;
    }

    public void setNotice_video(int notice_video) {
        this.notice_video = notice_video;
        notifyPropertyChanged(BR.notice_video);
    }

    public int getNotice_detail() {
        return notice_detail;
    }

    public void setNotice_detail(int notice_detail) {
        this.notice_detail = notice_detail;
        notifyPropertyChanged(BR.notice_detail);
    }

    public int getNotice_sound() {
        return notice_sound;
    }

    public void setNotice_sound(int notice_sound) {
        this.notice_sound = notice_sound;
        notifyPropertyChanged(BR.notice_sound);
    }

    public int getNotice_vibrate() {
        return notice_vibrate;
    }

    public void setNotice_vibrate(int notice_vibrate) {
        this.notice_vibrate = notice_vibrate;
        notifyPropertyChanged(BR.notice_vibrate);
    }

    public int getIs_black() {
        return is_black;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
        notifyPropertyChanged(BR.is_black);
    }

    public int getDnd() {
        return dnd;
    }

    public void setDnd(int dnd) {
        this.dnd = dnd;
        notifyPropertyChanged(BR.dnd);
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
        notifyPropertyChanged(BR.top);
    }

    public int getHide_plate() {
        return hide_plate;
    }

    public void setHide_plate(int hide_plate) {
        this.hide_plate = hide_plate;
        notifyPropertyChanged(BR.hide_plate);
    }

    /**
     * A null sex does not throw. Any value other than "0", including null or an
     * empty string, maps to female.
     */
    public String getSexString() {

        if ("0".equals(sex)) {
            return "男";

        } else {
            return "女";
        }

    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public int getDriver_state() {
        return driver_state;
    }

    public void setDriver_state(int driver_state) {
        this.driver_state = driver_state;
        notifyPropertyChanged(BR.driver_state);
        // Calling the getter here recomputes draLicState from the new state and fires
        // BR.draLicState, so the status text follows every driver_state change. The returned
        // string is discarded.
        getDraLicState();
    }

    public int getIs_password() {
        return is_password;
    }

    public void setIs_password(int is_password) {
        this.is_password = is_password;
        notifyPropertyChanged(BR.is_password);
    }

    /**
     * A lookup with a side effect. States 0 and 3 give the unverified label, 1 the in-progress
     * label and 2 the verified label, and each of these calls stores the text through
     * setDraLicState, which also notifies observers. Any other state leaves draLicState as it was,
     * keeping its previous text, or null if it was never set.
     */
    public String getDraLicState() {
        if (driver_state == 0) {
            setDraLicState("未认证");
        } else if (driver_state == 3) {
            setDraLicState("未认证");
        } else if (driver_state == 1) {
            setDraLicState("认证中");
        } else if(driver_state == 2){
            setDraLicState("已认证");
        }
        return draLicState;
    }

    public void setDraLicState(String draLicState) {
        this.draLicState = draLicState;
        notifyPropertyChanged(BR.draLicState);
    }

    public String getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
        notifyPropertyChanged(BR.follow_num);
    }

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
        notifyPropertyChanged(BR.fans_num);
    }

    public String getNews_num() {
        return news_num;
    }

    public void setNews_num(String news_num) {
        this.news_num = news_num;
        notifyPropertyChanged(BR.news_num);

    }

    public int getPerson_value() {
        return person_value;
    }

    /**
     * Formats person_value for display. 0 stays "0"; any other value is divided by 100, truncated
     * toward zero by the int cast and given a "W" suffix. For example, 12345 gives 123.45 and then
     * "123W", 250 gives "2W", and 99 gives 0.99 and then "0W". A negative value such as -250 gives
     * -2.5 and then "-2W".
     */
    public String getPersonValueStr() {
        String value = String.valueOf(person_value);
        if (TextUtils.isEmpty(value)) {
            value = "0";
        }

        if (!value.equals("0")) {
            double result = Double.valueOf(value);
            double results = result / 100;
            // The cast drops the fractional part instead of rounding, so 199 becomes 1.99 and
            // shows as "1W".
            value = (int) results + "W";
        }

        return value;
    }

    public void setPerson_value(int person_value) {
        this.person_value = person_value;
        notifyPropertyChanged(BR.person_value);
    }

    public int getIs_adentity() {
        return is_adentity;
    }

    public void setIs_adentity(int is_adentity) {
        this.is_adentity = is_adentity;
        notifyPropertyChanged(BR.is_adentity);
    }

    public int getIs_face_verific() {
        return is_face_verific;
    }

    public void setIs_face_verific(int is_face_verific) {
        this.is_face_verific = is_face_verific;
        notifyPropertyChanged(BR.is_face_verific);
    }

    public int getFace_value() {
        return face_value;
    }

    public void setFace_value(int face_value) {
        this.face_value = face_value;
        notifyPropertyChanged(BR.face_value);
    }

    public int getHigh_person_value() {
        return high_person_value;
    }

    public void setHigh_person_value(int high_person_value) {
        this.high_person_value = high_person_value;
        notifyPropertyChanged(BR.high_person_value);
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    public int getVoice_free() {
        return voice_free;
    }

    public void setVoice_free(int voice_free) {
        this.voice_free = voice_free;
        notifyPropertyChanged(BR.voice_free);
    }

    public int getIs_lead() {
        return is_lead;
    }

    public void setIs_lead(int is_lead) {
        this.is_lead = is_lead;
    }

    public WalletSetBean getWalletSetBean() {
        return walletSetBean;
    }

    public void setWalletSetBean(WalletSetBean walletSetBean) {
        this.walletSetBean = walletSetBean;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
