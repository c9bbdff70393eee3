/*
 * Models one entry of a two-level classification list, either a title or a child, with server
 * fields, client-side layout positions and an observable selected flag.
 */
package com.dalreto.playcar.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dalreto.playcar.BR;

/**
 * One group classification. A title has pid 0 (row type 1, spanning the grid); a child's pid is
 * the 1-based place of its title in the list. The position fields are filled on the client.
 */
public class GroupClassifyBean extends BaseObservable {
    /**
     * These constants are the values getType returns, so view-type switches can compare against
     * them.
     */
    public static final int TYPE_CHILD = 0;
    public static final int TYPE_TITLE = 1;

    private String id;
    private int pid;
    private String title;
    private String icon;
    /**
     * groupPosition, groupPid, childCount and childPosition have no logic here; they stay 0 until
     * their setters run.
     */
    private int groupPosition;
    private int groupPid;
    private int childCount;
    private int childPosition;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Derives the row type from pid alone: pid 0 gives TYPE_TITLE (1), and any other value,
     * including a negative one, gives TYPE_CHILD (0).
     */
    public int getType() {
        return pid == 0 ? TYPE_TITLE : TYPE_CHILD;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public int getGroupPid() {
        return groupPid;
    }

    public void setGroupPid(int groupPid) {
        this.groupPid = groupPid;
    }

    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    @Bindable
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Fires the change notification after storing, so bound views show the new selected state.
        notifyPropertyChanged(BR.selected);
    }
}
