/*
 * Wraps layout_arrow and reports the screen positions of its marker views vTop, vBottom and
 * vAssist, plus the slope of the line through the top and bottom markers, so callers can aim or
 * draw along the arrow in screen pixels.
 */
package com.dalreto.playcar.business.home.drift;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.LayoutArrowBinding;

public class ArrowView extends FrameLayout {
    private LayoutArrowBinding mBinding;

    public ArrowView(@NonNull Context context) {
        this(context, null);
    }

    public ArrowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_arrow, this, true);
    }

    public int[] getVTopPos() {
        int[] pos = new int[2];
        mBinding.vTop.getLocationOnScreen(pos);
        return pos;
    }

    public int[] getVBottomPos() {
        int[] pos = new int[2];
        mBinding.vBottom.getLocationOnScreen(pos);
        return pos;
    }

    public int[] getAssistPos() {
        int[] pos = new int[2];
        mBinding.vAssist.getLocationOnScreen(pos);
        return pos;
    }

    /**
     * Slope is dy/dx of the top marker relative to the bottom one in screen pixels; e.g. top (100,
     * 200) and bottom (150, 400) give (200 - 400) / (100 - 150) = 4. Equal X values divide a float
     * by zero, which gives infinity or NaN rather than throwing.
     */
    public float getArrowSlope() {
        int[] topPos = getVTopPos();
        int[] bottomPos = getVBottomPos();
        return (float) (topPos[1] - bottomPos[1]) / (float) (topPos[0] - bottomPos[0]);
    }

}
