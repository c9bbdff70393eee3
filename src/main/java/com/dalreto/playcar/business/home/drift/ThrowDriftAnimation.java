/*
 * Flies a bottle image from one view to another over a full-window overlay, then pops the target
 * view. startAnimation builds the overlay and bottle on its first call, reads both window
 * positions, and runs bottleAnim; when the flight ends, starAnim grows and fades the end view.
 * bindStartView and bindEndView must be called before the first startAnimation, because
 * getLocation reads both views. The context must be an Activity, since createAnimLayout casts it
 * to reach the window.
 */
package com.dalreto.playcar.business.home.drift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.utils.Utils;

/**
 * 扔出漂流瓶动画
 */

public class ThrowDriftAnimation {

    private final Context mContext;
    private View mStartView;
    private View mEndView;

    private AnimatorSet mAnimatorSet;

    private FrameLayout mAnimLayout;
    private View mAnimView;

    /**
     * Window x/y pairs read once on the first startAnimation and reused by every later call, so
     * they keep the positions from that moment.
     */
    private int[] mStart;
    private int[] mEnd;

    public ThrowDriftAnimation(Context context) {
        mContext = context;
    }

    /**
     * The overlay fills the decor view, so translation values measured from its top-left corner
     * equal window coordinates, and its background tint covers the whole screen.
     */
    private FrameLayout createAnimLayout() {
        ViewGroup rootView = (ViewGroup) ((Activity) mContext).getWindow().getDecorView();
        FrameLayout animLayout = new FrameLayout(mContext);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    private View createAnimView() {
        ImageView bottle = new ImageView(mContext);
        bottle.setImageResource(R.drawable.pic_drift_no_empty);
        mAnimLayout.addView(bottle);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(Utils.dip2px(30), Utils.dip2px(90 + 5));
        bottle.setLayoutParams(layoutParams);
        return bottle;
    }

    /**
     * Over the set's 1000 ms, the bottle shrinks to 30% while moving from start to end, spins, and
     * the overlay background fades from the starting ARGB value to fully transparent.
     */
    private void bottleAnim(int[] startLocation, int[] endLocation) {

        mAnimatorSet = new AnimatorSet();

        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.3f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.3f);
        PropertyValuesHolder transX = PropertyValuesHolder.ofFloat("translationX", startLocation[0], endLocation[0]);
        PropertyValuesHolder transY = PropertyValuesHolder.ofFloat("translationY", startLocation[1], endLocation[1]);

        ObjectAnimator xyObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(mAnimView, scaleX,
                scaleY, transX, transY);

        // Repeats forever, so the end listener on the move must stop it explicitly.
        final ObjectAnimator rotation = ObjectAnimator.ofFloat(mAnimView, "rotation", 360, 0);
        rotation.setInterpolator(new LinearInterpolator());

        rotation.setDuration(300);
        rotation.setRepeatCount(ObjectAnimator.INFINITE);

        // ArgbEvaluator blends each colour channel separately instead of treating the value as one
        // plain integer.
        ValueAnimator colorAnim = ValueAnimator.ofInt(0xBB000000, 0);
        colorAnim.setEvaluator(new ArgbEvaluator());

        xyObjectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                rotation.end();

                // Scale zero hides the bottle but keeps it attached, so the next startAnimation
                // can reuse the same view.
                mAnimView.setScaleX(0.0f);
                mAnimView.setScaleY(0.0f);

                mEndView.setVisibility(View.VISIBLE);

                starAnim();
            }
        });

        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (int) animation.getAnimatedValue();
                mAnimLayout.setBackgroundColor(color);
            }
        });

        // Setting the duration on the set applies 1000 ms to every child, including the rotation,
        // so each turn takes a second.
        mAnimatorSet.setDuration(1000);
        mAnimatorSet.playTogether(colorAnim, xyObjectAnimator, rotation);

        mAnimatorSet.start();
    }

    private void starAnim() {
        // A pivot just below the top edge makes the end view grow downward from its top.
        mEndView.setPivotY(1);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f);
        // With three keyframes, the view stays fully opaque for the first half of the 300 ms and
        // fades out over the second half.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 1.0f, 0.0f);

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mEndView,
                scaleX, scaleY, alpha);

        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mEndView.setVisibility(View.INVISIBLE);
            }
        });
        animator.start();
    }

    public void bindStartView(View start) {
        mStartView = start;
    }

    public void bindEndView(View end) {
        mEndView = end;
    }

    /**
     * Each call builds a new AnimatorSet and replaces the one onDestroy would end.
     */
    public void startAnimation() {
        if (null == mAnimLayout) {
            mAnimLayout = createAnimLayout();
            mAnimView = createAnimView();
            mStart = getLocation(mStartView, true);
            mEnd = getLocation(mEndView, false);
        }
        // 开始执行动画
        bottleAnim(mStart, mEnd);
    }


    /**
     * Both ends are raised by the view's height, and only the start is shifted to its horizontal
     * centre. For example, a start view at (100, 500) that is 60 wide and 40 high gives (130,
     * 460).
     */
    private int[] getLocation(View view, boolean isStart) {
        final int[] location = new int[2];
        view.getLocationInWindow(location);//获取在当前窗口内的绝对坐标
        if (isStart) {
            location[0] += view.getWidth() / 2;
        }
        location[1] -= +view.getHeight();
        return location;
    }

    public void onDestroy() {
        if (mAnimatorSet != null) {
            // end() jumps the running children to their final values and runs their end listeners.
            mAnimatorSet.end();
            mAnimatorSet = null;
        }

    }
}
