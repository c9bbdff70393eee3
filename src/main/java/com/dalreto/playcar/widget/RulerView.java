/*
 * A horizontal selector with eight evenly spaced stops. positionX is the one mapping from stop
 * index to x, and drawing and touch handling both use it, so the drawn ticks and the hit positions
 * line up. A touch snaps to the closest stop and reports only when the stop changes; setSelected
 * moves the thumb without reporting.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal ruler of evenly spaced positions (8, the text size steps) with a thumb on the selected
 * one; touching or dragging moves the thumb to the nearest position and reports it.
 */
public class RulerView extends View {
    private static final int COUNT = 8;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSelected;
    private SelectedChangeListener mListener;

    public interface SelectedChangeListener {
        void selectedChange(int positon);
    }

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mLinePaint.setColor(0xFF999999);
        mLinePaint.setStrokeWidth(density);
        mThumbPaint.setColor(0xFFFFFFFF);
        mThumbPaint.setShadowLayer(2 * density, 0, density, 0x33000000);
        // Shadow layers on shapes are drawn in software, so the view is switched to a software
        // layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setSelectedChangeListener(SelectedChangeListener listener) {
        mListener = listener;
    }

    /** Moves the thumb without notifying the listener. */
    public void setSelected(int position) {
        // The position is clamped to 0..7, so an out-of-range value selects the nearest end stop.
        mSelected = Math.max(0, Math.min(COUNT - 1, position));
        invalidate();
    }

    private float radius() {
        // Half the height, capped at 12 dp. The same value insets the first and last stops, so the
        // thumb fits at the ends.
        return Math.min(getHeight() / 2f, 12 * getResources().getDisplayMetrics().density);
    }

    private float positionX(int index) {
        float start = getPaddingLeft() + radius();
        float end = getWidth() - getPaddingRight() - radius();
        // Spaces the stops linearly over seven gaps. Example: width 720, no padding and radius 36
        // give start 36 and end 684, so stop 3 is at 36 + 648 * 3 / 7 ≈ 313.7.
        return start + (end - start) * index / (COUNT - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        float tick = radius() / 2;
        canvas.drawLine(positionX(0), y, positionX(COUNT - 1), y, mLinePaint);
        for (int i = 0; i < COUNT; i++) {
            float x = positionX(i);
            canvas.drawLine(x, y - tick, x, y + tick, mLinePaint);
        }
        // The thumb is drawn at 80% of the inset radius, centred on the selected stop.
        canvas.drawCircle(positionX(mSelected), y, radius() * 0.8f, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Down, move and up all pick a stop; cancel and any other action fall through to View's
        // default handling.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            int nearest = 0;
            for (int i = 1; i < COUNT; i++) {
                // Strict less-than keeps the lower index when the touch is exactly between two
                // stops.
                if (Math.abs(event.getX() - positionX(i)) < Math.abs(event.getX() - positionX(nearest))) {
                    nearest = i;
                }
            }
            // The listener fires only on a change, so a drag within one stop's area reports once.
            if (nearest != mSelected) {
                mSelected = nearest;
                invalidate();
                if (mListener != null) {
                    mListener.selectedChange(nearest);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
