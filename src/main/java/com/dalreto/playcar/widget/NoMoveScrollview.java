/*
 * A ScrollView that keeps its position when focus moves and passes its vertical scroll offset to a
 * single listener.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that does not jump to a child when it takes focus, and reports its scroll position
 * to a ScrollChangeListener.
 */
public class NoMoveScrollview extends ScrollView {
    private ScrollChangeListener mChangeListener;

    public NoMoveScrollview(Context context) {
        super(context);
    }

    public NoMoveScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMoveScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(ScrollChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // Returning 0 reports that no scroll is needed when a focused child asks to be shown, so
        // focusing an input does not make the view jump.
        return 0;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mChangeListener != null) {
            // Passes the new absolute top offset t, not the change since the last call, whatever
            // the listener's parameter name says.
            mChangeListener.onYScrolled(t);
        }
    }
}
