package com.dalreto.playcar.bean;

/**
 * One row of the pop-up menu (MessageAddDialog): its text and an optional icon (-1 for none).
 */
public class MenuItemBean {
    private String text;
    /**
     * -1 means no icon. No constructor or setter here changes it.
     */
    private int iconRes = -1;

    public MenuItemBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public int getIconRes() {
        return iconRes;
    }
}
