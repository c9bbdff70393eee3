/*
 * Represents one selectable filter with a fixed id and name and a mutable selected flag.
 */
package com.dalreto.playcar.bean;

import android.databinding.BaseObservable;

import com.dalreto.playcar.BR;

import java.io.Serializable;

/**
 * One filter chip of a filter grid; selected is observed by the chip's binding.
 */
public class FilterBean extends BaseObservable implements Serializable {
    private String id;
    private String name;
    private boolean selected;

    /**
     * id and name are set only here, since they have no setters.
     */
    public FilterBean(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Tells bound views that the selected property changed, so the chip's look follows the new
        // value.
        notifyPropertyChanged(BR.selected);
    }
}
