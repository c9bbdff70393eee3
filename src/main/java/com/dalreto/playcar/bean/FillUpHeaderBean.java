/*
 * Holds only the title string of a list group header, with no list or position state.
 */
package com.dalreto.playcar.bean;

/**
 * 列表分组头（如账单按月分组的标题）
 */
public class FillUpHeaderBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
