/*
 * Stretches a header ImageView when the user pulls down at the top of the scroll, and springs it
 * back when the finger lifts. The first layout after the image view is set captures two bounds:
 * the resting height, taken from the view or from a dimension resource when that is zero, and the
 * maximum height, taken from the drawable's aspect ratio times the zoom ratio. overScrollBy sends
 * touch drags to the stretch logic before normal overscroll, onScrollChanged shrinks a stretched
 * header as the content moves up, and onTouchEvent starts a ResetAnimation on ACTION_UP.
 * setZoomRatio must be called before those bounds are first captured, because they are computed
 * only once.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.dalreto.playcar.R;

/**
 * 自定义 ScrollView 滑动过度视图
 */

public class ParallaxScrollView extends ScrollView implements AbsListView.OnScrollListener{

    //不放大
    public static final double NO_ZOOM = 1.0;
    //放大两倍
    public static final double ZOOM_X2 = 2.0D;

    private ImageView mImageView;

    /**
     * Largest height the header may stretch to. It stays -1 until initViewsBounds runs, so no
     * stretching happens before then.
     */
    private int mDrawableMaxHeight = -1;
    /**
     * Resting header height. -1 marks the bounds as not yet captured, and initViewsBounds acts
     * only while it is -1.
     */
    private int mImageViewHeight = -1;
    /**
     * Fallback resting height, used when the image view measures zero or less at first layout.
     */
    private int mDefaultImageViewHeight = 0;
    //放大倍数
    private double mZoomRatio;

    /**
     * Receives the new vertical scroll offset on every scroll change.
     */
    private ScrollChangeListener mChangeListener;

    public ParallaxScrollView(Context context) {
        super(context);
        init(context);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    /**
     * Called by every constructor, so the fallback height is ready before the first layout.
     */
    public void init(Context context){
        mDefaultImageViewHeight = context.getResources().getDimensionPixelSize(R.dimen.size_default_height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs on every layout, but initViewsBounds only does work once: when the image view is
        // set and the resting height is still -1.
        initViewsBounds(mZoomRatio);
    }

    private interface OnOverScrollByListener {
        boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent);
    }

    private OnOverScrollByListener scrollByListener = new OnOverScrollByListener() {
        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            // A height is never <= -1, so nothing stretches until the bounds are captured.
            if (mImageView != null &&
                    mImageView.getHeight() <= mDrawableMaxHeight) {
                if (isTouchEvent) {
                    // A negative deltaY is a downward drag, pulling past the top of the content.
                    if (deltaY < 0) {
                        // Stretching starts only when the content is scrolled fully to the top.
                        if (scrollY == 0) {
                            // Only half the drag is applied. For example, deltaY -40 on a 300px
                            // header gives 300 - (-20) = 320.
                            int newImgHeight = mImageView.getHeight() - deltaY / 2;
                            if (newImgHeight >= mImageViewHeight) {
                                // Clamps the new height at mDrawableMaxHeight.
                                mImageView.getLayoutParams().height = (mImageView.getHeight() - deltaY / 2) < mDrawableMaxHeight ? mImageView.getHeight() - deltaY / 2 : mDrawableMaxHeight;
                                mImageView.requestLayout();
                            }
                        }
                    } else {
                        // An upward drag on a stretched header shrinks it by the full delta, never
                        // below the resting height. For example, 320 with deltaY 30 gives 300, not
                        // 290. Returning true stops the content from scrolling while the header
                        // shrinks.
                        if (mImageView.getHeight() > mImageViewHeight) {
                            mImageView.getLayoutParams().height = ((mImageView.getHeight() - deltaY) > mImageViewHeight) ? (mImageView.getHeight() - deltaY) : mImageViewHeight;
                            mImageView.requestLayout();
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    };
    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        boolean result = scrollByListener.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        // Normal overscroll runs only when the header did not consume the drag.
        return result ? result : super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    protected void onScrollChanged(int newX, int newY, int oldX, int oldY) {
        super.onScrollChanged(newX, newY, oldX, oldY);
        if(mImageView!=null){
            View parent = (View)mImageView.getParent();
            // A parent top above the top padding means the header's container has scrolled up. The
            // header shrinks by that distance, down to the resting height, and the parent is laid
            // out again at top 0. For example, with padding 0, parent top -50, height 400 and rest
            // 300, the new height is 350.
            if(parent.getTop()<getPaddingTop()&&mImageView.getHeight()>mImageViewHeight){
                mImageView.getLayoutParams().height = Math.max(mImageView.getHeight()-(getPaddingTop()-parent.getTop()),mImageViewHeight);
                parent.layout(parent.getLeft(),0,parent.getRight(),parent.getHeight());
                mImageView.requestLayout();
            }
        }

        if(mChangeListener != null){
            // Reports newY after any header adjustment.
            mChangeListener.onYScrolled(newY);
        }
    }

    private interface OnTouchEventListener {
        void onTouchEvent(MotionEvent event);
    }

    private OnTouchEventListener touchListener = new OnTouchEventListener() {
        @Override
        public void onTouchEvent(MotionEvent event) {
            // When the finger lifts while the header is taller than its resting height, it
            // animates back over 300 ms.
            if (event.getAction() == MotionEvent.ACTION_UP &&
                    mImageView != null &&
                    mImageViewHeight < mImageView.getHeight()) {
                ResetAnimation resetAnimation = new ResetAnimation(mImageView, mImageViewHeight);
                resetAnimation.setDuration(300);//回弹速度
                mImageView.startAnimation(resetAnimation);
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The reset check sees every event, and the event still goes to ScrollView so normal
        // scrolling keeps working.
        touchListener.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Animates a view's layout height from its height at construction to targetHeight. extraHeight
     * is negative when shrinking.
     */
    public class ResetAnimation extends Animation {

        int targetHeight;
        int originalHeight;
        int extraHeight;
        View view;

        protected ResetAnimation(View view, int targetHeight) {
            this.view = view;
            this.targetHeight = targetHeight;
            originalHeight = view.getHeight();
            extraHeight = this.targetHeight - originalHeight;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Gives the starting height at time 0 and targetHeight at time 1. For example, from
            // 400 to 300 the extra is -100, so halfway gives 300 + 100 * 0.5 = 350.
            int newHeight = (int) (targetHeight - extraHeight * (1 - interpolatedTime));
            view.getLayoutParams().height = newHeight;
            view.requestLayout();
        }
    }

    public void setParallaxImageView(ImageView mIv) {
        mImageView = mIv;
        // CENTER_CROP makes a taller view crop the drawable instead of distorting it.
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    private void initViewsBounds(double maxScale) {
        if (mImageViewHeight == -1 && mImageView != null) {
            mImageViewHeight = mImageView.getHeight();
            // A zero or negative measured height falls back to the resource dimension.
            mImageViewHeight = (mImageViewHeight <= 0 ? mDefaultImageViewHeight:mImageViewHeight);
            // Scale from drawable width to view width. The max height is the drawable height at
            // that scale times maxScale, and any ratio of 1.0 or less, including the unset default
            // 0, counts as 1.0. For example, a 1000x600 drawable in a 500px-wide view gives rate
            // 2, and with ZOOM_X2 the max is 300 * 2 = 600.
            double imageEnlargeRate = mImageView.getDrawable().getIntrinsicWidth() * 1.0 / mImageView.getWidth();
            mDrawableMaxHeight = (int) ((mImageView.getDrawable().getIntrinsicHeight() / imageEnlargeRate) * (maxScale > 1.0 ? maxScale : 1.0));
        }
    }

    /**
     * 设置放大倍数
     */
    public void setZoomRatio(double zoomRatio) {
        this.mZoomRatio = zoomRatio;
    }

    public void setOnScrollChangeListener(ScrollChangeListener changeListener){
        mChangeListener = changeListener;
    }
}
