/*
 * Draws a grey track with a pink segment between two thumbs and lets touch drag whichever thumb is
 * closer. Values map linearly onto the x range between start() and end(). That range is inset from
 * the padding by the thumb radius, so a thumb at either end stays inside the view. During a drag,
 * mTouching holds the thumb from down until up or cancel; each x is converted to a value and the
 * two values are kept in order. Both programmatic and touch changes reach the listener, and
 * isFromUser tells them apart.
 */
package com.dalreto.playcar.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Track with two thumbs choosing a range between 18 and 99 (the age filter); each thumb shows its
 * value, and the right thumb never passes the left one.
 */
public class RangeSeekBar extends View {
    private static final float MIN = 18;
    private static final float MAX = 99;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SeekBar mLeft;
    private final SeekBar mRight;
    /**
     * Thumb being dragged, or null when no drag is in progress. moveTo ignores moves while it is
     * null.
     */
    private SeekBar mTouching;
    private OnRangeChangedListener mListener;
    private final float mDensity;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mTrackPaint.setColor(0xFFDDDDDD);
        mTrackPaint.setStrokeWidth(3 * mDensity);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mRangePaint.setColor(0xFFFF6F91);
        mRangePaint.setStrokeWidth(3 * mDensity);
        mRangePaint.setStrokeCap(Paint.Cap.ROUND);
        float textSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        mLeft = new SeekBar(textSize);
        mRight = new SeekBar(textSize);
        mLeft.value = MIN;
        mRight.value = MAX;
        // Draws in software, where the thumbs' shadow layer works on shapes; hardware rendering
        // supports that only from API 28.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setTypeface(Typeface typeface) {
        mLeft.setTypeface(typeface);
        mRight.setTypeface(typeface);
        invalidate();
    }

    public SeekBar getLeftSeekBar() {
        return mLeft;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    /** Sets both values, kept within 18..99 and in order. */
    public void setValue(float leftValue, float rightValue) {
        // Arguments given in the wrong order are swapped before clamping. setValue(50, 30) stores
        // 30 and 50, and setValue(10, 120) stores 18 and 99.
        float left = clamp(Math.min(leftValue, rightValue));
        float right = clamp(Math.max(leftValue, rightValue));
        mLeft.value = left;
        mRight.value = right;
        invalidate();
        if (mListener != null) {
            // Reported with isFromUser false, even when the values did not change.
            mListener.onRangeChanged(this, left, right, false);
        }
    }

    private static float clamp(float value) {
        return Math.max(MIN, Math.min(MAX, value));
    }

    private float radius() {
        // Thumb radius of 10dp. It also sets the track inset and the view's height.
        return 10 * mDensity;
    }

    private float start() {
        return getPaddingLeft() + radius();
    }

    private float end() {
        return getWidth() - getPaddingRight() - radius();
    }

    private float toX(float value) {
        // Linear map: on a 300px track, value 58.5 (halfway between 18 and 99) lands at start() +
        // 150.
        return start() + (end() - start()) * (value - MIN) / (MAX - MIN);
    }

    private float toValue(float x) {
        float end = end();
        // Before layout, or when padding and radius leave no track, the track width is zero or
        // negative. Any touch then maps to MIN instead of dividing by zero.
        if (end <= start()) {
            return MIN;
        }
        // Touches past either end clamp to 18 or 99.
        return clamp(MIN + (x - start()) / (end - start()) * (MAX - MIN));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five radii tall (50dp) plus padding, leaving room for the value text above the thumbs.
        // resolveSize lets the parent's spec cap or fix the height.
        int height = (int) (radius() * 5);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track sits 1.5 radii above the bottom padding, which leaves half a radius between
        // the thumb's lower edge and the padding.
        float y = getHeight() - getPaddingBottom() - radius() * 1.5f;
        canvas.drawLine(start(), y, end(), y, mTrackPaint);
        // Drawn after the full track so the selected part covers it. The thumbs are drawn last and
        // sit on top of both lines.
        canvas.drawLine(toX(mLeft.value), y, toX(mRight.value), y, mRangePaint);
        mLeft.draw(canvas, toX(mLeft.value), y, radius());
        mRight.draw(canvas, toX(mRight.value), y, radius());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Picks the thumb nearer the finger. When both are equally near, as when the two
                // values coincide, a touch left of them takes the left thumb and anything else
                // takes the right one. This lets coinciding thumbs be pulled apart in either
                // direction.
                float toLeft = Math.abs(x - toX(mLeft.value));
                float toRight = Math.abs(x - toX(mRight.value));
                mTouching = toLeft < toRight || (toLeft == toRight && x < toX(mLeft.value)) ? mLeft : mRight;
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, mTouching == mLeft);
                }
                // The chosen thumb jumps to the touch point at once.
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTouching != null && mListener != null) {
                    mListener.onStopTrackingTouch(this, mTouching == mLeft);
                }
                mTouching = null;
                return true;
            default:
                // Other actions, such as extra pointers, get the default handling.
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        if (mTouching == null) {
            return;
        }
        float value = toValue(x);
        if (mTouching == mLeft) {
            // A thumb stops at the other thumb's value instead of passing it. Dragging the left
            // thumb to 70 while the right one is at 60 leaves it at 60.
            mLeft.value = Math.min(value, mRight.value);
        } else {
            mRight.value = Math.max(value, mLeft.value);
        }
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeft.value, mRight.value, true);
        }
    }
}
