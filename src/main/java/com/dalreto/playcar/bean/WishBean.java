/*
 * Holds one wish record as Gson maps it from JSON, with getters and setters for most fields and a
 * few getFormat* methods that turn raw numbers into the display strings. Setters of @Bindable
 * fields call the inherited notifyPropertyChanged with a BR id so bound views re-read the value,
 * while plain setters change the field silently. The recruited_time setter also refreshes the
 * derived formatTime text, which getFormatTime recomputes from recruited_time on every read. The
 * bean travels between Android components through Parcelable, and the Parcel constructor must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.dalreto.playcar.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.example.mediapicker.entity.Media;
import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.BR;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A field survives being passed in an Intent or Bundle only if it appears in both writeToParcel
 * and the Parcel constructor at the same position; birthday, driver_state, csid and exp_date have
 * no accessors but are still carried that way.
 */
public class WishBean extends BasicBean implements Parcelable {

    private String uwid;
    private String userid;
    private String name;
    private String avatar;
    private String im_userid;
    private int sex;
    private int age;
    private String plate_number;
    /**
     * Gson builds the bean through the no-argument constructor, so this "0" stays when the JSON
     * has no plate_color key; a copy read from a Parcel takes whatever was written instead.
     */
    private String plate_color = "0";
    private String car_icon;
    /**
     * The JSON key is plate_brand while the Java name is brand, so renaming the field keeps the
     * key but dropping the annotation would change it to brand.
     */
    @SerializedName("plate_brand")
    private String brand;
    private String longitude;
    private String latitude;
    private String city_id;
    private String city_name;
    /**
     * 图片
     */
    private List<String> picture;
    /**
     * 详情
     */
    private String info;
    private String person_value;
    private int allow_stranger;
    /**
     * Only setters that call notifyPropertyChanged make bound views refresh when the value changes
     * in code; is_follow, comment_num and follow_num are set this way, read_num is not.
     */
    @Bindable
    private int is_follow;
    /**
     * 评论数量
     */
    @Bindable
    private int comment_num;
    /**
     * 关注数量
     */
    @Bindable
    private int follow_num;
    private int read_num;
    /**
     * 预计花费（元）
     */
    private String expected_cost;
    private int is_adentity;
    /**
     * 热门评论
     */
    private List<WishCommentBean> hot_list;
    /**
     * 愿望状态，0：待揭榜 1：已揭榜 2：已失效
     */
    @Bindable
    private int wishing_status;
    @Bindable
    private String recruited_avatar;
    private String recruited_userid;
    private String recruited_name;
    @Bindable
    private int recruited_sex;
    @Bindable
    private int recruited_age;
    private String recruited_im_userid;
    @Bindable
    private int recruited_time;
    @Bindable
    private String recruited_person_value;
    @Bindable
    private int recruited_is_adentity;
    private String recruited_city_name;
    @Bindable
    private int anonymous;
    private String birthday;
    private String driver_state;
    private String csid;
    /**
     * exp_date 愿望有效期 (时间戳)
     */
    private int exp_date;
    private int is_shield_book;
    private int is_sms;
    private String mobile;
    /**
     * maxLines, lineCount and ellipsisCount are bindable and are also written to the Parcel, so a
     * parcelled copy keeps them; maxLines starts at 0.
     */
    @Bindable
    private int maxLines = 0;
    @Bindable
    private int lineCount;
    @Bindable
    private int ellipsisCount;
    private CharSequence spanInfo;
    /**
     * Cached text of recruited_time; getFormatTime overwrites it on every call, so a value stored
     * by setFormatTime or read from a Parcel lasts only until the next read.
     */
    @Bindable
    private String formatTime;

    /**
     * Not written to the Parcel, so a copy rebuilt by CREATOR has pic_list null.
     */
    private List<Media> pic_list;

    @Bindable
    private int is_evaluate;

    @Bindable
    private int upvote;
    @Bindable
    private int downvote;
    @Bindable
    private int kaopu;
    @Bindable
    private int is_upvote;
    @Bindable
    private int is_downvote;


    /**
     * No-argument constructor used when Gson builds the bean, which lets initialisers such as
     * plate_color = "0" take effect for keys the JSON omits.
     */
    public WishBean() {
    }

    /**
     * Turns the count into text by string concatenation, e.g. 12 becomes "12", reading the field
     * as last set.
     */
    public String getFormatCommentNum() {
        return comment_num + "";
    }

    public String getFormatFollowNum() {
        return follow_num + "";
    }

    /**
     * Wraps expected_cost in the label, e.g. "300" gives "预计花费：大约300元"; a null expected_cost
     * prints as the word "null" because Java concatenation renders null that way.
     */
    public String getFormatCost() {
        return "预计花费：大约" + expected_cost + "元";
    }

    /**
     * Maps wishing_status 0, 1 and 2 to the three labels listed on the field; any other value,
     * such as 3 or -1, matches no branch and keeps the initial "待揭榜".
     */
    public String getFormatWishStatus() {
        String status = "待揭榜";
        if (wishing_status == 0) {
            status = "待揭榜";
        } else if (wishing_status == 1) {
            status = "已揭榜";
        } else if (wishing_status == 2) {
            status = "已失效";
        }
        return status;
    }

    /**
     * The day count from TimeUtils.differentDays is capped at 7, so 10 gives "7天后失效" while 3 stays
     * "3天后失效"; values of 7 or less, negatives included, pass through unchanged.
     */
    public String getFormatExpTime() {
        // exp_date holds seconds; multiplying by 1000L makes milliseconds in long arithmetic,
        // since a value like 1,700,000,000 times an int 1000 would overflow int.
        int time = TimeUtils.differentDays(exp_date * 1000L);
        if (time > 7) {
            time = 7;
        }
        return time + "天后失效";
    }

    public String getUwid() {
        return uwid;
    }

    public void setUwid(String uwid) {
        this.uwid = uwid;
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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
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

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public List<String> getPicture() {
        return picture;
    }

    public void setPicture(List<String> picture) {
        this.picture = picture;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPerson_value() {
        return person_value;
    }

    public void setPerson_value(String person_value) {
        this.person_value = person_value;
    }

    public int getAllow_stranger() {
        return allow_stranger;
    }

    public void setAllow_stranger(int allow_stranger) {
        this.allow_stranger = allow_stranger;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
        // Each notifying setter stores the field first and then fires its BR id, so views that
        // re-read on the notification see the new value.
        notifyPropertyChanged(BR.is_follow);
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
        notifyPropertyChanged(BR.comment_num);
    }

    public String getExpected_cost() {
        return expected_cost;
    }

    public void setExpected_cost(String expected_cost) {
        this.expected_cost = expected_cost;
    }

    public int getIs_adentity() {
        return is_adentity;
    }

    public void setIs_adentity(int is_adentity) {
        this.is_adentity = is_adentity;
    }

    public List<WishCommentBean> getHot_list() {
        return hot_list;
    }

    public void setHot_list(List<WishCommentBean> hot_list) {
        this.hot_list = hot_list;
    }

    public int getWishing_status() {
        return wishing_status;
    }

    public void setWishing_status(int wishing_status) {
        this.wishing_status = wishing_status;
        notifyPropertyChanged(BR.wishing_status);
    }

    public String getRecruited_avatar() {
        return recruited_avatar;
    }

    public void setRecruited_avatar(String recruited_avatar) {
        this.recruited_avatar = recruited_avatar;
        notifyPropertyChanged(BR.recruited_avatar);
    }

    public String getRecruited_userid() {
        return recruited_userid;
    }

    public void setRecruited_userid(String recruited_userid) {
        this.recruited_userid = recruited_userid;
    }

    public String getRecruited_name() {
        return recruited_name;
    }

    public void setRecruited_name(String recruited_name) {
        this.recruited_name = recruited_name;
    }

    public int getRecruited_sex() {
        return recruited_sex;
    }

    public void setRecruited_sex(int recruited_sex) {
        this.recruited_sex = recruited_sex;
        notifyPropertyChanged(BR.recruited_sex);
    }

    public int getRecruited_age() {
        return recruited_age;
    }

    public void setRecruited_age(int recruited_age) {
        this.recruited_age = recruited_age;
        notifyPropertyChanged(BR.recruited_age);
    }

    public String getRecruited_im_userid() {
        return recruited_im_userid;
    }

    public void setRecruited_im_userid(String recruited_im_userid) {
        this.recruited_im_userid = recruited_im_userid;
    }

    public int getRecruited_time() {
        return recruited_time;
    }

    public void setRecruited_time(int recruited_time) {
        // Order matters: the field is set first because getFormatTime reads recruited_time, and
        // BR.formatTime is fired last so views showing the formatted text refresh together with
        // the raw time.
        this.recruited_time = recruited_time;
        notifyPropertyChanged(BR.recruited_time);
        // getFormatTime already stores its result in formatTime, so passing it to setFormatTime
        // assigns the same string again.
        setFormatTime(getFormatTime());
        notifyPropertyChanged(BR.formatTime);
    }

    public String getRecruited_person_value() {
        return recruited_person_value;
    }

    public void setRecruited_person_value(String recruited_person_value) {
        this.recruited_person_value = recruited_person_value;
        notifyPropertyChanged(BR.recruited_person_value);
    }

    public int getRecruited_is_adentity() {
        return recruited_is_adentity;
    }

    public void setRecruited_is_adentity(int recruited_is_adentity) {
        this.recruited_is_adentity = recruited_is_adentity;
        notifyPropertyChanged(BR.recruited_is_adentity);
    }

    public String getRecruited_city_name() {
        return recruited_city_name;
    }

    public void setRecruited_city_name(String recruited_city_name) {
        this.recruited_city_name = recruited_city_name;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        notifyPropertyChanged(BR.maxLine);
    }

    public int getLineCount() {
        return lineCount;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
        notifyPropertyChanged(BR.lineCount);
    }

    public int getEllipsisCount() {
        return ellipsisCount;
    }

    public void setEllipsisCount(int ellipsisCount) {
        this.ellipsisCount = ellipsisCount;
        notifyPropertyChanged(BR.ellipsisCount);
    }

    public CharSequence getSpanInfo() {
        return spanInfo;
    }

    /**
     * Stores the text without any notification.
     */
    public void setSpanInfo(CharSequence spanInfo) {
        this.spanInfo = spanInfo;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
        notifyPropertyChanged(BR.follow_num);
    }

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public int getIs_shield_book() {
        return is_shield_book;
    }

    public void setIs_shield_book(int is_shield_book) {
        this.is_shield_book = is_shield_book;
    }

    public int getIs_sms() {
        return is_sms;
    }

    public void setIs_sms(int is_sms) {
        this.is_sms = is_sms;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
        notifyPropertyChanged(BR.anonymous);
    }

    /**
     * Getter with a side effect: each call rebuilds formatTime from recruited_time, seconds times
     * 1000L for milliseconds, through TimeUtils.timeStamp6Datevalue, so a binding that reads
     * formatTime always gets text matching the current recruited_time.
     */
    public String getFormatTime() {
        formatTime = TimeUtils.timeStamp6Datevalue(recruited_time * 1000L);
        return formatTime;
    }

    /**
     * A string stored here is replaced by the next getFormatTime call, so custom text does not
     * stick.
     */
    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public List<Media> getPic_list() {
        return pic_list;
    }

    public void setPic_list(List<Media> pic_list) {
        this.pic_list = pic_list;
    }

    public int getIs_evaluate() {
        return is_evaluate;
    }

    public void setIs_evaluate(int is_evaluate) {
        this.is_evaluate = is_evaluate;
        notifyPropertyChanged(BR.is_evaluate);
    }

    public int getUpvote() {
        return upvote;
    }

    public void setUpvote(int upvote) {
        this.upvote = upvote;
        notifyPropertyChanged(BR.upvote);
    }

    public int getDownvote() {
        return downvote;
    }

    public void setDownvote(int downvote) {
        this.downvote = downvote;
        notifyPropertyChanged(BR.downvote);
    }

    public int getKaopu() {
        return kaopu;
    }

    public void setKaopu(int kaopu) {
        this.kaopu = kaopu;
        notifyPropertyChanged(BR.kaopu);
    }

    public int getIs_upvote() {
        return is_upvote;
    }

    public void setIs_upvote(int is_upvote) {
        this.is_upvote = is_upvote;
        notifyPropertyChanged(BR.is_upvote);
    }

    public int getIs_downvote() {
        return is_downvote;
    }

    public void setIs_downvote(int is_downvote) {
        this.is_downvote = is_downvote;
        notifyPropertyChanged(BR.is_downvote);
    }

    /*------------------------------------------序列化------------------------------------------*/

    protected WishBean(Parcel in) {
        // Parcel carries no field names, so reading in any order other than writeToParcel's shifts
        // every later value; e.g. follow_num is read before comment_num because it is written
        // first.
        uwid = in.readString();
        userid = in.readString();
        name = in.readString();
        avatar = in.readString();
        im_userid = in.readString();
        sex = in.readInt();
        age = in.readInt();
        plate_number = in.readString();
        plate_color = in.readString();
        car_icon = in.readString();
        brand = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        city_id = in.readString();
        city_name = in.readString();
        // Pairs with writeStringList on the write side.
        picture = in.createStringArrayList();
        info = in.readString();
        person_value = in.readString();
        allow_stranger = in.readInt();
        is_follow = in.readInt();
        follow_num = in.readInt();
        comment_num = in.readInt();
        read_num = in.readInt();
        expected_cost = in.readString();
        is_adentity = in.readInt();
        // readList adds into the list it is given, so a fresh ArrayList is made first;
        // WishCommentBean's class loader is passed so the stored comment objects can be rebuilt.
        hot_list = new ArrayList<>();
        in.readList(hot_list, WishCommentBean.class.getClassLoader());
        wishing_status = in.readInt();
        recruited_avatar = in.readString();
        recruited_userid = in.readString();
        recruited_name = in.readString();
        recruited_sex = in.readInt();
        recruited_age = in.readInt();
        recruited_im_userid = in.readString();
        recruited_time = in.readInt();
        recruited_person_value = in.readString();
        recruited_is_adentity = in.readInt();
        recruited_city_name = in.readString();
        anonymous = in.readInt();
        birthday = in.readString();
        driver_state = in.readString();
        csid = in.readString();
        exp_date = in.readInt();
        is_shield_book = in.readInt();
        is_sms = in.readInt();
        mobile = in.readString();
        maxLines = in.readInt();
        lineCount = in.readInt();
        ellipsisCount = in.readInt();
        // The parcelled formatTime is restored here, but getFormatTime replaces it from
        // recruited_time on the next read.
        formatTime = in.readString();

        // The vote and evaluation fields come last in both methods, so a new field has to go at
        // the same position in writeToParcel and here.
        upvote = in.readInt();
        downvote = in.readInt();
        kaopu = in.readInt();
        is_upvote = in.readInt();
        is_downvote = in.readInt();
        is_evaluate = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the layout the Parcel constructor reads back, so both methods must
        // change together.
        dest.writeString(uwid);
        dest.writeString(userid);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(im_userid);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeString(plate_number);
        dest.writeString(plate_color);
        dest.writeString(car_icon);
        dest.writeString(brand);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(city_id);
        dest.writeString(city_name);
        dest.writeStringList(picture);
        dest.writeString(info);
        dest.writeString(person_value);
        dest.writeInt(allow_stranger);
        dest.writeInt(is_follow);
        dest.writeInt(follow_num);
        dest.writeInt(comment_num);
        dest.writeInt(read_num);
        dest.writeString(expected_cost);
        dest.writeInt(is_adentity);
        dest.writeList(hot_list);
        dest.writeInt(wishing_status);
        dest.writeString(recruited_avatar);
        dest.writeString(recruited_userid);
        dest.writeString(recruited_name);
        dest.writeInt(recruited_sex);
        dest.writeInt(recruited_age);
        dest.writeString(recruited_im_userid);
        dest.writeInt(recruited_time);
        dest.writeString(recruited_person_value);
        dest.writeInt(recruited_is_adentity);
        dest.writeString(recruited_city_name);
        dest.writeInt(anonymous);
        dest.writeString(birthday);
        dest.writeString(driver_state);
        dest.writeString(csid);
        dest.writeInt(exp_date);
        dest.writeInt(is_shield_book);
        dest.writeInt(is_sms);
        dest.writeString(mobile);
        dest.writeInt(maxLines);
        dest.writeInt(lineCount);
        dest.writeInt(ellipsisCount);
        dest.writeString(formatTime);
        dest.writeInt(upvote);
        dest.writeInt(downvote);
        dest.writeInt(kaopu);
        dest.writeInt(is_upvote);
        dest.writeInt(is_downvote);
        dest.writeInt(is_evaluate);
    }

    /**
     * Required by the Parcelable contract: Android looks up this static CREATOR to rebuild a
     * WishBean from a Parcel and to allocate arrays of it.
     */
    public static final Creator<WishBean> CREATOR = new Creator<WishBean>() {
        @Override
        public WishBean createFromParcel(Parcel in) {
            return new WishBean(in);
        }

        @Override
        public WishBean[] newArray(int size) {
            return new WishBean[size];
        }
    };

}
