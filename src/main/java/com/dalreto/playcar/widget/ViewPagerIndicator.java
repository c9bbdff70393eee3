/*
 * Draws a row of rounded pills that marks which page of a ViewPager is selected.
 * setupWithViewPager attaches a page-change listener to the pager and registers a data-set
 * observer on its adapter, which must also implement IndicatorAdapter to supply the pill count.
 * onMeasure reads that count and sizes the view, and onDraw paints the pills, highlighting mIndex.
 * The listener updates mIndex and only redraws, while adapter changes trigger a re-measure so the
 * count is read again.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.utils.ConvertUtils;

/**
 * Describe:ViewPager的指示器
 */

public class ViewPagerIndicator extends View {
    private PagerAdapter mPagerAdapter;
    private ViewPager mViewPager;
    private IndicatorOnPageChangeListener mOnPageChangeListener;//ViewPager的监听
    private PagerAdapterObserver mPagerAdapterObserver;
    private IndicatorAdapter mIndicatorAdapter;
    private int mCount = 0;//indicator的数量
    private int mIndex = 0;//选中位置的索引
    private Paint mPaint;
    private int mSelectedColor = 0xFFFC563C;//选中的颜色
    private int mUnSelectedColor = 0xffdddddd;//未选中的颜色
    private float mRadius;//半径
    private float mSpace;//圆之间的间隔
    private float mLength;//长度
    private boolean isSameLength;//是否长度相等
    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator, 0,0);
        // Resource defaults read here replace the field initializer colors whenever the attribute
        // is absent.
        mSelectedColor = typedArray.getColor(R.styleable.ViewPagerIndicator_selectedColor, getResources().getColor(R.color.white));
        mUnSelectedColor = typedArray.getColor(R.styleable.ViewPagerIndicator_unselectedColor, getResources().getColor(R.color.video_process_background));
        mRadius = typedArray.getDimension(R.styleable.ViewPagerIndicator_radius, ConvertUtils.dp2px(4));
        mSpace = typedArray.getDimension(R.styleable.ViewPagerIndicator_space, ConvertUtils.dp2px(20));
        // mLength is extra horizontal stretch added to a pill; at the default of 0 every pill is a
        // plain circle of diameter 2 × mRadius.
        mLength = typedArray.getDimension(R.styleable.ViewPagerIndicator_length, 0);
        // When true, every pill gets the mLength stretch; when false, only the selected pill does.
        isSameLength = typedArray.getBoolean(R.styleable.ViewPagerIndicator_isSameLength, true);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    /**
     * Passing null detaches from the current pager and clears the adapter. A pager whose adapter
     * is missing or does not implement IndicatorAdapter throws before any state is changed.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        // The listener is first removed from the previous pager so that pager no longer moves this
        // indicator.
        if (mViewPager != null && mOnPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        }
        if (viewPager != null) {
            final PagerAdapter pagerAdapter = viewPager.getAdapter();
            if(pagerAdapter == null || ! (pagerAdapter instanceof IndicatorAdapter)){
                throw new IllegalArgumentException("ViewPager does not have a IndicatorAdapter set");
            }
            mViewPager = viewPager;
            // One listener instance is created lazily and reused across pagers.
            if (mOnPageChangeListener == null) {
                mOnPageChangeListener = new IndicatorOnPageChangeListener(this);
            }
            viewPager.addOnPageChangeListener(mOnPageChangeListener);
            setPagerAdapter(pagerAdapter, (IndicatorAdapter) pagerAdapter);
        } else {
            // We've been given a null ViewPager so we need to clear out the internal state,
            // listeners and observers
            mViewPager = null;
            setPagerAdapter(null, null);
        }
    }

    private void setPagerAdapter(PagerAdapter pagerAdapter, IndicatorAdapter indicatorAdapter) {
        // The observer is unregistered from the old adapter before the swap so that adapter's
        // later changes no longer re-measure this view.
        if (mPagerAdapter != null && mPagerAdapterObserver != null) {
            // If we already have a PagerAdapter, unregister our observer
            mPagerAdapter.unregisterDataSetObserver(mPagerAdapterObserver);
        }

        mPagerAdapter = pagerAdapter;
        mIndicatorAdapter = indicatorAdapter;

        if (pagerAdapter != null) {
            if (mPagerAdapterObserver == null) {
                mPagerAdapterObserver = new PagerAdapterObserver();
            }
            pagerAdapter.registerDataSetObserver(mPagerAdapterObserver);
        }

        // A re-measure is required because onMeasure is where the count is read again.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (mPagerAdapter == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        // mCount is cached only here and used by onDraw, so a count change is drawn only after a
        // measure pass.
        mCount = mIndicatorAdapter.getIndicatorCount();
        if (mCount == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        // Example: 3 pills, radius 4, space 20 give 3·8 + 2·20 = 64. With mLength 10 the width
        // becomes 64 + 30 = 94 when all pills stretch, or 74 when only the selected one does. Left
        // and right padding are not added.
        int width = (int) (mCount * mRadius * 2 + (mCount - 1) * mSpace);
        int height = (int) (mRadius * 2 + getPaddingTop() + getPaddingBottom());
        if (isSameLength) {
            width += mCount * mLength;
        } else {
            width += mLength;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(mSelectedColor);
        float leftStart = 0;
        float leftEnd = 0;
        for (int i = 0; i < mCount; i++) {
            if (i == mIndex) {
                mPaint.setColor(mSelectedColor);
            } else {
                mPaint.setColor(mUnSelectedColor);
            }
            // Each pill's right edge is its left edge plus the diameter, plus mLength when this
            // pill is stretched.
            if (isSameLength) {
                leftEnd = leftStart + mRadius * 2 + mLength;
            } else {
                if (i == mIndex) {
                    leftEnd = leftStart + mRadius * 2 + mLength;
                } else {
                    leftEnd = leftStart + mRadius * 2;
                }
            }
            // Pills are drawn from y = 0 with height 2 × mRadius; top padding only enlarges the
            // measured height.
            RectF rect = new RectF(leftStart, 0, leftEnd, 0 + mRadius * 2);

            // The corner radius equals mRadius, so a rect that is 2r wide renders as a circle and
            // a longer one as a capsule.
            canvas.drawRoundRect(rect, mRadius, mRadius, mPaint);
            leftStart = leftEnd + mSpace;
        }
    }

    /**
     * Any data change or invalidation of the adapter re-measures the view, which re-reads the
     * count.
     */
    private class PagerAdapterObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            requestLayout();
        }
    }

    public static class IndicatorOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private ViewPagerIndicator mViewPagerIndicator;

        public IndicatorOnPageChangeListener(ViewPagerIndicator viewPagerIndicator) {
            mViewPagerIndicator = viewPagerIndicator;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The modulo lets a pager position beyond the indicator count wrap around; for
            // example, position 7 with 3 indicators selects index 1. Only a redraw is needed
            // because the size does not change.
            mViewPagerIndicator.mIndex = position % mViewPagerIndicator.mIndicatorAdapter.getIndicatorCount();
            mViewPagerIndicator.invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Must be implemented by the same object as the PagerAdapter; its count can differ from the
     * pager's page count.
     */
    public interface IndicatorAdapter{
        int getIndicatorCount();
    }
}
