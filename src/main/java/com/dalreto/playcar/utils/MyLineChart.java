/*
 * Line chart that draws its x axis with a ThreeMAxisRenderer in place of the renderer the base
 * chart sets up.
 */
package com.dalreto.playcar.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

public class MyLineChart extends LineChart {
    public MyLineChart(Context context) {
        super(context);
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // Must come after super.init(), which creates the view port handler, x axis and left
        // transformer passed in here; the assignment then replaces the default renderer.
        mXAxisRenderer = new ThreeMAxisRenderer(mViewPortHandler,mXAxis,mLeftAxisTransformer,this);
    }
}
