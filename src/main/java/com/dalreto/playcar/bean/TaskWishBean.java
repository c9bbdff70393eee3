/*
 * Adds the recruited user id and recruitment status to the payment data inherited from
 * PayInfoBean, for task wishes read from JSON.
 */
package com.dalreto.playcar.bean;

import com.google.gson.annotations.SerializedName;

public class TaskWishBean extends PayInfoBean {

    @SerializedName("recruited_user_id")
    private String recruited_user_id;

    /**
     * When the JSON has no such key this int stays at its default of 0.
     */
    @SerializedName("recruited_status")
    private int recruited_status;

    public String getRecruited_user_id() {
        return recruited_user_id;
    }

    public void setRecruited_user_id(String recruited_user_id) {
        this.recruited_user_id = recruited_user_id;
    }

    public int getRecruited_status() {
        return recruited_status;
    }

    public void setRecruited_status(int recruited_status) {
        this.recruited_status = recruited_status;
    }
}
