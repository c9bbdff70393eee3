/*
 * Holds a chat group's settings, membership data, role and location. It also serves as a global
 * search entry through SearchBean. Gson maps the JSON keys dnd and top to is_disturb and is_stick.
 * Each @Bindable setter calls notifyPropertyChanged, so the switches bound to these fields
 * refresh. For search, setItemType records whether the name or the group id matched, and
 * getItemType, getTitleString and getLightText provide the data for the search row.
 */
package com.dalreto.playcar.bean;

import android.databinding.Bindable;
import android.text.SpannableStringBuilder;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.BR;
import com.dalreto.playcar.network.BasicBean;

import java.io.Serializable;
import java.util.List;

public class GroupInfoBean extends BasicBean implements Serializable,SearchBean{

    public static final int STATE_DELETE=1;
    /**
     * Values of role that getRoleDescribe turns into a label.
     */
    public static final int ROLE_MEMBER=0;
    public static final int ROLE_ADMIN=1;
    public static final int ROLE_OWNER=2;
    public static final int GROUP_HIDE_NO=0;
    public static final int GROUP_HIDE_YES=1;
    @Bindable
    private int ban_speak;//是否全员禁言
    @Bindable
    private int find_type;//是否允许被搜索
    @Bindable
    private int car_hide;//是否隐藏车辆
    /**
     * Category id and category name of the group.
     */
    private String gcid;
    private String gcname;
    private String groupid;
    private String im_groupid;
    private String name;
    private String avatar;
    private String remark;
    @Bindable
    private int is_hide;
    private String addr;
    @SerializedName("num")
    private int num;
    private String nickname;
    private List<FriendInfoBean> member_list;
    @Bindable
    @SerializedName("dnd")
    private int is_disturb;//消息免打扰
    @Bindable
    @SerializedName("top")
    private int is_stick;//消息置顶

    private int is_group_member;
    private int jointype;
    @SerializedName("time")
    private int  time;
    private int state;
    private int role;
    private String lng;
    private String lat;
    private String roleDescribe;

    private List<TagBean> tag_list;//标签
    //全局搜索//
    private SpannableStringBuilder lightText;
    /**
     * Starts at GROUP_DEFAULT. setItemType changes it only while it still has that value.
     */
    private int itemType=GROUP_DEFAULT;
    private String titleString;

    public GroupInfoBean() {
    }

    /**
     * Builds an entry that carries only a search item type and a title, and leaves every group
     * field unset.
     */
    public GroupInfoBean(int itemType, String titleString) {
        this.itemType = itemType;
        this.titleString = titleString;
    }



    /**
     * Fills the profile fields and the location fields only. Role, membership and the other
     * switches stay at 0 or null.
     */
    public GroupInfoBean(String name, String avatar, String remark, String lng, String lat, String addr, int is_hide) {
        this.name = name;
        this.avatar = avatar;
        this.remark = remark;
        this.is_hide = is_hide;
        this.addr = addr;
        this.lng = lng;
        this.lat = lat;
    }

    public String getName() {
        // Returns an empty string when the name is null, so callers can concatenate or compare the
        // result without a null check.
        return name==null?"":name;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<FriendInfoBean> getMember_list() {
        return member_list;
    }

    public void setMember_list(List<FriendInfoBean> member_list) {
        this.member_list = member_list;
    }

    public int getIs_disturb() {
        return is_disturb;
    }

    public void setIs_disturb(int is_disturb) {
        this.is_disturb = is_disturb;
        // is_disturb is bound in views, so every change is announced through BR.is_disturb.
        notifyPropertyChanged(BR.is_disturb);
    }

    public int getIs_stick() {
        return is_stick;
    }

    public void setIs_stick(int is_stick) {
        this.is_stick = is_stick;
        notifyPropertyChanged(BR.is_stick);

    }

    public int getCar_hide() {
        return car_hide;
    }

    public void setCar_hide(int car_hide) {
        this.car_hide = car_hide;
        notifyPropertyChanged(BR.car_hide);
    }


    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getIs_hide() {
        return is_hide;
    }

    public void setIs_hide(int is_hide) {
        this.is_hide = is_hide;
        // Unlike the plain setters around it, this one notifies BR.is_hide, because the field is
        // @Bindable.
        notifyPropertyChanged(BR.is_hide);
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIs_group_member() {
        return is_group_member;
    }

    public void setIs_group_member(int is_group_member) {
        this.is_group_member = is_group_member;
    }

    public int getJointype() {
        return jointype;
    }

    public void setJointype(int jointype) {
        this.jointype = jointype;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getIm_groupid() {
        return im_groupid;
    }

    public void setIm_groupid(String im_groupid) {
        this.im_groupid = im_groupid;
    }

    /**
     * Recomputes the label from role on every call and stores it in roleDescribe. Role 0 gives an
     * empty string, 1 the admin label and 2 the owner label. For example, role=2 returns the owner
     * label. Any other role leaves roleDescribe as it was, that is, the last value set here or
     * passed to setRoleDescribe.
     */
    public String getRoleDescribe() {
        switch (role){
            case ROLE_MEMBER:
                roleDescribe="";
                break;
            case ROLE_ADMIN:
                roleDescribe="管理员";
                break;
            case ROLE_OWNER:
                roleDescribe="群主";
                break;
        }

        return roleDescribe;
    }

    public void setRoleDescribe(String roleDescribe) {
        this.roleDescribe = roleDescribe;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getBan_speak() {
        return ban_speak;
    }

    public void setBan_speak(int ban_speak) {
        this.ban_speak = ban_speak;
        notifyPropertyChanged(BR.ban_speak);
    }

    public int getFind_type() {
        return find_type;
    }

    public void setFind_type(int find_type) {
        this.find_type = find_type;
        notifyPropertyChanged(BR.find_type);
    }

    public String getGcid() {
        return gcid;
    }

    public void setGcid(String gcid) {
        this.gcid = gcid;
    }

    public String getGcname() {
        return gcname;
    }

    public void setGcname(String gcname) {
        this.gcname = gcname;
    }

    public List<TagBean> getTag_list() {
        return tag_list;
    }

    public void setTag_list(List<TagBean> tag_list) {
        this.tag_list = tag_list;
    }

    /**
     * Records which field matched key, but only the first time, while itemType is still
     * GROUP_DEFAULT. Later keys cannot change it. The name is checked before the id. For example,
     * with name "Track Day", groupid "1024" and key "10", the name does not match, the id does,
     * and the result is TYPE_GROUP_ID. This method reads name and groupid directly, not through
     * getName, so both must be set.
     */
    @Override
    public void setItemType(String key) {
        if (itemType==GROUP_DEFAULT){
            if (name.contains(key)){
                itemType=TYPE_GROUP_NAME;
            }else if (groupid.contains(key)){
                itemType=TYPE_GROUP_ID;
            }

        }
    }

    public void setTitleString(String titleString) {
        this.titleString = titleString;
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
    public String getTitleString() {
        return titleString;
    }
}
