/*
 * Draws an array of letters in equal-height rows down the view and turns touches into letter hits.
 * Drawing and touch handling both divide the padded height by the letter count, so the row a touch
 * lands in matches the letter drawn there. mHitIndex remembers the last reported row, so a drag
 * reports each letter once; it is cleared when the gesture ends.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index of letters beside a list; touching or dragging over a letter reports it through
 * onHit, lifting the finger reports onCancel.
 */
public class LetterIndexView extends View {
    /**
     * Never null: setLetters replaces null with an empty array, so the length checks can run
     * without a null test.
     */
    private String[] mLetters = new String[0];
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener mListener;
    /**
     * -1 means no gesture is in progress, so the first touch always counts as a change and is
     * reported.
     */
    private int mHitIndex = -1;

    public interface OnTouchingLetterChangedListener {
        void onHit(String letter);

        void onCancel();
    }

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12 sp, which scales with the user's font size setting.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(String[] letters) {
        mLetters = letters != null ? letters : new String[0];
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLetters.length == 0) {
            return;
        }
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mLetters.length;
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mLetters.length; i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            // Subtracting half of ascent plus descent centres the glyph on the row's middle,
            // because ascent is negative.
            canvas.drawText(mLetters[i], x, centerY - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters, the touch is left to View's default handling and no row is computed.
        if (mLetters.length == 0) {
            return super.onTouchEvent(event);
        }
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mLetters.length;
        // Finds the row under the finger and clamps it to the letters. Example: height 260, no
        // padding and 26 letters give 10 px rows, so y=35 is row 3 and y=300 becomes row 30,
        // clamped to 25.
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
        index = Math.max(0, Math.min(mLetters.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a change of row reports, so small moves within one letter do not repeat
                // onHit.
                if (index != mHitIndex) {
                    mHitIndex = index;
                    if (mListener != null) {
                        mListener.onHit(mLetters[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The reset lets the next gesture report even if it starts on the same letter.
                mHitIndex = -1;
                if (mListener != null) {
                    mListener.onCancel();
                }
                return true;
            default:
                // Other actions are consumed too, which keeps the gesture with this view.
                return true;
        }
    }
}
