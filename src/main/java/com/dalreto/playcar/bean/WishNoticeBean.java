/*
 * Holds one wish-related notice (a like, reply, comment, rating or open-wish prompt, told apart by
 * type) and turns its raw fields into display text. Selection and read status are bindable, and
 * their setters notify the data-binding layer through BR ids so bound list rows redraw when an
 * item is selected or marked read. getContent picks the first non-empty text among the wish, the
 * replied-to review and the review, and getStrStore maps the numeric satisfaction score to a
 * label.
 */
package com.dalreto.playcar.bean;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.dalreto.playcar.BR;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.utils.TimeUtils;

public class WishNoticeBean extends BasicBean {
    /**
     * 点赞
     */
    public static final int TYPE_LIKE = 1;
    /**
     * 回复点赞 （回复评论）
     */
    public static final int TYPE_REPLAY = 2;
    /**
     * 回复评价
     */
    public static final int TYPE_COMMENT = 3;
    /**
     * 完成心愿聊天评价
     */
    public static final int TYPE_RATED = 4;
    /**
     * 公开正在聊天的心愿选择
     */
    public static final int TYPE_OPEN = 5;
    /**
     * Bindable selection flag; changes that go through setSelected notify BR.isSelected so bound
     * views refresh.
     */
    @Bindable
    private boolean isSelected;

    private String id;
    private int type;
    private String name;
    private String value;
    private String review_info;
    private String wish_info;
    private String uwid;
    private String time;
    private String avatar;
    private String to_review_info;
    /**
     * Read state, compared against STATUS_UN_READ and STATUS_READED; setStatus notifies BR.status
     * so bound views update.
     */
    @Bindable
    private int status;

    /**
     * 未读
     */
    public static final int STATUS_UN_READ = 1;
    /**
     * 已读
     */
    public static final int STATUS_READED = 2;
    /**
     * Satisfaction score read by getStrStore; only the values 1 to 4 have labels.
     */
    private int store;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getReview_info() {
        return review_info;
    }

    public void setReview_info(String review_info) {
        this.review_info = review_info;
    }

    public String getWish_info() {
        return wish_info;
    }

    public void setWish_info(String wish_info) {
        this.wish_info = wish_info;
    }

    public String getUwid() {
        return uwid;
    }

    public void setUwid(String uwid) {
        this.uwid = uwid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyPropertyChanged(BR.isSelected);
    }

    /**
     * 发布时间
     */
    public String getFormatTime() {
        // Turns the raw time string into a display date; the HH pattern gives a 24-hour clock.
        return TimeUtils.timeStamp2Date(time, "yy/MM/dd HH:mm");
    }

    /**
     * 满意度
     */
    public String getStrStore() {
        // Example: store 2 returns the 非常满意 label, while 0 or 5 matches no case and falls through
        // to the empty string below.
        switch (store) {
            case 1:
                return "满意";
            case 2:
                return "非常满意";
            case 3:
                return "不满意";
            case 4:
                return "非常不满意";
        }
        return "";
    }

    public String getContent() {
        // Priority is wish_info, then to_review_info, then review_info, which is returned even
        // when it is null or empty. For example, an empty wish_info with a non-empty
        // to_review_info returns to_review_info.
        if (TextUtils.isEmpty(wish_info)) {
            if (TextUtils.isEmpty(to_review_info)) {
                return review_info;
            } else {
                return to_review_info;
            }
        } else {
            return wish_info;
        }

    }
}
