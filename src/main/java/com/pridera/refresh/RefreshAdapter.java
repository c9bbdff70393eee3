/*
 * Drives a paged RecyclerView list that puts optional header rows, the data rows, an optional
 * loading row and optional footer rows into one adapter, with a single status row standing in for
 * the data while a refresh runs, fails or comes back empty. Callers move it through the Status
 * states with notifyRefresh, notifyLoading, notifySuccess and notifyFailure. getItemCount,
 * getItemViewType and onBindViewHolder all read the same status and counts, so they agree on where
 * each row sits. Header and footer view types are shifted into fixed bands so one view-type space
 * holds every row kind, and subclass rows are plain ItemHolder objects wrapped in InnerHolder,
 * whose offsets let subclasses see section-relative indexes.
 */
package com.pridera.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class RefreshAdapter<AdapterInfo, IH extends RefreshAdapter.ItemHolder> extends RecyclerView.Adapter<RefreshAdapter.InnerHolder> {
    /**
     * View-type bands: subclass item types must stay below TYPE_REFRESH (1000) to be routed to
     * onCreateItemHolder, and header or footer subtypes 0 to 999 are shifted into 2000–2999 and
     * 3000–3999; a header subtype of 2 becomes view type 2002.
     */
    private static final int TYPE_HEADER_MIN = 2000;
    private static final int TYPE_HEADER_MAX = 2999;
    private static final int TYPE_FOOTER_MIN = 3000;
    private static final int TYPE_FOOTER_MAX = 3999;
    protected static final int TYPE_REFRESH = 1000;
    protected static final int TYPE_LOADING = 1001;

    /**
     * Span lookup installed on a GridLayoutManager by onAttachedToRecyclerView; kept so a second
     * attach can tell whether the manager already holds this wrapper.
     */
    private GridLayoutManager.SpanSizeLookup mSpanSizeLookup;
    /**
     * Owning list view, set through setRefreshRecyclerView; notifySuccess sends no change
     * notification until it is set, and taps on the status and loading rows call back into it.
     */
    private RefreshRecyclerView mRefreshRecyclerView;

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected int mInitPage;
    /**
     * Page counter: notifyRefresh resets it to mInitPage and each notifySuccess adds one, so right
     * after the first successful page it equals mInitPage + 1.
     */
    protected int mCurrentPage;

    protected AdapterInfo mAdapterInfo;

    /**
     * Starts null, which matches none of the states tested in getItemCount, so until the first
     * notify call the list shows headers, items and footers only.
     */
    protected Status mStatus;

    private String emptyString = "这里空空如也～";
    private Object mStatusInfo;
    private RefreshRecyclerView.OnItemClickListener mOnItemClickListener;
    private RefreshRecyclerView.OnItemLongClickListener mOnItemLongClickListener;

    public RefreshAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mInitPage = 1;
    }

    void setRefreshRecyclerView(RefreshRecyclerView refreshRecyclerView) {
        mRefreshRecyclerView = refreshRecyclerView;
    }

    public int getInitPage() {
        return mInitPage;
    }

    public void setInitPage(int initPage) {
        mInitPage = initPage;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }

    public void setOnItemClickListener(RefreshRecyclerView.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(RefreshRecyclerView.OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    protected boolean notifyRefresh() {
        // Rewinds paging and switches to the refresh state; with headers, footers or no data this
        // collapses the data rows into one status row, otherwise the current rows stay on screen.
        mCurrentPage = mInitPage;
        // 展示加载中
        mStatus = Status.refresh;
        notifyDataSetChanged();
        return true;
    }

    protected boolean notifyLoading() {
        // Refuses a second load while one is pending, so a caller can use the false result to skip
        // starting another request.
        if (mStatus == Status.loading)
            return false;

        // Both sizes are taken before mStatus changes: size counts the rows before the footers, so
        // it exceeds oldSize by one only when a loading or status row is already shown. With 2
        // headers, 10 items and a loading row left after a success, oldSize is 12 and size is 13,
        // so row 12 is rebound; with no such row both are 12 and a loading row is inserted at 12.
        int oldSize = getItemHeaderCount() + getItemHolderCount();
        int size = getItemCount() - getItemFooterCount();
        mStatus = Status.loading;
        if (oldSize == size) {
            notifyItemInserted(oldSize);
        } else if (oldSize + 1 == size) {
            notifyItemChanged(oldSize);
        }

        return true;
    }

    protected void notifySuccess(AdapterInfo adapterInfo) {
        mStatusInfo = adapterInfo;
        // Old size is the item count, taken before the data changes.
        int oldSize = getItemHolderCount();

        // The subclass merges the new page here; it must change what getItemHolderCount returns
        // before newSize is read.
        updateAdapterInfo(adapterInfo);
        mCurrentPage++;

        int newSize = getItemHolderCount();

        // An empty result after the merge shows the empty status row, or no status row at all when
        // isShowEmpty is false.
        if (newSize == 0) {
            // 为空
            mStatus = Status.refreshEmpty;
            notifyDataSetChanged();
        } else {
            // 成功
            mStatus = Status.loadingSuccess;
            if (mRefreshRecyclerView != null) {
                RecyclerView recyclerView = mRefreshRecyclerView.getmRecyclerView();
                // After the increment, mCurrentPage equals mInitPage + 1 only for the first page
                // since notifyRefresh, which gets a full rebind; later pages on a staggered grid
                // announce only the appended range. Example: 2 headers, 10 old and 20 new items
                // insert 10 rows at position 12, which pushes the loading row to 22, the position
                // removed when hasMore is false.
                if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager && mCurrentPage != mInitPage + 1) {
                    notifyItemRangeInserted(getItemHeaderCount() + oldSize, newSize - oldSize);
                    // The loading row after the items goes when no page follows.
                    if (isShowLoadingView() && !hasMore()) {
                        notifyItemRemoved(getItemHeaderCount() + newSize);
                    }
                } else {
                    notifyDataSetChanged();
                }
            }
        }
    }

    protected void notifyFailure(AdapterInfo adapterInfo) {
        mStatusInfo = adapterInfo;
        int size = getItemHolderCount();
        // A failure during refresh drops the adapter data and shows the failure status row; a
        // failure while paging keeps the rows and rebinds only the loading row, which sits right
        // after the headers and items.
        if (mStatus == Status.refresh) {
            mAdapterInfo = null;
            mStatus = Status.refreshFailure;
            notifyDataSetChanged();
        } else {
            mStatus = Status.loadingFailure;
            notifyItemChanged(getItemHeaderCount() + size);
        }
    }

    // 是否需要展示自定义状态视图(有头尾项或没有数据项)
    protected final boolean isCustomStatus() {
        // With any header or footer, the status row replaces the data even when items exist; with
        // neither, it appears only when there are no items.
        return getItemHeaderCount( ) + getItemFooterCount() != 0 || getItemHolderCount() == 0;
    }

    // 是否需要显示loading视图
    protected final boolean isNeedLoading() {
        // After a successful page with more to come, the loading row stays visible showing the
        // success text and can be tapped to load the next page.
        return hasMore() && mStatus == Status.loadingSuccess;
    }

    @Override
    public int getItemCount() {
        int headerCount = getItemHeaderCount();
        int footerCount = getItemFooterCount();
        int itemCount = getItemHolderCount();

        // The three refresh states show at most one status row in place of the items; the loading
        // states and a success with more pages add one loading row after the items; footers come
        // last. Example: 1 header, 1 footer and 5 items give 3 rows in refresh but 8 in loading.
        if (mStatus == Status.refresh || (mStatus == Status.refreshEmpty && isShowEmpty()) || mStatus == Status.refreshFailure) {
            if (isCustomStatus())
                return headerCount + footerCount + 1;
            else
                return headerCount + footerCount + itemCount;
        } else if (mStatus == Status.loading || isNeedLoading() || mStatus == Status.loadingFailure) {
            if (isShowLoadingView())
                return headerCount + footerCount + itemCount + 1;
            else
                return headerCount + footerCount + itemCount;
        } else {
            return headerCount + footerCount + itemCount;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getItemHeaderCount();
        // Header subtypes are shifted into the header band so onCreateViewHolder can tell them
        // from items.
        if (position < headerCount)
            return TYPE_HEADER_MIN + getHeaderHolderType(position);

        // Positions are checked in the same order getItemCount lays them out, and each footer
        // index subtracts the one status or loading row in front of it. When no status or loading
        // row applies, control falls through to the plain layout below.
        if (mStatus == Status.refresh || (mStatus == Status.refreshEmpty && isShowEmpty()) || mStatus == Status.refreshFailure) {
            if (isCustomStatus()) {
                if (position == headerCount)
                    return TYPE_REFRESH;
                else
                    return TYPE_FOOTER_MIN + getFooterHolderType(position - headerCount - 1);
            }
        } else if (mStatus == Status.loading || isNeedLoading() || mStatus == Status.loadingFailure) {
            if (isShowLoadingView()) {
                int itemCount = getItemHolderCount();
                if (position < headerCount + itemCount)
                    return getItemHolderType(position - headerCount);
                else if (position == headerCount + itemCount)
                    return TYPE_LOADING;
                else
                    return TYPE_FOOTER_MIN + getFooterHolderType(position - headerCount - itemCount - 1);
            }
        }

        int itemCount = getItemHolderCount();
        if (position < headerCount + itemCount)
            return getItemHolderType(position - headerCount);
        else
            return TYPE_FOOTER_MIN + getFooterHolderType(position - headerCount - itemCount);
    }

    @Override
    public RefreshAdapter.InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch wraps the subclass ItemHolder in an InnerHolder and links it back, so
        // position and view-type queries on the ItemHolder delegate to RecyclerView's holder;
        // header and footer types lose their band offset before reaching the subclass.
        if (viewType < TYPE_REFRESH) {
            IH itemHolder = onCreateItemHolder(parent, viewType);
            InnerHolder innerHolder = new InnerHolder(itemHolder);
            itemHolder.setInnerHolder(innerHolder);
            return innerHolder;
        } else if (viewType == TYPE_REFRESH) {
            RefreshHolder refreshHolder = onCreateRefreshHolder(parent);
            InnerHolder innerHolder = new InnerHolder(refreshHolder);
            refreshHolder.setInnerHolder(innerHolder);
            return innerHolder;
        } else if (viewType == TYPE_LOADING) {
            LoadingHolder loadingHolder = onCreateLoadingHolder(parent);
            InnerHolder innerHolder = new InnerHolder(loadingHolder);
            loadingHolder.setInnerHolder(innerHolder);
            return innerHolder;
        } else if (viewType >= TYPE_HEADER_MIN && viewType <= TYPE_HEADER_MAX) {
            ItemHolder headerHolder = onCreateHeaderHolder(parent, viewType - TYPE_HEADER_MIN);
            InnerHolder innerHolder = new InnerHolder(headerHolder);
            headerHolder.setInnerHolder(innerHolder);
            return innerHolder;
        } else if (viewType >= TYPE_FOOTER_MIN && viewType <= TYPE_FOOTER_MAX) {
            ItemHolder footerHolder = onCreateFooterHolder(parent, viewType - TYPE_FOOTER_MIN);
            InnerHolder innerHolder = new InnerHolder(footerHolder);
            footerHolder.setInnerHolder(innerHolder);
            return innerHolder;
        }

        return null;
    }

    public abstract IH onCreateItemHolder(ViewGroup parent, int viewType);

    /**
     * Default status row from the library's status layout; RefreshHolder looks up ivStatus and
     * tvStatus in it, so an override passing its own view into RefreshHolder needs views with
     * those ids.
     */
    public RefreshHolder onCreateRefreshHolder(ViewGroup parent) {
        View refreshView = mInflater.inflate(R.layout.include_basic_status, parent, false);
        return new RefreshHolder(refreshView);
    }

    public LoadingHolder onCreateLoadingHolder(ViewGroup parent) {
        View loadingView = mInflater.inflate(R.layout.include_basic_loading, parent, false);
        return new LoadingHolder(loadingView);
    }
    /**
     * Header and footer hooks return null by default, so a subclass reporting a nonzero header or
     * footer count must override the matching create hook.
     */
    public ItemHolder onCreateHeaderHolder(ViewGroup parent, int headerType) {
        return null;
    }

    public ItemHolder onCreateFooterHolder(ViewGroup parent, int footerType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RefreshAdapter.InnerHolder holder, int position) {
        // Setting the adapter on every bind also registers the click and long-click listeners, so
        // they are in place before the row can be tapped.
        holder.itemHolder.setAdapter(this);

        int viewType = holder.getItemViewType();
        if (viewType < TYPE_REFRESH) {
            // The header count becomes the position offset, so getItemPosition turns the adapter
            // position into a data index: with 2 headers, adapter position 5 binds item 3.
            holder.itemHolder.setOffset(getItemHeaderCount(), 0);
            onBindItemHolder((IH) holder.itemHolder, holder.itemHolder.getItemPosition());
        } else if (viewType == TYPE_REFRESH) {
            onBindRefreshHolder((RefreshHolder) holder.itemHolder);
        } else if (viewType == TYPE_LOADING) {
            onBindLoadingHolder((LoadingHolder) holder.itemHolder);
        } else if (viewType >= TYPE_HEADER_MIN && viewType <= TYPE_HEADER_MAX) {
            // Headers need no position offset, but the view-type offset lets
            // ItemHolder.getItemViewType return the subclass's header subtype.
            holder.itemHolder.setOffset(0, TYPE_HEADER_MIN);
            onBindHeaderHolder(holder.itemHolder, holder.itemHolder.getItemPosition());
        } else if (viewType >= TYPE_FOOTER_MIN && viewType <= TYPE_FOOTER_MAX) {
            // Footer offsets mirror getItemViewType: headers plus the status row, headers plus
            // items plus the loading row, or headers plus items. With 1 header, 10 items and a
            // loading row, the first footer sits at position 12 and gets index 0.
            if (mStatus == Status.refresh || (mStatus == Status.refreshEmpty && isShowEmpty()) || mStatus == Status.refreshFailure) {
                if (isCustomStatus()) {
                    holder.itemHolder.setOffset(getItemHeaderCount() + 1, TYPE_FOOTER_MIN);
                    onBindFooterHolder(holder.itemHolder, holder.itemHolder.getItemPosition());
                    return;
                }
            } else if (mStatus == Status.loading || isNeedLoading() || mStatus == Status.loadingFailure) {
                if (isShowLoadingView()) {
                    holder.itemHolder.setOffset(getItemHeaderCount() + getItemHolderCount() + 1, TYPE_FOOTER_MIN);
                    onBindFooterHolder(holder.itemHolder, holder.itemHolder.getItemPosition());
                    return;
                }
            }
            holder.itemHolder.setOffset(getItemHeaderCount() + getItemHolderCount(), TYPE_FOOTER_MIN);
            onBindFooterHolder(holder.itemHolder, holder.itemHolder.getItemPosition());
        }
    }

    public abstract void onBindItemHolder(IH itemHolder, int position);

    public void onBindHeaderHolder(ItemHolder itemHolder, int position) {}

    public void onBindFooterHolder(ItemHolder itemHolder, int position) {}

    public void onBindRefreshHolder(RefreshHolder refreshHolder) {
        if (mStatus == Status.refresh) {
            refreshHolder.ivStatus.setImageResource(R.drawable.img_load_animation);
            final AnimationDrawable animationDrawable = (AnimationDrawable) refreshHolder.ivStatus.getDrawable();
            // Starting the frame animation is posted to the view's queue rather than run during
            // the bind.
            refreshHolder.ivStatus.post(new Runnable() {
                @Override
                public void run() {
                    animationDrawable.start();
                }
            });
            refreshHolder.ivStatus.setVisibility(View.VISIBLE);
            refreshHolder.tvStatus.setVisibility(View.VISIBLE);
            refreshHolder.tvStatus.setText("加载中…");
        } else if (mStatus == Status.refreshEmpty) {
            // With isShowEmpty false no empty row is laid out, so nothing is set here.
            if (isShowEmpty()) {
                refreshHolder.ivStatus.setImageResource(R.drawable.img_default_empty_data);
                refreshHolder.tvStatus.setVisibility(View.VISIBLE);
                refreshHolder.tvStatus.setText(emptyString);
            }
        } else if (mStatus == Status.refreshFailure) {
        }
    }

    public void onBindLoadingHolder(LoadingHolder loadingHolder) {
        // The loading row's text follows mStatus; only the loading state runs the animation, and
        // every other state hides the image.
        if (mStatus == Status.loading) {
            loadingHolder.ivStatus.setImageResource(R.drawable.img_load_animation);
            AnimationDrawable loadingDrawable = (AnimationDrawable) loadingHolder.ivStatus.getDrawable();
            loadingDrawable.start();
            loadingHolder.ivStatus.setVisibility(View.VISIBLE);
            loadingHolder.tvStatus.setText("加载中…");
        } else if (mStatus == Status.loadingSuccess) {
            loadingHolder.ivStatus.setVisibility(View.GONE);
            loadingHolder.tvStatus.setText("加载成功");
        } else if (mStatus == Status.loadingFailure) {
            loadingHolder.ivStatus.setVisibility(View.GONE);
            loadingHolder.tvStatus.setText("加载失败");
        } else {
            loadingHolder.ivStatus.setVisibility(View.GONE);
            loadingHolder.tvStatus.setText("加载其他");
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // On a grid, the status and loading rows take a whole line; every other position keeps the
        // span the previously installed lookup gave, or 1 when there was none.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = manager.getSpanSizeLookup();
            // Skips re-wrapping when the manager already holds this adapter's lookup, so repeated
            // attaches don't nest wrappers.
            if (mSpanSizeLookup == null || spanSizeLookup != mSpanSizeLookup) {
                mSpanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int viewType = getItemViewType(position);
                        if (viewType == TYPE_REFRESH || viewType == TYPE_LOADING)
                            return manager.getSpanCount();
                        if (spanSizeLookup != null)
                            return spanSizeLookup.getSpanSize(position);
                        return 1;
                    }
                };
                manager.setSpanSizeLookup(mSpanSizeLookup);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Cleared so a later attach wraps the manager's lookup afresh.
        mSpanSizeLookup = null;
    }

    @Override
    public void onViewAttachedToWindow(InnerHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        int viewType = holder.getItemViewType();

        // On a staggered grid, status, loading and footer rows span all columns; headers and data
        // rows keep their own setting.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams && (viewType == TYPE_REFRESH || viewType == TYPE_LOADING || (getItemFooterCount() > 0 && (viewType >= TYPE_FOOTER_MIN && viewType <= TYPE_FOOTER_MAX)))) {
            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;
            sglp.setFullSpan(true);
        }

        // Forwarded so status and loading holders can restart or stop their animation as rows
        // scroll in and out.
        holder.itemHolder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(InnerHolder holder) {
        holder.itemHolder.onViewDetachedFromWindow();
    }

    /**
     * Defaults for a list with no headers or footers; every row kind reports subtype 0 unless
     * overridden.
     */
    public int getItemHeaderCount() { return 0; }
    public abstract int getItemHolderCount();
    public int getItemFooterCount() { return 0; }

    public int getHeaderHolderType(int position) { return 0; }
    public int getItemHolderType(int position) { return 0; }
    public int getFooterHolderType(int position) { return 0; }

    /**
     * By default the loading row is shown and the empty status row is used.
     */
    public boolean isShowLoadingView() { return true; }
    public boolean isShowEmpty() { return true; }

    /**
     * Returning false by default means the loading row disappears after each successful page, and
     * on a staggered grid notifySuccess removes it.
     */
    public boolean hasMore() {
        return false;
    }

    /**
     * Called by notifySuccess with each page; implementations append or replace the data that
     * getItemHolderCount and binding read.
     */
    public abstract void updateAdapterInfo(AdapterInfo adapterInfo);

    public Object getAdapterItem(int position) {
        return null;
    }

    /**
     * Replaces the text shown on the empty status row.
     */
    protected void setEmptyString(String emptyString) {
        this.emptyString = emptyString;
    }

    /**
     * The refresh states decide whether the status row replaces the data rows; the loading states
     * decide what the row after the data rows shows.
     */
    protected enum Status {
        /**
         * 1.刷新时 显示自定义加载圈
         * 2.刷新成功 显示数据列表 及 数据加载圈
         * 3.刷新为空/刷新失败 显示数据自定义空提示
         */
        refresh,
        refreshEmpty,
        refreshFailure,
        loading,
        loadingSuccess,
        loadingFailure
    }

    /**
     * The only real RecyclerView holder; it shares the wrapped ItemHolder's view so every row kind
     * goes through one adapter holder type.
     */
    public static class InnerHolder extends RecyclerView.ViewHolder {
        private ItemHolder itemHolder;
        public InnerHolder(ItemHolder itemHolder) {
            super(itemHolder.itemView);
            this.itemHolder = itemHolder;
        }
    }

    /**
     * Plain holder object for every row kind, tied to its InnerHolder after creation; the offsets
     * set during binding turn RecyclerView's positions and view types into values relative to the
     * row's own section.
     */
    public static class ItemHolder implements View.OnClickListener, View.OnLongClickListener {
        RefreshAdapter mAdapter;
        public View itemView;
        private InnerHolder innerHolder;
        private int mOffsetPosition;
        private int mOffsetViewType;

        public ItemHolder() {}

        public ItemHolder(View itemView) {
            setItemView(itemView);
        }

        public void setItemView(View itemView) {
            this.itemView = itemView;
        }

        /**
         * Called on each bind; since listeners are registered here, mAdapter is set before any
         * click reaches onClick.
         */
        void setAdapter(RefreshAdapter adapter) {
            this.mAdapter = adapter;
            setListener();
        }

        void setInnerHolder(InnerHolder innerHolder) {
            this.innerHolder = innerHolder;
        }

        public InnerHolder getInnerHolder() {
            return innerHolder;
        }

        public void setListener() {
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        void setOffset(int offsetPosition, int offsetViewType) {
            mOffsetPosition = offsetPosition;
            mOffsetViewType = offsetViewType;
        }

        public int getLayoutPosition() {
            return innerHolder.getLayoutPosition();
        }

        public int getAdapterPosition() {
            return innerHolder.getAdapterPosition();
        }

        /**
         * Adapter position minus the section's offset, e.g. adapter position 12 minus offset 12
         * gives footer index 0.
         */
        public int getItemPosition() {
            return innerHolder.getAdapterPosition() - mOffsetPosition;
        }

        public int getOldPosition() {
            return innerHolder.getOldPosition();
        }

        public long getItemId() {
            return innerHolder.getItemId();
        }

        /**
         * Subtracts the band offset, so a footer of view type 3001 reports 1.
         */
        public int getItemViewType() {
            return innerHolder.getItemViewType() - mOffsetViewType;
        }

        public final void setIsRecyclable(boolean recyclable) {
            innerHolder.setIsRecyclable(recyclable);
        }

        public final boolean isRecyclable() {
            return innerHolder.isRecyclable();
        }

        @Override
        public void onClick(View v) {
            // Listeners receive the adapter position, which counts headers, not the section index
            // from getItemPosition.
            if (mAdapter.mOnItemClickListener != null) {
                mAdapter.mOnItemClickListener.onItemClick(this, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returns the listener's consumed flag, or false when no listener is set so the event
            // is not consumed.
            if (mAdapter.mOnItemLongClickListener != null) {
                return mAdapter.mOnItemLongClickListener.onItemLongClick(this, getAdapterPosition());
            }
            return false;
        }

        public void onViewAttachedToWindow() {}

        public void onViewDetachedFromWindow() {}
    }

    /**
     * Holder for the status row shown in the refresh states.
     */
    public static class RefreshHolder extends ItemHolder {
        private ImageView ivStatus;
        private TextView tvStatus;

        public RefreshHolder(View itemView) {
            super(itemView);
            ivStatus = (ImageView) itemView.findViewById(R.id.ivStatus);
            tvStatus = (TextView) itemView.findViewById(R.id.tvStatus);
        }

        @Override
        public void onViewAttachedToWindow() {
            Drawable drawable = ivStatus.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                final AnimationDrawable loadingDrawable = (AnimationDrawable) drawable;
                // A row scrolled back in while still refreshing restarts its animation, posted
                // like the start in onBindRefreshHolder.
                if (mAdapter.mStatus == Status.refresh && !loadingDrawable.isRunning()) {
                    ivStatus.post(new Runnable() {
                        @Override
                        public void run() {
                            loadingDrawable.start();
                        }
                    });
                }
            }
        }

        @Override
        public void onViewDetachedFromWindow() {
            // Stops the animation while the row is off screen.
            Drawable drawable = ivStatus.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                final AnimationDrawable loadingDrawable = (AnimationDrawable) drawable;
                if (loadingDrawable.isRunning()) {
                    loadingDrawable.stop();
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Tapping the status row asks the owning view to refresh again; it relies on
            // setRefreshRecyclerView having been called.
            mAdapter.mRefreshRecyclerView.taskRefresh();
        }
    }

    public static class LoadingHolder extends ItemHolder {
        private ImageView ivStatus;
        private TextView tvStatus;

        public LoadingHolder(View itemView) {
            super(itemView);
            ivStatus = (ImageView) itemView.findViewById(R.id.ivStatus);
            tvStatus = (TextView) itemView.findViewById(R.id.tvStatus);
        }

        @Override
        public void onViewAttachedToWindow() {
            Drawable drawable = ivStatus.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable loadingDrawable = (AnimationDrawable) drawable;
                // Unlike the status row, the animation starts directly here without posting.
                if (mAdapter.mStatus == Status.loading && !loadingDrawable.isRunning()) {
                    loadingDrawable.start();
                }
            }
        }

        @Override
        public void onViewDetachedFromWindow() {
            Drawable drawable = ivStatus.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable loadingDrawable = (AnimationDrawable) drawable;
                if (loadingDrawable.isRunning()) {
                    loadingDrawable.stop();
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Tapping the loading row asks the owning view to load the next page, for example
            // after a failure.
            mAdapter.mRefreshRecyclerView.taskLoading();
        }
    }

}
