/*
 * Fills a FlowLayout with one child per TagAdapter item and refills it whenever the adapter
 * reports a change. setAdapter detaches from the previous adapter, registers with the new one and
 * builds the children at once. Each tag view that arrives without its own click listener gets one
 * that reports the view and its position to the OnTagClickListener.
 */
package com.dalreto.playcar.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * FlowLayout whose children come from a TagAdapter; a tap on a tag goes to the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    /**
     * Unregistering from the old adapter stops its later notifications from rebuilding this
     * layout. Passing null empties the layout.
     */
    public void setAdapter(TagAdapter adapter) {
        if (mTagAdapter != null) {
            mTagAdapter.setOnDataChangedListener(null);
        }
        mTagAdapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Every rebuild starts with no children, so views are never reused and each change costs a
        // full round of getView calls.
        removeAllViews();
        if (mTagAdapter == null) {
            return;
        }
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            // Copied into a final local, so each click handler reports the position its own view
            // was built for.
            final int position = i;
            addView(tagView);
            // A view that already handles clicks keeps its own listener and is never reported to
            // the OnTagClickListener.
            if (!tagView.hasOnClickListeners()) {
                tagView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnTagClickListener != null) {
                            mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                        }
                    }
                });
            }
        }
    }
}
