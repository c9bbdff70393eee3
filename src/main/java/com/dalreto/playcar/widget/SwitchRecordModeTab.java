/*
 * Draws a horizontal row of recording-mode labels centred on the selected one, with a dot under
 * the centre, and lets the user change the selection by dragging sideways or tapping a label.
 * onDraw lays the labels out from mCurrentPos and the live drag offset mOffset, and records each
 * label's left edge in mLeftArray. onTouchEvent reads those edges for taps, updates mCurrentPos
 * and mOffset for drags, then redraws. Every selection change is reported to the optional
 * TabSelectChangedListener.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.dalreto.playcar.utils.ConvertUtils;

public class SwitchRecordModeTab extends View {
    private String[] modes;
    private Paint mPaint;
    private Rect mBounds;
    private float mBaseLine;
    private float mOffset;
    private float mTextMargin;
    private float mRadius;
    private float mDownX;
    private SparseArray<Float> mLeftArray;
    private int mCurrentPos;
    private int mColorNormal;
    private int mColorSelect;
    private TabSelectChangedListener mTabSelectChangedListener;

    {
        modes = new String[]{"长按录制", "点击录制"};
        // Runs after the super constructor, so isInEditMode is usable; the layout editor gets
        // fixed pixel sizes instead of dp conversions.
        mTextMargin = isInEditMode() ? 40 : ConvertUtils.dp2px(20);
        mRadius = isInEditMode() ? 4 : ConvertUtils.dp2px(2);
        // Selection starts on the second label.
        mCurrentPos = 1;
        mColorSelect = Color.WHITE;
        mColorNormal = Color.parseColor("#4dffffff");

        mLeftArray = new SparseArray<>();
    }

    public SwitchRecordModeTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A software layer lets the paint's shadow layer apply to the dot as well as to the text.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public SwitchRecordModeTab(Context context) {
        this(context, null);
    }

    public SwitchRecordModeTab(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint and baseline are created on the first draw only, so mBaseLine keeps the height
        // the view had at that time.
        if (mPaint == null) {
            mPaint = new Paint();
            mPaint.setTextSize(isInEditMode() ? 28 : ConvertUtils.sp2px(14));
            mBounds = new Rect();
            Paint.FontMetrics metrics = mPaint.getFontMetrics();
            // Centres the text box vertically: with height 100, top -40 and bottom 10, (100 - 10 -
            // 40) / 2 + 40 = 65, so the glyphs span 25 to 75 around the middle 50.
            mBaseLine = (getHeight() - metrics.bottom + metrics.top) / 2 - metrics.top;
            //阴影
            mPaint.setShadowLayer(2, 2, 2, Color.parseColor("#80000000"));
        }

        for (int i = 0; i < modes.length; i++) {
            mPaint.getTextBounds(modes[i], 0, modes[i].length(), mBounds);

            int pos = i - mCurrentPos;
            if (pos == 0) {
                mPaint.setColor(mColorSelect);
            } else {
                mPaint.setColor(mColorNormal);
            }

            // Each label is centred, then shifted by its distance from the selection times its own
            // width plus margin, plus the drag offset; with view width 400, label width 100 and
            // margin 40, the selected label starts at 150 and its left neighbour at 10.
            float xPos = getWidth() / 2 - mBounds.width() / 2 + pos * (mBounds.width() + mTextMargin) + mOffset;
            // Left edges are kept for the tap hit test in onTouchEvent; appending at an existing
            // key replaces the previous frame's value.
            mLeftArray.append(i, xPos);
            canvas.drawText(modes[i], xPos, mBaseLine, mPaint);
        }
        mPaint.setColor(mColorSelect);
        // The dot sits at the horizontal centre, its bottom 2 px above the view's bottom.
        canvas.drawCircle(getWidth() / 2, getHeight() - mRadius - 2, mRadius, mPaint);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getVisibility() == INVISIBLE) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                // Returning true on down is what makes the view receive the following move and up
                // events.
                return true;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float offset = moveX - mDownX;
                // Dragging right on the first label or left on the last is refused, and any
                // partial offset snaps back.
                if ((mCurrentPos == 0 && offset > 0) || (mCurrentPos == modes.length - 1 && offset < 0)) {
                    //到底边界
                    if (mOffset != 0) {
                        mOffset = 0;
                        invalidate();
                    }
                    return false;
                }
                mOffset = offset;
                // Once the drag passes half the width of the last measured label, the selection
                // moves one step against the drag direction, the listener is told and the labels
                // snap back; mDownX is kept, so the drag is still measured from the original down
                // point.
                if (Math.abs(mOffset) > mBounds.width() / 2) {
                    if (mOffset < 0) {
                        mCurrentPos += 1;
                    } else {
                        mCurrentPos -= 1;
                    }
                    if (mTabSelectChangedListener != null) {
                        mTabSelectChangedListener.onTabSelected(mCurrentPos);
                    }
                    mOffset = 0;
                }

                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With no pending drag offset, the down point is hit-tested against the stored
                // left edges using the last measured width, and the listener is told even when the
                // tapped label was already selected.
                if (mOffset == 0) {
                    //点击移动切换录制模式
                    for (int i = 0; i < mLeftArray.size(); i++) {
                        Float left = mLeftArray.get(i);
                        if (mDownX > left && mDownX < left + mBounds.width()) {
                            if (mCurrentPos != i) {
                                mCurrentPos = i;
                            }
                            if (mTabSelectChangedListener != null) {
                                mTabSelectChangedListener.onTabSelected(mCurrentPos);
                            }
                            break;
                        }
                    }
                }
                mOffset = 0;
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setTabSelectChangedListener(TabSelectChangedListener listener) {
        this.mTabSelectChangedListener = listener;
    }

    public interface TabSelectChangedListener {
        void onTabSelected(int position);
    }
}
