package com.dalreto.playcar.bean;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.network.BasicBean;

public class CheckMobileBean extends BasicBean {
    //0不存在,1存在
    @SerializedName("exist")
    private String exist;
    //是否有手机验证的密码,1有,0:没有
    private String exist_password;

    /**
     * True when exist is "1", meaning the number is already registered. Null or any other value
     * gives false.
     */
    public boolean isRegister() {
        return "1".equals(exist);
    }
    /**
     * Only an exact "1" counts as a password being set.
     */
    public boolean isSetPassword() {
        return "1".equals(exist_password);
    }
    public String getExist() {
        return exist;
    }

    public void setExist(String exist) {
        this.exist = exist;
    }

    public String getExist_password() {
        return exist_password;
    }

    public void setExist_password(String exist_password) {
        this.exist_password = exist_password;
    }
}
