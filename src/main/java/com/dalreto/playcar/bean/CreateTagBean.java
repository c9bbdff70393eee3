/*
 * Carries the id string of a created tag as a BasicBean subtype.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

public class CreateTagBean extends BasicBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
