/*
 * Models one row of the user and group search list. A title row is built with the two-argument
 * constructor and carries only itemType and titleText. A user row uses the user fields and a group
 * row uses the group fields; nothing here stops both sets being filled. Most fields have getters
 * only, and the view helpers isMan and isHidePlateNumber derive display flags from raw values.
 */
package com.dalreto.playcar.bean;

import android.databinding.BaseObservable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the user and group search: type 1 a user, type 2 a group; itemType -1 marks a
 * section title row that only carries titleText.
 */
public class SearchInfoBean extends BaseObservable implements Serializable {
    /**
     * Values for type; they are not applied automatically, since type defaults to 0 until setType
     * is called.
     */
    public static final int TYPE_USER = 1;
    public static final int TYPE_GROUP = 2;

    private int type;
    private int itemType;
    private String titleText;

    private String userid;
    private String nickname;
    private String avatar;
    private int sex;
    private String brand;
    private String plate_number;
    /**
     * Defaults to "0", so a row whose data leaves plate_color unset still has a non-null color
     * code.
     */
    private String plate_color = "0";

    private String groupid;
    private String group_name;
    private String group_avatar;
    private String remark;
    private List<TagBean> tag_list;

    public SearchInfoBean() {
    }

    /**
     * For section headers: every user and group field stays null and type stays 0.
     */
    public SearchInfoBean(int itemType, String titleText) {
        this.itemType = itemType;
        this.titleText = titleText;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getItemType() {
        return itemType;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    /**
     * True for sex 0, which is also the default when the value is never filled, so a missing sex
     * reads as man.
     */
    public boolean isMan() {
        return sex == 0;
    }

    public String getBrand() {
        return brand;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public String getPlate_color() {
        return plate_color;
    }

    /**
     * True for both a null and an empty plate number, so either hides the plate view.
     */
    public boolean isHidePlateNumber() {
        return TextUtils.isEmpty(plate_number);
    }

    public String getGroupid() {
        return groupid;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_avatar() {
        return group_avatar;
    }

    public String getRemark() {
        return remark;
    }

    public List<TagBean> getTag_list() {
        return tag_list;
    }
}
