/* Stand-in for MPAndroidChart: a plain chart view that lays out its view port and draws its x axis labels. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {
    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Transformer mLeftAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        mViewPortHandler = new ViewPortHandler();
        mXAxis = new XAxis();
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The content area is inset by a fixed 15dp on each side, whereas MPAndroidChart works out
        // the offsets from its axes and legend and uses 15dp only as the minimum.
        float offset = 15f * getResources().getDisplayMetrics().density;
        mViewPortHandler.setChartDimens(w, h, offset, offset, offset, offset);
        float xMin = mXAxis.mEntryCount > 0 ? mXAxis.mEntries[0] : 0f;
        float xMax = mXAxis.mEntryCount > 0 ? mXAxis.mEntries[mXAxis.mEntryCount - 1] : 1f;
        mLeftAxisTransformer.prepareMatrixValuePx(xMin, xMax - xMin, 1f, 0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the x axis labels are drawn. MPAndroidChart's LineChart also draws the data lines,
        // the grid, the y axes, the legend and the description.
        mXAxisRenderer.renderAxisLabels(canvas);
    }
}
