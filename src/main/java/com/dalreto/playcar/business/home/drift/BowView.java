/*
 * Bow widget built from layout_bow. It reports the screen positions of its marker views vX, vY and
 * vCenter and the bow's top margin, and it flaps two wing images by stepping through the drawable
 * ids listed in R.array.wings. The right wing shows the same frames mirrored, set up lazily the
 * first time getVxPos runs after layout. startWingsAnim and pauseWingsAnim drive one shared,
 * endlessly repeating animator.
 */
package com.dalreto.playcar.business.home.drift;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.Matrix;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.LayoutBowBinding;

public class BowView extends RelativeLayout {
    private LayoutBowBinding mBinding;
    private ValueAnimator mValueAnimator;
    private int[] wings;
    private Matrix mMatrix;


    public BowView(Context context) {
        this(context, null);
    }

    public BowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_bow, this, true);
        // The ids are copied into an int array so the TypedArray can be recycled right away; an
        // entry that is not a resource reference becomes 0.
        TypedArray wingArrays = getResources().obtainTypedArray(R.array.wings);
        int i, length;
        length = wingArrays.length();
        wings = new int[length];
        for (i = 0; i < length; i++) {
            wings[i] = wingArrays.getResourceId(i, 0);
        }
        wingArrays.recycle();
    }

    public int[] getVxPos() {//获取X点坐标
        // Width is 0 before layout, so the mirror is only built once the view has been measured,
        // and a non-null mMatrix marks it as done so the flip is applied once. Scaling X by -1
        // about half the width flips the image in place.
        if (mBinding.ivWingRight.getWidth() != 0 && mMatrix == null) {//如果没有翻转矩阵，则统一进行镜像翻转
            mMatrix = new Matrix();
            mMatrix.postScale(-1, 1, mBinding.ivWingRight.getWidth() / 2, 0);
            mBinding.ivWingRight.setImageMatrix(mMatrix);
        }

        int[] pos = new int[2];
        mBinding.vX.getLocationOnScreen(pos);
        return pos;
    }

    public int[] getVyPos() {//获取Y点坐标
        int[] pos = new int[2];
        mBinding.vY.getLocationOnScreen(pos);
        return pos;
    }

    public int[] getBowAssist() {//获取弓弦辅助点
        int[] pos = new int[2];
        mBinding.vCenter.getLocationOnScreen(pos);
        return pos;
    }

    public int getBowMarginTop() {//获取弓的上边距
        // The cast requires ivBow's parent in layout_bow to be a ConstraintLayout.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.ivBow.getLayoutParams();
        return lp.topMargin;
    }

    //翅膀飞舞
    private void wingAnim() {

        if (mValueAnimator == null) {
            // Values run linearly from 0 to wings.length over 2000 ms; with 10 frames each one
            // shows for about 200 ms. The final value equals wings.length, one past the last
            // index, which the update listener skips.
            mValueAnimator = ValueAnimator.ofInt(0, wings.length);
            mValueAnimator.setDuration(2000);
            mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int index = (int) animation.getAnimatedValue();
                    if (index < wings.length) {
                        mBinding.ivWingLeft.setImageResource(wings[index]);
                        mBinding.ivWingRight.setImageResource(wings[index]);
                    }
                }
            });
            mValueAnimator.setInterpolator(new LinearInterpolator());
            mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        // start() on the reused animator begins again from the first frame rather than continuing
        // a paused cycle.
        mValueAnimator.start();
    }


    /**
     * 开始翅膀飞舞
     */
    public void startWingsAnim() {
        wingAnim();
    }


    /**
     * 暂停翅膀飞舞
     */
    public void pauseWingsAnim() {
        // Does nothing if the animation was never started.
        if (mValueAnimator != null) {
            mValueAnimator.pause();
        }
    }
}
