/* Stand-in for MPAndroidChart: an axis's label positions and formatter. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase {
    public float[] mEntries = new float[]{};
    public float[] mCenteredEntries = new float[]{};
    public int mEntryCount;
    protected boolean mCenterAxisLabels = false;
    protected float mTextSize = 10f;
    /**
     * This formatter always shows at most one decimal and cannot be swapped out. MPAndroidChart
     * builds its default from the axis's computed decimal count and allows a custom formatter to
     * be set.
     */
    private final IAxisValueFormatter mAxisValueFormatter = new IAxisValueFormatter() {
        private final DecimalFormat format = new DecimalFormat("###,###,###,##0.#");

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return format.format(value);
        }
    };

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels && mEntryCount > 0;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }
}
