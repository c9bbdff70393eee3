/*
 * Spawns batches of heart images that fall across a bound parent view. start() ends earlier
 * animations and, unless a batch is already pending, posts a delayed message. The handler then
 * creates 20 ImageViews, adds each to the parent and gives each its own animator, whose end
 * listener removes the view again. The parent must be bound through bindParentView before a batch
 * runs, because view creation, start positions and fall distance all read it.
 */
package com.dalreto.playcar.business.social.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HeartAnim {

    public static final int TYPE_START = 0;

    /**
     * Every animator that is started is appended here so that stop() can end them later.
     */
    private List<ObjectAnimator> mAnimators = new ArrayList<>();

    /**
     * False from the moment a batch is scheduled until that batch has been spawned, so start()
     * calls during the 2400 ms wait do not queue extra batches.
     */
    private boolean canDoAnim = true;

    /**
     * Created without a Looper argument, so it delivers on the looper of the thread that builds
     * HeartAnim. Views are created in the callback, so that thread has to be the UI thread.
     */
    private Handler mUiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            if (message.what == TYPE_START) {
                // Each batch has 20 hearts, and each heart gets its own random size, path and
                // duration.
                for (int i = 0; i < 20; i++) {
                    View view = createView();
                    startAnim(view);
                }
                canDoAnim = true;
            }
            return false;
        }
    });

    private final Context mContext;
    private ViewGroup mParentView;

    public HeartAnim(Context context) {
        mContext = context;
    }

    public void bindParentView(ViewGroup parentView) {
        this.mParentView = parentView;
    }

    private View createView() {
        ImageView view = new ImageView(mContext);

        int defaultSize = Utils.dip2px(26);
        int ivHeigth = Utils.dip2px(22);
        // Width and height use separate random scales, so a heart is 26x22 dp times 0.9 or 1.0 on
        // each side and does not always keep its aspect ratio.
        int scaleSize = (int) (defaultSize * getRandomScale());
        int scaleHeight = (int) (ivHeigth * getRandomScale());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(scaleSize, scaleHeight);

        view.setImageResource(R.drawable.ic_emotion_heart);
        view.setLayoutParams(layoutParams);
        // Added to the parent at once so the animator can move it; the end listener in startAnim
        // takes it off again.
        mParentView.addView(view);
        return view;
    }

    private float getRandomPos() {
        return (float) (Math.random() * mParentView.getWidth());
    }

    private float getRandomOffset() {
        // A random sign with a magnitude below 30 dp gives a sideways drift of between -30 and +30
        // dp.
        int sign = Math.random() > 0.5 ? -1 : 1;
        return (float) (sign * (Math.random() * Utils.dip2px(30)));
    }

    private long getRandomDuration() {
        // nextInt(3000) yields 0..2999, so a fall lasts 500 to 3499 ms.
        return (new Random().nextInt(3000) + 500);
    }

    private float getRandomScale() {
        return getRandomRange(9, 10) / 10f;
    }

    private int getRandomRange(int min, int max) {
        // For the call with min 9 and max 10: nextInt(10) gives 0..9, % 2 gives 0 or 1, and adding
        // 9 gives 9 or 10, which getRandomScale turns into 0.9 or 1.0.
        return new Random().nextInt(max) % (max - min + 1) + min;
    }

    private void startAnim(final View target) {
        // The horizontal path has three keyframes: a random start within the parent width, then
        // two random drifts in turn, so the heart sways while it falls.
        float startX = getRandomPos();
        float endX = startX + getRandomOffset();
        float lastX = endX + getRandomOffset();
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat(
                "translationX", startX, endX, lastX
        );

        // The heart moves from one view height above the top down to the parent's height, at
        // constant speed because of the linear interpolator.
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat(
                "translationY", -target.getHeight(), mParentView.getHeight()
        );
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, holderX, holderY);
        animator.setDuration(getRandomDuration());
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing the view when its animation finishes keeps finished hearts from piling
                // up in the parent.
                mParentView.removeView(target);
            }
        });
        animator.start();
        mAnimators.add(animator);
    }

    private void stop() {
        // end() jumps each animator to its final values. For one that is still running, its end
        // listener fires and removes its heart.
        for (ObjectAnimator animator : mAnimators) {
            animator.end();
        }

    }

    public void start() {
        // Earlier hearts are ended before a new batch is considered, even when the new batch is
        // then skipped because one is already pending.
        stop();

        if (canDoAnim) {
            canDoAnim = false;
            // 延迟后再发出一批爱心
            mUiHandler.sendMessageDelayed(mUiHandler.obtainMessage(TYPE_START), 2400);
        }
    }
}
