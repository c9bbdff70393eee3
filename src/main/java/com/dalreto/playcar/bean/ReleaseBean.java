/*
 * Collects what a user is posting, or editing when direction marks it, before it is sent: text,
 * address, voice, video, pictures, tag and status fields. It is a plain object and does not extend
 * BasicBean. Several setters also set the type code: "0" for text or images, "1" for video and "2"
 * for voice. The last of these calls wins, so the order of calls decides the final type.
 * releaseType and errMsg hold the outcome of the publish attempt.
 */
package com.dalreto.playcar.bean;

import android.text.TextUtils;

/**
 * 监测 是否发布成功
 */
public class ReleaseBean {
    //标签名称
    private String tagName;
    //标签ID
    private String tag;
    //地址信息
    private String lng;
    private String lat;
    private String addr;
    //帖子信息 纯文本
    private String info;
    //状态类型
    private String statusType;
    //语音 时长
    private String voice;
    private String voice_len;
    //视频
    private String video;
    private String video_pic;
    //图片
    private String picture;
    //发布状态
    private String releaseType;
    //0 是纯文本 1是视频 2是语音
    private String type;
    //错误信息
    private String errMsg;
    //添加类型 2 是修改 1是添加
    private String direction;
    //状态ID 修改时使用
    private String id;

    /**
     * Plain extra string set and read through setSupple and getSupple; nothing in this class reads
     * it.
     */
    private String supple;
    //视频时长
    private int video_len;
    /**
     * Set only by the four-argument postVideo.
     */
    private int videoPosition;

    /**
     * Leaves every field null or 0, so type stays null until a media or text setter runs.
     */
    public ReleaseBean() {
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Sets the longitude, latitude and address together; none of the three has its own setter.
     */
    public void setAddressInfo(String lng, String lat, String addr) {
        this.lng = lng;
        this.lat = lat;
        this.addr = addr;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getAddr() {
        return addr;
    }

    public void setInfo(String info) {
        this.info = info;
        // Always resets type to "0", so calling setInfo after postVoice turns a voice post back
        // into text.
        this.type = "0";
    }

    public String getInfo() {
        return info;
    }

    public void postVoice(String voice, String voice_len) {
        this.voice = voice;
        this.voice_len = voice_len;
        // Marks the post as voice; voice_len is stored as a string here, unlike the int video_len.
        type = "2";
    }

    public String getVoice_len() {
        return voice_len;
    }

    public String getVoice() {
        return voice;
    }

    public void postVideo(String info, String video, String video_pic) {
        this.info = info;
        this.video = video;
        this.video_pic = video_pic;

        // type depends on whether the video is empty: null or "" gives "0", and any other value
        // gives "1".
        if (TextUtils.isEmpty(this.video)) {
            this.type = "0";
        } else {
            this.type = "1";
        }
    }

    /**
     * This overload leaves info and type unchanged, and it also records the video length and the
     * position passed in.
     */
    public void postVideo(String video, String video_pic, int video_len, int videoPostion) {
        this.video = video;
        this.video_pic = video_pic;
        this.video_len = video_len;
        videoPosition = videoPostion;
    }

    public void postImage(String info, String picture) {
        this.info = info;
        this.picture = picture;
        // The two-argument form sets type to "0", just like plain text.
        this.type = "0";
    }


    /**
     * Unlike the two-argument form, this one changes neither info nor type.
     */
    public void postImage(String picture) {
        this.picture = picture;
    }

    public String getVideo() {
        return video;
    }

    public String getPicture() {
        return picture;
    }

    public String getType() {
        return type;
    }

    public String getVideo_pic() {
        return video_pic;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(String releaseType) {
        this.releaseType = releaseType;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Overrides whatever type the earlier post or set calls chose.
     */
    public void setType(String type) {
        this.type = type;
    }

    public int getVideoPosition() {
        return videoPosition;
    }

    public int getVideo_len() {
        return video_len;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public String getSupple() {
        return supple;
    }

    public void setSupple(String supple) {
        this.supple = supple;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
