/*
 * One option in a travel filter list, holding an id, its display text and whether it is currently
 * selected; it is Serializable so it can be passed between screens.
 */
package com.dalreto.playcar.bean;

import java.io.Serializable;

public class TravelFilterBean implements Serializable {
    private String filter_id;
    private String filter_text;
    /**
     * Selection state, set by the constructor and changed with setSelect.
     */
    private boolean isSelect;

    public TravelFilterBean(String filter_id, String filter_text, boolean isSelect) {
        this.filter_id = filter_id;
        this.filter_text = filter_text;
        this.isSelect = isSelect;
    }

    public String getFilter_id() {
        return filter_id;
    }
    public void setFilter_id(String filter_id) {
        this.filter_id = filter_id;
    }

    public String getFilter_text() {
        return filter_text;
    }

    public void setFilter_text(String filter_text) {
        this.filter_text = filter_text;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Named setSelect to pair with the isSelect getter; it writes the isSelect field.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
