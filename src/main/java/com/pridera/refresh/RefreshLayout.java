/*
 * Hosts a header, a content view and a status overlay, and shifts all three by one vertical offset
 * that either a downward drag or an animation sets. A drag is taken over only once the finger
 * moves down past the touch slop while the content is at its top. Drag moves are scaled by the
 * header's resistance and switch the state between RESET and PREPARE at the header's ratio of its
 * refresh distance. Letting go in PREPARE calls refresh, which holds the header open and notifies
 * the listener. refreshSuccess or refreshFailure later slide it back, and the state returns to
 * RESET when that slide ends.
 */
package com.pridera.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh container: a RefreshHeader above the content, a RefreshStatus over it for
 * failure states. Pulling the content down past the header's refresh distance (or calling
 * refresh) starts a refresh; refreshSuccess / refreshFailure end it and slide the header away.
 */
public class RefreshLayout extends ViewGroup {

    /** Refresh state of the layout. */
    public enum Status {
        RESET, PREPARE, LOADING, SUCCESS, FAILURE
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadingListener {
        void onLoading();
    }

    private static final long FINISH_DELAY = 500;
    private static final long SCROLL_DURATION = 250;

    /**
     * Written by drag moves, refresh, both finish calls and the end of a reset slide; LOADING
     * blocks both interception and a second refresh.
     */
    Status mStatus = Status.RESET;
    private RefreshHeader mRefreshHeader;
    private RefreshStatus mRefreshStatus;
    private View mRefreshContent;
    private OnRefreshListener mOnRefreshListener;
    private boolean mNeedRefresh = true;
    private boolean mCustomStatus;

    /**
     * Downward shift in pixels, kept at zero or above by drags and changed only in setOffset, so
     * it matches the sum of the deltas handed to the header.
     */
    private int mOffset;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private final int mTouchSlop;
    private ValueAnimator mOffsetAnimator;

    /**
     * Posted by finishRefresh and removed by refresh, the finish calls and detach, so at most one
     * delayed slide-back is pending.
     */
    private final Runnable mResetRunnable = new Runnable() {
        @Override
        public void run() {
            animateOffsetTo(0, true);
        }
    };

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshHeader = new RefreshHeader(context);
        addView(mRefreshHeader);
        mRefreshStatus = new RefreshStatus(context);
        // The status view is created hidden and only added as a child once content is attached.
        mRefreshStatus.setVisibility(GONE);
    }

    /** Puts the content view into the layout (below the status view, beside the header). */
    protected void attachViewToLayout(View content) {
        if (mRefreshContent != null) {
            removeView(mRefreshContent);
        }
        mRefreshContent = content;
        // Inserting at the status view's index draws the content beneath it; on first attach that
        // index is -1, so addView appends the content after the header and the status view is
        // added next.
        addView(content, indexOfChild(mRefreshStatus), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mRefreshStatus.getParent() == null) {
            addView(mRefreshStatus);
        }
        mRefreshStatus.setRefreshLayout(this, content);
        mRefreshHeader.refreshReset();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    /** Whether pulling down may start a refresh. */
    public void setNeedRefresh(boolean needRefresh) {
        mNeedRefresh = needRefresh;
    }

    /** True when the list shows its states itself, so the status view stays hidden. */
    public void setCustomStatus(boolean isCustomStatus) {
        mCustomStatus = isCustomStatus;
        mRefreshStatus.setCustomStatus(isCustomStatus);
        // Turning on custom status also takes down a status view already showing.
        if (isCustomStatus && mRefreshContent != null && mRefreshStatus.getVisibility() == VISIBLE) {
            mRefreshStatus.hideStatus();
        }
    }

    /** Starts a refresh unless one is running. */
    public void refresh() {
        if (mStatus == Status.LOADING) {
            return;
        }
        // Drops a pending slide-back so that an earlier finish cannot close the header over this
        // new refresh.
        removeCallbacks(mResetRunnable);
        mStatus = Status.LOADING;
        mRefreshHeader.refreshLoading();
        // With pulling disabled the state still becomes LOADING and the listener still runs, but
        // the header stays closed.
        if (mNeedRefresh) {
            animateOffsetTo(mRefreshHeader.getRefreshOffsetPosition(), false);
        }
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    public void refreshSuccess(Object object) {
        mStatus = Status.SUCCESS;
        mRefreshHeader.refreshSuccess(object);
        if (mRefreshContent != null) {
            mRefreshStatus.refreshSuccess(object);
        }
        finishRefresh();
    }

    public void refreshFailure(Object object) {
        mStatus = Status.FAILURE;
        mRefreshHeader.refreshFailure(object);
        if (mRefreshContent != null) {
            if (mCustomStatus) {
                mRefreshStatus.hideStatus();
            } else {
                mRefreshStatus.refreshFailure(object);
            }
        }
        finishRefresh();
    }

    private void finishRefresh() {
        removeCallbacks(mResetRunnable);
        // An answer that comes before the header has slid open still closes it afterwards.
        if (mOffset == 0 && (mOffsetAnimator == null || !mOffsetAnimator.isRunning())) {
            mStatus = Status.RESET;
            mRefreshHeader.refreshReset();
        } else {
            postDelayed(mResetRunnable, FINISH_DELAY);
        }
    }

    private void animateOffsetTo(int target, final boolean resetAtEnd) {
        if (mOffsetAnimator != null) {
            // Cancelling first keeps two animators from writing the offset in turn.
            mOffsetAnimator.cancel();
        }
        mOffsetAnimator = ValueAnimator.ofInt(mOffset, target).setDuration(SCROLL_DURATION);
        mOffsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
                // Only the last update reaches fraction 1; the LOADING check keeps a refresh
                // started during the slide-back from being reset.
                if (resetAtEnd && animation.getAnimatedFraction() >= 1f && mStatus != Status.LOADING) {
                    mStatus = Status.RESET;
                    mRefreshHeader.refreshReset();
                }
            }
        });
        mOffsetAnimator.start();
    }

    private void setOffset(int offset) {
        int delta = offset - mOffset;
        // A zero delta would move nothing, and without content the offset stays where it is.
        if (delta == 0 || mRefreshContent == null) {
            return;
        }
        mOffset = offset;
        mRefreshHeader.offsetContent(mRefreshContent, mRefreshHeader, mRefreshStatus, delta);
        invalidate();
    }

    private boolean canChildScrollUp() {
        return mRefreshContent != null && mRefreshContent.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mNeedRefresh || mStatus == Status.LOADING || mRefreshContent == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // The distance is measured from the ACTION_DOWN point and only counts downward;
                // while the content can still scroll up, the gesture stays with it.
                if (dy > mTouchSlop && !canChildScrollUp()) {
                    mDragging = true;
                    // Restarting from here keeps the slop distance out of the first drag step.
                    mLastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Example: with a resistance of 0.5, a 40 px finger move adds 20 px to the offset.
                float dy = (ev.getY() - mLastY) * mRefreshHeader.getResistance();
                mLastY = ev.getY();
                // Dragging back up stops at zero, so the header never moves past closed.
                int offset = Math.max(0, (int) (mOffset + dy));
                setOffset(offset);
                int refreshDistance = mRefreshHeader.getRefreshOffsetPosition();
                if (refreshDistance > 0) {
                    mRefreshHeader.refreshScale(offset / (float) refreshDistance);
                }
                // Example: with a refresh distance of 200 and a ratio of 0.8, an offset of 160 or
                // more means PREPARE and anything less means RESET.
                Status prepare = offset >= refreshDistance * mRefreshHeader.getRefreshRatio() ? Status.PREPARE : Status.RESET;
                // The header hears only about changes of state, not about every move.
                if (prepare != mStatus) {
                    mStatus = prepare;
                    if (prepare == Status.PREPARE) {
                        mRefreshHeader.refreshPrepareLoading();
                    } else {
                        mRefreshHeader.refreshPrepareReset();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // A release in PREPARE animates to the refresh distance and starts loading; any
                // other release slides back to zero and resets at the end.
                if (mStatus == Status.PREPARE) {
                    refresh();
                } else {
                    animateOffsetTo(0, true);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mRefreshContent != null) {
            measureChild(mRefreshContent, widthMeasureSpec, heightMeasureSpec);
            // Without an exact height, the layout takes the content's measured height.
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = mRefreshContent.getMeasuredHeight();
            }
        }
        setMeasuredDimension(width, height);
        // The header is measured at the layout's full height, at least 1 px, and laid out above
        // the top edge.
        mRefreshHeader.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(height, 1), MeasureSpec.EXACTLY));
        if (mRefreshStatus.getVisibility() != GONE && mRefreshStatus.getParent() == this) {
            mRefreshStatus.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        // The header's bottom follows the offset, so at offset 0 it sits entirely above the
        // visible area.
        mRefreshHeader.layout(0, mOffset - mRefreshHeader.getMeasuredHeight(), width, mOffset);
        if (mRefreshContent != null) {
            mRefreshContent.layout(0, mOffset, width, mOffset + mRefreshContent.getMeasuredHeight());
        }
        if (mRefreshStatus.getVisibility() != GONE && mRefreshStatus.getParent() == this) {
            // The status view tracks the content's top so that it covers the content as it moves.
            mRefreshStatus.layout(0, mOffset, width, mOffset + mRefreshStatus.getMeasuredHeight());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the delayed slide-back and the animator so neither changes views after detach.
        removeCallbacks(mResetRunnable);
        if (mOffsetAnimator != null) {
            mOffsetAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
