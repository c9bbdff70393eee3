/*
 * Adds list-grouping data to a friend entry: an expanded flag, a section title, a section type and
 * a child count. The two int constants are the type values declared for expandType, and every
 * accessor only stores or returns its field.
 */
package com.dalreto.playcar.bean;

import android.databinding.Bindable;

public class ChooseMemberBean extends FriendInfoBean {

    public static final int TYPE_RECENT  = 0;
    public static final int TYPE_FRIENDS = 1;

    /**
     * Starts true, so a new entry counts as expanded until setExpand(false) is called.
     */
    @Bindable
    private boolean isExpand    = true;
    private String  expandTitle;
    private int     expandType;
    private int     childCount;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getExpandTitle() {
        return expandTitle;
    }

    public void setExpandTitle(String expandTitle) {
        this.expandTitle = expandTitle;
    }

    public int getExpandType() {
        return expandType;
    }

    public void setExpandType(int expandType) {
        this.expandType = expandType;
    }

    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }


}
