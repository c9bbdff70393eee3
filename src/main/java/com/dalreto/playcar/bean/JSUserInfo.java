/*
 * Holds a user id and an owner flag; getIsowner returns a primitive boolean, so a new instance
 * reads false.
 */
package com.dalreto.playcar.bean;

import java.io.Serializable;

/**
 * 游戏页请求查看的用户：{"userId":"用户id","isowner":是否房主}
 */
public class JSUserInfo implements Serializable {
    private String userId;
    private boolean isowner;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean getIsowner() {
        return isowner;
    }

    public void setIsowner(boolean isowner) {
        this.isowner = isowner;
    }
}
