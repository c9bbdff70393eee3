/*
 * Draws group headers over a RecyclerView, using a name supplied for each adapter position.
 * getItemOffsets opens a gap of mGroupHeight above each row that starts a group, and onDrawOver
 * draws the header view in that gap. For the first visible child, onDrawOver draws the header
 * pinned at the top instead. It shifts up as that child's bottom edge rises past it, so the next
 * group's header pushes it off. Rows with an empty or null name never get a header.
 */
package com.dalreto.playcar.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

/**
 * Group headers for a vertical list: rows whose group name differs from the previous row get a
 * header (a view from PowerGroupListener) above them, and the current group's header sticks to
 * the top, pushed up by the next one.
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {

    public interface PowerGroupListener {
        String getGroupName(int position);

        View getGroupView(int position);
    }

    private final PowerGroupListener mListener;
    /**
     * Header height in pixels. It is set only through the builder and stays 0 if setGroupHeight is
     * never called, in which case no gaps open.
     */
    private int mGroupHeight;

    private SectionDecoration(PowerGroupListener listener) {
        mListener = listener;
    }

    public static class Builder {
        private final SectionDecoration mDecoration;

        private Builder(PowerGroupListener listener) {
            mDecoration = new SectionDecoration(listener);
        }

        /**
         * The constructor is private, so decorations are made only through init(...).build().
         */
        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            mDecoration.mGroupHeight = groupHeight;
            return this;
        }

        public SectionDecoration build() {
            return mDecoration;
        }
    }

    private String groupName(int position) {
        return mListener == null ? null : mListener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        String name = groupName(position);
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // A named row starts a group when it is row 0 or its name differs from the row before; the
        // check on 0 avoids a lookup at -1.
        return position == 0 || !name.equals(groupName(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers views that are being removed or are not yet bound; they get no gap.
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = mGroupHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The adapter's item count limits the look-ahead to position + 1 for the sticky header.
        int itemCount = state.getItemCount();
        // Name of the last header drawn in this pass, so a group already shown by the sticky
        // header is not drawn a second time lower down.
        String drawnGroup = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            String name = groupName(position);
            if (TextUtils.isEmpty(name) || name.equals(drawnGroup)) {
                continue;
            }
            // Only the top child gets a sticky header; any lower child draws a header only if it
            // starts a group.
            boolean sticky = i == 0;
            if (!sticky && !isFirstInGroup(position)) {
                continue;
            }
            drawnGroup = name;
            // A group's first row has its header in the gap just above its top, and the clamp
            // keeps a header from going above the list's top. Example: with a 40 px gap, a child
            // top of 100 puts the header at 60..100, and a child top of -20 pins it at 0..40.
            int bottom = Math.max(mGroupHeight, child.getTop());
            if (sticky && position + 1 < itemCount) {
                String next = groupName(position + 1);
                if (next != null && !next.equals(name) && child.getBottom() < bottom) {
                    // When the top child is the last of its group and its bottom has risen above
                    // the pinned header's bottom, the header follows that bottom and slides up.
                    // Example: with a 40 px gap, a child bottom of 25 draws the header at -15..25.
                    bottom = child.getBottom();
                }
            }
            // A null view draws nothing, but the group is already marked as drawn, so no lower row
            // draws it in this pass.
            View groupView = mListener.getGroupView(position);
            if (groupView == null) {
                continue;
            }
            // A detached view has no size, so it is measured and laid out at the list's inner
            // width and mGroupHeight before it is drawn.
            groupView.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(mGroupHeight, View.MeasureSpec.EXACTLY));
            groupView.layout(0, 0, right - left, mGroupHeight);
            c.save();
            // Moves the canvas so the header's top-left corner lands at the list's left padding
            // and at bottom - mGroupHeight; restore undoes the move for the next header.
            c.translate(left, bottom - mGroupHeight);
            groupView.draw(c);
            c.restore();
        }
    }
}
