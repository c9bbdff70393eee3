/*
 * Holds two strings that Gson fills from the JSON keys "throw" and "get". SerializedName is needed
 * because "throw" is a Java keyword and cannot be used as a field name.
 */
package com.dalreto.playcar.bean;

import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.network.BasicBean;

public class DriftExplainBean extends BasicBean {

    @SerializedName("throw")
    private String throwBottle;

    @SerializedName("get")
    private String getBottle;

    public String getThrowBottle() {
        return throwBottle;
    }

    public void setThrowBottle(String throwBottle) {
        this.throwBottle = throwBottle;
    }

    public String getGetBottle() {
        return getBottle;
    }

    public void setGetBottle(String getBottle) {
        this.getBottle = getBottle;
    }
}
