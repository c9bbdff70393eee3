package com.pridera.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Pull-to-refresh header that inflates one content view and lays it out aligned to its own bottom
 * edge, so a taller header shows extra space above the content.
 */
public class RefreshHeader extends ViewGroup {
    private ImageView mIVStatus;
    private TextView mTvStatus;
    protected View mContentView;
    private int mScreenWidth;

    // Pull parameters of the header; subclasses can change these to customize
    // their own RefreshHeader behaviour.
    protected float mRefreshRatio = 0.8f;
    protected float mResistance = 0.7f;
    protected Rect mRectSize = new Rect();

    public RefreshHeader(Context context) {
        this(context, null);
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        initAnimations();
    }

    protected void initViews(Context context) {
        mContentView = LayoutInflater.from(context).inflate(R.layout.include_basic_header, this, false);
        mIVStatus = (ImageView) mContentView.findViewById(R.id.ivStatus);
        mTvStatus = (TextView) mContentView.findViewById(R.id.tvStatus);
        addView(mContentView);
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
         // Screen width is read once here; the enter and exit animations use it as the travel
         // distance, so a rotation after construction leaves the old value in place.
         mScreenWidth = wm.getDefaultDisplay().getWidth();

    }
    protected void initAnimations() {
        // The target value is a placeholder; refreshLoading sets the real start and end values
        // before each start.
        mTranslationX = ObjectAnimator.ofFloat(mIVStatus, View.TRANSLATION_X, 0).setDuration(500);
        mTranslationX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The frame animation is only attached after the slide-in finishes, so the image
                // moves as a still frame and then animates in place.
                mIVStatus.setImageResource(R.drawable.img_refresh_header);
                mDrawableAnim= (AnimationDrawable)mIVStatus.getDrawable();
                mDrawableAnim.start();
            }

        });
       // Exit animator; its start and end values are set from the current translation in
       // refreshSuccess and refreshFailure.
       mLastAnim= ObjectAnimator.ofFloat(mIVStatus, View.TRANSLATION_X, 0).setDuration(500);
    }


    private ObjectAnimator mTranslationX;  //入场
    private ObjectAnimator mLastAnim;  //退场
    private AnimationDrawable mDrawableAnim;
    public final float getRefreshRatio() {
        return mRefreshRatio;
    }

    public final float getResistance() {
        return mResistance;
    }

    public int getRefreshOffsetPosition() {
        // The refresh threshold equals the measured content height, so it is zero until the first
        // measure pass.
        return mContentView.getMeasuredHeight();
    }

    /**
     * You can override this function to customize offset pull effect.
     *
     * @param refreshContent The view of refresh content.
     * @param refreshHeader  The view of refresh header.
     * @param refreshStatus  The view of refresh status.
     * @param offsetDelta    The vertical offset to apply.
     */
    public void offsetContent(View refreshContent, RefreshHeader refreshHeader, RefreshStatus refreshStatus, int offsetDelta) {
        // All three views move by the same delta so they stay aligned with each other while
        // pulling.
        refreshContent.offsetTopAndBottom(offsetDelta);
        refreshHeader.offsetTopAndBottom(offsetDelta);
        refreshStatus.offsetTopAndBottom(offsetDelta);
    }

    /**
     * You can override this function to customize refresh reset, it's normal status.
     */
    public void refreshReset() {
        // Both animators are cancelled before the image is moved, otherwise a running animator
        // would overwrite the reset translation on its next frame.
        mTranslationX.cancel();
        if(mDrawableAnim!=null){
            mDrawableAnim.stop();
        }
        mLastAnim.cancel();
        // A negative translation of one image width puts the image just off the left edge, ready
        // for the slide-in.
        mIVStatus.setTranslationX(-mIVStatus.getWidth());
        mIVStatus.setImageResource(R.mipmap.ic_refresh_car_1);
        mTvStatus.setText("下拉刷新");


    }

    /**
     * You can override this function to customize refresh prepare to refresh loading,
     * while the distance been pulled down but not loose finger.
     */
    public void refreshPrepareReset() {
        mIVStatus.setTranslationX(-mIVStatus.getWidth());
        mIVStatus.setImageResource(R.mipmap.ic_refresh_car_1);
        mTvStatus.setText("下拉刷新");
    }    /**
     * You can override this function to customize refresh prepare to refresh loading,
     * while the distance been pull down enough and loose finger.
     */


    public void refreshPrepareLoading() {
        mIVStatus.setImageResource(R.mipmap.ic_refresh_car_1);

        mTvStatus.setText("松开刷新");
    }

    /**
     * You can override this function to customize refresh loading animation.
     */
    public void refreshLoading() {
        mTvStatus.setText("加载中");
        // The image travels from off the left edge to the middle of the screen, offset left by one
        // and a half image widths. For example, with a 1080 px screen and a 100 px image it moves
        // from -100 to 390.
        mTranslationX.setFloatValues(-mIVStatus.getWidth(), mScreenWidth / 2 - mIVStatus.getWidth() * 3 / 2);
        mTranslationX.start();
    }

    /**
     * You can override this function to customize refresh success status.
     */
    public void refreshSuccess(Object object) {
        mTranslationX.cancel();
        if (mDrawableAnim != null && mDrawableAnim.isRunning()) {
            mDrawableAnim.stop();
        }
        // The exit starts from wherever the slide-in reached, so a success that arrives mid-slide
        // still leaves smoothly to the right edge.
        mLastAnim.setFloatValues(mIVStatus.getTranslationX(),mScreenWidth);
        mLastAnim.start();

        mIVStatus.setImageResource(R.mipmap.ic_refresh_car_1);
        mTvStatus.setText("刷新成功");
    }

    /**
     * You can override this function to customize refresh failure status.
     */
    public void refreshFailure(Object object) {
        mTranslationX.cancel();
        if (mDrawableAnim != null && mDrawableAnim.isRunning()) {
            mDrawableAnim.stop();
        }
        mLastAnim.setFloatValues(mIVStatus.getTranslationX(), mScreenWidth);
        mLastAnim.start();
        mTvStatus.setText("刷新失败");
        mIVStatus.setImageResource(R.mipmap.ic_refresh_car_1);
    }

    /**
     * You can override this function to customize refresh scale animation,
     * This will call when your {@link #mRefreshRatio}
     * been reached but not loose finger and also the distance have changed while user touches the screen.
     *
     * @param scale The current refresh scale.
     */
    public void refreshScale(float scale) {
        if (scale > 1F){

        }else if (scale == 1F){

        }else if (scale < 1F){

        }

    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure width and height
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // measure the content
        mContentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // content is aligned to the bottom, honouring left/bottom padding and margins
        ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) mContentView.getLayoutParams();
        // layout content
        mRectSize.left = getPaddingLeft() + lp.leftMargin;
        mRectSize.right = mRectSize.left + mContentView.getMeasuredWidth();
        // Adding bottomMargin instead of subtracting it pushes the content below the padding edge
        // when the margin is positive.
        mRectSize.bottom = getMeasuredHeight() - getPaddingBottom() + lp.bottomMargin;
        mRectSize.top = mRectSize.bottom - mContentView.getMeasuredHeight();
        mContentView.layout(mRectSize.left, mRectSize.top, mRectSize.right, mRectSize.bottom);
    }

    /**
     * You can override this function to adjust refresh header size.
     *
     * @param rect the initial layout size.
     * @return the layout size you need to be used.
     */
    public Rect adjustHeaderSize(Rect rect) {
        return rect;
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Only MarginLayoutParams are accepted, because onLayout casts the content's params to
        // that type.
        return p instanceof ViewGroup.MarginLayoutParams;
    }

    @Override
    protected MarginLayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected MarginLayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // The generateLayoutParams overloads always return MarginLayoutParams, which keeps the
        // cast in onLayout valid for any child that is added.
        return new ViewGroup.MarginLayoutParams(p);
    }

    @Override
    public MarginLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }


}
