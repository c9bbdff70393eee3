package com.pridera.refresh;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

/**
 * RecyclerView带刷新列表视图
 */
public class RefreshRecyclerView extends RefreshLayout {

    /**
     * The RecyclerView is created by the two-argument constructor, which the one-argument
     * constructor delegates to.
     */
    private RecyclerView mRecyclerView;
    private RefreshAdapter mAdapter;

    private OnRefreshListener mOnRefreshListener;
    private OnLoadingListener mOnLoadingListener;
    private OnTaskListener mOnTaskListener;
    /**
     * Holds the task in flight for both refresh and load-more, so that starting either kind
     * cancels the other kind's running task.
     */
    private Object mCurrentTask;

    /* About LayoutManager */
    protected static final int NONE = 0;
    protected static final int LINEAR = 1;
    protected static final int STAGGERED = 2;
    protected int mManagerType = NONE;
    private int[] mLastScrollPositions;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                checkLoadMore();
            }
        });
        // The list goes into the parent refresh layout as its content view.
        attachViewToLayout(mRecyclerView);
        // 内部处理刷新操作
        super.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Listeners and tasks run only when the adapter accepts the refresh, which keeps a
                // duplicate refresh from starting a second task.
                if (mAdapter != null && mAdapter.notifyRefresh()) {
                    if (null != mOnRefreshListener) mOnRefreshListener.onRefresh();
                    if (null != mOnTaskListener) {
                        // The previous task is cancelled before the new one replaces it, so at
                        // most one task stays live.
                        if (mCurrentTask != null) {
                            mOnTaskListener.onCancel(mCurrentTask);
                        }
                        mCurrentTask = mOnTaskListener.onTask(mAdapter.getCurrentPage());
                    }
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A pending task is cancelled and dropped when the view leaves the window, so a late
        // result cannot reach a detached view.
        if (mOnTaskListener != null && mCurrentTask != null) {
            mOnTaskListener.onCancel(mCurrentTask);
            mCurrentTask = null;
        }
    }

    // RecyclerView LayoutManager operate
    // --------------------------------------------------------------------

    /**
     * 设置列表适配器
     */
    public void setAdapter(RefreshAdapter adapter) {
        if (null != mAdapter) {
            // The old adapter is unhooked first so it no longer refers back to this view.
            mAdapter.setRefreshRecyclerView(null);
        }
        mAdapter = adapter;
        // A LinearLayoutManager is supplied only when none has been set, so a manager chosen
        // earlier is kept.
        if (null == mRecyclerView.getLayoutManager()) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
        if (null != mAdapter) {
            mAdapter.setRefreshRecyclerView(this);
        }
        mRecyclerView.setAdapter(mAdapter);
        setCustomStatus(mAdapter != null && mAdapter.isCustomStatus());
    }

    /**
     * 获得列表布局器
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    /**
     * 设置列表布局器
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        // The manager type is cleared so that checkLoadMore detects the type again for the new
        // manager.
        mManagerType = NONE;
        mRecyclerView.setLayoutManager(layout);
    }


    // RecyclerView interface
    // --------------------------------------------------------------------

    /**
     * RecyclerView本身的OnScrollListener
     */
    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecyclerView.addOnScrollListener(listener);
    }

    /**
     * RecyclerView本身的添加装饰器
     */
    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.addItemDecoration(decor);
    }

    /**
     * RecyclerView本身的添加装饰器
     */
    public void addItemDecoration(RecyclerView.ItemDecoration decor, int index) {
        mRecyclerView.addItemDecoration(decor, index);
    }

    /**
     * RecyclerView本身的移除装饰器
     */
    public void removeItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.removeItemDecoration(decor);
    }

    /**
     * Null when there is no decoration at index (callers check for null before removing one).
     */
    public RecyclerView.ItemDecoration getItemDecorationAt(int index) {
        return index >= 0 && index < mRecyclerView.getItemDecorationCount() ? mRecyclerView.getItemDecorationAt(index) : null;
    }

    public RecyclerView.ItemAnimator getItemAnimator() {
        return mRecyclerView.getItemAnimator();
    }

    public void smoothScrollToPosition(int position) {
        mRecyclerView.smoothScrollToPosition(position);
    }

    public void scrollToPosition(int position) {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        // LinearLayoutManager scrolls with a zero offset, which puts the item at the top of the
        // list; other managers only make the item visible.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            layoutManager.scrollToPosition(position);
        }
    }

    /**
     * The listener interface for receiving onItemClick events.
     */
    public interface OnItemClickListener {
        /**
         * On item click.
         * Called when an item in the list has been clicked.
         *
         * @param holder    the holder view
         * @param position  The position of the view in the list
         */
        void onItemClick(RefreshAdapter.ItemHolder holder, int position);
    }


    /**
     * The listener interface for receiving onItemLongClick events.
     */
    public interface OnItemLongClickListener {
        /**
         * Called when an item in the list has been clicked and held.
         *
         * @param holder   the holder view
         * @param position The position of the view in the list
         * @return true if the callback consumed the long click, false otherwise
         */
        boolean onItemLongClick(RefreshAdapter.ItemHolder holder, int position);
    }

    /**
     * Sets the listener notified when a refresh starts.
     */
    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    OnRefreshListener getOnRefreshListener() {
        return mOnRefreshListener;
    }

    /**
     * Sets the listener notified when loading more starts.
     */
    public void setOnLoadingListener(OnLoadingListener listener) {
        mOnLoadingListener = listener;
    }

    OnLoadingListener getOnLoadingListener() {
        return mOnLoadingListener;
    }

    /**
     * Get default task listener.
     *
     * @return the on task listener
     */
    public OnTaskListener getOnTaskListener() {
        return mOnTaskListener;
    }

    /**
     * Set default task listener.
     *
     * @param listener the on task listener
     */
    public void setOnTaskListener(OnTaskListener listener) {
        mOnTaskListener = listener;
    }

    /**
     * Task refresh.
     */
    public void taskRefresh() {
        if (mAdapter == null) {
            return;
        }
        // The adapter check applies to the task methods only; the deprecated refresh() override
        // calls the base class without it.
        super.refresh();
    }

    /**
     * Task loading.
     */
    public void taskLoading() {
        if (mAdapter == null) {
            return;
        }
        if (mAdapter.notifyLoading()) {
            if (null != mOnLoadingListener) mOnLoadingListener.onLoading();
            if (null != mOnTaskListener) {
                if (mCurrentTask != null) {
                    mOnTaskListener.onCancel(mCurrentTask);
                }
                mCurrentTask = mOnTaskListener.onTask(mAdapter.getCurrentPage());
            }
        }
    }

    /**
     * Task success.
     */
    public void taskSuccess(Object object) {
        // The refresh indicator ends first, even when no adapter is set.
        super.refreshSuccess(object);
        if (mAdapter == null) {
            return;
        }
        mAdapter.notifySuccess(object);
        setCustomStatus(mAdapter.isCustomStatus());
    }

    /**
     * Task failure.
     */
    public void taskFailure(Object object) {
        super.refreshFailure(object);
        if (mAdapter == null) {
            return;
        }
        mAdapter.notifyFailure(object);
        setCustomStatus(mAdapter.isCustomStatus());
    }

    /**
     * Load-more is posted rather than run directly, so the adapter is not changed from inside a
     * scroll callback.
     */
    private Runnable mLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            taskLoading();
        }
    };

    private boolean checkLoadMore() {
        // task load more 代码块与处理
        if (null == mAdapter || !mAdapter.isNeedLoading()) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        int lastVisibleItemPosition;
        if (mManagerType == NONE) {
            // GridLayoutManager extends LinearLayoutManager, so it takes the LINEAR path; any
            // other manager is cast as staggered and throws ClassCastException if it is not one.
            if (layoutManager instanceof LinearLayoutManager) {
                mManagerType = LINEAR;
            } else {
                mManagerType = STAGGERED;
            }
        }
        switch (mManagerType) {
            case LINEAR:
                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case STAGGERED:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // The positions array is sized from the span count and resized whenever the span
                // count changes.
                if (mLastScrollPositions == null || mLastScrollPositions.length != staggeredGridLayoutManager.getSpanCount()) {
                    mLastScrollPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                staggeredGridLayoutManager.findLastVisibleItemPositions(mLastScrollPositions);
                lastVisibleItemPosition = findMaxPosition(mLastScrollPositions);
                break;
            default:
                throw new RuntimeException("Unsupported LayoutManager used. " +
                        "Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
        }
        // load more when all items are shown or the last item is visible
        int childCount = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();
        // Load-more fires when every item already fits on screen or the last item is visible. For
        // example, 20 items with the last visible position at 19 triggers it.
        if (childCount >= itemCount || lastVisibleItemPosition == itemCount - 1) {
            // Removing the callback first collapses repeated scroll events into a single pending
            // load.
            removeCallbacks(mLoadingRunnable);
            post(mLoadingRunnable);
            return true;
        }
        return false;
    }

    /**
     * Find max position and return.
     *
     * @param positions the StaggeredGridLayoutManager lastScrollPositions
     * @return the max position
     */
    private int findMaxPosition(int[] positions) {
        // Assumes at least one span; with an empty array this throws.
        int max = positions[0];
        for (int position : positions) {
            if (position > max) {
                max = position;
            }
        }
        return max;
    }

    // Deprecated overrides; use the task methods instead.
    // --------------------------------------------------------------------

    @Override
    @Deprecated
    public void refresh() {
        super.refresh();
    }

    @Override
    @Deprecated
    public void refreshSuccess(Object object) {
        super.refreshSuccess(object);
    }

    @Override
    @Deprecated
    public void refreshFailure(Object object) {
        super.refreshFailure(object);
    }

    /**
     * The listener interface for receiving onTask events.
     *
     * @param <T> the type which you creating task.
     */
    public interface OnTaskListener<T> {
        /**
         * onTask can return any object as you want.
         * RecyclerView will call {@code onCancel(refreshTask)} while starting the new task, you need to cancel the last task.
         *
         * @param page the page you need to load task.
         * @return the new task.
         */
        T onTask(int page);

        /**
         * Be sure to cancel the last task when receiving a new request,
         * This has been called when {@link RefreshRecyclerView} detached from window.
         *
         * @param task the old callback task.
         */
        void onCancel(T task);
    }

    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }
}
