/*
 * Holds a name and a din string as a BasicBean subtype, each stored and returned unchanged.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

public class IDCardBean extends BasicBean {
    private String name;
    private String din;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDin() {
        return din;
    }

    public void setDin(String din) {
        this.din = din;
    }
}
