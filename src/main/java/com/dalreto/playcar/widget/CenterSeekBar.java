/*
 * A seek bar whose thumb rests at the horizontal center, which stands for centerValue, and snaps
 * to steps of interval on either side, with the fill drawn from the center to the thumb. The left
 * and right halves get separate pixel-per-step lengths on the first draw, so min..center and
 * center..max each span half of the usable width. Touch moves the thumb freely and reports the
 * nearest step while dragging, and lifting the finger snaps the thumb to that step.
 * setCurrentValue before the first draw only stores the value, and onDraw reapplies it once the
 * geometry exists.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.utils.ConvertUtils;

/**
 * @desc 中心点滑动sb
 */
public class CenterSeekBar extends View {

    private float mCorner = isInEditMode() ? 4 : ConvertUtils.dp2px(2);
    private int mColorBg;
    private int mColorThumb;
    private float mBarHeight = isInEditMode() ? 6 : ConvertUtils.dp2px(3);
    private float mThumbRadius = isInEditMode() ? 18 : ConvertUtils.dp2px(9);
    /**
     * Starts equal to centerValue, so the thumb first appears at the center.
     */
    private float mCurrentValue = 2;

    private Paint mBgPaint, mThumbPaint;
    private float mThumbCurrentX;
    private float mLeftPerLength, mRightPerLength;
    private int mCenterX, mCenterY;
    /**
     * With range 0..4, center 2 and interval 1 there are two steps on each side.
     */
    private int centerValue = 2;
    private int maxValue = 4;
    private int minValue = 0;
    private int interval = 1;
    private RectF mProgressRectF;
    private RectF mBgRectF;
    private SeekBarChangedListener mSeekBarChangedListener;

    public CenterSeekBar(Context context) {
        this(context, null);
    }

    public CenterSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CenterSeekBar);

        mColorBg = typedArray.getColor(1, Color.WHITE);
        mColorThumb = typedArray.getColor(0, Color.parseColor("#0f9fff"));

        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero center means geometry is not yet computed. With width 300 and thumb radius 27,
        // both per-step lengths are (300 − 27 − 150) / 2 = 61.5, so the steps sit at 27, 88.5,
        // 150, 211.5 and 273.
        if (mCenterX == 0 || mCenterY == 0) {
            mCenterX = getWidth() / 2;
            mCenterY = getHeight() / 2;
            mThumbCurrentX = mCenterX;

            mRightPerLength = (getWidth() - mThumbRadius - mCenterX) / (maxValue - centerValue) * interval;
            mLeftPerLength = (mCenterX - mThumbRadius) / (centerValue - minValue) * interval;

            // The stored value is reapplied now that the per-step lengths exist.
            setCurrentValue(mCurrentValue);
        }

        if (mBgPaint == null) {
            mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mBgPaint.setColor(mColorBg);
            mBgRectF = new RectF(0, mCenterY - mBarHeight / 2, getWidth(), mCenterY + mBarHeight / 2);
        }

        if (mThumbPaint == null) {
            mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mProgressRectF = new RectF(mCenterX, mCenterY - mBarHeight / 2, mThumbCurrentX, mCenterY + mBarHeight / 2);
        }

        // At the center the fill and the thumb take the track color, so an unset bar shows no
        // highlight.
        if (mThumbCurrentX == mCenterX) {
            mThumbPaint.setColor(mColorBg);
        } else {
            mThumbPaint.setColor(mColorThumb);
        }

        canvas.drawRoundRect(mBgRectF, mCorner, mCorner, mBgPaint);
        // The fill's left edge stays at the center and its right edge follows the thumb on either
        // side.
        mProgressRectF.right = mThumbCurrentX;
        canvas.drawRoundRect(mProgressRectF, mCorner, mCorner, mThumbPaint);
        canvas.drawCircle(mThumbCurrentX, mCenterY, mThumbRadius, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Returning true on DOWN keeps MOVE and UP events coming to this view.
            case MotionEvent.ACTION_DOWN:
                updateThumbPosition(ev);
                correctPosition(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateThumbPosition(ev);
                correctPosition(true);
                break;
            case MotionEvent.ACTION_UP:
                correctPosition(false);
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void updateThumbPosition(MotionEvent ev) {
        mThumbCurrentX = ev.getX();
        // Clamping keeps the whole thumb circle inside the view.
        if (mThumbCurrentX < mThumbRadius) {
            mThumbCurrentX = mThumbRadius;
        } else if (mThumbCurrentX > getWidth() - mThumbRadius) {
            mThumbCurrentX = getWidth() - mThumbRadius;
        }
        invalidate();
    }

    private void correctPosition(boolean isMove){
        // On the right, steps are counted from the center: a thumb at 200 gives round(50 / 61.5) =
        // 1, so value 3. While moving it only reports; on UP it also snaps.
        if (mThumbCurrentX > mCenterX) {//right
            int count = Math.round((mThumbCurrentX - mCenterX) / mRightPerLength);
            int value = centerValue + count * interval;
            if (mSeekBarChangedListener != null) mSeekBarChangedListener.onSeekChanged(value, isMove);
            if (isMove) return;
            mThumbCurrentX = mCenterX + count * mRightPerLength;
        } else {//left
            // On the left, steps are counted from the leftmost position: a thumb at 100 gives
            // round(73 / 61.5) = 1, so value 2 − (2 − 1) = 1.
            int count = Math.round((mThumbCurrentX - mThumbRadius) / mLeftPerLength);
            int value = centerValue - ((centerValue - minValue) / interval - count) * interval;
            if (mSeekBarChangedListener != null) mSeekBarChangedListener.onSeekChanged(value, isMove);
            if (isMove) return;
            // The snap for that example lands at 150 − 1 × 61.5 = 88.5, the step for value 1.
            mThumbCurrentX = mCenterX - ((centerValue - minValue) / interval - count) * mLeftPerLength;
        }

        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The height is raised to at least the thumb's diameter.
        setMeasuredDimension(widthMeasureSpec, height < mThumbRadius * 2 ? (int) (mThumbRadius * 2) : height);
    }

    public void setSeekBarChangedListener(SeekBarChangedListener listener) {
        this.mSeekBarChangedListener = listener;
    }

    /**
     * Values between steps map to fractional positions. The listener is not notified here.
     */
    public void setCurrentValue(float value) {
        this.mCurrentValue = value;
        if (value > centerValue) {
            float count = (value - centerValue) / interval;
            mThumbCurrentX = mCenterX + count * mRightPerLength;
        } else if (value < centerValue) {
            float count = (centerValue - value) / interval;
            mThumbCurrentX = mCenterX - count * mLeftPerLength;
        } else {
            mThumbCurrentX = mCenterX;
        }
        invalidate();
    }


    /**
     * value is the step value under the thumb; isMove is true while the finger is still down and
     * false on release.
     */
    public interface SeekBarChangedListener {
        void onSeekChanged(int value, boolean isMove);
    }
}
