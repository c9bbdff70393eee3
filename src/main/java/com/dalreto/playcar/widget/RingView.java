/*
 * Draws one stroked circle, 2 dp thick, centred in the view and fitted inside its smaller side.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dalreto.playcar.R;

/**
 * A ring drawn inside the view's bounds, used to frame an avatar.
 */
public class RingView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RingView(Context context) {
        this(context, null);
    }

    public RingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mPaint.setColor(getResources().getColor(R.color.ring_view_color));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mPaint.getStrokeWidth();
        // Half the stroke lies outside the radius, so subtracting one stroke width keeps the ring
        // inside the bounds. Example: a 100x80 view at density 2 has a 4 px stroke, so the radius
        // is (80 - 4) / 2 = 38 and the outer edge is 40 px from the centre.
        float radius = (Math.min(getWidth(), getHeight()) - stroke) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
    }
}
