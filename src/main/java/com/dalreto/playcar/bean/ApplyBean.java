/*
 * Holds one application or invitation entry for a data-bound list, with JSON keys mapped by Gson
 * names, display helpers, and header rows. state and state_text are bindable: setState writes the
 * state, notifies it, then rebuilds the text from state, type and the newer of audit_date and
 * add_date and notifies that too. getState_text and isPassed use the same ten-day cutoff, so a
 * pending entry shows the accept label exactly when isPassed is false. Header rows are built with
 * the two-argument constructor, which sets only strTitle and isTitle.
 */
package com.dalreto.playcar.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.BR;
import com.dalreto.playcar.utils.TimeUtils;

import java.io.Serializable;

public class ApplyBean extends BaseObservable implements Serializable {
    /**
     * Label that getState_text gives a pending (state 0) entry still inside the ten-day window.
     */
    public final static String STATE_ADD = "接受";
    private String id;
    private String userid;
    private String avatar;
    private String name;
    private String remark;
    //申请状态(0:未处理,1:接受,2:拒绝)
    @Bindable
    private int state;
    /**
     * getDate prefers audit_date when it is above zero, otherwise add_date. Either value is
     * multiplied by 1000 before it is compared with the TimeUtils value.
     */
    private long add_date;
    private long audit_date;
    private int sex;
    private String birthday;
    private String rich;
    private String from;
    @SerializedName("brand")
    private String model;
    private String car_icon;
    @SerializedName("plate_number")
    private String plate;
    /**
     * Keeps "0" unless a value is set.
     */
    private String plate_color = "0";
    //群id
    @SerializedName("groupid")
    private String gid;
    //群名称
    private String gname;
    //界面显示的title
    private String strTitle;
    /**
     * Set together with strTitle by the two-argument constructor. It stays 0 for rows built any
     * other way.
     */
    private int isTitle = 0;
    //1=普通申请；2=邀请
    @SerializedName("type")
    private int type;
    /**
     * Holds the last result of getState_text. A state outside 0 to 2 leaves it unchanged, so it is
     * null until some text has been stored.
     */
    @Bindable
    private String state_text;

    public ApplyBean() {
    }

    /**
     * type stays 0 here, so getFormatGname returns the raw gname and state 1 gives the "已接受"
     * label.
     */
    public ApplyBean(String id, String name, String remark, int state, long add_date) {
        this.id = id;
        this.name = name;
        this.remark = remark;
        this.state = state;
        this.add_date = add_date;
    }

    /**
     * Builds a header row that carries only its title text and flag. Every other field keeps its
     * default.
     */
    public ApplyBean(String strTitle, int isTitle) {
        this.strTitle = strTitle;
        this.isTitle = isTitle;
    }

    /**
     * type 1 wraps gname in the application phrase, type 2 in the invitation phrase, and any other
     * type returns gname as is.
     */
    public String getFormatGname() {
        if (type == 1) {
            String str = "申请加入“" + gname + "”";
            // A colon is appended only when a remark is present, so the remark can be shown after
            // it.
            if (!TextUtils.isEmpty(remark)) str += "：";
            return str;
        } else if (type == 2) {
            return "邀您加入“" + gname + "”";
        }

        return gname;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getState() {
        return state;
    }

    /**
     * The field must be written before getState_text runs, because that method reads state to pick
     * the new text.
     */
    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
        setState_text(getState_text());
        notifyPropertyChanged(BR.state_text);
    }

    public long getAdd_date() {
        return add_date;
    }

    public void setAdd_date(long add_date) {
        this.add_date = add_date;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Picks a label from state and stores it in state_text as well as returning it. For state 1,
     * the label also depends on type.
     */
    public String getState_text() {
        switch (state) {
            case 0:
                // Ten days is 10 × 24 × 60 × 60 × 1000 = 864,000,000. If TimeUtils yields T, the
                // entry is current when getDate() × 1000 ≥ T − 864,000,000. For example, getDate()
                // = 1,000,000 gives 1,000,000,000, which is current for any T up to 1,864,000,000.
                long timeLong = TimeUtils.getMillis(TimeUtils.getDate(System.currentTimeMillis()));
                if (getDate() * 1000L >= timeLong - 10L * 24L * 60L * 60L * 1000L) {
                    state_text = STATE_ADD;
                } else {
                    state_text = "已过期";
                }
                break;
            case 1:
                // Only type 1 gets "已添加". Types 2, 0 and any other value get "已接受".
                if (type == 1) {
                    state_text = "已添加";
                } else {
                    state_text = "已接受";
                }
                break;
            case 2:
                state_text = "未通过";
                break;
            default:
                break;
        }

        return state_text;
    }

    public void setState_text(String state_text) {
        this.state_text = state_text;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * 车牌号
     *
     * @return
     */
    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    /**
     * 车型
     *
     * @return
     */
    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPlate_color() {
        return plate_color;
    }

    public void setPlate_color(String plate_color) {
        this.plate_color = plate_color;
    }

    /**
     * 界面显示的title
     * @return
     */
    public String getStrTitle() {
        return strTitle;
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    public int getIsTitle() {
        return isTitle;
    }

    public void setIsTitle(int isTitle) {
        this.isTitle = isTitle;
    }

    public long getAudit_date() {
        return audit_date;
    }

    public void setAudit_date(long audit_date) {
        this.audit_date = audit_date;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getRich() {
        return rich;
    }

    public void setRich(String rich) {
        this.rich = rich;
    }

    public String getCar_icon() {
        return car_icon;
    }

    public void setCar_icon(String car_icon) {
        this.car_icon = car_icon;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * 判断申请是否已过期
     *
     * @return
     */
    public boolean isPassed() {
        // This is the exact negation of the state-0 test in getState_text. Note that it ignores
        // state, so accepted or rejected entries can also report true.
        long timeLong = TimeUtils.getMillis(TimeUtils.getDate(System.currentTimeMillis()));
        return getDate() * 1000L < timeLong - 10L * 24L * 60L * 60L * 1000L;
    }

    /**
     * 获取接受时间或申请时间
     *
     * @return
     */
    public long getDate() {
        // Returns the audit time once it is set (above zero), otherwise the time the entry was
        // added.
        if (audit_date > 0) {
            return audit_date;
        }
        return add_date;
    }

    /**
     * 当车牌号为空时，则隐藏掉车牌号
     *
     * @return
     */
    public boolean isHidePlateNumber() {
        // True for a null or empty plate.
        return TextUtils.isEmpty(plate);
    }
}
