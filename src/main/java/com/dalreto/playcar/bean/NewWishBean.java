/*
 * Models a wish as received and then decorated for display: the owner's profile and content, image
 * lists, location, status and expiry, the taker's profile once recruited, and view state set by
 * the wish info screen. Seven setters fire data binding change notifications so that bound views
 * update: recruited_status, contactTa, showChat, showTake, takeEnable, takeStr and showRecInfo.
 * Every other setter only assigns. Two helpers turn the stored expiry and take times into display
 * strings, and the transient media lists hold previewer data that plain serialization leaves out.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.BR;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.utils.TimeUtils;
import com.example.mediapicker.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A wish with its owner and, once taken (recruited_status 1), the user who took it. status 3 is
 * expired; times are in seconds. contactId, contactTa, showChat, showTake, takeEnable, takeStr and
 * showRecInfo are screen state set by the wish info screen.
 */
public class NewWishBean extends BasicBean implements Serializable {
    private String wish_id;
    private String user_id;
    /**
     * user_id and im_user_id are separate identifiers of the owner, stored independently with no
     * check that they match.
     */
    private String im_user_id;
    private String name;
    private String avatar;
    /**
     * sex, high_face and high_value are ints, while age and level are strings kept as received.
     */
    private int sex;
    private String age;
    private String level;
    private int high_face;
    private int high_value;
    private String car_icon;
    /**
     * amount is a string, and nothing here parses or formats it.
     */
    private String amount;
    private String content;
    /**
     * image may be null, and image_num is a separate count; nothing here keeps it equal to the
     * list's size.
     */
    private List<String> image;
    private int image_num;
    private List<String> user_photo;
    /**
     * latitude and longitude are strings, not numbers.
     */
    private String latitude;
    private String longitude;
    /**
     * status is an int; per the class comment 3 means expired, and no other value is interpreted
     * here.
     */
    private int status;
    /**
     * exp_time is a string of seconds, which getFormatExpTime parses and scales to milliseconds.
     */
    private String exp_time;
    /**
     * review_total is an int count stored as received.
     */
    private int review_total;
    /**
     * recruited_status 1 marks the wish as taken; the recruited_ fields below describe the taker
     * and only carry meaning then.
     */
    private int recruited_status;
    private String recruited_user_id;
    private String recruited_im_user_id;
    private String recruited_name;
    private String recruited_avatar;
    /**
     * recruited_sex and recruited_high_value are ints that read 0 until set, like the owner's
     * fields.
     */
    private int recruited_sex;
    private int recruited_high_value;
    private String recruited_user_value;
    /**
     * recruited_created_at is a seconds timestamp string that getFormatTakeTime hands as is to
     * TimeUtils.timeStamp2Date.
     */
    private String recruited_created_at;
    /**
     * contactId is screen state, but its setter fires no notification, unlike contactTa next to
     * it.
     */
    private String contactId;
    private String contactTa;
    private boolean showChat;
    private boolean showTake;
    private boolean takeEnable;
    private String takeStr;
    private boolean showRecInfo;
    /**
     * headUrl is a plain stored string whose setter sends no notification.
     */
    private String headUrl;

    public String getWish_id() {
        return wish_id;
    }

    public void setWish_id(String wish_id) {
        this.wish_id = wish_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIm_user_id() {
        return im_user_id;
    }

    public void setIm_user_id(String im_user_id) {
        this.im_user_id = im_user_id;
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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getHigh_face() {
        return high_face;
    }

    public void setHigh_face(int high_face) {
        this.high_face = high_face;
    }

    public int getHigh_value() {
        return high_value;
    }

    public void setHigh_value(int high_value) {
        this.high_value = high_value;
    }

    public String getCar_icon() {
        return car_icon;
    }

    public void setCar_icon(String car_icon) {
        this.car_icon = car_icon;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public int getImage_num() {
        return image_num;
    }

    public void setImage_num(int image_num) {
        this.image_num = image_num;
    }

    public List<String> getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(List<String> user_photo) {
        this.user_photo = user_photo;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExp_time() {
        return exp_time;
    }

    public void setExp_time(String exp_time) {
        this.exp_time = exp_time;
    }

    public int getReview_total() {
        return review_total;
    }

    public void setReview_total(int review_total) {
        this.review_total = review_total;
    }

    public int getRecruited_status() {
        return recruited_status;
    }

    public void setRecruited_status(int recruited_status) {
        this.recruited_status = recruited_status;
        // Notifies after storing, so views bound to recruited_status refresh without a rebind.
        notifyPropertyChanged(BR.recruited_status);
    }

    public String getRecruited_user_id() {
        return recruited_user_id;
    }

    public void setRecruited_user_id(String recruited_user_id) {
        this.recruited_user_id = recruited_user_id;
    }

    public String getRecruited_im_user_id() {
        return recruited_im_user_id;
    }

    public void setRecruited_im_user_id(String recruited_im_user_id) {
        this.recruited_im_user_id = recruited_im_user_id;
    }

    public String getRecruited_name() {
        return recruited_name;
    }

    public void setRecruited_name(String recruited_name) {
        this.recruited_name = recruited_name;
    }

    public String getRecruited_avatar() {
        return recruited_avatar;
    }

    public void setRecruited_avatar(String recruited_avatar) {
        this.recruited_avatar = recruited_avatar;
    }

    public int getRecruited_sex() {
        return recruited_sex;
    }

    public void setRecruited_sex(int recruited_sex) {
        this.recruited_sex = recruited_sex;
    }

    public int getRecruited_high_value() {
        return recruited_high_value;
    }

    public void setRecruited_high_value(int recruited_high_value) {
        this.recruited_high_value = recruited_high_value;
    }

    public String getRecruited_user_value() {
        return recruited_user_value;
    }

    public void setRecruited_user_value(String recruited_user_value) {
        this.recruited_user_value = recruited_user_value;
    }

    public String getRecruited_created_at() {
        return recruited_created_at;
    }

    public void setRecruited_created_at(String recruited_created_at) {
        this.recruited_created_at = recruited_created_at;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContactTa() {
        return contactTa;
    }

    public void setContactTa(String contactTa) {
        this.contactTa = contactTa;
        // From here on, each screen-state setter stores the value and then fires a change
        // notification for its own property.
        notifyPropertyChanged(BR.contactTa);
    }

    /**
     * The boolean getters use the get prefix, matching the property names that their setters
     * notify.
     */
    public boolean getShowChat() {
        return showChat;
    }

    public void setShowChat(boolean showChat) {
        this.showChat = showChat;
        notifyPropertyChanged(BR.showChat);
    }

    public boolean getShowTake() {
        return showTake;
    }

    public void setShowTake(boolean showTake) {
        this.showTake = showTake;
        notifyPropertyChanged(BR.showTake);
    }

    public boolean getTakeEnable() {
        return takeEnable;
    }

    public void setTakeEnable(boolean takeEnable) {
        this.takeEnable = takeEnable;
        notifyPropertyChanged(BR.takeEnable);
    }

    public String getTakeStr() {
        return takeStr;
    }

    public void setTakeStr(String takeStr) {
        this.takeStr = takeStr;
        notifyPropertyChanged(BR.takeStr);
    }

    public boolean getShowRecInfo() {
        return showRecInfo;
    }

    public void setShowRecInfo(boolean showRecInfo) {
        this.showRecInfo = showRecInfo;
        notifyPropertyChanged(BR.showRecInfo);
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * Media lists for the previewer, filled by the screen from image and user_photo; they are not
     * serialized because Media is only Parcelable.
     */
    private transient ArrayList<Media> pic_list;
    private transient ArrayList<Media> head_list;

    /**
     * getPic_list and getHead_list return null until the setters run, including on a deserialized
     * copy.
     */
    public ArrayList<Media> getPic_list() {
        return pic_list;
    }

    public void setPic_list(ArrayList<Media> pic_list) {
        this.pic_list = pic_list;
    }

    public ArrayList<Media> getHead_list() {
        return head_list;
    }

    public void setHead_list(ArrayList<Media> head_list) {
        this.head_list = head_list;
    }

    /**
     * Days left before the wish expires, at most 7.
     */
    public String getFormatExpTime() {
        int time = 0;
        try {
            // Parses exp_time as whole seconds and multiplies it by 1000 to pass milliseconds to
            // TimeUtils.differentDays.
            time = TimeUtils.differentDays(Long.valueOf(exp_time) * 1000L);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Caps the count at 7 but leaves 0 and negative results unchanged, so a differentDays
        // result of 12 shows "7天后失效" and 3 shows "3天后失效".
        if (time > 7) {
            time = 7;
        }
        // The number is followed by a fixed Chinese suffix, with no pluralization or locale
        // handling.
        return time + "天后失效";
    }

    public String getFormatTakeTime() {
        // Formats recruited_created_at with the pattern yyyy/MM/dd HH:mm through TimeUtils, then
        // appends a space and a fixed Chinese label.
        return TimeUtils.timeStamp2Date(recruited_created_at, "yyyy/MM/dd HH:mm") + " 揭榜";
    }
}
