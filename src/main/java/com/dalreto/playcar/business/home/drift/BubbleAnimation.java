/*
 * Spawns balloons that float up across a parent view and plays the reward animation when one is
 * picked. A Handler posts message 0 every mInterval ms; each tick adds a BubbleView while fewer
 * than mMaxDriftCount are alive and moves it from the parent's bottom edge to 100 dp above the
 * top, after which it removes itself. Taps come back through onDriftClick; the host then calls
 * setTarget with the balloon and its money icon and later getMoney, which ends that balloon's
 * animator and flies a new money icon to the center or off the bottom. The static
 * Constants.isBalloonGetAnimDoing flag is cleared when these animations finish.
 */
package com.dalreto.playcar.business.home.drift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.SalvageBottleBean;
import com.dalreto.playcar.constant.Constants;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.utils.Utils;

import java.util.ArrayList;
import java.util.Random;

public class BubbleAnimation implements BubbleView.OnBubbleClickListener {
    private ViewGroup mParentView;
    private int mMaxDriftCount = 5;//最大数量
    private float mMinAlpha = .2f;//最小透明度
    private float mMinScale = .2f;//最小缩放
    private ArrayList<View> mDriftList = new ArrayList<>();
    private long mInterval = 1000;
    private int mMinDuration = 3500;
    private int mMaxDuration = 4500;
    private float mSmallRate = 0.8f;
    private boolean hasHint;

    private ObjectAnimator mHintAnim;
    private View mHintView;
    private BubbleView.OnBubbleClickListener mOnBubbleClickListener;
    private View mClickView;
    private View mClickMoneyView;
    private int mPosMoneyX;
    private int mCanVisiblePos;
    private BalloonActionListener mBalloonActionListener;
    private SalvageBottleBean mBottleBean;
    private float accelerate = 1.2f;

    /**
     * 绑定父view
     */
    public void bindParentView(ViewGroup parentView) {
        // Must be called before onResume, since every spawn and position calculation reads
        // mParentView.
        mParentView = parentView;
    }

    private float getRandomPos() {//获取随机位置
        // X is uniform in [0, width); a value within 60 dp of the right edge is moved 60 dp left
        // so the balloon stays on screen. E.g. width 1080 and 60 dp = 180 px: 1000 is at least
        // 900, so it becomes 820.
        float startX = (float) (Math.random() * mParentView.getWidth());
        int abandonWidth = ConvertUtils.dp2px(60);
        if (startX >= mParentView.getWidth() - abandonWidth) {
            startX -= abandonWidth;
        }
        return startX;
    }

    /**
     * 随机产生透明度按照最小透明度mMinAlpha 和 本方法生成的来进行调整 一般透明度设定为 0.2~0.8
     */
    private float getRandomAlpha() {
        return (getRandomRange(2, 8) / 10f);
    }

    /**
     * 尺寸的调整，80%比率显示较小的空投，剩余比率比较大
     */
    private float getRandomScale() {
        if (new Random().nextFloat() > mSmallRate) {
            return getRandomRange(5, 10) / 10f;
        } else {
            return getRandomRange(2, 4) / 10f;
        }
    }

    /**
     * 随机飘落时长 3.5~4.5秒
     */
    private long getRandomDuration() {
        // nextInt(1000) + 3500 gives 3500 to 4499 ms.
        return new Random().nextInt(mMaxDuration - mMinDuration) + mMinDuration;
    }

    /**
     * 以多大比率是空投为有效(10%)
     */
    private boolean isEmpty() {
        return Math.random() > .1;
    }

    /**
     * 获取 min到max的随机
     */
    private int getRandomRange(int min, int max) {
        // Computes nextInt(max) % (max - min + 1) + min; for (0, 5), nextInt(5) gives 0 to 4, the
        // modulo by 6 leaves it unchanged, so the result is 0 to 4.
        return new Random().nextInt(max) % (max - min + 1) + min;
    }

    private BubbleView createBubble() {
        // The type from getRandomRange(0, 5) is 0 to 4, and BubbleView maps each to its own
        // drawable.
        BubbleView airDropView = new BubbleView(mParentView.getContext(), getRandomRange(0, 5));
        airDropView.setOnBubbleClickListener(this);
        mParentView.addView(airDropView);
        return airDropView;
    }

    /**
     * A duration of -1 marks a new balloon: it gets a random X and a random duration, while any
     * other duration keeps the balloon's current X. needHint overrides both and stops the balloon
     * at the parent's center instead of above the top.
     */
    private void bubbleAnim(BubbleView target, float startY, long duration, boolean needHint) {
        float startX = 0;
        if (duration == -1L) {
            startX = getRandomPos();
        } else {
            startX = target.getTranslationX();
        }
        float endY = -Utils.dip2px(100);
        if (needHint) {
            startX = mParentView.getWidth() / 2 - mBallnoonWidth / 2;
            endY = mParentView.getHeight() / 2 - mBallnoonhHeight / 2;
        }

        // A nonzero visible line hides the balloon at first; the update listener below shows it
        // once its Y translation falls below that line.
        if (target.getVisibleLine() != 0) {
            target.setVisibility(View.GONE);
        }
        // X is animated from startX to startX, which only pins it; Y is the only value that moves.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat("translationX", startX, startX),

                PropertyValuesHolder.ofFloat("translationY", startY, endY));
        objectAnimator.setInterpolator(new LinearInterpolator());
        // BubbleView.getHasHint returns false, so this end listener is attached to every balloon.
        if (!target.getHasHint()) {
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (!needHint) {
                        // Runs both when the rise finishes and when getMoney calls end(), so a
                        // picked balloon also leaves the list and the parent here.
                        mDriftList.remove(target);
                        mParentView.removeView(target);
                        Constants.isBalloonGetAnimDoing = false;
                    } else { //预显示一次领取提示图标
                        mHintView = createHintView();
                        mHintAnim = hintAnim(mHintView);
                    }
                }
            });
        }
        if (target.getVisibleLine() != 0) {

            objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float y = (float) animation.getAnimatedValue("translationY");
                    if (y < target.getVisibleLine()) {
                        if (target.getVisibility() == View.GONE) {
                            target.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
        objectAnimator.setDuration(duration == -1L ? getRandomDuration() : duration);
        objectAnimator.start();
        // Stored on the balloon so getMoney can end it later.
        target.bindAnim(objectAnimator);
    }

    /**
     * 取消handler的其余消息
     */
    public void onDestroy() {
        // Afterwards mUiHandler is null, so onResume or onStop would throw; a second onDestroy
        // does nothing.
        if (mUiHandler != null) {
            onStop();
            mUiHandler = null;
        }
    }


    /**
     * 停止
     */
    public void onStop() {
        // Removes every pending message, which breaks the self-rescheduling loop.
        mUiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 恢复
     */
    public void onResume() {
        // Queues one tick; handleMessage calls this again each time, so one call keeps spawning
        // every 1000 ms until onStop.
        mUiHandler.sendMessageDelayed(mUiHandler.obtainMessage(0), mInterval);
    }

    /**
     * Built when this object is constructed, using that thread's Looper, so it must be constructed
     * on a thread with a Looper, normally the main thread.
     */
    private Handler mUiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // At most 5 balloons are alive at once; when the list is full the tick spawns
                    // nothing but still reschedules.
                    if (mDriftList.size() < mMaxDriftCount) {
                        BubbleView drift = createBubble();
                        drift.setHasHint(false);
                        drift.setVisibleLine(mCanVisiblePos);
                        mDriftList.add(drift);
                        // Starts with translationY equal to the parent height, which is the
                        // parent's bottom edge.
                        bubbleAnim(drift, mParentView.getHeight(), -1, false);
                    }
                    onResume();
                    break;
            }
            return false;
        }
    });

    @Override
    public void onDriftClick(View drift, View moneyView) {
        if (mOnBubbleClickListener != null) {
            // The outer listener receives null instead of the money view.
            mOnBubbleClickListener.onDriftClick(drift, null);
        }
        if (drift instanceof BubbleView) {
            if (mBalloonActionListener != null) {
                // Tells the host whether the tapped balloon carried a hint; balloons spawned by
                // the handler all have it set to false.
                mBalloonActionListener.onBalloonClick(((BubbleView) drift).hasHint());
            }

            // A tap on any balloon removes the hint icon; end() stops its endless loop before the
            // references are dropped.
            if (mHintView != null) {//移除提示图标及其动画
                mParentView.removeView(mHintView);
                if (mHintAnim != null) {
                    mHintAnim.end();
                }
                mHintView = null;
                mHintAnim = null;
            }
        }
    }

    /**
     * Records which balloon was picked and the money icon's screen X at this moment, which
     * getMoney uses later, so this must come before getMoney. It also notifies the balloon
     * listener.
     */
    public void setTarget(View clickView, View moneyView) {
        mClickView = clickView;
        mClickMoneyView = moneyView;
        int[] pos = new int[2];
        mClickMoneyView.getLocationOnScreen(pos);
        mPosMoneyX = pos[0];
        if (mBalloonActionListener != null) {
            mBalloonActionListener.onBalloonClick(((BubbleView) mClickView).hasHint());
        }
    }

    private View createLightView() {
        ImageView ivLight = new ImageView(mParentView.getContext());
        ivLight.setImageResource(R.drawable.bg_red_light);
        // The glow is a 113.5 dp square centered in the parent and stays hidden until the money
        // icon reaches the center.
        int size = Utils.dip2px(113.5f);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        layoutParams.gravity = Gravity.CENTER;
        ivLight.setLayoutParams(layoutParams);
        ivLight.setVisibility(View.GONE);
        mParentView.addView(ivLight);
        return ivLight;
    }

    /**
     * These sizes serve both as the money view's layout size and for centering it in moneyGetAnim.
     */
    private int mMoneyViewWidth = Utils.dip2px(34.5f);
    private int mMoneyViewHeight = Utils.dip2px(24.0f);

    private View createMoneyView() {
        ImageView ivMoney = new ImageView(mParentView.getContext());
        ivMoney.setImageResource(R.drawable.ic_money);
        ivMoney.setLayoutParams(new ViewGroup.LayoutParams(mMoneyViewWidth, mMoneyViewHeight));
        mParentView.addView(ivMoney);
        return ivMoney;
    }

    /**
     * Balloon size used to center a hinted balloon and to place the hint icon beside it.
     */
    private int mBallnoonWidth = Utils.dip2px(64);
    private int mBallnoonhHeight = Utils.dip2px(103);

    private View createHintView() {
        ImageView ivHint = new ImageView(mParentView.getContext());
        ivHint.setImageResource(R.drawable.ic_bubble_hint);
        // Centered FrameLayout params shifted right by one balloon width and down by a third of
        // its height, so the icon sits beside a centered balloon.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Utils.dip2px(104), Utils.dip2px(90));
        params.gravity = Gravity.CENTER;
        params.leftMargin = mBallnoonWidth;
        params.topMargin = mBallnoonhHeight / 3;
        ivHint.setLayoutParams(params);
        mParentView.addView(ivHint);

        return ivHint;
    }

    /**
     * Loops every 500 ms, moving the icon 20 px up and left and back; translationY starts from
     * startX, which is also 0.
     */
    private ObjectAnimator hintAnim(View ivHint) {
        float startX = 0;
        float endY = 0;
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(ivHint,
                PropertyValuesHolder.ofFloat("translationX", startX, startX - 20, startX),
                PropertyValuesHolder.ofFloat("translationY", startX, endY - 20, endY));
        objectAnimator.setDuration(500);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.start();
        return objectAnimator;
    }

    private void moneyGetAnim(View moneyView, View lightView, float x, float y, boolean isSuccess) {
        // Clears the pick targets first, so another getMoney needs a fresh setTarget.
        mClickMoneyView = null;
        mClickView = null;
        float startX = 0;
        float endY = 0;
        if (isSuccess) {
            // Success moves the icon to the parent's center; e.g. width 1080 and a 104 px icon end
            // at X 540 - 52 = 488. Failure keeps X and drops the icon to the parent's height, past
            // the bottom edge.
            startX = mParentView.getWidth() / 2 - mMoneyViewWidth / 2;
            endY = mParentView.getHeight() / 2 - mMoneyViewHeight / 2;
        } else {
            startX = x;
            endY = mParentView.getHeight();
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(moneyView,
                PropertyValuesHolder.ofFloat("translationX", x, startX),
                PropertyValuesHolder.ofFloat("translationY", y, endY));
        objectAnimator.setDuration(300);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!isSuccess) {
                    mParentView.removeView(moneyView);
                    Constants.isBalloonGetAnimDoing = false;
                } else {
                    // Success continues with a 1000 ms full turn of the glow; only after that are
                    // both views removed, the flag cleared and onSuccessAnimEnd called with the
                    // stored bean.
                    lightView.setVisibility(View.VISIBLE);
                    ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(lightView, "rotation", 0f, 360f);
                    objectAnimator1.setDuration(1000);
                    objectAnimator1.setInterpolator(new LinearInterpolator());
                    objectAnimator1.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mParentView.removeView(moneyView);
                            mParentView.removeView(lightView);
                            Constants.isBalloonGetAnimDoing = false;
                            if (mBalloonActionListener != null) {
                                mBalloonActionListener.onSuccessAnimEnd(mBottleBean);
                            }
                        }
                    });
                    objectAnimator1.start();
                }
            }
        });
        objectAnimator.start();
    }


    /**
     * Requires setTarget first: mClickView must be a BubbleView whose animator was bound by
     * bubbleAnim.
     */
    public void getMoney(SalvageBottleBean bottleBean, boolean isSuccess) {
        mBottleBean = bottleBean;
        int[] pos = new int[2];
        mClickMoneyView.setVisibility(View.GONE);
        ObjectAnimator objectAnimator = ((BubbleView) mClickView).getBindAnim();

        // Y is read now, while X comes from the snapshot taken in setTarget.
        mClickMoneyView.getLocationOnScreen(pos);
        pos[0] = mPosMoneyX;

        mClickView.setVisibility(View.INVISIBLE);

        // end() jumps the rise to its last value and fires its end listener, which removes the
        // balloon from mDriftList and from the parent.
        objectAnimator.end();
        View light = isSuccess ? createLightView() : null;
        // The new icon starts where the hidden one was, using its screen coordinates as
        // translations.
        moneyGetAnim(createMoneyView(), light, pos[0], pos[1], isSuccess);
    }


    /**
     * A value of 0 turns off hide-until-line for balloons spawned afterwards.
     */
    public void setVisibleLine(int visiblePos) {
        mCanVisiblePos = visiblePos;
    }

    public void setBalloonActionListener(BalloonActionListener balloonActionListener) {
        mBalloonActionListener = balloonActionListener;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<View> getDriftList() {
        return mDriftList;
    }

    /**
     * Host callbacks: a balloon was picked, and the success animation has fully finished.
     */
    public interface BalloonActionListener {
        void onBalloonClick(boolean hasHint);

        void onSuccessAnimEnd(SalvageBottleBean bottleBean);
    }
}
