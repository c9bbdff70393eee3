/* Stand-in for MPAndroidChart: the x axis (label rotation, first/last clipping). */
package com.github.mikephil.charting.components;

/**
 * Settings are fixed, while MPAndroidChart provides setters.
 */
public class XAxis extends AxisBase {
    protected float mLabelRotationAngle = 0f;
    protected boolean mAvoidFirstLastClipping = false;

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }
}
