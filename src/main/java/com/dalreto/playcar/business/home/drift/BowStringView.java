/*
 * Draws a white string between two points, or bent through a middle point, in this view's own
 * coordinates. Callers pass screen positions; setStartPos caches this view's screen location and
 * the setters shift Y into local space. The order matters: setStartPos first after each resetPos,
 * then setEndPos and optionally setAssistPos, before the next redraw.
 */
package com.dalreto.playcar.business.home.drift;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dalreto.playcar.utils.Utils;

public class BowStringView extends View {
    private Paint mPaint;
    private int[] mStartPos;
    private int[] mEndPos;
    private int[] mAssistPos;
    private int[] mMyLocation;

    public BowStringView(Context context) {
        this(context, null);
    }

    public BowStringView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until both ends have been set.
        if (mStartPos == null || mEndPos == null) {
            return;
        }
        if (mPaint == null) {
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setColor(Color.WHITE);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(Utils.px2dip(10f));
        }

        // 没有中间点时直接画一条弓弦
        if (mAssistPos == null) {
            canvas.drawLine(mStartPos[0], mStartPos[1], mEndPos[0], mEndPos[1], mPaint);

        } else {
            canvas.drawLine(mStartPos[0], mStartPos[1], mAssistPos[0], mAssistPos[1], mPaint);
            canvas.drawLine(mAssistPos[0], mAssistPos[1], mEndPos[0], mEndPos[1], mPaint);
        }
    }

    /**
     * Only the first call after resetPos reads the screen location; later calls reuse the cached
     * value. Only Y is converted, and the caller's array is changed in place and kept.
     */
    public void setStartPos(int[] startPos) {
        if (mMyLocation == null) { // 内部坐标，需要转换一下下
            mMyLocation = new int[2];
            getLocationOnScreen(mMyLocation);
        }
        startPos[1] -= mMyLocation[1];
        mStartPos = startPos;
    }

    /**
     * Reads mMyLocation without a null check, so setStartPos must have run since the last
     * resetPos.
     */
    public void setEndPos(int[] endPos) {
        endPos[1] -= mMyLocation[1];
        mEndPos = endPos;
    }

    /**
     * Passing null clears the middle point, so the next draw is a single straight line.
     */
    public void setAssistPos(int[] assistPos) {
        if (assistPos != null) {
            assistPos[1] -= mMyLocation[1];
        }
        mAssistPos = assistPos;
    }

    public void resetPos() {
        mMyLocation = null;
    }
}
