/*
 * Holds one user or friend record read from JSON by Gson, and also serves as a row model for
 * grouped friend lists and search results. Fields with @SerializedName take that key, and the rest
 * are matched by their own names. Setters of @Bindable fields call notifyPropertyChanged with the
 * generated BR id so bound views refresh, while plain setters do not. Rows are told apart by type
 * (friend, letter header, expand) and by itemType, which setItemType sets from a search key.
 * Equality and hashing follow the resolved user id, so list and set lookups match beans by id
 * alone.
 */
package com.dalreto.playcar.bean;

import android.databinding.Bindable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.BR;
import com.dalreto.playcar.R;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.utils.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FriendInfoBean extends BasicBean implements Serializable, SearchBean {

    @SerializedName("fid")
    private String fid;
    @Bindable
    @SerializedName("nickname")
    private String nickname;
    private String pinyin;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("car_icon")
    private String car_icon;
    // 头像路径
    @SerializedName("avatar")
    private String headUrl;
    // 好友的车辆信息
    @SerializedName("car_list")
    private List<CarInfoBean> myCarInfoList = new ArrayList<>();
    // 在列表中显示的名称
    private String show_name = "";
    /**
     * Null or empty means the plate is kept private. In that case getFormatPlateNumber shows a
     * fixed privacy text, isHidePlateNumber is true, hasPlaterNumber is false, and getPlate_number
     * returns "" instead of null.
     */
    @SerializedName("plate_number")
    private String plate_number;
    // 车牌颜色
    @SerializedName("plate_color")
    private String plate_color = "0";
    /**
     * Read from the JSON key "state", not from a key named "remove".
     */
    @SerializedName("state")
    private int remove = 0;
    // 正常类型
    public static final int TYPE_DEFAULT = 0;
    // 首字母类型
    public static final int TYPE_LATTER = 1;
    // 展开类型
    public static final int TYPE_EXPAND = 999;
    /**
     * Row kind for the grouped friend list. TYPE_DEFAULT is a friend, TYPE_LATTER is a letter
     * header made by the (String, int) constructor, and TYPE_EXPAND is the expand row. It is
     * independent of itemType, which classifies search matches.
     */
    private int type = TYPE_DEFAULT;
    // 用来分布区分
    private String first;

    /**
     * Search row kind. It stays TYPE_DEFAULT until setItemType classifies a match or the (int,
     * String) constructor sets it, and once it holds anything else setItemType leaves it alone.
     */
    private int itemType = TYPE_DEFAULT;

    /**
     * Title text for rows built with the (int, String) constructor, handed back by getTitleString.
     */
    private String titleString;

    @SerializedName("im_userid")
    private String im_userid;

    // 车辆品牌icon
    private String brand_icon;
    // 资源id
    private int drawableRes;
    // 车辆颜色资源id
    private int resCarPlateColor;
    private int role;

    private int is_face_verific;
    private int voice_free;

    // 车型、系列、品牌
    @SerializedName("model")
    private String model;
    private String series;
    @SerializedName("brand")
    private String carBrand;

    // 是否隐藏
    @Bindable
    @SerializedName("car_hide")
    private int car_hide;
    /**
     * getHideStateDescribe recomputes this from car_hide on every read, so a value stored through
     * setHideStateDescribe is replaced the next time the getter runs.
     */
    @Bindable
    private String hideStateDescribe;

    private int car_state;

    @Bindable
    private float distance;
    // 性别
    private int sex;

    @Bindable
    private boolean checked;

    /**
     * Level kept as a string; getGradeRes turns "0" through "12" into an icon resource id.
     */
    private String grade;
    private int add_friend_date;
    @SerializedName("mobile")
    private String mobile;

    /**
     * Second choice for the display name in getShow_name, used only when name is empty.
     */
    @Bindable
    private String friend_remark;

    private String addr;  // 地址
    private int age; // 年龄
    @Bindable
    private String sign; // 签名
    private int last_time; // 上次访问时间
    private int is_online; // 是否在线（1.在线）
    private int online_status; // 在线状态（1.游戏红包中）
    @Bindable
    private int follow_num;  // 关注人数
    @Bindable
    private int fans_num; // 粉丝人数
    private List<String> wall_pic; // 背景图片
    private String ue_id;
    @Bindable
    private String feel_target;
    private List<LoveBean> love_reason;
    private String glamour;  //魅力之旅
    private int is_adentity; // 是否年龄认证（1.是 0.否）
    private int face_value; // 花样值
    private int person_value; // 个人价值
    private int high_person_value; // 个人价值

    private int allow_stranger; // 是否允许陌生人（1.允许 0.不允许）
    private int need_auth; // 是否需要验证 （1.需要 0.不需要）
    private String birthday; // 生日

    /**
     * A separate "id" key that getUserid, equals and hashCode do not use.
     */
    @SerializedName("id")
    private String id;
    // 电台的图片
    private String picture;

    /**
     * 更多信息
     */
    @Bindable
    private String occupation; // 职业
    private String constellation; // 星座
    private String area; // 常居地
    private String latitude;
    private String longitude;
    @Bindable
    private int black; // 是否是黑名单（1.是 0.不是）
    private String rich;

    /**
     * Styled text stored and returned as the same instance; nothing in this class builds or
     * changes it.
     */
    private SpannableStringBuilder lightText;

    /**
     * Builds a row with a given display name and plate. This leaves name, friend_remark,
     * nickname_group and nickname null, so getShow_name returns the passed show_name unchanged.
     */
    public FriendInfoBean(String userid, String show_name, String plate_number) {
        this.userid = userid;
        this.show_name = show_name;
        this.plate_number = plate_number;
    }

    /**
     * Builds a row from display fields only. With no id set, getUserid returns null, so equals
     * falls back to identity and hashCode to the identity hash.
     */
    public FriendInfoBean(String show_name, String plate_number, String carBrand, int car_hide, int sex) {
        this.show_name = show_name;
        this.plate_number = plate_number;
        this.carBrand = carBrand;
        this.car_hide = car_hide;
        this.sex = sex;
    }

    /**
     * This builds a header row where firstStr is the group letter. User fields stay null, so
     * getUserid returns null on these rows.
     */
    public FriendInfoBean(String firstStr, int type) {
        this.first = firstStr;
        this.type = type;
    }

    /**
     * Builds a title row for search results. Passing an itemType other than TYPE_DEFAULT fixes it,
     * because setItemType only acts while itemType is TYPE_DEFAULT.
     */
    public FriendInfoBean(int itemType, String titleString) {
        this.itemType = itemType;
        this.titleString = titleString;
    }

    /**
     * Used by Gson and by callers that fill fields one by one. Field initialisers still run, so
     * show_name starts as "", plate_color as "0" and myCarInfoList as an empty list.
     */
    public FriendInfoBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Resolves the id from two JSON keys: "userid" wins when it is non-empty, otherwise "user_id"
     * is used. Example: userid "" and user_id "42" gives "42", and both null gives null, as on
     * header rows. equals, hashCode, isMySelf and setItemType all go through this.
     */
    public String getUserid() {
        return !TextUtils.isEmpty(userid) ? userid : user_id;
    }

    public boolean hasPlaterNumber() {
        return !TextUtils.isEmpty(plate_number);
    }

    public String getFormatPlateNumber() {
        return TextUtils.isEmpty(plate_number) ? "车牌保密" : plate_number;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getIm_userid() {
        return im_userid;
    }

    public void setIm_userid(String im_userid) {
        this.im_userid = im_userid;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Notifies BR.checked so a bound view follows changes made from code.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    /**
     * Picks the first non-empty of name, friend_remark, nickname_group and nickname, in that
     * order, and writes it back into show_name. A value from setShow_name or a constructor
     * therefore survives only while all four are empty. Example: name null, friend_remark "Bob"
     * and nickname "bobby" gives "Bob".
     */
    public String getShow_name() {

        if (!TextUtils.isEmpty(this.name)) {
            this.show_name = this.name;
        } else if (!TextUtils.isEmpty(friend_remark)) {
            this.show_name = this.friend_remark;
        } else if (!TextUtils.isEmpty(nickname_group)) {
            show_name = nickname_group;
        } else if (!TextUtils.isEmpty(nickname)) {
            // The last fallback is the raw nickname; when it is empty too, the stored value is
            // kept.
            show_name = nickname;
        }

        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    /**
     * Returns "" for null so setItemType can lowercase it without a null check.
     */
    public String getPlate_number() {
        return plate_number == null ? "" : plate_number;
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

    public int getRemove() {
        return remove;
    }

    public void setRemove(int remove) {
        this.remove = remove;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * Returns "" rather than null; setItemType relies on this when it lowercases the nickname.
     */
    public String getNickname() {
        return TextUtils.isEmpty(nickname) ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(BR.nickname);
    }

    public int getCar_state() {
        return car_state;
    }

    public void setCar_state(int car_state) {
        this.car_state = car_state;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Returns "" for null for the same reason as getNickname, since setItemType lowercases it.
     */
    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public int getCar_hide() {
        return car_hide;
    }

    public void setCar_hide(int car_hide) {
        this.car_hide = car_hide;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getHigh_person_value() {
        return high_person_value;
    }

    public void setHigh_person_value(int high_person_value) {
        this.high_person_value = high_person_value;
    }

    /**
     * Sex 0 means male here and in getSexStr, and any other value counts as not male. An unset int
     * is 0, so a bean without sex data reads as male.
     */
    public boolean isMan() {
        return getSex() == 0;
    }

    public void setResCarPlateColor(int resCarPlateColor) {
        this.resCarPlateColor = resCarPlateColor;
    }

    /**
     * Only car_hide == 1 gives the hidden text; 0 and every other value give the shown text. The
     * result is stored in hideStateDescribe before it is returned.
     */
    public String getHideStateDescribe() {
        if (car_hide == 1) {
            hideStateDescribe = "隐藏";
        } else {
            hideStateDescribe = "展示";
        }
        return hideStateDescribe;
    }

    public void setHideStateDescribe(String hideStateDescribe) {
        this.hideStateDescribe = hideStateDescribe;
        notifyPropertyChanged(BR.hideStateDescribe);
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
        notifyPropertyChanged(BR.distance);
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getAdd_friend_date() {
        return add_friend_date;
    }

    public void setAdd_friend_date(int add_friend_date) {
        this.add_friend_date = add_friend_date;
    }

    public int getLast_time() {
        return last_time;
    }

    public void setLast_time(int last_time) {
        this.last_time = last_time;
    }

    public int getIs_online() {
        return is_online;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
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

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    /**
     * Returns "" for null so setItemType can lowercase it; getShow_name reads the field directly
     * instead.
     */
    public String getNickname_group() {
        return nickname_group == null ? "" : nickname_group;
    }

    public void setNickname_group(String nickname_group) {
        this.nickname_group = nickname_group;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FriendInfoBean) {
            // Equality is decided by getUserid() on both sides, which may fall back to user_id.
            // A bean with neither id, for example a header row, equals only itself.
            String id = getUserid();
            return id != null ? id.equals(((FriendInfoBean) obj).getUserid()) : obj == this;
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Uses the same resolved id as equals, so equal beans hash alike, and a bean with no id
        // gets its identity hash to match the identity fallback in equals. Changing userid or
        // user_id while the bean is a key in a HashSet or HashMap changes its hash.
        String id = getUserid();
        return id != null ? id.hashCode() : System.identityHashCode(this);
    }

    public SpannableStringBuilder getLightText() {
        return lightText;
    }

    public void setLightText(SpannableStringBuilder lightText) {
        this.lightText = lightText;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public void setItemType(String key) {
        // Classification happens at most once. After a match sets itemType, later calls with other
        // keys do nothing until itemType is set back to TYPE_DEFAULT.
        if (itemType == TYPE_DEFAULT) {
            // Fields are tried in priority order (group nickname, name, nickname, plate, mobile,
            // user id), and the first case-insensitive substring match wins. Example: key "ab"
            // with name "Abby" and nickname "abc" gives FRIEND_REMARK, because name is tested
            // before nickname. An empty key always matches the first test, since every string
            // contains "".
            if (getNickname_group().toLowerCase().contains(key.toLowerCase())) {
                this.itemType = FRIEND_NICKNAME_GROUP;
            } else if (getName().toLowerCase().contains(key.toLowerCase())) {
                this.itemType = FRIEND_REMARK;
            } else if (getNickname().toLowerCase().contains(key.toLowerCase())) {
                if (TextUtils.isEmpty(name)) {
                    this.itemType = FRIEND_NAME_NO_REMARK;
                } else {
                    this.itemType = FRIEND_NAME_REMARK;
                }
            } else if (getPlate_number().toLowerCase().contains(key.toLowerCase())) {
                this.itemType = FRIEND_PLATE_NUMBER;
            } else if (getMobile().toLowerCase().contains(key.toLowerCase())) {
                this.itemType = FRIEND_MOBILE;
            } else if (getUserid().toLowerCase().contains(key.toLowerCase())) {
                this.itemType = FRIEND_USERID;
            }
        }
    }

    @Override
    public String getTitleString() {
        return titleString;
    }

    public void setTitleString(String titleString) {
        this.titleString = titleString;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Always the opposite of hasPlaterNumber: true for a null or empty plate.
     */
    public boolean isHidePlateNumber() {
        return TextUtils.isEmpty(plate_number);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * When is_online is 1, returns the fixed online text. Otherwise last_time is turned into
     * milliseconds for TimeUtils, and the 1000L makes the product a long, because a time such as
     * 1,700,000,000 times 1000 would overflow an int.
     */
    public String getTimeStr() {
        if (getIs_online() == 1) {
            return "在线";
        } else {
            // last_time 以秒为单位
            return TimeUtils.getShowLastTime(getLast_time() * 1000L);
        }
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
        notifyPropertyChanged(BR.sign);
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getOnline_status() {
        return online_status;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
        notifyPropertyChanged(BR.follow_num);
    }

    public int getFans_num() {
        return fans_num;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
        notifyPropertyChanged(BR.fans_num);
    }

    public List<String> getWall_pic() {
        return wall_pic;
    }

    public void setWall_pic(List<String> wall_pic) {
        this.wall_pic = wall_pic;
    }

    public String getFeel_target() {
        return feel_target;
    }

    public void setFeel_target(String feel_target) {
        this.feel_target = feel_target;
        notifyPropertyChanged(BR.feel_target);
    }

    public String getUe_id() {
        return ue_id;
    }

    public void setUe_id(String ue_id) {
        this.ue_id = ue_id;
    }

    public List<LoveBean> getLove_reason() {
        return love_reason;
    }

    public void setLove_reason(List<LoveBean> love_reason) {
        this.love_reason = love_reason;
    }

    /**
     * Joins the reason names with "、" and then drops the last character, which is the trailing
     * separator. Example: reasons "A" and "B" build "A、B、" and return "A、B". A null or empty list
     * leaves the builder empty and yields "".
     */
    public String getLoveString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (love_reason != null) {
            for (int i = 0; i < love_reason.size(); i++) {
                stringBuilder.append(love_reason.get(i).getReason_name()).append("、");
            }
        }
        if (stringBuilder.length() > 0) {
            return stringBuilder.substring(0, stringBuilder.length() - 1);
        } else {
            return "";
        }
    }

    public String getGlamour() {
        return glamour;
    }

    public void setGlamour(String glamour) {
        this.glamour = glamour;
    }

    public int getIs_adentity() {
        return is_adentity;
    }

    public void setIs_adentity(int is_adentity) {
        this.is_adentity = is_adentity;
    }

    public int getIs_face_verific() {
        return is_face_verific;
    }

    public void setIs_face_verific(int is_face_verific) {
        this.is_face_verific = is_face_verific;
    }

    public int getFace_value() {
        return face_value;
    }

    public void setFace_value(int face_value) {
        this.face_value = face_value;
    }

    public int getPerson_value() {
        return person_value;
    }

    public void setPerson_value(int person_value) {
        this.person_value = person_value;
    }

    public int getAllow_stranger() {
        return allow_stranger;
    }

    public void setAllow_stranger(int allow_stranger) {
        this.allow_stranger = allow_stranger;
    }

    public int getNeed_auth() {
        return need_auth;
    }

    public void setNeed_auth(int need_auth) {
        this.need_auth = need_auth;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
        notifyPropertyChanged(BR.is_follow);
    }

    /**
     * online_status 1 returns the first fixed label; every other value, including the default 0,
     * returns the second.
     */
    public String getOnlineStatus() {
        if (online_status == 1) {
            return "游戏红包中";
        } else {
            return "待续...";
        }
    }

    public List<CarInfoBean> getMyCarInfoList() {
        return myCarInfoList;
    }

    public void setMyCarInfoList(List<CarInfoBean> myCarInfoList) {
        this.myCarInfoList = myCarInfoList;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
        notifyPropertyChanged(BR.occupation);
    }

    public String getOccupation_id() {
        return occupation_id;
    }

    public void setOccupation_id(String occupation_id) {
        this.occupation_id = occupation_id;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSatisfactory_part() {
        return satisfactory_part;
    }

    public void setSatisfactory_part(String satisfactory_part) {
        this.satisfactory_part = satisfactory_part;
    }

    public int getData_integrity() {
        return data_integrity;
    }

    public void setData_integrity(int data_integrity) {
        this.data_integrity = data_integrity;
    }

    public String getVoice_card() {
        return voice_card;
    }

    public void setVoice_card(String voice_card) {
        this.voice_card = voice_card;
    }

    public int getVoice_card_len() {
        return voice_card_len;
    }

    public void setVoice_card_len(int voice_card_len) {
        this.voice_card_len = voice_card_len;
    }

    public String getVoice_card_image() {
        return voice_card_image;
    }

    public void setVoice_card_image(String voice_card_image) {
        this.voice_card_image = voice_card_image;
    }

    public List<GameBean> getGame_list() {
        return game_list;
    }

    public void setGame_list(List<GameBean> game_list) {
        this.game_list = game_list;
    }

    public List<TagBean> getTag_list() {
        return tag_list;
    }

    public void setTag_list(List<TagBean> tag_list) {
        this.tag_list = tag_list;
    }

    public int getFriend_state() {
        return friend_state;
    }

    public void setFriend_state(int friend_state) {
        this.friend_state = friend_state;
    }

    public int getBlack() {
        return black;
    }

    public void setBlack(int black) {
        this.black = black;
        notifyPropertyChanged(BR.black);
    }

    public String getFriend_remark() {
        return TextUtils.isEmpty(friend_remark) ? "" : friend_remark;
    }

    public void setFriend_remark(String friend_remark) {
        this.friend_remark = friend_remark;
        notifyPropertyChanged(BR.friend_remark);
    }

    public String getBear() {
        return bear;
    }

    public void setBear(String bear) {
        this.bear = bear;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getVoice_free() {
        return voice_free;
    }

    public void setVoice_free(int voice_free) {
        this.voice_free = voice_free;
    }

    public String getBrand_icon() {
        return brand_icon;
    }

    public void setBrand_icon(String brand_icon) {
        this.brand_icon = brand_icon;
    }

    public String getRich() {
        return rich;
    }

    public void setRich(String rich) {
        this.rich = rich;
    }

    /**
     * Flag values compared against black, is_online and friend_state; in each case 1 is the set
     * value.
     */
    public static final int IS_BLACK = 1;
    // 在线状态
    public final static int ONLINE = 1;
    // 是否是好友
    public static final int IS_FRIEND = 1;

    // 名称
    @SerializedName("name")
    private String name;
    private String nickname_group;
    /**
     * Read from the "userid" key, while user_id comes from "user_id". getUserid prefers this one
     * whenever it is non-empty.
     */
    @SerializedName("userid")
    private String userid; // 用户id

    // 是否关注
    @Bindable
    private int is_follow;
    // 好友状态
    @Bindable
    @SerializedName("friend_state")
    private int friend_state;
    private List<TagBean> tag_list; // 标签列表
    private List<GameBean> game_list; // 游戏列表

    private String weight; // 体重
    private String height; // 身高
    private String occupation_id; // 职业id
    private String satisfactory_part; // 满意部位
    private int data_integrity; // 完成度百分比
    private String voice_card; // 语音卡片
    private int voice_card_len; // 语音卡片时间
    private String voice_card_image; // 语音卡片背景图片
    private String income; // 收入
    private String bear;
    // 当前速度
    private String speed;
    // 最后一次出现时间
    private String time;

    private String city_id;
    private String area_name;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    /**
     * Sex 0 gives the male pronoun and any other value the female one, consistent with isMan.
     */
    public String getSexStr() {
        if (sex == 0) {
            return "他";
        } else {
            return "她";
        }
    }

    /**
     * This maps the grade string "0" to "12" onto a level icon, and anything else falls to level
     * 0. A null grade also falls to level 0.
     */
    public int getGradeRes() {
        // A switch on a null String throws NullPointerException, so null is replaced with "",
        // which then takes the default branch.
        switch (grade == null ? "" : grade) {
            case "0":
                return R.drawable.ic_level0;
            case "1":
                return R.drawable.ic_level1;
            case "2":
                return R.drawable.ic_level2;
            case "3":
                return R.drawable.ic_level3;
            case "4":
                return R.drawable.ic_level4;
            case "5":
                return R.drawable.ic_level5;
            case "6":
                return R.drawable.ic_level6;
            case "7":
                return R.drawable.ic_level7;
            case "8":
                return R.drawable.ic_level8;
            case "9":
                return R.drawable.ic_level9;
            case "10":
                return R.drawable.ic_level10;
            case "11":
                return R.drawable.ic_level11;
            case "12":
                return R.drawable.ic_level12;
            default:
                return R.drawable.ic_level0;
        }
    }

    /**
     * Appends a percent sign to the raw number, so data_integrity 85 gives "85%". There is no
     * clamping, so 120 gives "120%".
     */
    public String getCompleteRate() {
        return data_integrity + "%";
    }

    /**
     * Appends a seconds suffix, so voice_card_len 12 gives "12s".
     */
    public String getVoiceLengthStr() {
        return voice_card_len + "s";
    }

    public boolean isMySelf() {
        // This compares against the logged-in user. It returns false when no user is stored, or
        // when this bean has no id.
        UserInfoBean userInfoBean = UserInfoBeanUtil.getUserInfoBean().get();
        if (userInfoBean != null) {
            // Compares the resolved id, so a bean whose only id is user_id can still match the
            // stored user.
            return getUserid() != null && getUserid().equals(userInfoBean.getUserid());
        }
        return false;
    }

    /**
     * Falls back to a fixed placeholder text when sign is null or empty; getSign itself still
     * returns the raw value.
     */
    public String getDefaultSign() {
        return TextUtils.isEmpty(sign) ? "这家伙很懒什么都没留下" : sign;
    }

    /**
     * Appends the age unit, so age 23 gives "23岁" and an unset age gives "0岁".
     */
    public String getFormatAge() {
        return age + "岁";
    }

    /**
     * 获取用户认证状态
     */
    public String getVerifyStatusString(int is_auth) {
        // Maps the passed status code, not any field of this bean. The codes 0 to 3 each get a
        // label, and anything else gives "".
        switch (is_auth) {
            case 0:
                return "待认证";

            case 1:
                return "认证中";

            case 2:
                return "已认证";

            case 3:
                return "认证失败";

            default:
                return "";
        }
    }
}
