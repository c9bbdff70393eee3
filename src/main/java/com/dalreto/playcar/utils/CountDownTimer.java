/*
 * Counts up from zero by reduction each second on a Handler, calling onTick with what is left and
 * onFinish once the running total equals count exactly. Because only exact equality stops it,
 * count must be a multiple of reduction.
 */
package com.dalreto.playcar.utils;

import android.os.Handler;

public abstract class CountDownTimer {

    private int mCount;
    private int mReduction;
    private int mCurrent;

    /**
     * Handler() binds to the Looper of the thread that builds the timer, so callbacks run on that
     * thread.
     */
    private Handler mHandler = new Handler();
    private TimerRunnable mTimerRunnable;

    public CountDownTimer(int count, int reduction) {
        this.mCount = count;
        this.mReduction = reduction;
    }

    // 计时的方法
    public void start() {
        cancel();
        // The first run is posted with no delay. With count 60 and reduction 1, onTick(59) fires
        // at once, and onFinish fires on the 60th run, about 59 seconds later.
        mCurrent = 0;
        mTimerRunnable = new TimerRunnable();
        mHandler.post(mTimerRunnable);
    }

    public abstract void onTick(int millisUntilFinished);

    public abstract void onFinish();

    public void cancel() {
        if (mTimerRunnable != null) {
            mHandler.removeCallbacks(mTimerRunnable);
            mTimerRunnable = null;
        }
    }

    private class TimerRunnable implements Runnable {

        @Override
        public void run() {
            // 累加步长
            mCurrent += mReduction;

            // 是否到达总数
            if (mCurrent == mCount) {
                // 计时完毕调用
                onFinish();
            } else {
                // 回调剩余值
                onTick(mCount - mCurrent);
                // postDelayed开启定时器
                mHandler.postDelayed(mTimerRunnable, 1000);
            }

        }
    }
}
