package com.dalreto.playcar.bean;

import android.databinding.BaseObservable;

/**
 * One option of SingleSelectDialog; changing the selection notifies the whole bean so its row
 * redraws.
 */
public class SingleSelectBean extends BaseObservable {
    private String title;
    private boolean selected;

    public SingleSelectBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Notifies even when the value did not change, so clearing an already cleared option still
        // redraws its row.
        notifyChange();
    }
}
