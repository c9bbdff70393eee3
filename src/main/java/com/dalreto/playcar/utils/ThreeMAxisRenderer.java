/*
 * Draws a line chart's x-axis labels with its own drawLabels. Label positions come from the axis
 * entries, or from its centered entries when centering is on, and are mapped to pixels through the
 * Transformer. Labels whose x lies outside the view port are skipped. The label text is always
 * formatted from the uncentered entry value. When first/last clipping avoidance is on, the first
 * label moves right by half its width and the last one can move left.
 */
package com.dalreto.playcar.utils;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ThreeMAxisRenderer extends XAxisRenderer {
    /**
     * Set only by the four-argument constructor, so it stays null with the three-argument one.
     */
    private LineChart mLineChart;
    public ThreeMAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    public ThreeMAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, MyLineChart lineChart){
        super(viewPortHandler,xAxis,trans);
        mLineChart = lineChart;
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        // Interleaved x,y pairs; only the x slots are filled, and the y slots stay 0.
        float[] positions = new float[mXAxis.mEntryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {
            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }

        // Converts the x values to pixels in place.
        mTrans.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i];

            // Labels whose pixel x lies outside the view port are not drawn.
            if (mViewPortHandler.isInBoundsX(x)) {

                String label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);

                // The last label moves left by half its width only when it is wider than twice the
                // right offset and would pass the chart's right edge. Example: width 80,
                // offsetRight 30 and x + 80 beyond the chart width shift x left by 40.
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {

                    // avoid clipping of the last
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        float width = com.github.mikephil.charting.utils.Utils.calcTextWidth(mAxisLabelPaint, label);

                        if (width > mViewPortHandler.offsetRight() * 2
                                && x + width > mViewPortHandler.getChartWidth())
                            x -= width / 2;

                        // avoid clipping of the first
                    } else if (i == 0) {

                        float width = com.github.mikephil.charting.utils.Utils.calcTextWidth(mAxisLabelPaint, label);
                        // The first label always moves right by half its width when this option is
                        // on.
                        x += width / 2;
                    }
                }

                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
            }
        }
    }
}
