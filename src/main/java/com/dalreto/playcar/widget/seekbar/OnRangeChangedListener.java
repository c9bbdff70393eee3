/*
 * Callbacks for a RangeSeekBar: value changes, flagged when a touch caused them, and the start and
 * end of each thumb drag.
 */
package com.dalreto.playcar.widget.seekbar;

/**
 * Changes of a RangeSeekBar's two values.
 */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
