package com.dalreto.playcar.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * GridLayoutManager for a grid inside a scroll view: it measures to show every row and leaves
 * scrolling to the parent.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto-measure lets a wrap_content grid take the height of all its rows.
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        // With vertical scrolling off, drags go to the surrounding scroll view.
        return false;
    }
}
