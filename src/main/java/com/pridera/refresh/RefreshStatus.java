package com.pridera.refresh;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * <p>Base {@link RefreshStatus}, which defined refresh statue method.</p>
 */
public class RefreshStatus extends FrameLayout {

    // base status display view
    protected View mContentView;
    protected RefreshLayout mRefreshLayout;
    protected View mRefreshContent;
    private ImageView mIVStatus;
    private TextView mTVStatus;
    private TextView mTVBtn;

    private int mOldTop;
    public static final StatusInfo STATUS_INFO_EMPTY_DATA = new StatusInfo(Status.EMPTY_DATA, "这里空空如也～");
    public static final StatusInfo STATUS_INFO_ERROR_NETWORK = new StatusInfo(Status.ERROR_NETWORK, "网络异常，请刷新重试");


    public RefreshStatus(Context context) {
        this(context, null);
    }

    public RefreshStatus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshStatus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        initAnimations();
    }

    protected void initViews(Context context) {
        mContentView = LayoutInflater.from(context).inflate(R.layout.include_basic_status, this, false);
        addView(mContentView);
        mIVStatus = (ImageView) findViewById(R.id.ivStatus);
        mTVStatus = (TextView) findViewById(R.id.tvStatus);
        mTVBtn = (TextView) findViewById(R.id.tvClick);
        mContentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping starts a refresh unless one is already loading; refreshFailure later
                // replaces this listener.
                if (mRefreshLayout == null) return;
                if (mRefreshLayout.mStatus != RefreshLayout.Status.LOADING) {
                    mRefreshLayout.refresh();
                }
            }
        });
        mTVBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Must be called before measuring or showing a status, because onMeasure and showStatus
     * dereference these fields.
     */
    void setRefreshLayout(RefreshLayout rl, View content) {
        mRefreshLayout = rl;
        mRefreshContent = content;
    }

    public void setCustomStatus(boolean isCustomStatus) {
        this.isCustomStatus = isCustomStatus;
    }

    private boolean isCustomStatus;

    /*是否显示空态*/
    public final void showStatus() {
        setVisibility(View.VISIBLE);
        // The status view and the content are shown exclusively: showing one sets the other to
        // GONE.
        mRefreshContent.setVisibility(View.GONE);
    }

    public final void hideStatus() {
        setVisibility(View.GONE);
        mRefreshContent.setVisibility(View.VISIBLE);
    }

    protected void initAnimations() {

    }

    /**
     * You can override this function to customize refresh reset, it's normal status.
     */
    public void refreshReset() {

    }

    /**
     * You can override this function to customize refresh prepare to refresh loading,
     * while the distance been pulled down but not loose finger.
     */
    public void refreshPrepareReset() {
    }

    /**
     * You can override this function to customize refresh prepare to refresh loading,
     * while the distance been pull down enough and loose finger.
     */
    public void refreshPrepareLoading() {
    }

    /**
     * You can override this function to customize refresh loading animation.
     */
    public void refreshLoading() {

    }

    /**
     * You can override this function to customize refresh success status.
     */
    public void refreshSuccess(Object object) {
        hideStatus();
        // The success path only restores the default image; text and click listeners are left as
        // the last failure set them.
        mIVStatus.setImageResource(R.drawable.img_default_empty_data);

    }

    /**
     * You can override this function to customize refresh failure status.
     */
    public void refreshFailure(Object object) {
        showStatus();
        // Text, button and listeners are all cleared first, so nothing from a previous status
        // stays when this info leaves a field empty.
        mTVStatus.setVisibility(GONE);
        mTVBtn.setVisibility(GONE);
        mContentView.setOnClickListener(null);
        mTVBtn.setOnClickListener(null);
        // A null object maps to the network-error status, and any non-StatusInfo object maps to
        // empty-data.
        if (object == null) {
            object = STATUS_INFO_ERROR_NETWORK;
        } else if (!(object instanceof StatusInfo)) {
            object = STATUS_INFO_EMPTY_DATA;
        }
        StatusInfo info = (StatusInfo) object;
        int resId = R.drawable.img_default_empty_data;
        switch (info.status) {
            case EMPTY_DATA:
                resId = R.drawable.img_default_empty_data;
                break;
            case NO_RECORD:
                resId = R.drawable.img_default_no_record;
                break;
            case ERROR_NETWORK:
                resId = R.drawable.img_default_error_network;
                break;
            case ERROR_404:
                resId = R.drawable.img_default_404;
                break;
            case ERROR_LOCATION:
                resId = R.drawable.img_default_location_fail;
                break;
        }
        mIVStatus.setImageResource(resId);
        if (!TextUtils.isEmpty(info.getInfo())) {
            mTVStatus.setVisibility(VISIBLE);
            mTVStatus.setText(info.getInfo());
        }
        if (!TextUtils.isEmpty(info.getBtn())) {
            mTVBtn.setVisibility(VISIBLE);
            mTVBtn.setText(info.getBtn());
        }
        // A custom listener goes to the button when there is button text, otherwise to the whole
        // page. Without a listener, a tap refreshes only when listenerRefresh is set.
        if (info.getListener() != null) {
            if (!TextUtils.isEmpty(info.getBtn())) {
                mTVBtn.setOnClickListener(info.getListener());
            } else {
                mContentView.setOnClickListener(info.getListener());
            }
        } else if (info.listenerRefresh) {
            mContentView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This assumes setRefreshLayout has been called, since the layout is not
                    // null-checked here.
                    mRefreshLayout.refresh();
                }
            });
        }

    }


    public enum Status {
        /**
         * Empty data status.
         */
        EMPTY_DATA(0),
        NO_RECORD(1),
        /**
         * Error network status.
         */
        ERROR_NETWORK(2),
        /**
         * Error 404 status.
         */
        ERROR_404(3),
        /**
         * Error location status.
         */
        ERROR_LOCATION(4);
        private int nativeInt;

        Status(int ni) {
            nativeInt = ni;
        }
    }

    /**
     * The type Status info.
     */
    public static class StatusInfo {
        private Status status;
        private String info;
        private String btn;
        private View.OnClickListener listener;

        private boolean listenerRefresh;

        /**
         * Constructors that set no listener default to refresh on tap; the listener-taking
         * constructors leave listenerRefresh false.
         */
        public StatusInfo(Status status) {
            this.status = status;
            this.listenerRefresh = true;
        }

        /**
         * Instantiates a new Status info.
         *
         * @param status the status
         * @param info   the info text
         */
        public StatusInfo(Status status, String info) {
            this.status = status;
            this.info = info;
            this.listenerRefresh = true;
        }

        /**
         * Instantiates a new Status info.
         *
         * @param status   the status
         * @param listener the listener
         */
        public StatusInfo(Status status, @Nullable View.OnClickListener listener) {
            this.status = status;
            this.listener = listener;
        }

        /**
         * Instantiates a new Status info.
         *
         * @param status   the status
         * @param info     the info text
         * @param listener the listener
         */
        public StatusInfo(Status status, String info, @Nullable View.OnClickListener listener) {
            this.status = status;
            this.info = info;
            this.listener = listener;
        }

        /**
         * Instantiates a new Status info.
         *
         * @param status   the status
         * @param info     the info text
         * @param btn      the button text
         * @param listener the listener
         */
        public StatusInfo(Status status, String info, String btn, @Nullable View.OnClickListener listener) {
            this.status = status;
            this.info = info;
            this.btn = btn;
            this.listener = listener;
        }

        /**
         * Get status.
         *
         * @return the status
         */
        public Status getStatus() {
            return status;
        }

        /**
         * Set status.
         *
         * @param status the status
         */
        public void setStatus(Status status) {
            this.status = status;
        }

        /**
         * Get info string.
         *
         * @return the string
         */
        public String getInfo() {
            return info;
        }

        /**
         * Set info.
         *
         * @param info the info
         */
        public void setInfo(String info) {
            this.info = info;
        }

        /**
         * Get btn string.
         *
         * @return the string
         */
        public String getBtn() {
            return btn;
        }

        /**
         * Set btn.
         *
         * @param btn the btn
         */
        public void setBtn(String btn) {
            this.btn = btn;
        }

        /**
         * Get listener on click listener.
         *
         * @return the on click listener
         */
        public View.OnClickListener getListener() {
            return listener;
        }

        /**
         * Set listener.
         *
         * @param listener the listener
         */
        public void setListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        /**
         * Is listener refresh boolean.
         *
         * @return true - will refresh page while clicked
         */
        public boolean isListenerRefresh() {
            return listenerRefresh;
        }

        /**
         * Sets listener refresh.
         *
         * @param listenerRefresh will refresh page while clicked
         */
        public void setListenerRefresh(boolean listenerRefresh) {
            this.listenerRefresh = listenerRefresh;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure width and height
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // extra height of the parent beyond the refresh layout
        int parentHeight = ((View) mRefreshLayout.getParent()).getMeasuredHeight() - mRefreshLayout.getMeasuredHeight();
        // Height = layout height - layout top + extra parent height. For example, with a 1000 px
        // layout at top 100 inside a 1200 px parent: 1000 - 100 + 200 = 1100.
        int height = mRefreshLayout.getMeasuredHeight() - mRefreshLayout.getTop() + parentHeight;

        // measure the content
        measureChildWithMargins(mContentView, widthMeasureSpec, 0,
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), 0);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mContentView.layout(0, 0, mContentView.getMeasuredWidth(), mContentView.getMeasuredHeight());
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (mRefreshLayout == null) return;
        // A change in the layout's top changes the height computed in onMeasure, so a new layout
        // pass is requested when the top has moved.
        if (mRefreshLayout.getTop() != mOldTop) {
            mOldTop = mRefreshLayout.getTop();
            requestLayout();
        }
    }


}
