/*
 * Holds one contact row: an address-book name, one or more mobile numbers joined by "|", a state
 * from the three STATE constants (not registered by default), and user fields such as nickname,
 * userid and avatar. style_normal and style_title are a second constructor's pair of row-style
 * values. The name and mobile getters turn null into "", so callers can concatenate or display
 * them without null checks. getShowName picks between the two names.
 */
package com.dalreto.playcar.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ContactBean {

    private String  book_name;
    public static final int STATE_NOT_REGIST = -1;
    public static final int STATE_NOT_FRIEND = 0;
    public static final int STATE_FRIEND     = 1;
    private String  mobile;
    private int     state            = STATE_NOT_REGIST;
    /**
     * The JSON key is the same as the field name, so Gson reads and writes it as "remove".
     */
    @SerializedName("remove")
    private int     remove           = 0;

    private String  nickname;
    private String  userid;
    private String  avatar;
    private String  first;

    private int    style_normal = 1;
    private String style_title;

    public ContactBean() {

    }

    /**
     * Sets only the two style fields; every other field keeps its default, including state
     * STATE_NOT_REGIST.
     */
    public ContactBean(int normal, String style_title) {
        this.style_normal = normal;
        this.style_title = style_title;
    }

    /**
     * Copies name, mobile, nickname, state, userid and avatar from item. remove, first and the
     * style fields are not copied and take their defaults: 0, null, 1 and null.
     */
    public ContactBean(ContactBean item) {
        this.book_name = item.book_name;
        this.mobile = item.mobile;
        this.nickname = item.nickname;
        this.state = item.state;
        this.userid = item.userid;
        this.avatar = item.avatar;
    }

    public String getBook_name() {
        return book_name == null ? "" : book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getRemove() {
        return remove;
    }

    public void setRemove(int remove) {
        this.remove = remove;
    }

    /**
     * Appends a number after a "|" separator: starting from null, adding "A" then "B" leaves
     * mobile as "A|B". Adding null to a non-null value appends the text "|null".
     */
    public void addMobile(String mobile1) {
        if (mobile == null) {
            mobile = mobile1;
        } else {
            mobile += "|" + mobile1;
        }
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getStyle_normal() {
        return style_normal;
    }

    public void setStyle_normal(int style_normal) {
        this.style_normal = style_normal;
    }

    public String getStyle_title() {
        return style_title;
    }

    public void setStyle_title(String style_title) {
        this.style_title = style_title;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    /**
     * An empty or null nickname falls back to the address-book name, which is itself "" when null.
     * For example, nickname "" and book_name "X" give "X".
     */
    public String getShowName() {
        if (TextUtils.isEmpty(nickname)) {
            return getBook_name();
        } else {
            return getNickname();
        }
    }
}
