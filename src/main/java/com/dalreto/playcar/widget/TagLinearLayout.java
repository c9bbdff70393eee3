/*
 * Fills a horizontal row with item views supplied by a DataAdapter, adding items left to right
 * only while their summed measured width fits. When the next item would overflow, the row ends
 * with an optional "more" view. The adapter creates and binds each item binding and the more
 * binding, and its notifyData calls back into initView to rebuild the row.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class TagLinearLayout extends LinearLayout {
    private DataAdapter<ViewDataBinding> mDataAdapter;

    public TagLinearLayout(Context context) {
        super(context);
    }

    public TagLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads getWidth, so it only does anything after the layout has been sized; with zero width or
     * no adapter it returns without touching the current children.
     */
    public void initView() {
        setOrientation(LinearLayout.HORIZONTAL);

        int canUseWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (canUseWidth <= 0 || mDataAdapter == null) {
            return;
        }

        removeAllViews();

        // The more view's natural width is reserved up front so it still fits after the last shown
        // item.
        ViewDataBinding moreBinding = mDataAdapter.getMoreView(TagLinearLayout.this);
        if (moreBinding != null) {
            int wSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            moreBinding.getRoot().measure(wSpec, hSpec);
            canUseWidth -= moreBinding.getRoot().getMeasuredWidth();
        }

        int width = 0;
        // A fresh binding is requested per item on every rebuild. Example: 300 usable minus a 50
        // wide more view leaves 250; items of 100, 100 and 80 add the first two (sums 100, 200),
        // then 280 fails, so the more view is added and bound with position 2, the first hidden
        // item.
        for (int i = 0; i < mDataAdapter.getCount(); i++) {
            ViewDataBinding binding = mDataAdapter.getViewDataBinding(TagLinearLayout.this);
            View view = binding.getRoot();
            mDataAdapter.onBindView(binding, i);
            int wSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(wSpec, hSpec);
            width += view.getMeasuredWidth();
            // The comparison is strict, so an item ending exactly at the limit counts as overflow;
            // without a more view the loop simply stops there.
            if (canUseWidth > width) {
                addView(view);
            } else {
                //超过控件显示范围，显示moreView
                if (moreBinding != null) {
                    addView(moreBinding.getRoot());
                    mDataAdapter.onBindMoreView(moreBinding, i);
                }
                break;
            }
        }
    }

    public void setmDataAdapter(DataAdapter dataAdapter) {
        this.mDataAdapter = dataAdapter;
    }

    public static abstract class DataAdapter<T extends ViewDataBinding> {
        protected Context mContext;
        protected TagLinearLayout tagLinearLayout;

        public DataAdapter(Context context, TagLinearLayout tagLinearLayout) {
            this.mContext = context;
            this.tagLinearLayout = tagLinearLayout;
        }

        public void notifyData() {
            tagLinearLayout.initView();
        }

        public abstract int getCount();

        /**
         * @param parent 父布局
         * @return ViewDataBinding
         */
        public abstract T getViewDataBinding(ViewGroup parent);

        public abstract void onBindView(T binding, int position);

        /**
         * Returning null, the default, means no space is reserved and overflowing items are
         * dropped silently.
         */
        public ViewDataBinding getMoreView(ViewGroup parent) {
            return null;
        }

        public void onBindMoreView(ViewDataBinding binding, int position) {
        }
    }
}
