/*
 * Tells ItemTouchHelper how the cards of the stack may move and draws them while they move. Only
 * sideways swipes are allowed, and only when the RecyclerView uses CardLayoutManager; dragging to
 * reorder is off. During a swipe, onChildDraw tilts the swiped card and scales and lowers the
 * cards below it in step with the swipe distance. When a swipe completes, onSwiped resets the card
 * and passes it to the listener, then reads the adapter's count. That check assumes the listener
 * removed the item before returning.
 */
package com.dalreto.playcar.widget.cardswipelayout;

import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

/**
 * Swipe rules of the card stack: the top card is swiped left or right, tilting as it goes while
 * the cards below grow into place. The listener removes the swiped item itself; afterwards an
 * empty list reports onSwipedClear and a short one onSwipedLack.
 */
public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter mAdapter;
    private OnSwipeListener<T> mListener;

    public CardItemTouchHelperCallback(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.Adapter adapter) {
        mAdapter = adapter;
    }

    public void setOnSwipedListener(OnSwipeListener<T> listener) {
        mListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag flags are 0, so cards cannot be reordered.
        int swipeFlags = recyclerView.getLayoutManager() instanceof CardLayoutManager
                ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        viewHolder.itemView.setOnTouchListener(null);
        viewHolder.itemView.setRotation(0);
        int position = viewHolder.getLayoutPosition();
        if (mListener != null) {
            // Any direction other than LEFT is reported as RIGHT.
            mListener.onSwiped(viewHolder, position, direction == ItemTouchHelper.LEFT ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT, false);
            // Read after the listener returns. If three cards remain and one is swiped and
            // removed, 2 is below LACK_COUNT and onSwipedLack fires; removing the last card gives
            // 0 and onSwipedClear fires.
            int left = mAdapter.getItemCount();
            if (left == 0) {
                mListener.onSwipedClear();
            } else if (left < CardConfig.LACK_COUNT) {
                mListener.onSwipedLack();
            }
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // With this false, ItemTouchHelper does not start a swipe from a touch by itself; a swipe
        // has to be started through startSwipe.
        return false;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        View itemView = viewHolder.itemView;
        float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        // ratio is the swipe as a fraction of the threshold, clamped to -1..1. With a width of
        // 1080 and the default 0.5 threshold, dX of -270 gives -0.5 and a rotation of -7.5
        // degrees.
        float ratio = threshold == 0 ? 0 : Math.max(-1f, Math.min(1f, dX / threshold));
        itemView.setRotation(ratio * CardConfig.DEFAULT_ROTATE_DEGREE);
        float translateY = CardConfig.DEFAULT_TRANSLATE_Y_DP * recyclerView.getResources().getDisplayMetrics().density;
        int childCount = recyclerView.getChildCount();
        // Leaves out the last child, which is drawn on top; level counts how far below it each
        // other child sits. With three children and density 3, the level-1 card at ratio 0.5 gets
        // scale 0.95 and moves down 21 px, halfway to the top position.
        for (int i = 0; i < childCount - 1; i++) {
            int level = childCount - i - 1;
            View view = recyclerView.getChildAt(i);
            float scale = 1 - level * CardConfig.DEFAULT_SCALE + Math.abs(ratio) * CardConfig.DEFAULT_SCALE;
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationY((level - Math.abs(ratio)) * translateY);
        }
        if (mListener != null) {
            // 0 when the card is centred.
            int direction = ratio < 0 ? ItemTouchHelper.LEFT : ratio > 0 ? ItemTouchHelper.RIGHT : 0;
            mListener.onSwiping(viewHolder, ratio, direction);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Removes the tilt when the card springs back or the swipe ends without completing.
        viewHolder.itemView.setRotation(0);
    }
}
