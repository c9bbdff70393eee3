/*
 * A ScrollView that passes each scroll-position change to a single optional listener, giving it
 * this view plus the new and old offsets. The platform calls onScrollChanged after the content
 * moves. The override runs the base behaviour first and only then notifies the listener last
 * passed to setScrollListener, so passing null stops notifications.
 */
package com.dalreto.playcar.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 监听滚动的scrollView
 */
public class ListenerScrollView extends ScrollView {

    /**
     * Holds only one listener, so each set replaces the previous one. While it is null, scroll
     * changes are handled by the base class only.
     */
    private ScrollListener scrollListener = null;

    public ListenerScrollView(Context context) {
        super(context);
    }

    public ListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListenerScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ListenerScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public interface ScrollListener {
        public void onScrollChanged(ListenerScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }

    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
