/*
 * Turns pages automatically with one runnable that posts itself again. schedule is the only place
 * that posts it, and it removes any pending post first, so at most one turn is queued. It posts
 * only while the view is attached and the delay is positive. Touch-down cancels the pending turn
 * and lift or cancel reschedules it, so pages do not turn while a finger is on the pager.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that turns to the next page every delayMillis while it is attached and not touched,
 * going back to the first page after the last.
 */
public class LoopViewPager extends ViewPager {
    private long mDelayMillis;
    /**
     * Set by the attach and detach callbacks, and checked by schedule before posting.
     */
    private boolean mAttached;

    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // Wraps around with modulo: with 4 pages, page 3 goes to 0. The jump back to 0 is
                // made without animation and every other step animates.
                int next = (getCurrentItem() + 1) % adapter.getCount();
                setCurrentItem(next, next != 0);
            }
            // Reschedules even with fewer than two pages, so pages that are added later start
            // turning.
            schedule();
        }
    };

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Time between pages; 0 or less stops turning. */
    public void setDelayMillis(long delayMillis) {
        mDelayMillis = delayMillis;
        schedule();
    }

    private void schedule() {
        removeCallbacks(mNextPage);
        if (mAttached && mDelayMillis > 0) {
            postDelayed(mNextPage, mDelayMillis);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before the callback is removed, so a schedule call while detached posts nothing.
        mAttached = false;
        removeCallbacks(mNextPage);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mNextPage);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }
}
