package com.dalreto.widget;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dalreto.frame.BR;

/**
 * One toolbar button (text and/or icon, click listener). The toolbar binding observes it, so a
 * setter called after binding updates the button at once. Setters chain.
 */
public class ToolbarAction extends BaseObservable {
    @Bindable
    public String text;
    @Bindable
    public Drawable drawable;
    public View.OnClickListener listener;
    /**
     * Assigned directly, without a setter; a new value reaches the binding only at the next
     * notifyChange, as from setListener.
     */
    @Bindable
    public boolean enable = true;
    @Bindable
    public boolean isVisible = true;
    /** 0 means the toolbar's default text colour. */
    private int textColor;

    public ToolbarAction setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
        return this;
    }

    public ToolbarAction setDrawable(Drawable drawable) {
        this.drawable = drawable;
        notifyPropertyChanged(BR.drawable);
        return this;
    }

    public ToolbarAction setListener(View.OnClickListener listener) {
        this.listener = listener;
        // The listener is not @Bindable and has no BR id, so every bound property is refreshed.
        notifyChange();
        return this;
    }

    public ToolbarAction setVisible(boolean visible) {
        this.isVisible = visible;
        notifyPropertyChanged(BR.isVisible);
        return this;
    }

    @Bindable
    public int getTextColor() {
        return textColor;
    }

    public ToolbarAction setTextColor(int textColor) {
        this.textColor = textColor;
        notifyPropertyChanged(BR.textColor);
        return this;
    }
}
