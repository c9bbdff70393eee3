/*
 * A FrameLayout that caps one dimension, height or width, to a limit built from a fraction of the
 * display size and an optional fixed size. The constructors read styled attributes in initAttrs
 * and then call init, which folds the ratio and fixed size into mMaxHeight. onMeasure rewrites the
 * chosen dimension's measure spec before delegating to FrameLayout. The limit is computed once,
 * from the display size at construction, because only the constructors assign it.
 */
package com.dalreto.playcar.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dalreto.playcar.R;

/**
 * A view that limits its size to given percentage of the screen size.
 */
public class MaxHeightView extends FrameLayout {

    /**
     * Fraction of the display dimension used when no ratio attribute is given: 0.6 of a
     * 1920px-tall display gives 1152px.
     */
    private static final float DEFAULT_MAX_RATIO = 0.6f;

    /**
     * A fixed size of zero or below means none, so only the ratio decides the limit.
     */
    private static final float DEFAULT_MAX_HEIGHT = 0f;

    private float mMaxRatio = DEFAULT_MAX_RATIO;

    /**
     * Holds the width limit too when mIsHeight is false; init turns it from the attribute value
     * into the final cap.
     */
    private float mMaxHeight = DEFAULT_MAX_HEIGHT;

    /**
     * Stays false when the attribute is absent, including in the one-argument constructor, so by
     * default the width is the capped dimension.
     */
    private boolean mIsHeight;

    public MaxHeightView(@NonNull final Context context) {
        super(context);
        init();
    }

    public MaxHeightView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public MaxHeightView(final Context context,
                         final AttributeSet attrs,
                         final int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
        init();
    }

    private void initAttrs(final Context context, final AttributeSet attrs) {
        // getIndexCount and getIndex visit only attributes actually present, so any attribute that
        // isn't set keeps its field default.
        final TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.MaxHeightView);
        final int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            final int index = array.getIndex(i);
            // styleable indices: 0 = max ratio, 1 = max height, 2 = measure height instead of width
            if (index == 0) {
                mMaxRatio = array.getFloat(index, DEFAULT_MAX_RATIO);
            } else if (index == 1) {
                mMaxHeight = array.getDimension(index, DEFAULT_MAX_HEIGHT);
            } else if (index == 2) {
                mIsHeight = array.getBoolean(index, true);
            }
        }
        // The TypedArray has to be recycled once every value is read, so nothing may use array
        // after this line.
        array.recycle();
    }

    /**
     * Must run after initAttrs because it reads their results. Example: height mode, ratio 0.5,
     * display height 2000, fixed 800 gives min(800, 1000) = 800; with no fixed size it gives 1000.
     */
    private void init() {
        if (mIsHeight) {
            if (mMaxHeight <= 0) {
                mMaxHeight = mMaxRatio * getScreenHeight(getContext());
            } else {
                mMaxHeight = Math.min(mMaxHeight, mMaxRatio * getScreenHeight(getContext()));
            }
        } else {
            if (mMaxHeight <= 0) {
                mMaxHeight = mMaxRatio * getScreenWidth(getContext());
            } else {
                mMaxHeight = Math.min(mMaxHeight, mMaxRatio * getScreenWidth(getContext()));
            }
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Every spec mode is clamped; an unspecified size is always capped with AT_MOST, other
        // modes are kept, so EXACTLY still forces the clamped size.
        if (mIsHeight) {
            final int specMode = MeasureSpec.getMode(heightMeasureSpec);
            final int specSize = MeasureSpec.getSize(heightMeasureSpec);
            int calculatedHeight = specSize;
            boolean result = false;

            switch (specMode) {
                case MeasureSpec.AT_MOST:
                    if (specSize > mMaxHeight) {
                        result = true;
                    }
                    break;
                case MeasureSpec.EXACTLY:
                    if (specSize > mMaxHeight) {
                        result = true;
                    }
                    break;
                case MeasureSpec.UNSPECIFIED:
                    result = true;
                    break;
            }

            // Example with a limit of 1000: AT_MOST 1500 becomes AT_MOST 1000, EXACTLY 700 passes
            // through unchanged, and UNSPECIFIED becomes AT_MOST 1000.
            if (result) {
                // The cast truncates a fractional limit, so 1152.6 becomes 1152 pixels.
                calculatedHeight = (int) mMaxHeight;
            }

            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(calculatedHeight,
                            specMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : specMode));
        } else {
            // Mirrors the height branch on the width spec; calculatedHeight carries the width
            // here, and the height spec is passed on untouched.
            final int specMode = MeasureSpec.getMode(widthMeasureSpec);
            final int specSize = MeasureSpec.getSize(widthMeasureSpec);
            int calculatedHeight = specSize;
            boolean result = false;

            switch (specMode) {
                case MeasureSpec.AT_MOST:
                    if (specSize > mMaxHeight) {
                        result = true;
                    }
                    break;
                case MeasureSpec.EXACTLY:
                    if (specSize > mMaxHeight) {
                        result = true;
                    }
                    break;
                case MeasureSpec.UNSPECIFIED:
                    result = true;
                    break;
            }

            if (result) {
                calculatedHeight = (int) mMaxHeight;
            }

            super.onMeasure(MeasureSpec.makeMeasureSpec(calculatedHeight,
                            specMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : specMode),
                    heightMeasureSpec);
        }

    }


    /**
     * Queries the window service's default display each call; only init uses it, and only during
     * construction.
     */
    @SuppressWarnings("deprecation")
    private int getScreenHeight(@NonNull final Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getHeight();
    }


    @SuppressWarnings("deprecation")
    private int getScreenWidth(@NonNull final Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth();
    }

}
