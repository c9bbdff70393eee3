/*
 * Lays out at most CardConfig.DEFAULT_SHOW_ITEM adapter items as a centred stack and connects the
 * top card to the ItemTouchHelper. Each layout pass scraps every attached view and rebuilds the
 * whole stack. The deepest card is added first, so position 0 is added last and drawn on top. The
 * RecyclerView passed in supplies the display density and finds the view holder of a touched card.
 * The ItemTouchHelper performs the swipe itself.
 */
package com.dalreto.playcar.widget.cardswipelayout;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stacks the first cards of the list on top of each other (the first on top, the next ones
 * smaller and lower); touching the top card starts a swipe through the ItemTouchHelper.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {

    private final RecyclerView mRecyclerView;
    private final ItemTouchHelper mItemTouchHelper;

    public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        mRecyclerView = recyclerView;
        mItemTouchHelper = itemTouchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        // With 2 items and a larger DEFAULT_SHOW_ITEM, only 2 cards are built. With 0 items the
        // loop does not run.
        int shown = Math.min(itemCount, CardConfig.DEFAULT_SHOW_ITEM);
        // DEFAULT_TRANSLATE_Y_DP is converted to pixels with the screen density, so each deeper
        // card moves down by the same dp on every screen.
        float translateY = CardConfig.DEFAULT_TRANSLATE_Y_DP * mRecyclerView.getResources().getDisplayMetrics().density;
        // Counting down adds the bottom card first. Children added later draw above earlier ones,
        // so position 0 ends on top.
        for (int position = shown - 1; position >= 0; position--) {
            final View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
            // Centres the card by putting half of the spare width and height on each side.
            layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                    widthSpace / 2 + getDecoratedMeasuredWidth(view),
                    heightSpace / 2 + getDecoratedMeasuredHeight(view));
            // Resets rotation and horizontal offset, so a reused view starts level and centred.
            view.setRotation(0);
            view.setTranslationX(0);
            // Scale shrinks linearly with depth: position 0 is full size and position 2 gets 1 - 2
            // * DEFAULT_SCALE.
            view.setScaleX(1 - position * CardConfig.DEFAULT_SCALE);
            view.setScaleY(1 - position * CardConfig.DEFAULT_SCALE);
            view.setTranslationY(position * translateY);
            // Only the top card listens for touches. Views are reused between passes and
            // positions, so the other cards lose any listener set in an earlier pass.
            if (position == 0) {
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && holder != null) {
                            // A finger down on the top card starts the swipe at once, without
                            // waiting for ItemTouchHelper's own drag detection.
                            mItemTouchHelper.startSwipe(holder);
                        }
                        // Returning false leaves the event to the view and the RecyclerView, so
                        // ItemTouchHelper still receives the following moves.
                        return false;
                    }
                });
            } else {
                view.setOnTouchListener(null);
            }
        }
    }
}
