/* Stand-in for MPAndroidChart: the chart's size and its content area inside the offsets. */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;

    public void setChartDimens(float width, float height, float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mChartWidth = width;
        mChartHeight = height;
        mContentRect.set(offsetLeft, offsetTop, width - offsetRight, height - offsetBottom);
    }

    public boolean isInBoundsX(float x) {
        return mContentRect.left <= x + 1 && mContentRect.right >= x - 1;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public RectF getContentRect() {
        return mContentRect;
    }
}
