/*
 * Holds one feed post as read from the server: the author's profile and car, the post text and
 * media, its location, and its like, comment, read and follow counters, plus a few client-only
 * display fields. The @Bindable counters and the text-layout fields call the inherited
 * notifyPropertyChanged in their setters, so a bound row redraws when a value changes. Three
 * getters work out a value on first use and cache it in a field: getPictureList builds Media items
 * from the picture URLs, getDistance measures the distance to the user's stored location, and
 * getFormatTime formats the timestamp. The int-argument constructor makes a placeholder row that
 * carries only a collect date.
 */
package com.dalreto.playcar.bean;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.example.mediapicker.entity.Media;
import com.dalreto.playcar.BR;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页动态列表
 */
public class NewsFeedBean extends BasicBean implements Serializable {

    //是否被拉黑
    public static final int IS_BLACK = 1;
    //是否好友
    public static final int IS_FRIEND = 1;
    //是否仅自己可见
    public static final int IS_PUBLIC = 0;
    //收藏
    public static final int COLLECTED = 1;

    //点赞状态 未点赞
    public static final int UPVOTE_STATE_NO = 0;
    //点赞状态 已点赞
    public static final int UPVOTE_STATE_TES = 1;
    private String id;
    private String userid;
    private String name;
    private String avatar;
    private String car_url;
    private String im_userid;
    private int sex;
    private String age;
    private String plate_number;
    private String plate_color;
    private String car_icon;
    private String brand;
    private String series;
    /**
     * Post time in seconds; getFormatTime multiplies it by 1000 to get milliseconds before
     * formatting.
     */
    private int time;
    private String type;
    private String info;
    private String video;
    private String video_pic;
    private String voice;
    private int voice_len;
    /**
     * Raw image URLs from the server; getPictureList builds its Media list from these on first
     * call.
     */
    private List<String> picture;
    /**
     * Coordinates arrive as strings and are parsed with Double.parseDouble in getDistance, so a
     * null or non-numeric value ends up as a distance of 0.
     */
    private String longitude;
    private String latitude;
    private String addr;
    @Bindable
    private int is_upvote;
    @Bindable
    private int comment_num;
    @Bindable
    private String read_num;
    @Bindable
    private int upvote_num;
    @Bindable
    private int is_follow;
    //允许那些好友查看 0为所有人
    private int allow_stranger;
    //格式化 时间显示 xx分钟前
    private String formatTime;
    /**
     * -1 means not yet computed; getDistance replaces it on first call and never computes it again
     * once it is 0 or more.
     */
    private float distance = -1;
    //人气值
    private String person_value;
    //接口获取，是否为官方
    private int is_adentity;
    //好友状态 1 已是好友
    private int friend_state;
    private int black;
    private int is_collect;
    //是否仅自己可见 1=仅自己可见
    private int is_private;
    //类型  1=包车 2=搭车  3=顺风车
    private int class_type;
    //始发地
    private String from_city;
    //目的地
    private String to_city;
    //出发地距离用户位置
    private String distance_city;
    //状态内容
    private String sign;

    //是否为占位项 用于显示标签
    private boolean emptyType = false;
    //用于显示文字的最大行数
    @Bindable
    private int maxLine=3;
    //用于显示文字 展开后的剩余行数
    @Bindable
    private int lineCount;
    /**
     * transient, so it is not written by Java serialization and Gson skips it by default; it
     * starts null and getPictureList fills it.
     */
    private transient ArrayList<Media> pictureList;

    private String video_addr;
    private String video_len;
    //收藏时间
    private int collect_date;

    /**
     * Leaves every field at its default, except that distance starts at -1 and maxLine at 3 from
     * their initializers.
     */
    public NewsFeedBean() {
    }

    /**
     * Builds a placeholder item: only emptyType and collect_date are set, so every other field
     * stays null or 0.
     */
    public NewsFeedBean(int collect_date) {
        emptyType = true;
        this.collect_date = collect_date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideo_pic() {
        return video_pic;
    }

    public void setVideo_pic(String video_pic) {
        this.video_pic = video_pic;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public int getVoice_len() {
        return voice_len;
    }

    public void setVoice_len(int voice_len) {
        this.voice_len = voice_len;
    }

    public List<String> getPicture() {
        return picture;
    }

    public void setPicture(List<String> picture) {
        this.picture = picture;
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

    public int getUpvote_num() {
        return upvote_num;
    }

    /**
     * Like the other bindable setters, it stores the value first and then notifies, so a bound
     * view reads the new count when it refreshes.
     */
    public void setUpvote_num(int upvote_num) {
        this.upvote_num = upvote_num;
        notifyPropertyChanged(BR.upvote_num);
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getIs_upvote() {
        return is_upvote;
    }

    public void setIs_upvote(int is_upvote) {
        this.is_upvote = is_upvote;
        notifyPropertyChanged(BR.is_upvote);
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
        notifyPropertyChanged(BR.comment_num);
    }

    public String getRead_num() {
        return read_num;
    }

    public void setRead_num(String read_num) {
        this.read_num = read_num;
        notifyPropertyChanged(BR.read_num);
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
        notifyPropertyChanged(BR.is_follow);
    }

    /**
     * 这里需要判空 否则会报空指针
     */
    public ArrayList<Media> getPictureList() {
        // Built only once, when the cache is empty and picture is non-null; if picture is null
        // this returns null. A later setPicture does not change the list already built.
        if (pictureList == null && picture != null) {
            pictureList = new ArrayList<>();
            for (int i = 0; i < picture.size(); i++) {
                Media media = new Media();
                media.path = picture.get(i);
                // Items with an empty path are still added, but they keep the default fileType
                // from Media.
                if (!TextUtils.isEmpty(media.path)) {
                    //检查是否是gif 和宫格图片
                    if (media.path.toLowerCase().endsWith(".gif")) {
                        media.fileType = 2;
                    } else {
                        // Any non-GIF path is passed to ConvertUtils.getImageViewSize; a third
                        // array element of 1 gives fileType 3, and any other value gives 0.
                        int[] ints = ConvertUtils.getImageViewSize(media.path);
                        if (ints[2] == 1) {
                            media.fileType = 3;
                        } else {
                            media.fileType = 0;
                        }
                    }
                }

                pictureList.add(media);
            }
        }
        return pictureList;
    }

    public boolean isSelf() {
        // Compares the post author's userid with the userid of the user stored by SPUtils.
        return userid.equals(SPUtils.getInstance().getUser().getUserid());
    }

    public float getDistance() {
        try {
            // Work is done only while distance is still the -1 sentinel, so the parsing and the
            // location lookup run at most once per object.
            if (distance < 0) {
                LatLng userLatLng = new LatLng(Double.parseDouble(getLatitude()), Double.parseDouble(getLongitude()));
                LocationBean mineLocation = SPUtils.getInstanceOther().getMineLocation();
                // Straight-line distance from the post's coordinates to the user's own stored
                // location, as computed by AMapUtils.calculateLineDistance.
                distance = AMapUtils.calculateLineDistance(userLatLng, new LatLng(mineLocation.latitude, mineLocation.longitude));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as unparsable coordinates or a missing own location, stores 0.
            // Since 0 is not negative, later calls return 0 at once and do not retry.
            distance = 0f;
        }

        return distance;
    }

    public int getMaxLine() {
        // Starts at 3 from the field initializer.
        return maxLine;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        notifyPropertyChanged(BR.maxLine);
    }

    public int getEllipsisCount() {
        return ellipsisCount;
    }

    public void setEllipsisCount(int ellipsisCount) {
        this.ellipsisCount = ellipsisCount;
        notifyPropertyChanged(BR.ellipsisCount);
    }

    public int getLineCount() {
        return lineCount;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
        notifyPropertyChanged(BR.lineCount);

    }

    /**
     * Declared here, below its accessors; its setter notifies BR.ellipsisCount like the other
     * bindable fields.
     */
    @Bindable
    private int ellipsisCount;

    public String getVideo_len() {
        return video_len;
    }

    public void setVideo_len(String video_len) {
        this.video_len = video_len;
    }

    public String getVideo_addr() {
        return video_addr;
    }

    public void setVideo_addr(String video_addr) {
        this.video_addr = video_addr;
    }

    public String getFormatTime() {
        // Computed only while formatTime is null or empty, so calling setFormatTime with an empty
        // string makes the next read format it again.
        if (TextUtils.isEmpty(formatTime)) {
            // The 1000L keeps the product in long; for time = 1600000000 the result is
            // 1600000000000 ms, which an int product would overflow.
            formatTime = TimeUtils.timeStamp5Datevalue(time * 1000L);
        }
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public int getAllow_stranger() {
        return allow_stranger;
    }

    public void setAllow_stranger(int allow_stranger) {
        this.allow_stranger = allow_stranger;
    }

    public String getPerson_value() {
        return person_value;
    }

    public void setPerson_value(String person_value) {
        this.person_value = person_value;
    }

    public int getIs_adentity() {
        return is_adentity;
    }

    public void setIs_adentity(int is_adentity) {
        this.is_adentity = is_adentity;
    }

    public int getFriend_state() {
        return friend_state;
    }

    /**
     * Returns this so that calls can be chained, as setBlack does too.
     */
    public NewsFeedBean setFriend_state(int friend_state) {
        this.friend_state = friend_state;
        return this;
    }

    public int getBlack() {
        return black;
    }

    public NewsFeedBean setBlack(int black) {
        this.black = black;
        return this;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIs_private() {
        return is_private;
    }

    public void setIs_private(int is_private) {
        this.is_private = is_private;
    }

    public int getClass_type() {
        return class_type;
    }

    public void setClass_type(int class_type) {
        this.class_type = class_type;
    }

    public String getFrom_city() {
        return from_city;
    }

    public void setFrom_city(String from_city) {
        this.from_city = from_city;
    }

    public String getTo_city() {
        return to_city;
    }

    public void setTo_city(String to_city) {
        this.to_city = to_city;
    }

    public String getDistance_city() {
        return distance_city;
    }

    public void setDistance_city(String distance_city) {
        this.distance_city = distance_city;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCar_url() {
        return car_url;
    }

    public void setCar_url(String car_url) {
        this.car_url = car_url;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public boolean isEmptyType() {
        // True only for items made with the collect_date constructor.
        return emptyType;
    }

    public int getCollect_date() {
        return collect_date;
    }

    public void setCollect_date(int collect_date) {
        this.collect_date = collect_date;
    }
}
