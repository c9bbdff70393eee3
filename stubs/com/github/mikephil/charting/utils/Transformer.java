/* Stand-in for MPAndroidChart: maps chart values onto the content area of the view port. */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    protected final Matrix mMatrixValueToPx = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Values from (xMin, yMin) to (xMin + deltaX, yMin + deltaY) fill the content area, y growing upwards. */
    public void prepareMatrixValuePx(float xMin, float deltaX, float deltaY, float yMin) {
        float scaleX = deltaX == 0 ? 1f : mViewPortHandler.getContentRect().width() / deltaX;
        float scaleY = deltaY == 0 ? 1f : mViewPortHandler.getContentRect().height() / deltaY;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xMin, -yMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
        mMatrixValueToPx.postTranslate(mViewPortHandler.getContentRect().left, mViewPortHandler.getContentRect().bottom);
    }

    /**
     * Skips the zoom and offset matrices MPAndroidChart also applies.
     */
    public void pointValuesToPixel(float[] pts) {
        mMatrixValueToPx.mapPoints(pts);
    }
}
