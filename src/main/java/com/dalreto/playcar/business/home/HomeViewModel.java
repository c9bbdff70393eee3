/*
 * Holds the home screen's observable page state, written by HomeFragment on each page change, and
 * a two-stage entrance animation for a menu view.
 */
package com.dalreto.playcar.business.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.view.View;

import com.dalreto.frame.BaseViewModel;

public class HomeViewModel extends BaseViewModel {
    /**
     * True while page 0 or 1 is selected; starts true because the pager opens on page 0.
     */
    public ObservableBoolean isDriftSelect = new ObservableBoolean(true);
    public ObservableInt fragmentIndex = new ObservableInt(0);

    public HomeViewModel(Context context) {
        super(context);
    }

    /**
     * The view is made transparent and faded in over 300 ms; only when that ends do the spin and
     * the shrink-and-grow start together, sharing one 300 ms duration.
     */
    public void showMenuAnim(final View target) {
        target.setAlpha(0);
        ObjectAnimator showAnim = ObjectAnimator.ofFloat(target, "alpha", 0.0f, 1.0f);
        showAnim.setDuration(300);
        showAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Eight keyframes make seven segments, so each turn of 360 degrees or back takes
                // about 43 ms of the 300.
                ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(target, "rotation", 0f, 360f, 0f, 360f, 0f, 360f, 0f, 360f);
                // Both axes dip to 30% size midway and return to full size.
                PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.3f, 1.0f);
                PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.3f, 1.0f);
                ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(target, pvhX, pvhY);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(rotationAnim, objectAnimator);
                set.setDuration(300);
                set.start();
            }
        });
        showAnim.start();
    }
}
