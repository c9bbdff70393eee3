/*
 * Draws a round record button as stacked layers: a translucent wave ring, a solid button disc and,
 * in click mode, a gradient start circle or rounded stop square. Touch handling and value
 * animators drive the layer sizes. Sizes are fractions of half the view width, held in
 * mDrawWaveRate, mDrawBtnRate and mDrawInnerRate; animators write these fields and call
 * invalidate, and onDraw reads them. In long-press mode a press grows the wave and shrinks the
 * button until release. In click mode mIsStart is toggled by a short tap, or only by
 * startClickRecord and pauseClickRecord when isControlOutside is set. RecordListener receives
 * press and start/stop events.
 */
package com.dalreto.playcar.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalreto.playcar.utils.ConvertUtils;

/**
 * 录制按钮
 */

public class RecordButton extends View {
    private int mColorWave = Color.parseColor("#66ffffff");//波纹的颜色
    private int mColorBtn = Color.parseColor("#e6ffffff");//按钮的颜色
    private int mStartColorStart = Color.parseColor("#2172eb");//点击--开始时间渐变开始颜色
    private int mStartColorEnd = Color.parseColor("#33a7ff");//点击--开始时间渐变结束颜色
    private int mEndColorStart = Color.parseColor("#ff4c4c");//点击--结束时间渐变开始颜色
    private int mEndColorEnd = Color.parseColor("#ff6a4c");//点击--结束时间渐变结束颜色
    private boolean isClick = true;//是点击还是长按
    private float mWaveDefaultRate = 0.8f;//波纹默认半径比例
    private float mBtnDefaultRate = 0.57f;//按钮默认半径比例
    private float mWavePreRate = 1.0f;//按下时波纹半径比例
    private float mBtnPreRate = 0.35f;//按下时按钮半径比例
    private float mStartRate = 0.22f;//点击--开始时间，显示的按钮大小
    private float mEndRate = 0.2f;//点击--结束时间，显示的按钮大小
    private float mInnerAnimMaxRate = 0.9f;//点击--开始后内圈缩放动画的最大比例
    private float mInnerAnimMinRate = 0.8f;//点击--开始后内圈缩放动画的最小比例
    /**
     * isInEditMode is true in the layout editor preview, where the raw 2.0 is used instead of
     * converting 2dp through ConvertUtils.
     */
    private float mCornerEnd = !isInEditMode() ? ConvertUtils.dp2px(2.0f) : 2.0f;//点击--开始时间，按钮圆角大小

    private long mStartClickTime;//点击开始时间
    private boolean mIsStart;//录制状态 true->录制开始  false->录制暂停
    private Paint mWavePaint;//波纹部分
    private Paint mBtnPaint;//实际长按按钮的部分
    private Paint mStartPaint;//点击--开始时间按钮的部分
    private Paint mEndPaint;//点击--结束时间按钮画笔
    private float mRadius;//一半宽度
    private PorterDuffXfermode mDuffXfermode;//混合模式(将波纹处理成镂空的环形)
    private RecordListener mListener;//监听
    private ValueAnimator mClickStartAnimator;//内圈缩放的动画

    /**
     * With the default true, a click-mode release only reports onClick(false) and never toggles
     * mIsStart, so recording state then changes only through startClickRecord and
     * pauseClickRecord.
     */
    private boolean isControlOutside = true;//控制点击的范围在外部
    private RectF mStartRectF;//绘制的区域范围
    private float mDrawWaveRate = mWaveDefaultRate;//波纹实时变化率
    private float mDrawBtnRate = mBtnDefaultRate;//长按外部大按钮实时变化率
    /**
     * Radius rate of the transparent hole cut from the wave; starting at the button rate makes the
     * visible ring run from the button edge to the wave edge, 0.57 to 0.8 of the radius by
     * default.
     */
    private float mDrawInnerRate = mBtnDefaultRate;//波纹内圈实时变化率

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the width is taken on the first draw with a nonzero width and then cached; integer
        // division drops the odd pixel, so a 201px view gives 100. The gradients and stop square
        // below are likewise built once from this value.
        if (mRadius == 0) {
            mRadius = getWidth() / 2;
        }
        if (mWavePaint == null) {
            mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mWavePaint.setColor(mColorWave);
        }

        if (mBtnPaint == null) {
            mBtnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mBtnPaint.setColor(mColorBtn);
        }

        //-----绘制波纹部分----
        mWavePaint.setAlpha(0x66);
        // For a 200px view mRadius is 100, so by default the wave has radius 80 and both the hole
        // and the button 57; a long press moves these to 100, 35 and 35.
        canvas.drawCircle(mRadius, mRadius, mRadius * mDrawWaveRate, mWavePaint);

        //-----绘制环形镂空波纹部分----
        mWavePaint.setAlpha(0);
        //用SRC_IN模式绘制透明内圆，把波纹处理成环形
        if (mDuffXfermode == null) {
            //显示上层绘制的图片
            mDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        }
        mWavePaint.setXfermode(mDuffXfermode);
        //绘制圆形damond,意味着src为该图像
        canvas.drawCircle(mRadius, mRadius, mRadius * mDrawInnerRate, mWavePaint);
        // The same paint draws the wave again next frame, so the transfer mode is cleared after
        // the hole is cut.
        mWavePaint.setXfermode(null);

        //------绘制实体按钮部分-----
        canvas.drawCircle(mRadius, mRadius, mRadius * mDrawBtnRate, mBtnPaint);

        // Only click mode draws the inner gradient shape; long-press mode shows just the ring and
        // the button.
        if (isClick) {
            //初始化开始按钮
            if (mStartPaint == null) {
                mStartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                float start = mRadius * mStartRate;
                // Horizontal gradient across the start circle's diameter, x from 78 to 122 when
                // the radius is 100.
                Shader shader = new LinearGradient(mRadius - start, 0, mRadius + start, 0, new int[]{mStartColorStart, mStartColorEnd}, null, Shader.TileMode.CLAMP);
                mStartPaint.setShader(shader);
            }
            //初始化结束按钮
            if (mEndPaint == null) {
                mEndPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                float end = mRadius * mEndRate;
                // Diagonal gradient from the stop square's top-left to bottom-right corner,
                // matching the square later stored in mStartRectF.
                Shader shader = new LinearGradient(mRadius - end, mRadius - end, mRadius + end, mRadius + end,     //开始结束坐标
                        new int[]{mEndColorStart, mEndColorEnd},
                        null, Shader.TileMode.CLAMP);
                mEndPaint.setShader(shader);
            }
            //点击--开始|结束----区别处理
            if (mIsStart) {
                if (mStartRectF == null) {
                    float end = mRadius * mEndRate;
                    mStartRectF = new RectF(mRadius - end, mRadius - end, mRadius + end, mRadius + end);
                }
                // While recording, a rounded square of side 2 × mEndRate × radius is shown (40px
                // in a 200px view); otherwise a circle of radius mStartRate × radius (22px).
                canvas.drawRoundRect(mStartRectF, mCornerEnd, mCornerEnd, mEndPaint);
            } else {
                canvas.drawCircle(mRadius, mRadius, mRadius * mStartRate, mStartPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view is forced square using the smaller spec size, so 300 × 200 becomes 200 × 200,
        // which keeps every circle centred at (mRadius, mRadius) inside the bounds.
        int width = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(width, width);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isClick) {
                    mStartClickTime = System.currentTimeMillis();
                } else {
                    if (mListener != null) {
                        mListener.onLongPress(true);
                    }
                    //按钮变化动画
                    startLongPressAnim(true, mDrawBtnRate, mBtnPreRate);
                    //波纹变化动画
                    startLongPressAnim(false, mDrawWaveRate, mWavePreRate);
                }
                // Returning true for the down event keeps this view receiving the matching up or
                // cancel.
                return true;
            case MotionEvent.ACTION_UP:
            // Cancel is handled like release, so a long press interrupted by a parent still
            // reports onLongPress(false) and shrinks back.
            case MotionEvent.ACTION_CANCEL:
                if (isClick) {
                    //由外部控制时，只回调通知
                    if (isControlOutside) {
                        if (mListener != null) {
                            mListener.onClick(false);
                        }
                    } else {
                        // In click mode a release more than 1000 ms after the press is ignored: no
                        // toggle, no callback.
                        long mCurTime = System.currentTimeMillis();
                        //按下到抬起在1秒以内才视为点击
                        if ((mCurTime - mStartClickTime) <= 1000) {
                            //点击--开始|结束----区别处理
                            mIsStart = !mIsStart;
                            // Redraws at once so the start circle switches to the stop square, or
                            // back, before the animations run.
                            invalidate();
                            if (mIsStart) {
                                if (mListener != null) {
                                    mListener.onClick(true);
                                }
                                //波纹变化动画
                                startLongPressAnim(false, mDrawWaveRate, mWavePreRate);
                                //start 动画
                                startClickAnim();
                            } else {
                                if (mListener != null) {
                                    mListener.onClick(false);
                                }
                                resetStatus();
                            }
                        }
                    }
                } else {
                    if (mListener != null) {
                        mListener.onLongPress(false);
                    }
                    //抬手的时候--按钮大小恢复默认大小
                    resetStatus();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 按钮变化动画
     *
     * @param isBtn true->按钮大小变化  false->波纹大小变化
     */
    private void startLongPressAnim(final boolean isBtn, float from, float to) {
        // Each call builds an independent 100 ms animator that is not kept, so a second call on
        // the same field runs alongside the first rather than replacing it.
        ValueAnimator animator = ValueAnimator.ofFloat(from, to).setDuration(100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (isBtn) {
                    // The button animation also moves the hole radius, so the ring's inner edge
                    // follows the button as it shrinks or grows.
                    mDrawBtnRate = (float) animation.getAnimatedValue();
                    mDrawInnerRate = (float) animation.getAnimatedValue();
                } else {
                    mDrawWaveRate = (float) animation.getAnimatedValue();
                }
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * 内圈缩放动画
     */
    private void startClickAnim() {
        // Pulses the hole between 0.8 and 0.9 of the radius, 500 ms each way, repeating until
        // resetStatus ends it; the field holds the latest animator so it can be ended.
        mClickStartAnimator = ValueAnimator.ofFloat(mInnerAnimMinRate, mInnerAnimMaxRate).setDuration(500);
        mClickStartAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mDrawInnerRate = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mClickStartAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mClickStartAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mClickStartAnimator.start();
    }

    /**
     * 设置是点击模式还是长按模式
     */
    public void setClick(boolean click) {
        // Switching mode only redraws; it leaves mIsStart and any running animator as they are.
        isClick = click;
        invalidate();
    }

    /**
     * 设置监听
     *
     * @param listener 录制监听
     */
    public void setRecordListener(RecordListener listener) {
        mListener = listener;
    }

    /**
     * 控件大小恢复
     */
    public void resetStatus() {
        if (isClick) {
            if (mClickStartAnimator != null) {
                // end() pushes a final value through the update listener, so the default hole rate
                // is assigned after it to take effect.
                mClickStartAnimator.end();
                mDrawInnerRate = mBtnDefaultRate;
            }
            //波纹变化动画
            startLongPressAnim(false, mDrawWaveRate, mWaveDefaultRate);
        } else {
            //按钮变化动画
            startLongPressAnim(true, mDrawBtnRate, mBtnDefaultRate);
            //波纹变化动画
            startLongPressAnim(false, mDrawWaveRate, mWaveDefaultRate);
        }
    }

    /**
     * @param controlOutside 控制点击的范围在外边
     */
    public void setControlOutside(boolean controlOutside) {
        isControlOutside = controlOutside;
    }

    /**
     * External start for when isControlOutside is set: marks recording, grows the wave to the full
     * radius and starts the hole pulse, whose invalidate calls redraw the stop square.
     */
    public void startClickRecord() {
        mIsStart = true;
        //波纹变化动画
        startLongPressAnim(false, mDrawWaveRate, mWavePreRate);
        //start 动画
        startClickAnim();
    }

    /**
     * External stop: clears the recording flag, and resetStatus in click mode ends the pulse and
     * shrinks the wave back to 0.8.
     */
    public void pauseClickRecord() {
        mIsStart = false;
        resetStatus();
    }

    /**
     * onLongPress gets true on press and false on release or cancel; onClick gets the new
     * recording state, or false on every click-mode release when control is outside.
     */
    public interface RecordListener {
        //长按监听，按下--抬起
        void onLongPress(boolean isPress);

        //点击监听-控制开始|暂停
        void onClick(boolean isStart);
    }
}
