/*
 * Draws a countdown clock as two-digit groups for minutes and seconds, plus hours when showHour is
 * set. Each digit can sit on a stretched background bitmap, and groups can be split by a scaled
 * separator bitmap. setTime loads the hour, minute and second fields and the total. countDown then
 * runs a linear ValueAnimator from the total down to zero; its listener decrements the fields once
 * per elapsed second and keeps the previous values in the old_ fields. onDraw rolls any group
 * whose old value differs, using the fractional part of the animated value kept in mProcess.
 */
package com.dalreto.playcar.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dalreto.playcar.R;
import com.dalreto.playcar.utils.ConvertUtils;

public class NumberView extends View {
    private float mExtraSpace;//数字与数字底图间间距和数字底图与边界间间距
    private float mTextSize;
    private float mTextWidth;
    private float mTextHeight;
    /**
     * Half the text line height; the separator bitmap is scaled to this height and centred
     * vertically in onDraw.
     */
    private float mIntervalHeight;
    /**
     * Separator width in pixels after scaling to mIntervalHeight. It stays 0 while no separator
     * bitmap is set, so measureWidth and onDraw then reserve only the spacing around the
     * separator.
     */
    private int mIntervalWidth = 0;
    private int mAllSeconds = 0;//计时总秒数
    private int mNumberColor = getContext().getResources().getColor(R.color.text_black);
    /**
     * Falls from near 1 to 0 within each second: near 1 the new digit has just entered above the
     * slot, and at 0 it has settled on the resting baseline.
     */
    private float mProcess = 0;//倒计时间进度
    private int mNowSeconds = 0;//倒计时现在所差秒数
    private int seconds = 0;//秒
    private int minutes = 0;//分
    private int hour = 0;//时
    /**
     * Values shown before the last tick. The listener in countDown copies all three on every tick,
     * so a group whose value changed keeps rolling for one second, until the next tick makes old
     * and new equal again.
     */
    private int old_seconds = 0;//秒
    private int old_minutes = 0;//分
    private int old_hour = 0;//时
    private boolean showHour = false;

    private Paint mImagePaint;
    private TextPaint mTextPaint;
    private Bitmap mInterval;
    private Bitmap mTextBg;
    private ValueAnimator mAnimator;
    private PaintFlagsDrawFilter mPdf;
    /**
     * Default listener does nothing, so countDown can call it without a null check until
     * setOnTimeChange replaces it.
     */
    private NumberView.OnTimeChange onTimeChange = new NumberView.OnTimeChange() {
        @Override
        public void onTimeChange(int time) {

        }
    };

    public NumberView(Context context) {
        super(context);
        init(null, 0);
    }

    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public NumberView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * When the spacing or size attribute is absent, the current field value is kept as the
     * default. Both are 0 at construction, so they stay 0 until attributes or setTextSize supply
     * them.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes: 0 = number color, 1 = extra space, 2 = text size
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.NumberView, defStyle, 0);
        mNumberColor = a.getColor(
                0,
                getContext().getResources().getColor(R.color.text_black)
        );
        mExtraSpace = a.getDimension(
                1,
                mExtraSpace
        );
        mTextSize = a.getDimension(
                2,
                mTextSize
        );
        // All three values are already copied into fields, so the TypedArray can be recycled here.
        a.recycle();
        // Set up a default TextPaint object
        mTextPaint = new TextPaint();
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mImagePaint = new Paint();
        // Set on the canvas at the start of onDraw, so every text and bitmap draw is anti-aliased
        // and filtered, including the digit backgrounds drawn with no paint.
        mPdf = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        mImagePaint.setFilterBitmap(true);

        // Update TextPaint and text measurements from attributes
        invalidateTextPaintAndMeasurements();
    }

    /**
     * Recomputes the cached sizes used by both onMeasure and onDraw. Width is measured on "0" and
     * reused for every digit, so each digit gets the same slot width whatever its glyph.
     */
    private void invalidateTextPaintAndMeasurements() {
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mNumberColor);
        mTextPaint.setAntiAlias(true);
        mTextWidth = mTextPaint.measureText("0");
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        mTextHeight = fontMetrics.descent - fontMetrics.ascent;
        mIntervalHeight = mTextHeight / 2;
        if (mInterval != null) {
            // Keeps the bitmap's aspect ratio at the new height. With a line height of 40,
            // mIntervalHeight is 20, and a 10x30 bitmap gives (20 / 30) * 10 = 6.67, truncated to
            // 6. On the call from init no bitmap is set yet, so the width stays 0.
            mIntervalWidth = (int) ((mIntervalHeight / mInterval.getHeight()) * mInterval.getWidth());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int measuredHeight = measureHeight(heightMeasureSpec);
        int measuredWidth = measureWidth(widthMeasureSpec);

        //最终的测量结果
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    //测量高度
    private int measureHeight(int measureSpec) {
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);
        int result = 0;
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                // One text line with mExtraSpace above and below, plus vertical padding. The
                // AT_MOST limit is not applied to this value; only EXACTLY takes the spec size.
                result = (int) (mTextHeight + 2 * mExtraSpace + getPaddingTop() + getPaddingBottom());
                break;
            case MeasureSpec.AT_MOST:
                result = (int) (mTextHeight + 2 * mExtraSpace + getPaddingTop() + getPaddingBottom());
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }

    //测量宽度
    private int measureWidth(int measureSpec) {
        // Each digit slot is mTextWidth plus mExtraSpace on both sides, and each separator is
        // followed by 2 * mExtraSpace. Without hours: 4 slots give 8 spacings, plus 2 after one
        // separator, for 10. With hours: 6 slots give 12, plus 2 after each of two separators, for
        // 16.
        int result = showHour ? (int) (mTextWidth * 6 + 16 * mExtraSpace + mIntervalWidth * 2 + getPaddingLeft() + getPaddingRight()) : (int) (mTextWidth * 4 + 10 * mExtraSpace + mIntervalWidth + getPaddingLeft() + getPaddingRight());
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);

        switch (specMode) {
            // AT_MOST and UNSPECIFIED keep the computed content width; only EXACTLY replaces it.
            case MeasureSpec.AT_MOST:
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(mPdf);
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        // Full view size with padding. The separator is centred in this height, while digit
        // backgrounds are inset by the top and bottom padding.
        int contentWidth = getWidth();
        int contentHeight = getHeight();

        float top = (contentHeight - mIntervalHeight) / 2;
        float bottom = top + mIntervalHeight;
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();

        // Text left edge of the first digit. Its background starts mExtraSpace further left, so
        // the background covers the whole slot.
        float baseX = paddingLeft + mExtraSpace;
        float baseY = paddingTop + mExtraSpace;
        // Resting baseline for every digit: top padding, then spacing, then one text size.
        float process = baseY + mTextSize;
        // vertical offset of the outgoing digit while it rolls down
        float y = (1 - mProcess) * (mTextSize + mExtraSpace + paddingBottom) + mTextSize;
        // draw number
        float itemSpace = mTextWidth + 2 * mExtraSpace;
        // The hours group comes first, so when it is shown the minute group starts after it and
        // its separator.
        if (showHour) {
            // Splits the value into two digit strings. 7 gives tens "0" and units "7"; 12 gives
            // "1" and "2". Only the first two characters are read.
            String stringHour = String.valueOf(hour);
            String tensDigit = "0";
            String individualDigit = stringHour.substring(0, 1);
            if (stringHour.length() > 1) {
                tensDigit = stringHour.substring(0, 1);
                individualDigit = stringHour.substring(1, 2);
            }
            // Rolling case: the group changed on the last tick, so outgoing and incoming digits
            // are both drawn this frame.
            if (old_hour != hour) {
                String stringOldHour = String.valueOf(old_hour);
                String oldTensDigit = "0";
                String oldIndividualDigit = stringOldHour.substring(0, 1);
                if (stringOldHour.length() > 1) {
                    oldTensDigit = stringOldHour.substring(0, 1);
                    oldIndividualDigit = stringOldHour.substring(1, 2);
                }
                if (mTextBg != null) {
                    Rect frameToDraw1 = new Rect(0, 0, mTextBg.getWidth(), mTextBg.getHeight());
                    Rect whereToDraw1 = new Rect((int) (baseX - mExtraSpace), paddingTop, (int) (baseX + mTextWidth + mExtraSpace), (contentHeight - paddingBottom));
                    canvas.drawBitmap(mTextBg, frameToDraw1, whereToDraw1, null);
                }
                // The tens digit rolls only if it changed as well. For example, 19 to 18 leaves
                // "1" still, while 20 to 19 rolls both digits.
                if (tensDigit.equals(oldTensDigit)) {
                    canvas.drawText(tensDigit, baseX, process, mTextPaint);
                } else {
                    // The incoming baseline is process * (1 - mProcess), so the digit drops from
                    // the top toward rest. The outgoing one moves down from rest. With paddingTop
                    // and paddingBottom 0, mExtraSpace 4 and mTextSize 20, process is 24. At
                    // mProcess 0.5 the incoming baseline is 12, y is 0.5 * 24 + 20 = 32, and the
                    // outgoing baseline is 4 + 32 = 36.
                    canvas.drawText(tensDigit, baseX, process * (1 - mProcess), mTextPaint);
                    canvas.drawText(oldTensDigit, baseX, baseY + y, mTextPaint);
                }
                baseX += itemSpace;
                if (mTextBg != null) {
                    Rect frameToDraw2 = new Rect(0, 0, mTextBg.getWidth(), mTextBg.getHeight());
                    Rect whereToDraw2 = new Rect((int) (baseX - mExtraSpace), paddingTop, (int) (baseX + mTextWidth + mExtraSpace), (contentHeight - paddingBottom));
                    canvas.drawBitmap(mTextBg, frameToDraw2, whereToDraw2, null);
                }
                // A group only changes by one per tick, so its units digit always differs and
                // rolls without the equality check used for tens.
                canvas.drawText(individualDigit, baseX, process * (1 - mProcess), mTextPaint);
                canvas.drawText(oldIndividualDigit, baseX, baseY + y, mTextPaint);
            } else {
                // Unchanged group: both digits are drawn at the resting baseline.
                if (mTextBg != null) {
                    Rect frameToDraw1 = new Rect(0, 0, mTextBg.getWidth(), mTextBg.getHeight());
                    Rect whereToDraw1 = new Rect((int) (baseX - mExtraSpace), paddingTop, (int) (baseX + mTextWidth + mExtraSpace), (contentHeight - paddingBottom));
                    canvas.drawBitmap(mTextBg, frameToDraw1, whereToDraw1, null);
                }
                canvas.drawText(tensDigit, baseX, process, mTextPaint);
                baseX += itemSpace;
                if (mTextBg != null) {
                    Rect frameToDraw2 = new Rect(0, 0, mTextBg.getWidth(), mTextBg.getHeight());
                    Rect whereToDraw2 = new Rect((int) (baseX - mExtraSpace), paddingTop, (int) (baseX + mTextWidth + mExtraSpace), (contentHeight - paddingBottom));
                    canvas.drawBitmap(mTextBg, frameToDraw2, whereToDraw2, null);
                }
                canvas.drawText(individualDigit, baseX, process, mTextPaint);
            }
            baseX += itemSpace;
            if (mInterval != null) {
                Rect frameToDraw3 = new Rect(0, 0, mInterval.getWidth(), mInterval.getHeight());
                // Spans top to bottom, which is mIntervalHeight tall and centred in the full view
                // height.
                Rect whereToDraw3 = new Rect((int) baseX, (int) top, (int) baseX + mIntervalWidth, (int) bottom);
                canvas.drawBitmap(mInterval, frameToDraw3, whereToDraw3, mImagePaint);
            }
            // Skips the separator and the 2 * mExtraSpace gap, which lands on the next group's
            // first text edge, matching measureWidth.
            baseX += mIntervalWidth + 2 * mExtraSpace;
        }
        String stringMinute = String.valueOf(minutes);
        String tensDigit = "0";
        String individualDigit = stringMinute.substring(0, 1);
        if (stringMinute.length() > 1) {
            tensDigit = stringMinute.substring(0, 1);
            individualDigit = stringMinute.substring(1, 2);
        }
        // Same rolling logic as the hours group. Minutes change only when seconds wrap from 0 to
        // 59.
        if (old_minutes != minutes) {
            String stringOldMinute = String.valueOf(old_minutes);
            String oldTensDigit = "0";
            String oldIndividualDigit = stringOldMinute.substring(0, 1);
            if (stringOldMinute.length() > 1) {
                oldTensDigit = stringOldMinute.substring(0, 1);
                oldIndividualDigit = stringOldMinute.substring(1, 2);
            }
            if (mTextBg != null) {
                Rect frameToDraw1 = new Rect(0, 0, mTextBg.getWidth(), mTextBg.getHeight());
                Rect whereToDraw1 = new Rect((int) (baseX - mExtraSpace), paddingTop, (int) (baseX + mTextWidth + mExtraSpace), (contentHeight - paddingBottom));
                canvas.drawBitmap(mTextBg, frameToDraw1, whereToDraw1, null);
            }
            if (tensDigit.equals(oldTensDigit)) {
                canvas.drawText(tensDigit, baseX, process, mTextPaint);
            } else {
                canvas.drawText(tensDigit, baseX, process * (1 - mProcess), mTextPaint);
                canvas.drawText(oldTensDigit, baseX, baseY + y, mTextPaint);
            }
            baseX += itemSpace;

            if (mTextBg != null) {
                Rect frameToDraw2 = new Rect(0, 0, mTextBg.getWidth(), mTextBg.getHeight());
                Rect whereToDraw2 = new Rect((int) (baseX - mExtraSpace), paddingTop, (int) (baseX + mTextWidth + mExtraSpace), (contentHeight - paddingBottom));
                canvas.drawBitmap(mTextBg, frameToDraw2, whereToDraw2, null);
            }
            canvas.drawText(individualDigit, baseX, process * (1 - mProcess), mTextPaint);
            canvas.drawText(oldIndividualDigit, baseX, baseY + y, mTextPaint);
        } else {
            if (mTextBg != null) {
                Rect frameToDraw1 = new Rect(0, 0, mTextBg.getWidth(), mTextBg.getHeight());
                Rect whereToDraw1 = new Rect((int) (baseX - mExtraSpace), paddingTop, (int) (baseX + mTextWidth + mExtraSpace), (contentHeight - paddingBottom));
                canvas.drawBitmap(mTextBg, frameToDraw1, whereToDraw1, null);
            }
            canvas.drawText(tensDigit, baseX, process, mTextPaint);
            baseX += itemSpace;
            if (mTextBg != null) {
                Rect frameToDraw2 = new Rect(0, 0, mTextBg.getWidth(), mTextBg.getHeight());
                Rect whereToDraw2 = new Rect((int) (baseX - mExtraSpace), paddingTop, (int) (baseX + mTextWidth + mExtraSpace), (contentHeight - paddingBottom));
                canvas.drawBitmap(mTextBg, frameToDraw2, whereToDraw2, null);
            }
            canvas.drawText(individualDigit, baseX, process, mTextPaint);
        }
        baseX += itemSpace;
        // The separator between minutes and seconds is drawn whenever a bitmap is set, whatever
        // showHour is.
        if (mInterval != null) {
            Rect frameToDraw3 = new Rect(0, 0, mInterval.getWidth(), mInterval.getHeight());
            Rect whereToDraw3 = new Rect((int) baseX, (int) top, (int) baseX + mIntervalWidth, (int) bottom);
            canvas.drawBitmap(mInterval, frameToDraw3, whereToDraw3, mImagePaint);
        }
        baseX += mIntervalWidth + 2 * mExtraSpace;
        String stringSecond = String.valueOf(seconds);
        // tensDigit and individualDigit still hold the minute digits. Both must be reassigned
        // here, including the reset to "0" for one-digit seconds.
        tensDigit = "0";
        individualDigit = stringSecond.substring(0, 1);
        if (stringSecond.length() > 1) {
            tensDigit = stringSecond.substring(0, 1);
            individualDigit = stringSecond.substring(1, 2);
        }
        // After the first tick the seconds change on every tick, so this branch runs for most of
        // the countdown and the units digit rolls once per second.
        if (old_seconds != seconds) {
            String stringOldSecond = String.valueOf(old_seconds);
            String oldTensDigit = "0";
            String oldIndividualDigit = stringOldSecond.substring(0, 1);
            if (stringOldSecond.length() > 1) {
                oldTensDigit = stringOldSecond.substring(0, 1);
                oldIndividualDigit = stringOldSecond.substring(1, 2);
            }
            if (mTextBg != null) {
                Rect frameToDraw1 = new Rect(0, 0, mTextBg.getWidth(), mTextBg.getHeight());
                Rect whereToDraw1 = new Rect((int) (baseX - mExtraSpace), paddingTop, (int) (baseX + mTextWidth + mExtraSpace), (contentHeight - paddingBottom));
                canvas.drawBitmap(mTextBg, frameToDraw1, whereToDraw1, null);
            }
            if (tensDigit.equals(oldTensDigit)) {
                canvas.drawText(tensDigit, baseX, process, mTextPaint);
            } else {
                canvas.drawText(tensDigit, baseX, process * (1 - mProcess), mTextPaint);
                canvas.drawText(oldTensDigit, baseX, baseY + y, mTextPaint);
            }
            baseX += itemSpace;
            if (mTextBg != null) {
                Rect frameToDraw2 = new Rect(0, 0, mTextBg.getWidth(), mTextBg.getHeight());
                Rect whereToDraw2 = new Rect((int) (baseX - mExtraSpace), paddingTop, (int) (baseX + mTextWidth + mExtraSpace), (contentHeight - paddingBottom));
                canvas.drawBitmap(mTextBg, frameToDraw2, whereToDraw2, null);
            }
            canvas.drawText(individualDigit, baseX, process * (1 - mProcess), mTextPaint);
            canvas.drawText(oldIndividualDigit, baseX, baseY + y, mTextPaint);
        } else {
            if (mTextBg != null) {
                Rect frameToDraw1 = new Rect(0, 0, mTextBg.getWidth(), mTextBg.getHeight());
                Rect whereToDraw1 = new Rect((int) (baseX - mExtraSpace), paddingTop, (int) (baseX + mTextWidth + mExtraSpace), (contentHeight - paddingBottom));
                canvas.drawBitmap(mTextBg, frameToDraw1, whereToDraw1, null);
            }
            canvas.drawText(tensDigit, baseX, process, mTextPaint);
            baseX += itemSpace;
            if (mTextBg != null) {
                Rect frameToDraw2 = new Rect(0, 0, mTextBg.getWidth(), mTextBg.getHeight());
                Rect whereToDraw2 = new Rect((int) (baseX - mExtraSpace), paddingTop, (int) (baseX + mTextWidth + mExtraSpace), (contentHeight - paddingBottom));
                canvas.drawBitmap(mTextBg, frameToDraw2, whereToDraw2, null);
            }
            // mTextSize + baseY equals process, the same resting baseline used for the other
            // digits.
            canvas.drawText(individualDigit, baseX, mTextSize + baseY, mTextPaint);
        }
    }

    /**
     * Starts or restarts the countdown from mAllSeconds. It cancels any running animator first, so
     * two listeners never decrement the fields at once.
     */
    public void countDown() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        // Only the tick counter is reset here. The hour, minute and second fields are the ones
        // last set by setTime or left by a previous run, so setTime should be called before each
        // run.
        mNowSeconds = mAllSeconds;
        if (mNowSeconds > 0) {
            // The animated value equals the remaining seconds as a float. With 90 seconds it falls
            // from 90 to 0 over 90000 ms at a constant rate.
            mAnimator = ValueAnimator.ofFloat(mAllSeconds, 0).setDuration(mAllSeconds * 1000);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float process = (float) animation.getAnimatedValue();
                    double floorProcess = Math.floor(process);
                    // Keeps only the fraction within the current second. At 89.25 the floor is 89
                    // and mProcess is 0.25, so the roll is three quarters done.
                    mProcess = (float) (process - floorProcess);
                    // Runs one tick per whole second crossed since mNowSeconds was last lowered.
                    // If mNowSeconds is 89 and a late frame arrives at 87.95, floor 87 leaves a
                    // gap of 2 and two ticks run. The mAnimator check ends the loop after the
                    // reset below.
                    while (mAnimator != null && mNowSeconds - floorProcess >= 1) {
                        mNowSeconds--;
                        // Snapshot is taken before decrementing, so onDraw can roll from these
                        // values to the new ones.
                        old_seconds = seconds;
                        old_minutes = minutes;
                        old_hour = hour;
                        seconds--;
                        // Borrow chain: seconds below 0 become 59 and take one minute, and minutes
                        // below 0 become 59 and take one hour.
                        if (seconds < 0) {
                            seconds = 59;
                            //秒全部变动后进一位
                            minutes--;
                            if (minutes < 0) {
                                minutes = 59;
                                hour--;
                                // Going below zero hours clears every field, the old ones
                                // included, so nothing rolls. It also stops the animator, and
                                // nulling it ends the while loop.
                                if (hour < 0) {
                                    seconds = 0;
                                    minutes = 0;
                                    hour = 0;
                                    old_seconds = 0;
                                    old_minutes = 0;
                                    old_hour = 0;
                                    mAnimator.cancel();
                                    mAnimator = null;
                                }
                            }
                        }
                        // Reports the seconds field after each tick, not the total remaining.
                        // After the reset above it reports 0.
                        onTimeChange.onTimeChange(seconds);
                    }
                    // Redraws on every animation frame, not only on ticks, so mProcess changes
                    // move the rolling digits smoothly.
                    invalidate();
                }
            });
            mAnimator.start();
        } else {
            // A zero or negative total starts no animator and reports 0 at once.
            onTimeChange.onTimeChange(0);
        }
        // Draws the starting state immediately, before the first animation frame arrives.
        invalidate();
    }

    /**
     * Gets the number color.
     *
     * @return The number color.
     */
    public int getTextColor() {
        return mNumberColor;
    }

    /**
     * Sets the number color.
     *
     * @param textColor The number color.
     */
    public void setTextColor(int textColor) {
        // The paint takes the new color at once and the view is redrawn.
        mNumberColor = textColor;
        mTextPaint.setColor(textColor);
        invalidate();
    }

    /**
     * Gets the number text size.
     *
     * @return The number text size.
     */
    public float getTextSize() {
        return mTextSize;
    }

    /**
     * Sets the number text size.
     *
     * @param textSize The number text size.
     */
    public void setTextSize(float textSize) {
        // Text size drives the digit width, the line height and the separator width. All are
        // recomputed, and a layout is requested because onMeasure uses them.
        mTextSize = textSize;
        invalidateTextPaintAndMeasurements();
        requestLayout();
    }

    public void setTime(int mAllSeconds) {
        // Loads the total and the fields only, and requests no redraw. The old_ fields are set
        // equal, so nothing rolls until the first tick. Indices 0, 1 and 2 of the result are used
        // as hours, minutes and seconds.
        this.mAllSeconds = mAllSeconds;
        int[] times = ConvertUtils.second2FitTimeSpan(mAllSeconds);
        hour = times[0];
        minutes = times[1];
        seconds = times[2];
        old_hour = times[0];
        old_minutes = times[1];
        old_seconds = times[2];
    }

    public void setmInterval(Bitmap mInterval) {
        // The separator width depends on its bitmap's aspect ratio and enters measureWidth, so
        // measurements and layout are refreshed.
        this.mInterval = mInterval;
        invalidateTextPaintAndMeasurements();
        requestLayout();
    }

    public void setmTextBg(Bitmap mTextBg) {
        // The background is stretched into each digit slot in onDraw; its own size takes no part
        // in measuring.
        this.mTextBg = mTextBg;
        invalidateTextPaintAndMeasurements();
        requestLayout();
    }

    public void setShowHour(boolean showHour) {
        // Switches measureWidth between the four-digit and six-digit width formulas, so a new
        // layout is requested.
        this.showHour = showHour;
        invalidateTextPaintAndMeasurements();
        requestLayout();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the updates and callbacks once the view leaves the window; countDown must be
        // called again to resume.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    public void setOnTimeChange(NumberView.OnTimeChange onTimeChange) {
        // Replaces the default no-op listener. From here on, ticks and the zero-total case are
        // reported to this listener.
        this.onTimeChange = onTimeChange;
    }

    public interface OnTimeChange {
        /**
         * Receives the seconds field after a tick, or 0 when countDown finds nothing to count.
         */
        void onTimeChange(int seconds);
    }
}
