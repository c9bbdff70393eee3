package com.dalreto.playcar.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for a list inside a scroll view: it measures to show every item and leaves
 * vertical scrolling to the parent.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto-measure lets a wrap_content list take the size of all its items.
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        // Only vertical scrolling is turned off. A horizontal list still scrolls on its own.
        return false;
    }
}
