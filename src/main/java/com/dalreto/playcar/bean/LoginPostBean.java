package com.dalreto.playcar.bean;

import java.io.Serializable;

/**
 * Carries the login or register state between the phone, code and password screens. type: 0 log
 * in, 1 register, 2 create a password for the signed-in user.
 */
public class LoginPostBean implements Serializable {
    private String phone;
    private String code;
    private String password;
    /**
     * 0 by default, which means log in.
     */
    private int type;
    /**
     * The accessors are isSetPassword and setSetPassword because the field name itself starts with
     * "set".
     */
    private boolean setPassword;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSetPassword() {
        return setPassword;
    }

    public void setSetPassword(boolean setPassword) {
        this.setPassword = setPassword;
    }
}
