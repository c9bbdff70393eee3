/* Stand-in for DiscreteScrollView: a horizontal RecyclerView that snaps one item to the centre and tells its
   OnItemChangedListeners when the centred item changes. */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the library's DiscreteScrollView using a horizontal LinearLayoutManager and a
 * PagerSnapHelper instead of the library's own layout manager, so it has no orientation or
 * item-transformer settings. The current position is read from the snapped view after layout,
 * after scrollToPosition and when scrolling goes idle. Listeners are told only when that position
 * changes.
 */
public class DiscreteScrollView extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private int currentPosition = NO_POSITION;
    private final Runnable updateCurrent = new Runnable() {
        @Override
        public void run() {
            updateCurrent();
        }
    };

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        post(updateCurrent);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (currentPosition == NO_POSITION || getAdapter() == null || currentPosition >= getAdapter().getItemCount()) {
            post(updateCurrent);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            updateCurrent();
        }
    }

    @SuppressWarnings("unchecked")
    private void updateCurrent() {
        View snap = getLayoutManager() == null ? null : snapHelper.findSnapView(getLayoutManager());
        int position = snap == null ? NO_POSITION : getChildAdapterPosition(snap);
        if (position == NO_POSITION || position == currentPosition) {
            return;
        }
        currentPosition = position;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener listener : new ArrayList<>(itemChangedListeners)) {
            listener.onCurrentItemChanged(holder, position);
        }
    }
}
