/*
 * Carries one comment with its ids, author and target user, text, picture URLs, coordinates and
 * car details. The upvote count and upvote state are observable: their setters call
 * notifyPropertyChanged with generated BR ids so bound views refresh. Two derived values are
 * computed on first read and cached in fields. getDistance measures from the location returned by
 * SPUtils getMineLocation to the comment's coordinates. getPictureList turns the picture URL list
 * into Media items.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 评论内容实体类
 */
public class CommentDetailBean extends BasicBean implements Serializable {
    private String svr_id;
    private String wmr_id;
    private String fnfrid;
    private int time;
    private String addr;
    private String to_id;
    private String to_name;
    private String to_im_userid;
    private String r_userid;  // 评论人
    private String r_name;
    private String avatar;

    /**
     * Kept as text; getDistance parses both with Double.parseDouble, so they must hold numeric
     * strings when distance is first read.
     */
    private String longitude;//经度
    private String latitude;//纬度
    /**
     * Bindable makes the data-binding compiler generate BR.upvote_num, the id that setUpvote_num
     * passes to notifyPropertyChanged.
     */
    @Bindable
    private int    upvote_num;
    @Bindable
    private int    is_upvote;
    private String r_info;

    /**
     * -1 means not yet computed; a straight-line distance is never negative, so any value of 0 or
     * more is a cached result.
     */
    private float distance = -1;

    /**
     * transient keeps the list out of Java serialization and out of Gson's default handling;
     * getPictureList rebuilds it from r_picture when it is null.
     */
    private transient ArrayList<Media> pictureList;


    private List<String> r_picture;// 评论内容图片

    private String from_im_userid;
    private int    sex;

    private String r_type;
    private String age;

    private String plate_number;
    private int    plate_color;
    private String car_icon;
    private String brand;

    public String getSvr_id() {
        return svr_id;
    }

    public void setSvr_id(String svr_id) {
        this.svr_id = svr_id;
    }

    public String getWmr_id() {
        return wmr_id;
    }

    public void setWmr_id(String wmr_id) {
        this.wmr_id = wmr_id;
    }

    public String getFnfrid() {
        return fnfrid;
    }

    public void setFnfrid(String fnfrid) {
        this.fnfrid = fnfrid;
    }

    public String getTo_id() {
        return to_id;
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }

    public String getTo_name() {
        return to_name;
    }

    public void setTo_name(String to_name) {
        this.to_name = to_name;
    }

    public String getTo_im_userid() {
        return to_im_userid;
    }

    public void setTo_im_userid(String to_im_userid) {
        this.to_im_userid = to_im_userid;
    }

    public String getR_userid() {
        return r_userid;
    }

    public void setR_userid(String r_userid) {
        this.r_userid = r_userid;
    }

    public String getR_name() {
        return r_name;
    }

    public void setR_name(String r_name) {
        this.r_name = r_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFrom_im_userid() {
        return from_im_userid;
    }

    public void setFrom_im_userid(String from_im_userid) {
        this.from_im_userid = from_im_userid;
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

    public int getPlate_color() {
        return plate_color;
    }

    public void setPlate_color(int plate_color) {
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

    public String getR_info() {
        return r_info;
    }

    public void setR_info(String r_info) {
        this.r_info = r_info;
    }

    public List<String> getR_picture() {
        return r_picture;
    }

    public void setR_picture(List<String> r_picture) {
        this.r_picture = r_picture;
    }

    public String getR_type() {
        return r_type;
    }

    public void setR_type(String r_type) {
        this.r_type = r_type;
    }

    /**
     * On the first call this builds one LatLng from this comment's parsed latitude and longitude
     * and one from the saved location. It then stores AMapUtils.calculateLineDistance between
     * them. Later calls return the cached value even if the coordinates or the saved location have
     * changed. A null or non-numeric coordinate string makes parseDouble throw.
     */
    public float getDistance() {
        if (distance < 0) {
            LatLng endLatLng = new LatLng(Double.parseDouble(getLatitude()), Double.parseDouble
                    (getLongitude()));
            LocationBean start = SPUtils.getInstanceOther().getMineLocation();
            LatLng startLatLng = new LatLng(start.latitude, start.longitude);
            distance = AMapUtils.calculateLineDistance(endLatLng, startLatLng);
        }
        return distance;
    }


    /**
     * Builds the Media list once, keeping URL order. While r_picture is null it returns null and
     * tries again on later calls. Once built, the cached list is returned even if setR_picture is
     * called afterwards.
     */
    public ArrayList<Media> getPictureList() {
        if (pictureList == null && r_picture != null) {
            pictureList = new ArrayList<>();
            for (int id = 0; id < r_picture.size(); id++) {
                Media media = new Media();
                media.path = r_picture.get(id);
                // Empty or null paths are still added, but their fileType is left unset.
                if (!TextUtils.isEmpty(media.path)) {
                    // The check ignores case, so "A.GIF" and "a.gif" both get fileType 2 without
                    // calling getImageViewSize.
                    if (media.path.toLowerCase().endsWith(".gif")) {
                        media.fileType = 2;
                    } else {
                        int[] imageViewSize = ConvertUtils.getImageViewSize(media.path);
                        // Only the third element of getImageViewSize decides the type: 1 gives
                        // fileType 3 and anything else gives 0.
                        if (imageViewSize[2] == 1) {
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


}
