/*
 * Represents one text size choice in sp together with its selected flag. Unlike SingleSelectBean,
 * setSelected does not notify bound views, so the list must be refreshed by hand.
 */
package com.dalreto.playcar.bean;

/**
 * 字体大小设置的一档(单位sp)
 */
public class TextSizeBean {
    private int size;
    private boolean selected;

    public TextSizeBean(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
