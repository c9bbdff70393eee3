/*
 * A single balloon: it inflates item_balloon, picks one of five balloon drawables from its type,
 * and turns a tap on llBalloon into an onDriftClick carrying itself and its money icon. It also
 * holds state that BubbleAnimation reads while moving it: the Y line below which it becomes
 * visible, the hint flag, and the animator driving it, which getMoney ends when the balloon is
 * picked.
 */
package com.dalreto.playcar.business.home.drift;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalreto.playcar.R;
import com.dalreto.playcar.constant.Constants;
import com.dalreto.playcar.databinding.ItemBalloonBinding;

public class BubbleView extends FrameLayout implements View.OnClickListener {

    private OnBubbleClickListener mOnBubbleClickListener;
    private ItemBalloonBinding mBinding;
    private float mScale = 1f;
    private float mAlpha = 1f;
    private int visibleLine;
    private boolean mNeedHint;
    private ObjectAnimator mObjectAnimator;
    private ObjectAnimator mHintAnimator;

    public BubbleView(@NonNull Context context, int ballonType) {
        this(context, null, ballonType);
    }

    public BubbleView(@NonNull Context context, @Nullable AttributeSet attrs, int ballonType) {
        this(context, attrs, 0, ballonType);
    }

    public BubbleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int ballonType) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_balloon, this, true);
        setBalloonRes(ballonType);
        mScale = 1f;
        mAlpha = 1f;
        // The pivot sits at the top-left corner, so scale and rotation apply about that corner
        // rather than the center.
        setPivotX(0);
        setPivotY(0);
        mBinding.llBalloon.setOnClickListener(this);
    }

    private void setBalloonRes(int ballonType) {
        int resId;
        // Any type outside 1 to 4, including 0, falls back to ic_balloon.
        switch (ballonType) {
            case 0:
            default:
                resId = R.drawable.ic_balloon;
                break;
            case 1:
                resId = R.drawable.ic_balloon_2;
                break;
            case 2:
                resId = R.drawable.ic_balloon_3;
                break;
            case 3:
                resId = R.drawable.ic_balloon_4;
                break;
            case 4:
                resId = R.drawable.ic_balloon_5;
                break;
        }
        mBinding.setRes(resId);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the hint animator when the view leaves the window, so an endless animation does not
        // keep running on a detached view.
        if (mHintAnimator != null) {
            mHintAnimator.end();
            mHintAnimator = null;
        }
    }

    @Override
    public void onClick(View v) {
        // The static flag is shared by all balloons, so while one pick is animating every tap is
        // ignored.
        if (Constants.isBalloonGetAnimDoing) {//当前正在拾取气球，则再点击无效
            return;
        }

        // A balloon whose money icon is hidden cannot be picked.
        if (mBinding.ivMoney.getVisibility() == View.GONE) {
            return;
        }

        if (mOnBubbleClickListener != null) {
            mOnBubbleClickListener.onDriftClick(this, mBinding.ivMoney);
        }
    }


    /**
     * 获取模型的范围
     *
     * @return 模型坐标的范围
     */
    public float[] getRangeOfTarget() {
        // Returns the screen rectangle of vTarget as left, top, right, bottom; e.g. at (100, 300)
        // with size 50 x 80 the result is [100, 300, 150, 380].
        int[] pos = new int[2];
        mBinding.vTarget.getLocationOnScreen(pos);

        float[] result = new float[4];
        result[0] = pos[0];
        result[1] = pos[1];
        result[2] = result[0] + mBinding.vTarget.getWidth();
        result[3] = result[1] + mBinding.vTarget.getHeight();

        return result;
    }

    public float getScale() {
        return mScale;
    }


    /**
     * 绑定属性动画
     *
     * @param objectAnimator 返回属性动画，可进行取消处理
     */
    public void bindAnim(ObjectAnimator objectAnimator) {
        mObjectAnimator = objectAnimator;
    }

    public ObjectAnimator getBindAnim() {
        return mObjectAnimator;
    }

    public void setHasHint(boolean hasHint) {
        mNeedHint = hasHint;
    }

    public boolean getHasHint() {
        // Returns false whatever setHasHint stored; hasHint returns the stored flag.
        return false;
    }

    public boolean hasHint() {
        return mNeedHint;
    }

    public int getVisibleLine() {
        return visibleLine;
    }

    /**
     * 0 means no hiding; for a nonzero value BubbleAnimation shows the balloon once its Y
     * translation drops below it.
     */
    public void setVisibleLine(int visibleLine) {
        this.visibleLine = visibleLine;
    }

    public void setOnBubbleClickListener(OnBubbleClickListener driftClickListener) {
        mOnBubbleClickListener = driftClickListener;
    }

    public void disappearAnim(Animator.AnimatorListener animatorListener) {
    }

    public interface OnBubbleClickListener {
        /**
         * 气球被点击
         */
        void onDriftClick(View airDrop, View moneyView);
    }
}
