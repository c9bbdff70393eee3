/*
 * Builds a title-less modal dialog that shows a spinning image, with a message line that appears
 * only when text is given. The constructor sets up the view once. onStart starts an endless
 * one-second linear rotation about the image centre, and onStop clears it, so each show restarts
 * the spin from zero.
 */
package com.dalreto.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.dalreto.frame.R;
import com.dalreto.frame.databinding.DialogLoadingBinding;

/**
 * Modal loading indicator: a spinning icon with an optional message under it.
 */
public class LoadingDialog extends Dialog {
    private final DialogLoadingBinding binding;

    public LoadingDialog(Context context) {
        this(context, null);
    }

    public LoadingDialog(Context context, String text) {
        super(context);
        // Has to run before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_loading);
        }
        binding.ivLoading.setImageResource(R.drawable.ic_dialog_loading);
        binding.titleText.setTextColor(Color.WHITE);
        binding.titleText.setText(text);
        // showText is false for null or empty text, which is what the one-argument constructor
        // passes, so that constructor gives a bare spinner.
        binding.setShowText(!TextUtils.isEmpty(text));
        // A touch outside does not dismiss the dialog, but the back key can still cancel it
        // because it stays cancelable.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        binding.ivLoading.startAnimation(rotate);
    }

    @Override
    protected void onStop() {
        // Cleared before super so the endless animation does not keep running while the dialog is
        // hidden.
        binding.ivLoading.clearAnimation();
        super.onStop();
    }
}
