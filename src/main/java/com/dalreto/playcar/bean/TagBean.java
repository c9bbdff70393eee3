package com.dalreto.playcar.bean;

import android.databinding.BaseObservable;

import com.dalreto.playcar.BR;

import java.io.Serializable;

/**
 * A tag of a user or a group. The server sends id/name for suggested tags and tag_id/tag_name for
 * chosen ones; is_checked is 1 when the tag is chosen. showAdd marks the add button cell, custom a
 * user-made tag, index the category list it belongs to.
 */
public class TagBean extends BaseObservable implements Serializable {
    private String id;
    private String name;
    private String tag_id;
    private String tag_name;
    private int is_checked;
    private String user_id;
    private boolean showAdd;
    private boolean custom;
    private int index;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** Tags made in the app carry only tag_name. */
    public String getName() {
        return name != null ? name : tag_name;
    }

    public void setName(String name) {
        this.name = name;
        // Notifies only the name property, while setTag_name and setIs_checked notify every
        // binding. A view bound to name therefore refreshes after either setter.
        notifyPropertyChanged(BR.name);
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
        // Redraws every binding on the tag, because getName falls back to tag_name when name is
        // null.
        notifyChange();
    }

    public int getIs_checked() {
        return is_checked;
    }

    public void setIs_checked(int is_checked) {
        this.is_checked = is_checked;
        // Redraws every binding, so the checked look and anything derived from it update together.
        notifyChange();
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isShowAdd() {
        return showAdd;
    }

    public void setShowAdd(boolean showAdd) {
        // Not observable, like custom and index. Set it before the cell is bound, or rebind the
        // cell afterwards.
        this.showAdd = showAdd;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
