/*
 * Draws one horizontal line through the view's vertical centre, from the left padding to the width
 * minus the right padding.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Flat waveform line shown in the voice record dialog.
 */
public class SimpleWaveform extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SimpleWaveform(Context context) {
        this(context, null);
    }

    public SimpleWaveform(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFFFFFF);
        // The stroke is one dp wide in pixels; a density of 3.0 gives a 3-pixel line.
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A view 60 px high draws its line at y = 30.
        float y = getHeight() / 2f;
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, mPaint);
    }
}
