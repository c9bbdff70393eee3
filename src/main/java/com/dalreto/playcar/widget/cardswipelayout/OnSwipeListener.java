/*
 * Declares four callbacks, generic in an item type T that no method uses, that receive
 * RecyclerView view holders together with swipe ratios, positions and directions.
 */
package com.dalreto.playcar.widget.cardswipelayout;

import android.support.v7.widget.RecyclerView;

public interface OnSwipeListener<T> {

    void onSwipedClear();

    void onSwipedLack();

    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int swipeDir);

    void onSwiped(RecyclerView.ViewHolder viewHolder, int position, int swipeDir, boolean isInit);
}
