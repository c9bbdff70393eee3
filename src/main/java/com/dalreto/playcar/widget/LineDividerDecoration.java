/*
 * RecyclerView decoration that combines any number of one-sided divider rules built by chained add
 * calls. Each rule converts its dp size to pixels once and reserves that space on its own side of
 * an item in getItemOffsets. It then paints a solid rectangle of its color into that space in
 * onDrawOver. Rules run in the order they were added and share one anti-aliased Paint, and each
 * rule sets the paint color before drawing. Top and bottom rules can skip the first or last
 * adapter position.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;

public class LineDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Rules applied to every item in insertion order. Two rules for the same side both draw, but
     * the later one's offset overwrites the earlier one's.
     */
    private ArrayList<ItemDecoration> mItemDecorations;
    /**
     * Shared by all rules; each rule sets its own color on it before drawing.
     */
    private Paint mPaint;
    private Resources mResources;
    /**
     * Used by the inner classes to convert dp sizes into pixels.
     */
    private DisplayMetrics mDisplayMetrics;


    public LineDividerDecoration(Context context) {
        mDisplayMetrics = context.getResources().getDisplayMetrics();
        mResources = context.getResources();
        mItemDecorations = new ArrayList<>();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    /**
     * Returns this so that rules can be chained. The color is resolved from the resource id
     * immediately, and the width is in dp.
     */
    public LineDividerDecoration addLeftDecoration(float width, @ColorRes int color) {
        mItemDecorations.add(new LeftDividerDecoration(width, mResources.getColor(color)));

        return this;
    }


    public LineDividerDecoration addTopDecoration(float height, @ColorRes int color) {
        mItemDecorations.add(new TopDividerDecoration(height, mResources.getColor(color), false));

        return this;
    }

    /**
     * With skipFirst true, adapter position 0 gets neither the top offset nor the drawn line.
     */
    public LineDividerDecoration addTopDecoration(float height, @ColorRes int color, boolean skipFirst) {
        mItemDecorations.add(new TopDividerDecoration(height, mResources.getColor(color), skipFirst));

        return this;
    }

    public LineDividerDecoration addRightDecoration(float width, @ColorRes int color) {
        mItemDecorations.add(new RightDividerDecoration(width, mResources.getColor(color)));

        return this;
    }


    public LineDividerDecoration addBottomDecoration(float height, @ColorRes int color) {
        mItemDecorations.add(new BottomDividerDecoration(height, mResources.getColor(color), false));

        return this;
    }


    /**
     * With skipLast true, the item at position itemCount - 1 gets no bottom space and no line.
     */
    public LineDividerDecoration addBottomDecoration(float height, @ColorRes int color, boolean skipLast) {
        mItemDecorations.add(new BottomDividerDecoration(height, mResources.getColor(color), skipLast));

        return this;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Returning early leaves outRect as it was given, so a GONE view receives no divider space
        // from any rule.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        int pos = parent.getChildAdapterPosition(view);
        // The count comes from the adapter, not from the visible children, so the first and last
        // skip checks refer to the whole list.
        int itemCount = parent.getAdapter().getItemCount();

        for (ItemDecoration itemDecoration : mItemDecorations) {
            itemDecoration.getItemOffsets(outRect, pos, itemCount);
        }

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int startX = parent.getPaddingLeft();
        int endX = parent.getWidth() - parent.getPaddingRight();

        int itemCount = parent.getAdapter().getItemCount();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            // The adapter position, not the child index i, decides skipping, because the visible
            // children start at whatever position is scrolled into view.
            int pos = parent.getChildAdapterPosition(child);

            for (ItemDecoration itemDecoration : mItemDecorations) {
                itemDecoration.onDrawOver(c, itemCount, pos, child, mPaint);

            }

        }

    }


    /**
     * Contract for one side: getItemOffsets writes only its own field of outRect, and onDrawOver
     * paints into the space that offset reserved.
     */
    private interface ItemDecoration {
        void getItemOffsets(Rect outRect, int pos, int itemCount);

        void onDrawOver(Canvas c, int itemCount, int pos, View child, Paint paint);
    }


    private class LeftDividerDecoration implements ItemDecoration {


        private int mSize;
        private int mColor;


        public LeftDividerDecoration(float width, int color) {
            // The cast truncates the pixel value; for example, 0.5 dp at density 3 gives 1.5 px,
            // which is stored as 1.
            this.mSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, mDisplayMetrics);
            this.mColor = color;
        }

        @Override
        public void getItemOffsets(Rect outRect, int pos, int itemCount) {
            outRect.left = mSize;
        }

        @Override
        public void onDrawOver(Canvas c, int itemCount, int pos, View child, Paint paint) {
            paint.setColor(mColor);

            // Fills the strip just left of the child, from getLeft() - mSize to getLeft(),
            // matching the left offset.
            int left = child.getLeft() - mSize;
            int right = left + mSize;

            int top = child.getTop();
            int bottom = child.getBottom();

            c.drawRect(left, top, right, bottom, paint);
        }
    }


    private class TopDividerDecoration implements ItemDecoration {

        private int mSize;
        private int mColor;
        private boolean isFirst;


        public TopDividerDecoration(float size, int color, boolean skipFirst) {
            this.mSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, mDisplayMetrics);
            this.mColor = color;
            this.isFirst = skipFirst;
        }

        @Override
        public void getItemOffsets(Rect outRect, int pos, int itemCount) {

            // The empty branch leaves outRect.top unchanged for the skipped first item.
            if (isFirst && pos == 0) {
            } else {
                outRect.top = mSize;
            }

        }

        @Override
        public void onDrawOver(Canvas c, int itemCount, int pos, View child, Paint paint) {
            paint.setColor(mColor);

            if (isFirst && pos == 0) {
            } else {

                // The line occupies the mSize pixels directly above the child's top edge.
                int top = child.getTop() - mSize;
                int bottom = top + mSize;

                int left = child.getLeft();
                int right = child.getRight();

                c.drawRect(left, top, right, bottom, paint);
            }


        }
    }


    private class RightDividerDecoration implements ItemDecoration {

        private int mSize;
        private int mColor;


        public RightDividerDecoration(float size, int color) {
            this.mSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, mDisplayMetrics);
            this.mColor = color;
        }

        @Override
        public void getItemOffsets(Rect outRect, int pos, int itemCount) {
            outRect.right = mSize;
        }

        @Override
        public void onDrawOver(Canvas c, int itemCount, int pos, View child, Paint paint) {
            paint.setColor(mColor);


            // The strip starts at the child's right edge and extends mSize pixels outward.
            int left = child.getRight();
            int right = left + mSize;

            int top = child.getTop();
            int bottom = child.getBottom();

            c.drawRect(left, top, right, bottom, paint);
        }
    }


    private class BottomDividerDecoration implements ItemDecoration {


        private int mSize;
        private int mColor;
        private boolean isSkipLast;

        public BottomDividerDecoration(float size, int color, boolean skipLast) {
            this.mSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, mDisplayMetrics);
            this.mColor = color;
            this.isSkipLast = skipLast;
        }

        @Override
        public void getItemOffsets(Rect outRect, int pos, int itemCount) {
            // For example, with itemCount 5 and skipLast set, position 4 gets bottom 0 and
            // positions 0 to 3 get mSize.
            if (pos + 1 == itemCount && isSkipLast) {
                outRect.bottom = 0;
            } else {
                outRect.bottom = mSize;
            }
        }

        @Override
        public void onDrawOver(Canvas c, int itemCount, int pos, View child, Paint paint) {
            // Same last-item test as in getItemOffsets, checked before the paint color is set, so
            // nothing is touched for the skipped item.
            if (isSkipLast && itemCount == pos + 1) {
                return;
            }


            paint.setColor(mColor);

            int left = child.getLeft();
            int right = child.getRight();

            // The line fills the mSize pixels below the child's bottom edge.
            int top = child.getBottom();
            int bottom = top + mSize;

            c.drawRect(left, top, right, bottom, paint);
        }
    }


}
