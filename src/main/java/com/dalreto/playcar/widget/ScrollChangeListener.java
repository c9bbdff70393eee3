package com.dalreto.playcar.widget;

/**
 * Receives the vertical scroll position of a scroll view.
 */
public interface ScrollChangeListener {
    void onYScrolled(int deltaY);
}
