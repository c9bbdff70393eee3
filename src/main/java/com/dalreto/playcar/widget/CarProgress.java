/*
 * Draws a rounded horizontal track whose gradient fill grows with current/max progress, with a
 * thumb bitmap riding the end of the fill, and runs overlay animations that fly small views to a
 * target view. setProgress decides whether to jump straight to a value or to animate the fill
 * through progressAnim; each animation frame redraws through invalidate, and once the fill is full
 * it resets to empty after a delay. startGetRedAnim and startGetRedAnim2 lazily attach a
 * full-screen FrameLayout to the Activity's decor view and animate views inside it. When each
 * flight ends they notify the listener and may pulse the target's scale. Shared fields such as
 * mDstRectF, mAnimLayout, mLightView and mEndLocation tie these paths together, so startGetRedAnim
 * does nothing until onDraw has placed the thumb at least once.
 */
package com.dalreto.playcar.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.utils.ScreenUtil;
import com.dalreto.playcar.utils.Utils;

public class CarProgress extends View {

    private Context mContext;

    //渐变器
    private LinearGradient mLinearGradient;

    //擦除进度画笔
    private Paint mProgressPaint;

    //背景画笔
    private Paint mProgressBgPaint;

    //小球画笔
    private Paint mThumbPaint;

    //背景矩形
    private RectF mBaseRectF;

    //进度条矩形
    private RectF mProgressRectF;

    //小球位置矩形
    private RectF mDstRectF;

    //圆滑角度
    private float mRadius;

    //进度条高度
    private float mProgressHeight;

    //当前进度
    private int mCurrentProgress;

    //最大进度
    private int mMaxProgress;

    //上次设置的进度
    private int mLastProgress = -1;

    //背景颜色
    private int mBackgroundColor;

    //渐变开始颜色
    private int mStartColor;

    //渐变结束颜色
    private int mEndColor;

    //使能时小球
    private Bitmap mEnableThumb;

    //未使能时小球
    private Bitmap mDisableThumb;

    //小球绘制范围
    private Rect mSrcRect;

    /**
     * Window coordinates where a flight begins; each start method allocates a new array.
     */
    private int[] mStartLocation;

    /**
     * Window coordinates where a flight ends, with x moved to the target's horizontal center; the
     * array is reused and overwritten in place for every flight.
     */
    private int[] mEndLocation = new int[2];

    //是否是第一次设置进度
    private boolean mIsInit = true;

    //外部是否使动画生效 设置false 则不生效
    private boolean isProgressEnable = true;

    /**
     * Endless rotation of the light view; it is ended when the last view of a startGetRedAnim2
     * batch begins its second leg.
     */
    private ObjectAnimator mRotation;

    /**
     * Milliseconds each flying view waits at screen center before its second leg; this is added to
     * the per-view stagger.
     */
    private long waitTime = 500;

    /**
     * When true, the end of each flight runs doTargetAnim to pulse the target's scale.
     */
    private boolean mShouldDoTargetAnim = true;

    /**
     * Overlay created once per instance on the decor view and reused afterwards; creating it needs
     * mContext to be an Activity.
     */
    private FrameLayout mAnimLayout;

    /**
     * Single dot reused by startGetRedAnim; after the overlay is cleared it is added back.
     */
    private View mAnimView;

    private View mStartView;

    private View mTargetView;

    /**
     * Exists only while startGetRedAnim2 views sit at center; it is reset to null so the next
     * batch builds a new one.
     */
    private ImageView mLightView;

    /**
     * Per-view stagger in milliseconds, set to 500 / redCount with integer division; for example 4
     * views give 125 and 3 views give 166.
     */
    private long delayBase;

    private CarProgressListener mCarProgressListener;

    public CarProgress(Context context) {
        this(context, null);
    }

    public CarProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads attributes by index from the CarProgress styleable. Defaults are progress 0, max 100,
     * bar height 8 px and corner radius 6 px, because getDimension returns its raw default
     * unchanged.
     */
    public CarProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CarProgress);
        mCurrentProgress = typedArray.getInt(0, 0);
        mMaxProgress = typedArray.getInt(1, 100);
        mStartColor =
                typedArray.getColor(6, Color.parseColor("#ffc44d"));
        mEndColor =
                typedArray.getColor(7, Color.parseColor("#ff4c4c"));
        mProgressHeight =
                typedArray.getDimension(3, 8);
        mRadius =
                typedArray.getDimension(4, 6);
        // The enabled attribute falls back to the view's current enabled state.
        setEnabled(typedArray.getBoolean(2, isEnabled()));
        mBackgroundColor =
                typedArray.getColor(5, Color.parseColor("#ebebeb"));
        // A thumb bitmap is loaded only when a resource is given, and the cast requires that
        // resource to be a BitmapDrawable.
        int enableThumbId = typedArray.getResourceId(8, -1);
        if (enableThumbId != -1) {
            mEnableThumb =
                    ((BitmapDrawable) getContext().getResources().getDrawable(enableThumbId))
                            .getBitmap();
        }
        int disableThumbId = typedArray.getResourceId(9, -1);
        if (disableThumbId != -1) {
            mDisableThumb =
                    ((BitmapDrawable) getContext().getResources().getDrawable(disableThumbId))
                            .getBitmap();
        }
        typedArray.recycle();
        init();
    }

    //初始化
    private void init() {
        mProgressBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressBgPaint.setColor(mBackgroundColor);
        // SRC_ATOP makes the gradient paint only over pixels the grey round rect already covered
        // inside the saved layer, so the fill takes the track's rounded shape.
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setXfermode(xfermode);
        mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mThumbPaint.setFilterBitmap(true);
        mThumbPaint.setDither(true);
    }

    /**
     * Geometry is built lazily on the first draw from the size at that moment and never rebuilt,
     * so a later size change keeps the old track and gradient.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBaseRectF == null) {
            // The track is centered vertically and mProgressHeight tall. The gradient spans the
            // full width, so a half-full bar shows only the first half of the color range.
            mBaseRectF = new RectF(0, getHeight() / 2 - mProgressHeight / 2, getWidth(),
                    getHeight() / 2 + mProgressHeight / 2);
            mLinearGradient =
                    new LinearGradient(mBaseRectF.left, 0, mBaseRectF.right, 0, new int[] {
                            mStartColor, mEndColor
                    }, null, Shader.TileMode.CLAMP);
        }
        if (mProgressRectF == null) {
            // The initial right edge is only a placeholder, because it is overwritten from the
            // percentage on every draw.
            mProgressRectF = new RectF(mBaseRectF.left, mBaseRectF.top, mBaseRectF.right / 2,
                    mBaseRectF.bottom);
        }
        // The separate layer isolates the track and the fill so SRC_ATOP composites against the
        // track alone and not against whatever lies behind the view.
        int sc = canvas.saveLayer(mBaseRectF, mProgressBgPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(mBaseRectF, mRadius, mRadius, mProgressBgPaint);
        float percent = mCurrentProgress / (float) mMaxProgress;
        // For example, progress 30 of 100 on a 300 px track puts the fill's right edge at 90.
        mProgressRectF.right = mBaseRectF.width() * percent;
        // While disabled only the grey track is drawn and the fill is hidden.
        if (isEnabled()) {
            mProgressPaint.setShader(mLinearGradient);
            canvas.drawRect(mProgressRectF, mProgressPaint);
        }
        canvas.restoreToCount(sc);
        if (mEnableThumb != null) {
            if (mSrcRect == null) {
                mSrcRect = new Rect(0, 0, mEnableThumb.getWidth(), mEnableThumb.getHeight());
            }
            // The thumb's vertical position is fixed from the enabled bitmap's height even when
            // the disabled bitmap is drawn.
            if (mDstRectF == null) {
                mDstRectF = new RectF(0, getHeight() / 2 - mEnableThumb.getHeight() / 2,
                        mEnableThumb.getWidth(),
                        getHeight() / 2 + mEnableThumb.getHeight() / 2);
            }
            // When disabled the disabled bitmap is used, falling back to the enabled one if none
            // was given.
            Bitmap bitmap = isEnabled() ? mEnableThumb : mDisableThumb == null ? mEnableThumb
                    : mDisableThumb;
            mSrcRect.right = bitmap.getWidth();
            mSrcRect.bottom = bitmap.getHeight();
            // Shifting left by width × percent keeps the thumb inside the view. At 0% its left
            // edge sits at 0 and at 100% its right edge meets the track end. For a 300 px track, a
            // 40 px bitmap and 50%, the fill ends at 150 and the thumb spans 130–170.
            float deltaX = bitmap.getWidth() * percent;
            mDstRectF.left = mProgressRectF.right - deltaX;
            mDstRectF.right = mDstRectF.left + bitmap.getWidth();
            canvas.drawBitmap(bitmap, mSrcRect, mDstRectF, mThumbPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int thumHeight = (int) mProgressHeight;
        if (mEnableThumb != null) {
            thumHeight = mEnableThumb.getHeight();
        }
        // Height is raised only when the measured size is smaller than the thumb, or than the bar
        // when there is no thumb.
        if (height < thumHeight) {
            setMeasuredDimension(widthMeasureSpec, thumHeight);
        }
    }

    /**
     * Calls are ignored while disabled unless fromUser is set. Values above max are clamped and
     * repeats of the last value return early. The bar jumps without animation when animation is
     * switched off, the target is 0 or the view is disabled; otherwise it animates from
     * mLastProgress, which is -1 on the very first call.
     */
    public void setProgress(int currentProgress, boolean fromUser) {
        if (fromUser || isEnabled()) {
            if (currentProgress >= mMaxProgress) {
                currentProgress = mMaxProgress;
            }
            // The check is against mLastProgress, so after a full bar has reset to empty, setting
            // max again still returns here.
            if (mLastProgress == currentProgress) return;
            if (!isProgressEnable || currentProgress == 0 || !isEnabled()) {
                mCurrentProgress = currentProgress;
                invalidate();
            } else {
                progressAnim(mLastProgress, currentProgress);
            }
            mLastProgress = currentProgress;//记录上次进度
            if (mCarProgressListener != null) {
                // The listener receives the remaining amount, not the progress: max 100 and
                // progress 70 report 30.
                mCarProgressListener.onProgressChanged(mMaxProgress - currentProgress);
                // A user-set value involves no flight, so onAnimEnd is reported at once.
                if (fromUser) mCarProgressListener.onAnimEnd();
            }
        }
    }

    public void setProgress(int currentProgress) {
        // mIsInit goes in as fromUser, so the first non-zero call bypasses the enabled check and
        // reports onAnimEnd.
        setProgress(currentProgress, mIsInit);

        //移除初始化标识 如果currentProgress为0 则不移除对应的标识
        if (currentProgress != 0) mIsInit = false;
    }

    /**
     * 小球从当前进度位置飞向目标视图
     */
    public void startGetRedAnim() {
        // mDstRectF exists only after onDraw has drawn a thumb, so this returns until an enabled
        // thumb bitmap has been drawn once.
        if (mDstRectF == null || !isEnabled()) return;
        mStartLocation = new int[2];
        int[] localtions = new int[2];
        getLocationInWindow(localtions);
        // The start point is this view's window position plus the thumb's current top-left offset.
        mStartLocation[0] =
                (int) (localtions[0] + mDstRectF.left);
        mStartLocation[1] =
                (int) (localtions[1] + mDstRectF.top);
        if (mTargetView != null) {
            mTargetView.getLocationInWindow(mEndLocation);
            // Only x is centered; y stays at the target's top edge.
            mEndLocation[0] = mEndLocation[0] + mTargetView.getWidth() / 2;
            if (mAnimLayout == null) {
                mAnimLayout = createAnimLayout();
            }
            // Clearing first and then re-adding the reused dot means it always has the overlay as
            // its single parent.
            mAnimLayout.removeAllViews();
            if (mAnimView == null) {
                mAnimView = addViewToAnimLayout();
            } else {
                mAnimLayout.addView(mAnimView);
            }
            doAnim(mAnimView, mStartLocation, mEndLocation);
        }
    }

    public void setMax(int max) {
        mMaxProgress = max;
    }

    public void setTargetView(View targetView) {
        mTargetView = targetView;
    }

    public void setStartView(View startView) {
        mStartView = startView;
    }

    /**
     * 当结束的时候是否要放大一下目标图片
     */
    public void setShouldDoTargetAnim(boolean shouldDoTargetAnim) {
        mShouldDoTargetAnim = shouldDoTargetAnim;
    }

    /**
     * 创建一层动画层
     *
     * @return ViewGroup
     */
    private FrameLayout createAnimLayout() {
        // The overlay fills the decor view and is added on top of its existing children, so
        // translations inside it match window coordinates.
        ViewGroup rootView = (ViewGroup) ((Activity) mContext).getWindow().getDecorView();
        FrameLayout animLayout = new FrameLayout(mContext);
        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * 将小球添至动画层
     *
     * @return View
     */
    private View addViewToAnimLayout() {
        final View view = new View(mContext);
        view.setBackground(mContext.getResources().getDrawable(R.drawable.bg_red_count));
        mAnimLayout.addView(view);
        // The 16 dp layout params are set after addView and replace the defaults the FrameLayout
        // supplied.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Utils.dip2px(16),
                Utils.dip2px(16));
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * 开始做动画
     */
    private void doAnim(View view, int[] startLoc, int[] endLoc) {
        ObjectAnimator translationX =
                ObjectAnimator.ofFloat(view, "translationX", startLoc[0], endLoc[0]);
        ObjectAnimator translationY =
                ObjectAnimator.ofFloat(view, "translationY", startLoc[1], endLoc[1]);
        // The anticipate curve first moves y slightly away from the target and then toward it; x
        // keeps the animator's default interpolator.
        translationY.setInterpolator(new AnticipateInterpolator(1.5f));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(translationX, translationY);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // When the dot lands the overlay is emptied, the listener is told, and the target
                // may pulse.
                mAnimLayout.removeAllViews();
                if (mCarProgressListener != null){
                    mCarProgressListener.onAnimEnd();
                }
                doTargetAnim();
            }
        });
        animatorSet.start();
    }

    private void doTargetAnim() {
        if (mTargetView == null || !mShouldDoTargetAnim) return;
        // Scale runs 1.0 → 1.3 → 1.0 over 400 ms around the target's pivot.
        PropertyValuesHolder scaleX =
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.3f, 1.0f);
        PropertyValuesHolder scaleY =
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.3f, 1.0f);
        ObjectAnimator objectAnimator =
                ObjectAnimator.ofPropertyValuesHolder(mTargetView, scaleX, scaleY);
        objectAnimator.setDuration(400);
        objectAnimator.start();
    }

    /**
     *  进度条动画 已经包含的进度处理满进度隐藏
     */
    private void progressAnim(int startProgress, int currentProgress) {
        // Progress that falls back or stays put is set at once and redrawn without animating.
        if (startProgress >= currentProgress){
            mCurrentProgress = currentProgress;
            invalidate();
            return;
        }
        // Integer values from start to target over 200 ms; each frame stores the value and
        // redraws.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startProgress, currentProgress);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCurrentProgress = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // If the last animated value reached max, the bar empties 500 ms later and reports
                // max as the remaining amount.
                if (mCurrentProgress >= mMaxProgress) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mCurrentProgress = 0;
                            invalidate();
                            if (mCarProgressListener != null) {
                                mCarProgressListener.onProgressChanged(mMaxProgress);
                            }
                        }
                    }, 500);
                }
            }
        });
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(200).start();
    }

    // 动画设计： 缩放：0.5-1.0   平移： 从红包到中线   旋转：圆形光束原地旋转     num: 从1~ count依次   结束：  缩放： 1.0 --0.5   平移： 从中心到目标视图
    public void startGetRedAnim2(int heightCompensateY, int redCount) {
        // A count of 0 never proceeds. A negative count proceeds only while enabled, and then the
        // loop adds no views.
        if (!isEnabled() && redCount <= 0) return;
        if (redCount == 0) return;
        mStartLocation = new int[2];
        // Without a start view, flights begin at the window origin (0, 0).
        if (mStartView != null) {
            mStartView.getLocationInWindow(mStartLocation);
        }
        if (mAnimLayout == null) mAnimLayout = createAnimLayout();
        delayBase = 500 / redCount;
        for (int i = 0; i < redCount; i++) {
            final ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(R.drawable.ic_red_big);
            // The view is added before its params are read so the FrameLayout has supplied
            // FrameLayout.LayoutParams for the cast.
            mAnimLayout.addView(imageView);
            FrameLayout.LayoutParams lp =
                    (FrameLayout.LayoutParams) imageView.getLayoutParams();
            lp.width = Utils.dip2px(32);
            lp.height = Utils.dip2px(40);
            lp.gravity = Gravity.START | Gravity.TOP;
            imageView.setLayoutParams(lp);
            // The center point is screen center minus half the view's size, raised by
            // heightCompensateY; a 1080 px wide screen and a 96 px wide view give x = 492.
            final int[] centerLoc =
                    { ScreenUtil.getScreenWidth(mContext) / 2 - lp.width / 2, ScreenUtil.getSreenHeight(mContext) / 2 - lp.height / 2 - heightCompensateY, };

            // The first leg scales 0.5 → 1 with no delay, so all views of a batch fly in together
            // and overlap.
            final ObjectAnimator objectAnimator =
                    doAnim2(imageView, mStartLocation, centerLoc, 0.5f, 1f, 0);
            final int finalI = i;
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The end point is re-read at each arrival. Without a target, mEndLocation
                    // keeps its previous values, initially (0, 0).
                    if (mTargetView != null) {
                        mTargetView.getLocationInWindow(mEndLocation);
                        mEndLocation[0] =
                                mEndLocation[0] + mTargetView.getWidth() / 2;
                    }
                    // The first view to arrive creates the light, inserts it at index 0 so it sits
                    // behind the views, and centers it on the view's center.
                    if (mLightView == null) {
                        mLightView = new ImageView(mContext);
                        mLightView.setImageResource(R.drawable.bg_red_light);
                        mAnimLayout.addView(mLightView, 0);
                        FrameLayout.LayoutParams lightLP =
                                (FrameLayout.LayoutParams) mLightView.getLayoutParams();
                        lightLP.width = Utils.dip2px(114);
                        lightLP.height = Utils.dip2px(114);
                        lightLP.leftMargin = centerLoc[0] - lightLP.width / 2 + lp.width / 2;
                        lightLP.topMargin = centerLoc[1] - lightLP.height / 2 + lp.height / 2;
                        mLightView.setLayoutParams(lightLP);
                        rotationAnim(mLightView);
                    }
                    // The second leg scales 1 → 0.5 with staggered delays; 4 views start it after
                    // 500, 625, 750 and 875 ms.
                    doAnim2(imageView, centerLoc, mEndLocation, 1, 0.5f,
                            waitTime + delayBase * finalI)
                            .addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    if (mCarProgressListener != null) {
                                        mCarProgressListener.onAnimEnd();
                                    }
                                    // Each view removes only itself, so views still in flight are
                                    // left alone.
                                    mAnimLayout.removeView(imageView);
                                    doTargetAnim();
                                }

                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                    // The last view has the longest delay, so when its leg starts
                                    // the light is stopped and removed and mLightView is cleared
                                    // for the next batch.
                                    if (finalI == redCount - 1) {
                                        if (mRotation != null) mRotation.end();
                                        mAnimLayout.removeView(mLightView);
                                        mLightView = null;
                                    }
                                }
                            });
                }
            });
        }
    }

    /**
     * Scale and translation run together over 500 ms. The animator is already started when
     * returned, and callers attach their listeners to it.
     */
    private ObjectAnimator doAnim2(View view, int[] startLoc, int[] endLoc, float startScale,
            float endScale, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", startScale, endScale),
                PropertyValuesHolder.ofFloat("scaleY", startScale, endScale),
                PropertyValuesHolder.ofFloat("translationX", startLoc[0], endLoc[0]),
                PropertyValuesHolder.ofFloat("translationY", startLoc[1], endLoc[1]));
        animator.setStartDelay(delay);
        animator.setDuration(500).start();
        return animator;
    }

    /**
     * 旋转动画
     *
     * @param view ImageView
     */
    private void rotationAnim(View view) {
        // One turn per second at constant speed; a repeat count of -1 repeats until
        // mRotation.end() is called.
        mRotation =
                ObjectAnimator.ofFloat(view, "rotation", 0, 360);
        mRotation.setDuration(1000);
        mRotation.setInterpolator(new LinearInterpolator());
        mRotation.setRepeatCount(-1);
        mRotation.start();
    }

    /**
     * 外部动态设置是否允许动画生效的能力
     *
     * @param isEnable boolean
     */
    public void setProgressEnable(boolean isEnable) {
        // Passing false makes setProgress jump to each value instead of animating.
        isProgressEnable = isEnable;
    }

    public void setCarProgressListener(CarProgressListener listener) {
        mCarProgressListener = listener;
    }

    /**
     * onProgressChanged receives max minus progress, or max after a full bar resets. onAnimEnd
     * fires after each flight lands and from setProgress when fromUser is set.
     */
    public interface CarProgressListener {
        /**
         * 红包开抢变化回调 和系统的不一样 进度可能会反向
         * @param leftPerson 剩下的名额
         */
        void onProgressChanged(int leftPerson);

        void onAnimEnd();
    }
}
