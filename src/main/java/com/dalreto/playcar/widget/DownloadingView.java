package com.dalreto.playcar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalreto.playcar.R;

/**
 * Dark cover over a game icon while its files download: the uncovered sector grows with the
 * progress (0..1) and a spinner (iv_loading) turns in the middle. At 1 the cover hides itself.
 */
public class DownloadingView extends FrameLayout {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;

    public DownloadingView(Context context) {
        this(context, null);
    }

    public DownloadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default. Without this call the cover is never drawn.
        setWillNotDraw(false);
        // Alpha 0x99 is 60% black.
        mPaint.setColor(0x99000000);
        LayoutInflater.from(context).inflate(R.layout.layout_downloading, this, true);
    }

    public void setProgress(float progress) {
        // Clamped to 0..1 so the sweep below is never negative or over 360 degrees.
        mProgress = Math.max(0f, Math.min(1f, progress));
        if (mProgress >= 1f) {
            // Once hidden at 1, a later lower progress redraws but does not make the view visible
            // again.
            setVisibility(GONE);
        }
        invalidate();
    }

    /** True while shown and not yet complete. */
    public boolean isLoading() {
        return getVisibility() == VISIBLE && mProgress < 1f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Using the diagonal as the radius lets the sector reach every corner at any angle. The
        // clip keeps it inside the view.
        float radius = (float) Math.hypot(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        // The arc starts at 12 o'clock and moves forward with the progress, then sweeps the rest.
        // For example, 0.25 starts at 0 degrees and sweeps 270, leaving the top-right quarter
        // uncovered. Children draw after onDraw, so the spinner stays above the cover.
        canvas.drawArc(mRect, -90 + 360 * mProgress, 360 * (1 - mProgress), true, mPaint);
        canvas.restore();
    }
}
