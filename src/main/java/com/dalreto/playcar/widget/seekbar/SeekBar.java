/*
 * Draws one thumb as a white circle with a soft shadow and writes its value centred above it.
 * RangeSeekBar sets the value field and passes the position and radius on each draw.
 */
package com.dalreto.playcar.widget.seekbar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * One thumb of a RangeSeekBar: a circle on the track with its value written above it.
 */
public class SeekBar {
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    float value;

    SeekBar(float textSize) {
        mThumbPaint.setColor(0xFFFFFFFF);
        mThumbPaint.setShadowLayer(3, 0, 1, 0x55000000);
        mTextPaint.setColor(0xFF333333);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTypeface(Typeface typeface) {
        mTextPaint.setTypeface(typeface);
    }

    void draw(Canvas canvas, float x, float y, float radius) {
        canvas.drawCircle(x, y, radius, mThumbPaint);
        // The baseline is placed so the text's descent ends half a radius above the circle's top.
        // The (int) cast truncates, so 42.9 shows as 42.
        canvas.drawText(String.valueOf((int) value), x, y - radius - mTextPaint.descent() - radius / 2, mTextPaint);
    }
}
