package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

/**
 * type "1" is a user code, any other a group code; id is the user or group id.
 */
public class QRCodeBean extends BasicBean {
    /**
     * Kept as text. Under the rule above, a null or missing type counts as a group code.
     */
    private String type;
    private String id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
